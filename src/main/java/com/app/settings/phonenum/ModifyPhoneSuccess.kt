/*
 * Shows the current user's account on a success screen. initVarAndView inflates the layout and
 * keeps its text view in phoneNum. initEvent then fills that view from SettingManager, so it must
 * run after the view is created.
 */
package com.app.settings.phonenum

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.settings.R
import com.lib.frame.view.simple.BaseSimpleFragment
import com.alrevan.hopelauncher.lib.network.SettingManager

@Route(path = "/settings/modify_phone_success")
class ModifyPhoneSuccess : BaseSimpleFragment() {
    override fun initVarAndView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.settings_layout_modify_success, container, false)
        phoneNum = view.findViewById(R.id.text_new_phonenum) as TextView
        return view
    }

    override fun initEvent() {
        super.initEvent()
        phoneNum.text = SettingManager.get().personInfo.userAccount
    }

    /**
     * Set in initVarAndView; reading it before then throws.
     */
    lateinit var phoneNum: TextView

    fun backward(view: View) {
        activity!!.finish()
    }
}
