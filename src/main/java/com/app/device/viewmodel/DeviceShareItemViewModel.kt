/*
 * Holds one share option's name, index and selected flag. setSelected recomputes the flag by
 * comparing this item's index with the index kept in the companion object, which every item reads.
 */
package com.app.device.viewmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField

import com.app.device.bean.DeviceShareItem
import com.lib.frame.viewmodel.BaseViewModel

class DeviceShareItemViewModel(item: DeviceShareItem) : BaseViewModel<DeviceItemViewModel>() {

    companion object {
        // index of the currently selected share item, shared by all items
        var shareItemSelected = 0
    }

    val isShareItemSelected = ObservableBoolean(false)


    val shareItemName = ObservableField<String>(item.itemName)


    val shareItemIndex: Int

    init {
        isShareItemSelected.set(item.itemSelected)
        shareItemIndex = item.itemIndex
    }

    fun setSelected() {
        // Callers update shareItemSelected first, then call this on each item to refresh its flag.
        isShareItemSelected.set(shareItemSelected == shareItemIndex)
    }

}
