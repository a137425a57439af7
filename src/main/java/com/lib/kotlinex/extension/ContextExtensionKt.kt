/*
 * Inflates a layout from this Context without attaching it to the optional parent.
 */
package com.lib.kotlinex.extension

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 功能：context
 */


fun Context.inflate(res: Int, parent: ViewGroup? = null): View {
    return LayoutInflater.from(this).inflate(res, parent, false)
}
