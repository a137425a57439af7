/*
 * Source-only annotation with two int codes picking the alarm sound source, 0 or 1.
 */
package com.app.scene.bean.alarm.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BellMode {

    //系统铃声
    int SYSTEM = 0;
    //使用播放列表中音乐
    int PLAY_LIST = 1;
}
