/*
 * Backs the device-choice list. It loads devices from ChoiceDeviceModel, binds each row to a
 * layout with a click action that toggles the row's check flag, and collects the checked rows when
 * asked.
 */
package com.app.scene.choice.viewmodel

import android.view.View

import com.app.scene.BR
import com.app.scene.R
import com.app.scene.bean.Device
import com.app.scene.choice.model.ChoiceDeviceModel
import com.app.scene.choice.model.TestChoiceDeviceModel
import com.app.scene.choice.view.abs.IChoiceDeviceView
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding
import com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1
import com.lib.frame.viewmodel.BaseBindingViewModel

class ChoiceDeviceViewModel : BaseBindingViewModel<IChoiceDeviceView, Device>() {

    private val model = ChoiceDeviceModel()
    private val testModel = TestChoiceDeviceModel()


    override fun load() {
        load(model.loadDevice())
    }

    override fun getItemBinding(): BrvahItemBinding<Device> {
        return BrvahItemBinding
            .of<Device>(BR.device, R.layout.scene_item_device_choice)
            .clearExtras()
            .bindExtra(BR.itemClickAction,
                BrvahAction1<Device> {
                    // A tap flips the row's observable check state, so a second tap unselects it.
                    it.isCheck.set(!it.isCheck.get())
                })
    }

    fun getChoiceDevices(): ArrayList<Device> {
        val choiceDevices = arrayListOf<Device>()
        // Keeps the list order and builds a new list on each call. It is empty when nothing is
        // checked.
        items.filter { it.isCheck.get() }.forEach { choiceDevices.add(it) }
        return choiceDevices
    }

    fun navigateToScanDevice(view : View){
        // Passes the layout's click on to the attached view, which performs the navigation.
        getView().navigateToScanDevice()
    }
}
