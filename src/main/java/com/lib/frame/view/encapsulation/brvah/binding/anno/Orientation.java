package com.lib.frame.view.encapsulation.brvah.binding.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 列表项的排列
 */
@Retention(RetentionPolicy.SOURCE)
public @interface Orientation {
}
