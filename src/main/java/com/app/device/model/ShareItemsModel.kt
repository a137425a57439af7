/*
 * Standalone callback taking an item index; unlike the others, not a BaseModel.
 */
package com.app.device.model

interface ShareItemsModel
{
    fun shareItemsHide(index : Int)
}
