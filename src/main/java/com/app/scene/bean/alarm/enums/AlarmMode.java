/*
 * Source-only annotation holding the two int alarm mode codes, 0 and 1.
 */
package com.app.scene.bean.alarm.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AlarmMode {
    //唤醒模式
    int AROUSE = 0;

    //助眠模式
    int SLEEP = 1;
}
