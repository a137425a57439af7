package com.app.scene.edit.view

import android.support.v7.widget.RecyclerView
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.app.scene.R
import com.app.scene.bean.Device

/**
 * 编辑情景页面设备列表每一行的点击:更换设备、执行动作、执行时间、删除
 *
 * The adapter calls onItemClick each time it binds a row, so the row's views get their listeners
 * here; the device's place in the list is looked up when a view is clicked.
 */
class EditSceneItemClickListener(private val fragment: EditSceneFragment) : EditSceneDeviceAdapter.OnClickItemListener {

    override fun onItemClick(view: View, device: Device, position: Int) {
        view.findViewById<View>(R.id.layout_choice_device)?.setOnClickListener {
            // The place is looked up at click time, since deletions may have shifted the bound
            // position. indexOf goes by equals, so the first equal device wins.
            val index = fragment.data.indexOf(device)
            if (index >= 0) {
                // The chooser answers with Activation 7 carrying this position.
                ARouter.getInstance().build("/scene/choice_device")
                    .withInt("position", index)
                    .navigation(fragment.activity)
            }
        }
        view.findViewById<View>(R.id.layout_choice_action)?.setOnClickListener {
            // The action and time screens get this device object itself and set its sceConf.
            fragment.changeFragmentByUriWithDevice("/scene/choice_action", device)
        }
        view.findViewById<View>(R.id.layout_choice_time)?.setOnClickListener {
            fragment.changeFragmentByUriWithDevice("/scene/choice_time", device)
        }
        view.findViewById<View>(R.id.bottom_wrapper)?.setOnClickListener {
            deleteDevice(device)
        }
    }

    /**
     * 从情景中删除设备:记入待删除列表(编辑情景保存时发送),移出列表并刷新
     */
    private fun deleteDevice(device: Device) {
        // Nothing happens if the fragment's view or its list is gone.
        val adapter = fragment.view?.findViewById<RecyclerView>(R.id.list)?.adapter as? EditSceneDeviceAdapter ?: return
        val dataset = adapter.dataset
        val index = dataset.indexOf(device)
        if (index < 0) {
            return
        }
        // This runs before removeAt, since it is given the list with the device still at index.
        fragment.addDeviceToDelList(dataset, index)
        dataset.removeAt(index)
        // Outside delete mode only the swiped row is open; it is closed so the row taking its
        // place does not show open.
        if (!fragment.isDeleteMode) {
            adapter.closeAllItems()
        }
        adapter.notifyItemRemoved(index)
        // The rows after it are bound again so their listeners see the new places.
        adapter.notifyItemRangeChanged(index, dataset.size - index)
        fragment.checkEmptyViewVisible(dataset)
    }
}
