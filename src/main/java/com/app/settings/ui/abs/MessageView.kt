/*
 * Two view callbacks MessageViewModel calls when a system or device message row is clicked.
 */
package com.app.settings.ui.abs

interface MessageView {
    fun skinToSystemMsg()
    fun skinToDeviceMsg()
}
