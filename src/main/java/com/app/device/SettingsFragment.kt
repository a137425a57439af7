/*
 * Shows the personal settings screen and reloads the user's profile from the network every time
 * the fragment resumes. At inflation it binds PersonalViewModel to the layout and copies two
 * LoginService flags into it. loadInfo sends the quoted Base64 token to the network service. On a
 * successful code it fills in the account, passes the bean to the view model and stores it in
 * SettingManager. The request runs on the io scheduler and results are handled on the main thread,
 * so the view model is updated from the UI thread.
 */
package com.app.device

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.settings.R
import com.app.settings.databinding.SettingsLayoutSettingsBinding
import com.app.settings.viewmodel.PersonalViewModel
import com.lib.frame.model.BaseModel
import com.lib.frame.view.BaseFragment
import com.lib.utils.login.LoginService
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.SettingManager
import com.alrevan.hopelauncher.lib.network.bean.response.PersonInfoBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/settings/settings_fragment")
class SettingsFragment: BaseFragment<BaseModel, PersonalViewModel>(){

   lateinit var mBinding: SettingsLayoutSettingsBinding

    override fun createViewModel(): PersonalViewModel {
         return PersonalViewModel()
    }

    /**
     * Inflates with the fragment's layoutInflater and ignores the nullable inflater argument.
     */
    override fun initVarAndView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View = DataBindingUtil.inflate<SettingsLayoutSettingsBinding>(layoutInflater, R.layout.settings_layout_settings,container,false).apply {
            mBinding = this;
            setHasOptionsMenu(true)
            mBinding.personnalModel = mViewModel
        // Both flags are read once here, so later changes in LoginService are not seen until the
        // view is inflated again.
        mViewModel.isSDKMode.set(LoginService.getInstance().isSDKMode)
        mViewModel.isHideUserinfo.set(LoginService.getInstance().isHideUserInfo)
        }.root

    override fun onResume() {
        super.onResume()
        // Because the load runs on every resume, returning to this screen always fetches the
        // profile again.
        loadInfo()
    }

    fun loadInfo() {
        // The token is wrapped in literal double quotes, so a token abc is sent as "abc" with the
        // quotes included.
        val token64 = "\"" + LoginService.getInstance().tokenBase64 + "\"";

        Log.d("devuser", " loadInfo token64");
        var params = ParamsCreator.generateRequestBodyParams(token64)
        NetFacade.getInstance().provideDefaultService(true).loadInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only code 100000 updates anything; any other code is dropped with no log or
                    // message.
                    if (it.code == 100000) {
                        Log.d("devuser", "获取成功")
                        var personInfo = it.`object` as PersonInfoBean
                        // Before the bean is shared, its account is replaced with the account
                        // stored by LoginService.
                        personInfo.userAccount = LoginService.getInstance().getmAccount();
                        mViewModel.setInfoBean(personInfo)
                        SettingManager.get().setPersonInfo(personInfo)
                    }
                },{
                    // Errors are only printed, so the screen keeps whatever profile it showed
                    // before.
                    it.printStackTrace()
                },{})
    }
}
