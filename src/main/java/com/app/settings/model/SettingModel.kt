/*
 * Declares settings screen actions: showCaptrueDialog, a time picker and logout, over BaseModel.
 */
package com.app.settings.model

import com.lib.frame.model.BaseModel

interface SettingModel: BaseModel {
    fun showCaptrueDialog()
    fun showTimePick()
    fun logout()
}
