/*
 * Runs the step where the user enters a new phone number and the code typed for it, backed by
 * ModifyNewPhoneViewModel. Its request-button countdown mirrors the validation step, but a click
 * starts it only when validtePhoneNumber accepts the typed number, and it never touches the Next
 * button. getNewPhoneNum and getReceivedSMS read the two edit fields for the view model, and
 * changeFragment routes steps through ModifyPhoneActivity. initEvent reads the lateinit mBinding,
 * so initVarAndView must run first.
 */
package com.app.settings.phonenum

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.settings.R
import com.app.settings.databinding.SettingsLayoutNewPhonenumBinding
import com.app.settings.model.ModifyPhoneModel
import com.app.settings.viewmodel.ModifyNewPhoneViewModel
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lib.frame.view.BaseFragment
import com.lib.utils.print.T
import com.lib.utils.validate.RegexUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

@Route(path = "/settings/modify_new_phone")
class ModifyPhoneNum : BaseFragment<ModifyPhoneModel, ModifyNewPhoneViewModel>(),ModifyPhoneModel{
    lateinit var mBinding: SettingsLayoutNewPhonenumBinding
    val MAX_COUNT_TIME = 60L
    private var mObservableCountTime: Observable<Long>? = null
    private var mConsumerCountTime: Consumer<Long>? = null
    private var mDisposable: Disposable? = null

    override fun createViewModel(): ModifyNewPhoneViewModel {
       return ModifyNewPhoneViewModel()
    }

    override fun initVarAndView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.settings_layout_new_phonenum,container,false)
        mBinding.setNewPhoneNumViewModel(mViewModel)
        return mBinding.root
    }

    override fun getReceivedSMS(): String {
        return mBinding.editValidatePhone.text.toString()
    }

    override fun changeFragment(path:String, title:Int){
        (activity as ModifyPhoneActivity).switchFragment(path, title)
    }

    override fun getNewPhoneNum(): String {
        return mBinding.edittestUsername.text.toString()
    }

    override fun initEvent() {
        super.initEvent()
        // Validation runs after throttling, so repeated taps on an invalid number show at most one
        // warning per second, and a rejected tap neither calls getSMSCode nor starts the
        // countdown.
        mObservableCountTime = RxView.clicks(mBinding.imgbtRequestPhonenum)
                .throttleFirst(1,TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter { validtePhoneNumber() }
                .flatMap {
                    //倒计时验证码
                    RxView.enabled(mBinding.imgbtRequestPhonenum).accept(false)
                    RxTextView.text(mBinding.imgbtRequestPhonenum)
                            .accept(MAX_COUNT_TIME.toString() + "S")
                    mViewModel.getSMSCode(mBinding.root)
                    // The 60 ticks map to 59 down to 0, one per second on the io scheduler, and
                    // the inner stream completes after the zero tick.
                    Observable.interval(1, TimeUnit.SECONDS, Schedulers.io())
                            .take(MAX_COUNT_TIME)
                            .map{it->MAX_COUNT_TIME-(it+1)}
                }
                .observeOn(AndroidSchedulers.mainThread())
        mConsumerCountTime = Consumer {
            // Only the zero tick re-enables the button; every other tick shows the seconds left,
            // such as " 12S".
            if(it == 0L) {
                RxView.enabled(mBinding.imgbtRequestPhonenum).accept(true)
                RxTextView.text(mBinding.imgbtRequestPhonenum)
                        .accept(getString(R.string.settings_binding_request_phonenum_tips))
            } else {
                RxTextView.text(mBinding.imgbtRequestPhonenum)
                        .accept(" "+it+"S")
            }
        }
        mDisposable = mObservableCountTime?.subscribe(mConsumerCountTime)
    }

    fun validtePhoneNumber():Boolean {
        val phoneNum = mBinding.edittestUsername.text.toString()
        // On failure a toast warns the user, and returning false drops the click in the filter.
        var isPhone = RegexUtil.checkMobile(phoneNum)
        if(!isPhone) {
            T.show(R.string.settings_binding_phonenum_wrong_tips)
        }
        return isPhone
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown so no tick writes to views after the fragment is destroyed.
        mDisposable?.dispose()
    }
}
