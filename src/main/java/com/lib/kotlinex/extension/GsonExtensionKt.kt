/*
 * Parses JSON into the reified type T without passing a class.
 */
package com.lib.kotlinex.extension

import com.google.gson.Gson

/**
 * 说明: gson
 */

inline fun <reified T> Gson.fromJson(json: String?): T {
    return fromJson(json, T::class.java)
}
