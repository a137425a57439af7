/*
 * Screen listing third-party account bindings. It binds its layout to a ThirdPartyBindViewModel
 * and asks that view model to reload the binding info whenever the screen resumes. The activity
 * acts as its own ThirdPartBindModel view interface.
 */
package com.app.settings

import android.databinding.DataBindingUtil
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.settings.databinding.SettingsActivityThirdPartyBinding
import com.app.settings.model.ThirdPartBindModel
import com.app.settings.viewmodel.ThirdPartyBindViewModel
import com.lib.frame.view.BaseActivity

@Route(path = "/settings/third_part_info")
class ThirdPartBindingInfo constructor() :
    BaseActivity<ThirdPartBindModel, ThirdPartyBindViewModel>(), ThirdPartBindModel {
    private var mBinding: SettingsActivityThirdPartyBinding? = null


    override fun createViewModel(): ThirdPartyBindViewModel {
        return ThirdPartyBindViewModel()
    }


    override fun initVarAndView(savedInstanceState: Bundle?) {
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.settings_activity_third_party);
        initToolbar(R.string.settings_user_account_bind, true)

        mBinding?.setBindInfos(this.mViewModel);

    }

    override fun onResume() {
        super.onResume()
        // Loading here rather than in initVarAndView refreshes the list each time the screen
        // returns to the foreground, for example after binding an account elsewhere.
        mViewModel.loadThirdInfo()
    }

    /**
     * Implements the view-interface callback by simply closing this screen.
     */
    override fun clearHistory() {
        finish()
    }

}
