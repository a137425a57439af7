/*
 * Sets a view's height or visibility; setHeight needs layoutParams already assigned.
 */
package com.lib.kotlinex.extension

import android.view.View

/**
 * 功能：为了简化设置view的高度
 */


fun View.setHeight(height: Int) {
    val params = layoutParams
    params.height = height
    layoutParams = params
}


fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
