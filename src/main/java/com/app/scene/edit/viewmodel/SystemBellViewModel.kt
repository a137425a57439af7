/*
 * Lists the system alarm names for picking a bell. load passes the model's one-shot Flowable to
 * the base class, and each name is bound to bellName in the item layout. Tapping a row passes that
 * name to the view through onChoiceBell.
 */
package com.app.scene.edit.viewmodel

import com.app.scene.BR
import com.app.scene.R
import com.app.scene.bean.Device
import com.app.scene.edit.model.SystemBellModel
import com.app.scene.edit.view.abs.IBellChoiceView
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding
import com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1
import com.lib.frame.viewmodel.BaseBindingViewModel

class SystemBellViewModel(private val device: Device) : BaseBindingViewModel<IBellChoiceView, String>() {

    private val model = SystemBellModel()

    override fun load() {
        load(model.loadBell())
    }

    override fun getItemBinding(): BrvahItemBinding<String> {
        val binding = BrvahItemBinding
            .of<String>(BR.bellName, R.layout.scene_item_system_bell)
            .clearExtras()
            .bindExtra(BR.itemClickAction, BrvahAction1<String>{
                view.onChoiceBell(it)
            })
        return binding

    }

}
