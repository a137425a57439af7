/*
 * Runs the first step of changing the bound phone number: it passes the current account to
 * ModifyPhoneViewModel and drives a 60-second countdown on the request button. initEvent reads the
 * lateinit mBinding, so initVarAndView must run first. Each accepted click calls getSMSCode, then
 * interval ticks update the button on the main thread until the count reaches zero; onDestroy
 * disposes the subscription.
 */
package com.app.settings.phonenum

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.settings.R
import com.app.settings.databinding.SettingsModifyPhonenumBinding
import com.app.settings.model.ModifyPhoneModel
import com.app.settings.viewmodel.ModifyPhoneViewModel
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lib.frame.view.BaseFragment
import com.lib.utils.login.LoginService

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

@Route(path = "/settings/validate_phone")
class ModifyBindingPhoneNum : BaseFragment<ModifyPhoneModel, ModifyPhoneViewModel>(),ModifyPhoneModel {
    lateinit var mBinding: SettingsModifyPhonenumBinding
    /**
     * Countdown length in seconds, and also the number of interval ticks taken per request.
     */
    val MAX_COUNT_TIME = 60L
    private var mObservableCountTime:Observable<Long>? = null
    private var mConsumerCountTime: Consumer<Long>? = null
    private var mDisposable: Disposable? = null

    override fun initVarAndView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.settings_modify_phonenum, container, false)
        //初始绑定手机号
        var oldPhoneNum = LoginService.getInstance().getmAccount()
        mViewModel.updatePhone(oldPhoneNum)
        mBinding.setPhoneNumViewModel(mViewModel)
        return mBinding.root
    }

    override fun initEvent() {
        super.initEvent()
        // throttleFirst keeps only the first click in any one-second window, and the button stays
        // disabled while a countdown runs, so a disabled view receives no clicks and countdowns do
        // not overlap.
        mObservableCountTime = RxView.clicks(mBinding.imgbtRequestPhonenum)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .flatMap {
                    //倒计时验证码
                    RxView.enabled(mBinding.imgbtRequestPhonenum).accept(false)
                    // Next is enabled only while the countdown runs and is disabled again when it
                    // reaches zero.
                    RxView.enabled(mBinding.btnNext).accept(true)
                    RxTextView.text(mBinding.imgbtRequestPhonenum)
                            .accept(MAX_COUNT_TIME.toString() + "S")
                    mViewModel.getSMSCode(mBinding.root)
                    // Ticks 0 to 59 map to 59 down to 0: the first tick after one second shows "
                    // 59S", the last emits 0 and completes the inner stream, which leaves the
                    // outer click stream open for the next request.
                    Observable.interval(1, TimeUnit.SECONDS,Schedulers.io())
                            .take(MAX_COUNT_TIME)
                            .map{it->MAX_COUNT_TIME-(it+1)}
                }
                .observeOn(AndroidSchedulers.mainThread())
        mConsumerCountTime = Consumer {
            // Zero marks the end: the request button is enabled again and shows its prompt text.
            if(it == 0L) {
                RxView.enabled(mBinding.imgbtRequestPhonenum).accept(true)
                RxView.enabled(mBinding.btnNext).accept(false)
                RxTextView.text(mBinding.imgbtRequestPhonenum)
                        .accept(getString(R.string.settings_binding_request_phonenum_tips))
            } else {
                RxTextView.text(mBinding.imgbtRequestPhonenum)
                        .accept(" "+it+"S")
            }
        }
        mDisposable = mObservableCountTime?.subscribe(mConsumerCountTime)
    }

    override fun createViewModel(): ModifyPhoneViewModel {
        return ModifyPhoneViewModel()
    }

    override fun getReceivedSMS(): String {
        return mBinding.editValidatePhone.text.toString()
    }

    /**
     * The cast throws unless the fragment is attached to a ModifyPhoneActivity.
     */
    override fun changeFragment(path:String, title:Int){
        (activity as ModifyPhoneActivity).switchFragment(path, title)
    }

    override fun getNewPhoneNum(): String {
       return ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a running countdown so no tick writes to views of a destroyed fragment.
        mDisposable?.dispose()
    }
}
