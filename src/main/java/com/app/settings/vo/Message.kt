/*
 * Read-only holder of an integer type, text content and time string.
 */
package com.app.settings.vo

class Message(
        val type: Int,
        val content: String,
        val time: String
)
