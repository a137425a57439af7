/*
 * Feedback form. A text watcher keeps a character-count line in step with the opinion field, and
 * the options menu adds a send item. Every menu selection hides the keyboard. Only the send item
 * then validates the phone number, requires non-empty text, builds a JSON body with the login
 * token and posts it to the feedback service on the IO scheduler. Response code 100000 closes the
 * screen; other codes and errors show a toast.
 */
package com.app.settings.about

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.settings.R
import com.google.gson.JsonObject
import com.lib.frame.view.simple.BaseSimpleActivity
import com.lib.utils.login.LoginService
import com.lib.utils.print.T
import com.lib.utils.validate.RegexUtil
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Route(path = "/settings/opinion")
class SettingOpinion : BaseSimpleActivity() {

    lateinit var leftTips: TextView

    lateinit var editOpinion: EditText
    lateinit var userMobile: EditText

    override fun initVarAndView(savedInstanceState: Bundle?) {
        setContentView(R.layout.settings_layout_opinion)
        initToolbar(R.string.settings_binding_opionion, true)

        editOpinion = findViewById(R.id.edit_feedback)
        userMobile = findViewById(R.id.edit_feedback_phone)
        leftTips = findViewById<TextView>(R.id.text_left_tips)
        val formatStr = getString(R.string.settings_binding_left_tips)
        // Shared with the watcher below, which overwrites it. Starting at 0 makes the tips line
        // show a zero count before any typing.
        var length = 0
        leftTips.text = String.format(formatStr, length)

        editOpinion?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null or empty Editable counts as 0; otherwise the full length is used. For
                // example, typing 12 characters formats 12 into the tips string.
                length = if (s == null || s.isEmpty()) 0 else s.length
                leftTips.text = String.format(formatStr, length)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.settings_menu_send_opinion, menu)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        super.onOptionsItemSelected(item)
        val feedText: String = editOpinion.text.toString();
        val feedPhone: String = userMobile.text.toString();
        val imm: InputMethodManager =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // This runs before the item id is checked, so the keyboard is hidden for every menu item,
        // not just send.
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        if (item?.itemId == R.id.settings_send_opinion) {
            // The phone is checked first, so a bad phone with an empty opinion shows only the
            // phone error.
            if (RegexUtil.checkMobile(feedPhone)) {
                if (!TextUtils.isEmpty(feedText)) {
                    val jsonObject = JsonObject();
                    jsonObject.addProperty("feedImage", "")
                    jsonObject.addProperty("feedText", feedText);
                    jsonObject.addProperty("tokenId", LoginService.getInstance().tokenBase64)
                    jsonObject.addProperty("userMobile", feedPhone);

                    //转换为RequestBody
                    val options = ParamsCreator.generateRequestBodyParams(jsonObject);
                    // subscribeOn runs the request on the IO scheduler. observeOn delivers the
                    // result on the main thread, where finish and the toasts run.
                    NetFacade.getInstance().provideDefaultService(true).feedBack(options)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Any other code keeps the form open and shows the server's message,
                            // so the user can edit and resend.
                            if (it.code == 100000) {
                                finish()
                            } else {
                                T.show(it.message)
                            }
                        }, {
                            // A throwable may carry no message, so its toString is shown instead.
                            T.show(it.message ?: it.toString())
                        })
                } else {
                    T.show(R.string.settings_binding_feedback_wrong_tips)
                }

            } else {
                T.show(R.string.settings_binding_phonenum_wrong_tips)
            }
        }

        // Returns true for every item, marking the selection as handled whatever the validation or
        // request outcome.
        return true
    }
}
