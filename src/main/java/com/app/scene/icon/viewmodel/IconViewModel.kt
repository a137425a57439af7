/*
 * Feeds the icon picker. load hands the model's one-shot stream to the base class. Each row is
 * bound to its icon and a shared click action. A click posts the icon on the default EventBus,
 * wrapped in an Activation tagged 6, and then asks the view to close.
 */
package com.app.scene.icon.viewmodel

import com.app.scene.BR
import com.app.scene.R
import com.app.scene.icon.bean.Icon
import com.app.scene.icon.model.IconModel
import com.app.scene.icon.view.abs.IIConView
import com.lib.frame.eventbus.Activation
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding
import com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1
import com.lib.frame.viewmodel.BaseBindingViewModel

import org.greenrobot.eventbus.EventBus

class IconViewModel: BaseBindingViewModel<IIConView, Icon>() {

    private val mode = IconModel()

    override fun load() {
        load(mode.loadIcons())
    }

    override fun getItemBinding(): BrvahItemBinding<Icon> {
        return BrvahItemBinding.of<Icon>(BR.icon, R.layout.scene_item_icon)
                .clearExtras()
                .bindExtra(BR.itemClickAction, object : BrvahAction1<Icon> {
                    override fun call(t: Icon) {
                        EventBus.getDefault().post(Activation<Icon>(6, t))
                        // Posting comes before finishing, so the post goes out while the picker is
                        // still open.
                        view.finishActivity()
                    }
                })
    }
}
