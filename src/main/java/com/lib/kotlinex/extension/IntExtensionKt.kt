/*
 * Converts between dp and px using KotlinGlobal.density, leaving MATCH_PARENT and WRAP_CONTENT
 * unchanged.
 */
package com.lib.kotlinex.extension

import android.view.ViewGroup

import com.lib.kotlinex.KotlinGlobal

/**
 * 说明: int 的 dp/px 转换
 */

/**
 * desc:转化成px
 */
fun Int.dpToPx(): Int {
    // Adding 0.5 rounds half up for positive values: 10 at density 2.75 gives 27.5, then 28.
    return if (intArrayOf(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).contains(this)) this else (this * KotlinGlobal.density + 0.5f).toInt()
}

/**
 * desc:转化成dp
 */
fun Int.pxToDp(): Int {
    return if (intArrayOf(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).contains(this)) this else (this / KotlinGlobal.density + 0.5f).toInt()
}
