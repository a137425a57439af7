/*
 * Drives the first step of changing the phone number, which proves ownership of the current
 * number. getSMSCode requests a code for curPhone, which the view fills through updatePhone, and
 * keeps the returned uuid. validateOwnPhone then posts the received code, the account from
 * LoginService, the encoded token and that uuid. A successful check switches the view to the
 * new-phone route; network errors are only logged.
 */
package com.app.settings.viewmodel

import android.databinding.ObservableField
import android.view.View
import com.app.settings.R
import com.app.settings.model.ModifyPhoneModel
import com.lib.frame.viewmodel.BaseViewModel
import com.lib.utils.login.LoginService
import com.lib.utils.print.L
import com.lib.utils.print.T
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.bean.entry.ValidateCurPhoneBean
import com.alrevan.hopelauncher.lib.network.bean.response.BaseResponse
import com.alrevan.hopelauncher.lib.network.utils.Base64Util
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ModifyPhoneViewModel : BaseViewModel<ModifyPhoneModel>() {
    /**
     * Starts as an empty string, so get() returns "" rather than null and getSMSCode still sends a
     * request before updatePhone is called.
     */
    val curPhone: ObservableField<String> = ObservableField("")
    /**
     * Set only by a successful getSMSCode; validateOwnPhone sends it even while it is still empty.
     */
    var uuid: String = ""

    fun updatePhone(phone: String) {
        curPhone.set(phone)
    }

    fun getSMSCode(view: View) {
        curPhone.get()?.let {
            NetFacade.getInstance().provideDefaultService(true)
                .getSMSAuthCode(
                    ParamsCreator.generateRequestBodyParams(it)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<BaseResponse<String>> { next ->
                    if (next.code == 100000) {
                        uuid = next.getObject()
                    }
                    else{
                        T.show(next.message)
                    }
                }, Consumer<Throwable> { throwable -> L.i("Z-Net", "error:$throwable") },
                    Action {
                    })
        }
    }

    fun validateOwnPhone(view: View) {
        // The number checked comes from the logged-in account, not from curPhone, so what the view
        // displays does not change what is validated.
        val curPhone = LoginService.getInstance().getmAccount()
        val token = LoginService.getInstance().token
        val token64 = Base64Util.encode(token)
        val phoneView = mViewRef.get()
        val curSMS = phoneView?.getReceivedSMS()
        val params = ParamsCreator.generateRequestBodyParams(ValidateCurPhoneBean(curSMS,curPhone,token64,uuid))

        NetFacade.getInstance().provideDefaultService(true)
            .validteCurPhone(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer<BaseResponse<String>> { next ->
                if (next.code == 100000) {
                    // Reached only for code 100000; on any other code the user stays on this page
                    // and sees the toast below.
                    phoneView!!.changeFragment("/settings/modify_new_phone", R.string.settings_modify_phonenum_title);
                }
                T.show(next.message)
            }, Consumer<Throwable> { throwable -> L.i("Z-Net", "error:$throwable") },
                Action {})

    }


}
