package com.app.settings

import android.databinding.DataBindingUtil
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.settings.databinding.SettingsLayoutDetailBinding
import com.app.settings.viewmodel.ThirdPartyDetailViewModel
import com.lib.frame.model.BaseModel
import com.lib.frame.view.BaseActivity
import com.alrevan.hopelauncher.lib.network.bean.response.UnionBindInfo

/**
 * Detail of one bound third-party account: its logo, the account and an unbind button. Opened
 * from the binding list with withObject("bean", UnionBindInfo).
 */
@Route(path = "/settings/third_info_detail")
class ThirdPartyDetailActivity : BaseActivity<BaseModel, ThirdPartyDetailViewModel>() {

    /**
     * Left null until ARouter.inject runs in createViewModel.
     */
    @Autowired
    @JvmField
    var bean: UnionBindInfo? = null

    override fun createViewModel(): ThirdPartyDetailViewModel {
        // Injection has to run here, because the view model is built from the routed binding.
        ARouter.getInstance().inject(this)
        // A launch without a "bean" object throws here, because the view model needs the binding.
        return ThirdPartyDetailViewModel(bean!!)
    }

    override fun initVarAndView(savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.setContentView<SettingsLayoutDetailBinding>(this, R.layout.settings_layout_detail)
        initToolbar(R.string.settings_binding_union_detail_title, true)
        // The layout reads its values from the view model that createViewModel built.
        binding.infoModel = mViewModel
    }
}
