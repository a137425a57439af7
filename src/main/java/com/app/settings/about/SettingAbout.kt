/*
 * About screen. It shows the installed version code and sets the colour and wording of an
 * upgrade-status line, depending on whether Bugly holds upgrade info. It also offers two actions:
 * opening the feedback screen through ARouter, and asking Bugly to check for an upgrade.
 */
package com.app.settings.about

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.settings.R
import com.lib.frame.view.simple.BaseSimpleActivity
import com.tencent.bugly.beta.Beta

@Route(path = "/settings/about")
class SettingAbout constructor() : BaseSimpleActivity() {


    lateinit var ver: TextView
    lateinit var upgradeLayout: LinearLayout

    override fun initVarAndView(savedInstanceState: Bundle?) {
        setContentView(R.layout.settings_layout_about)
        initToolbar(R.string.settings_about, true)

        ver = findViewById(R.id.text_app_version)
        upgradeLayout = findViewById(R.id.layout_upgrade)
        // Shows versionCode, the integer build number, not the versionName string.
        ver.text = packageManager.getPackageInfo(packageName, 0).versionCode.toString()

        // A null result is read as "no newer version". Any non-null info switches both the text
        // colour and the message to the new-version pair below.
        val beta = Beta.getUpgradeInfo()
        var textIntColor = resources.getColor(if (beta == null) R.color.settings_color_nonewver else R.color.settings_color_new_version)
        findViewById<TextView>(R.id.tv_version_status).setTextColor(textIntColor)
        var strStatus = getString(if (beta == null) R.string.settings_binding_upgrad_nonewver else R.string.settings_binding_upgrad_tips)
        findViewById<TextView>(R.id.tv_version_status).text = strStatus

    }

    /**
     * 客服意见反馈
     */
    fun opinionFeedbad(view: View) {
        ARouter.getInstance().build("/settings/opinion").navigation()
    }

    fun checkUpdate(view: View) {
        Beta.checkUpgrade(true, false)
    }

}
