/*
 * Declares what a phone-change step exposes: new number, typed code, and step switching.
 */
package com.app.settings.model

interface ModifyPhoneModel {
    fun getNewPhoneNum(): String

    fun getReceivedSMS(): String
    fun changeFragment(path:String, title:Int)
}
