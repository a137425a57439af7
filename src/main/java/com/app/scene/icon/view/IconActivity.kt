/*
 * Icon picker screen. It inflates its layout through data binding, gives the binding its view
 * model and starts loading the icons in initDoing. finishActivity is the view-interface hook that
 * IconViewModel calls after an icon is chosen.
 */
package com.app.scene.icon.view

import android.databinding.DataBindingUtil
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.scene.R
import com.app.scene.databinding.SceneLayoutActivityIconBinding
import com.app.scene.icon.view.abs.IIConView
import com.app.scene.icon.viewmodel.IconViewModel
import com.lib.frame.view.BaseActivity

/**
 *
 * 选择图标
 *
 */

@Route(path = "/scene/icon")
class IconActivity : BaseActivity<IIConView, IconViewModel>(), IIConView {


    override fun createViewModel(): IconViewModel = IconViewModel()

    override fun initVarAndView(savedInstanceState: Bundle?) {

        val binding = DataBindingUtil.setContentView<SceneLayoutActivityIconBinding>(this, R.layout.scene_layout_activity_icon)
        binding.vm = mViewModel

        initToolbar("选择图标", true)
    }

    override fun initDoing() {
        super.initDoing()

        mViewModel.load()
    }

    /**
     * Called from IconViewModel's item click action, right after the chosen icon has been posted.
     */
    override fun finishActivity() {
        finish()
    }

}
