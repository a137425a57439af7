/*
 * Holds a global Context and screen density; call init before reading context.
 */
package com.lib.kotlinex

import android.content.Context

object KotlinGlobal {
    lateinit var context: Context

    var density: Float = 1f

    fun init(_context: Context) {
        context = _context
        density = _context.resources.displayMetrics.density
    }

}
