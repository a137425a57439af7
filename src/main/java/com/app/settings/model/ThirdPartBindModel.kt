/*
 * Declares a single clearHistory action for a third-party binding screen.
 */
package com.app.settings.model

interface ThirdPartBindModel {
    fun clearHistory()
}
