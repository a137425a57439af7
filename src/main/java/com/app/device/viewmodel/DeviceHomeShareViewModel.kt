/*
 * Backs a two-entry share list: loadShareItems fills shareItems, shareItemBinding renders each
 * entry with the row layout and passes it itemClick, and a click stores the chosen index in a
 * value shared by all DeviceShareItemViewModel instances, calls setSelected on every row, then
 * tells the registered ShareItemsModel.
 */
package com.app.device.viewmodel

import android.databinding.ObservableArrayList

import com.app.device.BR
import com.app.device.R
import com.app.device.bean.DeviceShareItem
import com.app.device.model.ShareItemsModel
import com.lib.frame.model.BaseModel
import com.lib.frame.viewmodel.BaseViewModel

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class DeviceHomeShareViewModel : BaseViewModel<BaseModel>() {

    /**
     * Receives shareItemsHide after a row click; it stays null until setShareListen or
     * addShareListener sets it, and either call replaces any earlier listener.
     */
    private var shareListen: ShareItemsModel? = null

    /**
     * 分享列表
     */
    val shareItems: ObservableArrayList<DeviceShareItemViewModel> = ObservableArrayList()

    fun getShareListen(): ShareItemsModel? {
        return shareListen
    }

    fun setShareListen(shareListen: ShareItemsModel?) {
        this.shareListen = shareListen
    }

    fun loadShareItems() {
        // Appends without clearing, so each call adds two more rows; only the first entry is
        // created with true.
        shareItems.add(DeviceShareItemViewModel(DeviceShareItem("默认家庭", true, 1)))
        shareItems.add(DeviceShareItemViewModel(DeviceShareItem("来自分享", false, 2)))
    }

    /**
     * 切换家庭
     */
    interface ShareItemClickListener {
        fun itemOnClick(index: Int)
    }

    fun addShareListener(listener: ShareItemsModel) {
        shareListen = listener
    }

    /**
     * 分享列表Item点击事件
     */
    internal val itemClick: DeviceHomeShareViewModel.ShareItemClickListener = object : DeviceHomeShareViewModel.ShareItemClickListener {
        override fun itemOnClick(index: Int) {
            // The shared index is written before the rows are refreshed, so every setSelected call
            // runs after the new index is stored.
            DeviceShareItemViewModel.shareItemSelected = index
            for (item in shareItems) {
                item.setSelected()
            }
            // When no listener is set, the click only updates the rows.
            if(shareListen != null) shareListen!!.shareItemsHide(index)
        }
    }

    /**
     * 列表
     */
    val shareItemBinding = ItemBinding.of<DeviceShareItemViewModel> { itemBinding, position, item ->
        itemBinding.clearExtras()
                .set(BR.shareItem, R.layout.device_layout_home_item)
                .bindExtra(BR.shareItemClick, itemClick)
    }
}
