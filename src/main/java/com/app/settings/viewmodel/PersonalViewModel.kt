/*
 * Backs the personal page. setInfoBean copies the avatar, user name and birth date from a
 * PersonInfoBean into observable fields that the layout reads. navigateToTarget maps the tapped
 * row's view id to an ARouter path and opens it.
 */
package com.app.settings.viewmodel

import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.app.settings.R
import com.lib.frame.model.BaseModel
import com.lib.frame.viewmodel.BaseViewModel
import com.alrevan.hopelauncher.lib.network.bean.response.PersonInfoBean

class PersonalViewModel : BaseViewModel<BaseModel>() {
    var personInfo: PersonInfoBean? = null
    //头像
    val headImg: ObservableField<String> = ObservableField("")
    //用户名
    val nickName: ObservableField<String> = ObservableField("")
    //出生日期
    val userBirth: ObservableField<String> = ObservableField("")
    //是否开启SDK模式
    val isSDKMode: ObservableBoolean = ObservableBoolean(false)
    //是否隐藏用户信息
    val isHideUserinfo: ObservableBoolean = ObservableBoolean(false)

    fun navigateToTarget(view: View) {
        var path = ""
        when (view.id) {
            R.id.layout_account -> {
                path = "/settings/home"
            }
            R.id.layout_msg -> {
                path = "/settings/message"
            }
            R.id.layout_device -> {
                path = "/device/bind_manage"
            }
            // Both layout_account and layout_home open /settings/home.
            R.id.layout_home -> {//家庭管理
                path = "/settings/home"
            }
            R.id.layout_contact -> {
                path = "/settings/contact_us"
            }
            R.id.layout_about -> {
                path = "/settings/about"
            }

        }

        ARouter.getInstance().build(path).navigation()


    }

    fun setInfoBean(bean: PersonInfoBean) {
        // The whole bean is kept in personInfo. isSDKMode and isHideUserinfo are not set from it
        // here and keep their false defaults.
        personInfo =bean;
        headImg.set(bean.userHeader)
        nickName.set(bean.userName)
        userBirth.set(bean.userBirth)
    }
}
