/*
 * Toast helpers for Context, both Fragment kinds and any object, each taking either text or a
 * string resource id and showing it at once, short by default.
 */
package com.lib.kotlinex.extension

import android.content.Context
import android.support.v4.app.Fragment
import android.widget.Toast

import com.lib.kotlinex.KotlinGlobal

/**
 * 功能：显示toast
 */


fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Uses the fragment's activity as the context, so call it only while the fragment is attached.
 */
fun Fragment.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(activity, message, duration).show()
}

fun android.app.Fragment.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(activity, message, duration).show()
}

fun Context.toast(messageRes: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, messageRes, duration).show()
}

fun Fragment.toast(messageRes: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(activity, messageRes, duration).show()
}

fun android.app.Fragment.toast(messageRes: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(activity, messageRes, duration).show()
}

/**
 * Falls back to KotlinGlobal.context, so KotlinGlobal.init must have run first.
 */
fun Any.toast(messageRes: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(KotlinGlobal.context, messageRes, duration).show()
}

fun Any.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(KotlinGlobal.context, message, duration).show()
}
