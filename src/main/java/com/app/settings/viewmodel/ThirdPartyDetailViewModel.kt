/*
 * Holds the display state of one third-party binding's detail screen and sends its unbind request.
 * The constructor picks a logo resource from bindType and shows the logged-in account name;
 * unbindThird posts the binding's refrenceId together with the token.
 */
package com.app.settings.viewmodel

import android.databinding.ObservableField
import android.databinding.ObservableInt

import com.app.settings.R
import com.google.gson.JsonObject
import com.lib.frame.model.BaseModel
import com.lib.frame.viewmodel.BaseViewModel
import com.lib.utils.login.LoginService
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.bean.response.BaseResponse
import com.alrevan.hopelauncher.lib.network.bean.response.UnionBindInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ThirdPartyDetailViewModel(info: UnionBindInfo) : BaseViewModel<BaseModel>() {
    val thirdLogo: ObservableInt
    val thirdAccount: ObservableField<String>
    val bean:UnionBindInfo
    init {
        bean=info
        // Starts on logo_weixin_account_login, so any bindType other than 1, 2 or 3 keeps this
        // logo.
        thirdLogo = ObservableInt(R.mipmap.logo_weixin_account_login)
        thirdAccount = ObservableField<String>("")
        // The account text comes from LoginService, not from the UnionBindInfo.
        thirdAccount.set(LoginService.getInstance().getmAccount())
        // 1 maps to logo_weixin_account_login, 2 to logo_qq_account_login and 3 to
        // logo_new_account_weibo.
        when(info.bindType){
            1-> thirdLogo.set(R.mipmap.logo_weixin_account_login)
            2->{
                thirdLogo.set(R.mipmap.logo_qq_account_login)
            }
            3->{
                thirdLogo.set(R.mipmap.logo_new_account_weibo)
            }
        }
    }

    /**
     * The server message is shown for every response, whatever its code; errors are only printed.
     */
    public fun unbindThird() {
        val js=JsonObject()
        js.addProperty("refrenceId",bean.refrenceId)
        js.addProperty("tokenId",LoginService.getInstance().tokenBase64)
        val map=ParamsCreator.generateRequestBodyParams(js.toString())
        NetFacade.getInstance().provideDefaultService(true)
                .unbindThirdAccount(map)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                    { res: BaseResponse<String> ->
                        if (res.code == 100000) {

                        }
                        com.lib.utils.print.T.show(res.message)
                    },
                    { err: Throwable ->
                        err.printStackTrace()
                    },
                    {

                    }
            )
    }

}
