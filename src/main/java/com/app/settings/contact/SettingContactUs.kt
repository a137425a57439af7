/*
 * Shows the contact-us screen with a back-enabled toolbar title and, when the introduce row is
 * tapped, hands a web address to an app that handles a VIEW intent.
 */
package com.app.settings.contact

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.settings.R
import com.lib.frame.view.simple.BaseSimpleActivity

@Route(path = "/settings/contact_us")
class SettingContactUs : BaseSimpleActivity() {
    override fun initVarAndView(savedInstanceState: Bundle?) {
        setContentView(R.layout.settings_laytout_contact_us)
        initToolbar(R.string.settings_binding_contact_us_title, true)
        findViewById<LinearLayout>(R.id.layout_introduce)
                .setOnClickListener { _: View ->
                    var intent = Intent()
                    intent.apply {
                        // This string is the value of Intent.ACTION_VIEW, and with an http URI as
                        // data the system picks a browser or asks the user to choose one.
                        action = "android.intent.action.VIEW"
                        var contentUrl = Uri.parse("http://www.company.example");
                        data = contentUrl
                    }
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the intent.
                    startActivity(intent)
                }
    }
}
