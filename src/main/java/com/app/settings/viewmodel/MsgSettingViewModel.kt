/*
 * Holds the on/off state of message receiving and sends a change to the server when the switch is
 * tapped. getData only copies a given value into isReceive. receiveClick posts the token with
 * receiveMsg set to 0 while isReceive is true and to 1 while it is false. isReceive flips only
 * after the server answers with code 100000; any other code shows the server's message instead.
 */
package com.app.settings.viewmodel

import android.databinding.ObservableBoolean
import android.view.View

import com.google.gson.JsonObject
import com.lib.frame.viewmodel.BaseViewModel
import com.lib.utils.login.LoginService
import com.lib.utils.print.T
import com.alrevan.hopelauncher.lib.network.APIService
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MsgSettingViewModel : BaseViewModel<Any>() {
    //接受控制
    val isReceive: ObservableBoolean = ObservableBoolean(true)
    private val apiService: APIService = NetFacade.getInstance().provideDefaultService(true)

    fun getData(isReceive: Boolean) {
        this.isReceive.set(isReceive)
    }

    fun receiveClick(view: View) {
        val jo = JsonObject()
        jo.addProperty("tokenId", LoginService.getInstance().tokenBase64)
        jo.addProperty("receiveMsg", if(isReceive.get()) 0 else 1)
        val options = ParamsCreator.generateRequestBodyParams(jo.toString())
        apiService.config(options).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe({
                    if (it.code == 100000){
                        // Flipping here, rather than before the call, keeps the switch showing its
                        // old state when the server refuses or the request fails.
                        isReceive.set(!isReceive.get())
                    }else{
                        T.show(it.message)
                    }
                }, {
                    it.printStackTrace()
                })
    }

}
