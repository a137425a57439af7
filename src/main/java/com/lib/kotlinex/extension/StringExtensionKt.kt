/*
 * Shows the receiver string as a toast, short by default.
 */
package com.lib.kotlinex.extension

import android.content.Context
import android.widget.Toast

/**
 * desc:字符串扩展
 */


/**
 * desc:字符串显示toast
 */
fun String.toast(context: Context, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, this, duration).show()
}
