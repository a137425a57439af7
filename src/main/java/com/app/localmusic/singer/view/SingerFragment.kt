/*
 * Fragment, reachable by its route path, that shows the singer list and opens a singer's song list
 * on tap. It binds the layout to SingerViewModel and loads data in initDoing(). It reloads
 * whenever an activation with code 9008 arrives on the main thread.
 */
package com.app.localmusic.singer.view

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.localmusic.R
import com.app.localmusic.databinding.LocalFragmentSingerBinding
import com.app.localmusic.singer.viewmodel.SingerViewModel
import com.lib.frame.eventbus.Activation
import com.lib.frame.view.BaseFragment
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Singer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/localmusic/singer_fragment")
class SingerFragment : BaseFragment<ISingerView, SingerViewModel>(), ISingerView {


    /**
     * Opens the detail list in "type_Single" mode and passes the singer's authorName as both the
     * filter sign and the screen title.
     */
    override fun navigateToDetailList(singer: Singer) {
        ARouter.getInstance()
                .build("/localmusic/detail_list")
                .withString("type", "type_Single")
                .withString("sign", singer.authorName)
                .withString("title", singer.authorName)
                .navigation(activity)
    }

    override fun createViewModel(): SingerViewModel {
        // activity!! throws if the fragment is not attached when the view model is created.
        return SingerViewModel(activity!!)
    }

    override fun initVarAndView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = DataBindingUtil.inflate<LocalFragmentSingerBinding>(inflater, R.layout.local_fragment_singer, container, false)
        binding.vm = mViewModel

        this.initEventBus()

        return binding.root
    }

    override fun initDoing() {
        super.initDoing()
        mViewModel.reload()
    }

    // 9008: local music changed
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocalMusicChange(activation: Activation<Int>) {
        // Any other code delivered as Activation<Int> is ignored.
        if (activation.compare(9008)) {
            mViewModel.reload()
        }
    }
}
