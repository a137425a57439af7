/*
 * Source-only annotation whose five int constants, 0 through 4, code how an alarm repeats; CUSTOM
 * (2) sits between EVERYDAY and WEEKDAY.
 */
package com.app.scene.bean.alarm.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AlarmRepeat {

    //单次
    int ONCE = 0;
    //每天
    int EVERYDAY = 1;

    //自定义（自由组合周）
    int CUSTOM = 2;

    //工作日(周一至周五)
    int WEEKDAY = 3;
    //周末(周六、周日)
    int WEEKEND = 4;
}
