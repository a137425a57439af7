/*
 * Source-only annotation listing day codes from SUNDAY = 1 to SATURDAY = 7, so weeks start on
 * Sunday and 0 is no day.
 */
package com.app.scene.bean.alarm.enums;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WeekAnno {
    int SUNDAY = 1;
    int MONDAY = 2;
    int TUESDAY = 3;
    int WEDNESDAY = 4;
    int THURSDAY = 5;
    int FRIDAY = 6;
    int SATURDAY = 7;
}
