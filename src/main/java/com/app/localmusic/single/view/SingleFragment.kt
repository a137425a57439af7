/*
 * Shows the local song list for one device. The fragment inflates a data-bound layout and hands it
 * a SingleViewModel built from the hosting activity and LocalGlobal's device id. It asks the view
 * model to reload when the startup hook runs, and again whenever an EventBus Activation matching
 * 9008 arrives on the main thread.
 */
package com.app.localmusic.single.view

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.localmusic.LocalGlobal
import com.app.localmusic.R
import com.app.localmusic.databinding.LocalFragmentSingleBinding
import com.app.localmusic.single.viewmodel.SingleViewModel
import com.lib.frame.eventbus.Activation
import com.lib.frame.view.BaseFragment
import com.lib.frame.view.BaseView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/localmusic/single_fragment")
class SingleFragment : BaseFragment<BaseView, SingleViewModel>(), BaseView {
    override fun createViewModel(): SingleViewModel = SingleViewModel(activity!!, LocalGlobal.getDeviceId())
    override fun initVarAndView(inflate: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding = DataBindingUtil.inflate<LocalFragmentSingleBinding>(inflate, R.layout.local_fragment_single, container, false)
        dataBinding.vm = mViewModel
        // The EventBus setup runs here, during view creation, so onLocalMusicChange can receive
        // Activation events.
        initEventBus()
        return dataBinding.root
    }

    override fun initDoing() {
        super.initDoing()
        this.mViewModel.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocalMusicChange(activation: Activation<*>) {

        // Any Activation for which compare(9008) is false is ignored, leaving the list as it is.
        if (activation.compare(9008)) {
            mViewModel.reload()

        }
    }
}
