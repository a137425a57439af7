/*
 * Shows the album list screen under its ARouter path and binds an AlbumViewModel to the inflated
 * layout. The view model is built from the hosting activity and is loaded once in initDoing. It is
 * reloaded whenever an event-bus Activation matching 9008 arrives on the main thread.
 */
package com.app.localmusic.album.view

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.localmusic.R
import com.app.localmusic.album.viewmodel.AlbumViewModel
import com.app.localmusic.databinding.LocalFragmentAlbumBinding
import com.lib.frame.eventbus.Activation
import com.lib.frame.view.BaseFragment
import com.lib.frame.view.BaseView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/localmusic/album_fragment")
class AlbumFragment : BaseFragment<BaseView, AlbumViewModel>() {

    private lateinit var binding: LocalFragmentAlbumBinding

    override fun createViewModel(): AlbumViewModel {
        // activity!! throws if the fragment is not attached when the view model is created.
        return AlbumViewModel(activity!!)
    }

    override fun initVarAndView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.local_fragment_album, container, false)
        binding.vm = mViewModel
        initEventBus()
        return binding.root
    }

    override fun initDoing() {
        super.initDoing()
        mViewModel.reload()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocalMusicChange(activation: Activation<*>) {
        // Only activations matching 9008 trigger a reload, and all other activations are ignored.
        if (activation.compare(9008)) {
            mViewModel.reload()
        }
    }
}
