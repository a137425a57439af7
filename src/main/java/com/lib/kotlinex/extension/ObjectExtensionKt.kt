/*
 * Lets any object read a string resource through KotlinGlobal's context.
 */
package com.lib.kotlinex.extension

import com.lib.kotlinex.KotlinGlobal

fun Any.getString(stringId: Int): String {
    return KotlinGlobal.context.getString(stringId)
}
