/*
 * Backs a settings screen through data binding: observable fields hold the user's avatar,
 * nickname, birthday, account, a third-party logo resource and one binding flag per platform.
 * setBean fills the profile fields from a PersonInfoBean. loadThirdInfo fetches binding states
 * over the network and sets the three binding flags on the main thread. The navi* methods are
 * click handlers: they either route to another settings page through ARouter or delegate to the
 * view held by mViewRef.
 */
package com.app.settings.viewmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.databinding.ObservableInt
import android.util.Log
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.app.settings.R
import com.app.settings.model.SettingModel
import com.google.gson.JsonObject
import com.lib.frame.viewmodel.BaseViewModel
import com.lib.utils.login.LoginService
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.bean.response.PersonInfoBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SettingEnteranceViewModel : BaseViewModel<SettingModel>(){
    val headImg=ObservableField<String>("")
    val nickName=ObservableField<String>("")
    val userBirth=ObservableField<String>("")
    val userAccount=ObservableField<String>("")
    /**
     * Holds the drawable resource id of the logged-in platform's logo; it stays 0 until setBean
     * sees a thirdPartyType it knows.
     */
    val thirdAccout=ObservableInt(0)
    val isQQBind=ObservableBoolean(false)
    val isWXBind=ObservableBoolean(false)
    val isWBBind=ObservableBoolean(false)
    val isSDKMode=ObservableBoolean(false)
    val isHideLogout=ObservableBoolean(false)
    /**
     * Assigned only in setBean, so reading it before setBean has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var personInfo:PersonInfoBean

    fun naviHeadImg(v:View){
        Log.d("devlog_a","naviHeadImg")
        mViewRef.get()?.showCaptrueDialog()
    }

    fun naviNickName(v:View){
        // Passes the nickname currently shown as the userNick extra, so the edit page starts from
        // the value setBean or any later set put there.
        ARouter.getInstance().build("/settings/modify_nickname")
                .withString("userNick",nickName.get())
                .navigation()
    }

    fun naviBingPhoneNum(v:View){
        ARouter.getInstance().build("/settins/modify_phonenum").navigation()
    }

    fun naviModifyPwd(v:View){
        ARouter.getInstance().build("/settings/modify_pwd").navigation()
    }

    fun naviBingAccount(v:View){
        ARouter.getInstance().build("/settings/third_part_info").navigation()
    }

    fun naviLogout(v:View){
        mViewRef.get()?.logout()
    }

    fun naviBirthday(v: View){
        mViewRef.get()?.showTimePick()
    }

    fun setBean(bean:PersonInfoBean){
        personInfo=bean
        // 1 = WeChat, 2 = QQ, 3 = Weibo
        when(LoginService.getInstance().thirdPartyType){
            1->{
                thirdAccout.set(R.mipmap.logo_weixin_personal_login)
            }
            2->{
                thirdAccout.set(R.mipmap.logo_qq_personal_login)
            }
            3->{
                thirdAccout.set(R.mipmap.logo_personal_weibo)
            }
        }

        userBirth.set(personInfo.userBirth)
        headImg.set(personInfo.userHeader)
        Log.d("devlog_a","headImg " + headImg.get())
        nickName.set(personInfo.userName)
        userAccount.set(bean.userAccount)

    }

    fun loadThirdInfo(){
        var retrofit = NetFacade.getInstance().provideDefaultService(true)
        var queryBean=JsonObject()
        queryBean.addProperty("tokenId", LoginService.getInstance().tokenBase64)
        //用来做请求
        val  queryMap = ParamsCreator.generateRequestBodyParams(queryBean.toString())
        // The request runs on the io scheduler and results arrive on the main thread, so the
        // observable flags change on the UI thread.
        retrofit.queryBindThirdInfos(queryMap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ res ->
                    if (res.code == 100000) {
                        // Each entry sets the flag for its bindType (1 WeChat, 2 QQ, 3 Weibo) and
                        // unknown types are skipped; if the list repeats a type, the last entry
                        // wins.
                        res.list.forEach {
                            when(it.bindType){
                                1->{
                                    isWXBind.set(it.isBindState)
                                }
                                2->{
                                    isQQBind.set(it.isBindState)
                                }
                                3->{
                                    isWBBind.set(it.isBindState)
                                }
                            }
                        }

                    }
                }, {  e -> e.printStackTrace() }, {

                })
    }

}
