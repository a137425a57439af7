/*
 * Drives the second step of changing the bound phone number: it requests an SMS code for the new
 * number, then submits that code together with the new number, the Base64-encoded login token and
 * the uuid returned by the code request. getSMSCode has to succeed before validateNewPhone,
 * because uuid stays empty until then. On success the new number is written to both LoginService
 * and the stored person info, and the view switches to the success route. Network errors are only
 * logged; responses with other codes are shown as a toast.
 */
package com.app.settings.viewmodel

import android.util.Log
import android.view.View
import com.app.settings.R
import com.app.settings.model.ModifyPhoneModel
import com.lib.frame.viewmodel.BaseViewModel
import com.lib.utils.login.LoginService
import com.lib.utils.print.L
import com.lib.utils.print.T
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.SettingManager
import com.alrevan.hopelauncher.lib.network.bean.entry.ValidateCurPhoneBean
import com.alrevan.hopelauncher.lib.network.bean.response.BaseResponse
import com.alrevan.hopelauncher.lib.network.utils.Base64Util
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ModifyNewPhoneViewModel : BaseViewModel<ModifyPhoneModel>(){
    /**
     * Shared between the two calls: only a successful getSMSCode sets it, and validateNewPhone
     * sends whatever it holds, empty if no code was received.
     */
    var uuid: String = ""

    fun getSMSCode(view: View) {
        // When the view reference is cleared or returns no number, no request is sent and nothing
        // is shown to the user.
        mViewRef.get()?.getNewPhoneNum()?.let {
            NetFacade.getInstance().provideDefaultService(true)
                .getSMSAuthCode(
                    ParamsCreator.generateRequestBodyParams(it)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer<BaseResponse<String>> { next ->
                    if (next.code == 100000) {
                        // A repeated code request replaces the earlier uuid, so only the latest
                        // one is sent for validation.
                        uuid = next.getObject()
                    }
                    else{
                        T.show(next.message)
                    }
                }, Consumer<Throwable> { throwable -> L.i("Z-Net", "error:$throwable") },
                    Action {
                    })
        }
        Log.d("jsmith","getSMSCode")
    }

    fun validateNewPhone(view: View){
        Log.d("jsmith","validateNewPhone")
        val phoneView = mViewRef.get()
        val curPhone = phoneView?.getNewPhoneNum()
        val token = LoginService.getInstance().token
        // The raw token is encoded here before it goes into the request bean.
        val token64 = Base64Util.encode(token)
        val curSMS = phoneView?.getReceivedSMS()
        // curSMS and curPhone are null when the view is gone, and the request is still built and
        // sent with them.
        val params = ParamsCreator.generateRequestBodyParams(ValidateCurPhoneBean(curSMS,curPhone,token64,uuid))

        NetFacade.getInstance().provideDefaultService(true)
            .modifyPhoneAccount(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer<BaseResponse<String>> { next ->
                if (next.code == 100000) {
                    val newPhone = next.getObject()
                    // Both stores are updated so the login state and the saved profile show the
                    // same new number.
                    LoginService.getInstance().setmAccount(newPhone)
                    SettingManager.get().personInfo.userAccount = newPhone
                    phoneView?.changeFragment("/settings/modify_phone_success", R.string.settings_binding_new_phonenum_success_title);
                }
                // Runs for every response, so the server message is toasted on success as well as
                // on rejection.
                T.show(next.message)
            }, Consumer<Throwable> { throwable -> L.i("Z-Net", "error:$throwable") },
                Action {})

    }
}
