package com.app.localmusic.detail.view

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.localmusic.LocalGlobal
import com.app.localmusic.R
import com.app.localmusic.databinding.LocalActivityDetailListBinding
import com.app.localmusic.detail.viewModel.DetialListViewModel
import com.lib.frame.view.BaseActivity
import com.lib.frame.view.BaseView

/**
 * 歌手/专辑/歌单的歌曲列表: "type" (LocalGlobal.TYPE_*), "sign" (singer name, album name or
 * playlist id) and "title" come from the extras; the play bar below follows the current device
 * (LocalGlobal), which the device music screen sets.
 */
@Route(path = "/localmusic/detail_list")
class DetailListActivity : BaseActivity<BaseView, DetialListViewModel>(), BaseView {

    override fun createViewModel(): DetialListViewModel = DetialListViewModel()

    override fun initVarAndView(savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.setContentView<LocalActivityDetailListBinding>(this, R.layout.local_activity_detail_list)
        binding.vm = mViewModel
        // A missing "title" extra gives an empty title, not null.
        title = intent.getStringExtra("title") ?: ""
        // The play bar takes whatever device LocalGlobal holds now, so it shows the device last
        // set by the device music screen.
        binding.playBar.init(LocalGlobal.getDeviceId())
    }

    override fun initDoing() {
        super.initDoing()
        // Missing extras reach load as empty strings, never null.
        mViewModel.load(intent.getStringExtra("type") ?: "",
                intent.getStringExtra("sign") ?: "",
                intent.getStringExtra("title") ?: "")
    }
}
