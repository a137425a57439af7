/*
 * Lists device messages through DeviceMsgViewModel, and the toolbar's more button opens an action
 * sheet with four choices: cancel, message settings, message filter or clear messages. Settings
 * and filter are started for a result, and onActivityResult turns their answers into reloads. A
 * returned filter string becomes getData(result), and a finished settings screen triggers a plain
 * getData(). showDialogFragment and its listener offer the same navigation through
 * MsgSettingDialog instead of the sheet.
 */
package com.app.settings.ui

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.app.settings.R
import com.app.settings.databinding.SettingsActivityDeviceMsgBinding
import com.app.settings.viewmodel.DeviceMsgViewModel
import com.lib.frame.view.BaseActivity
import com.lib.utils.print.T

import me.leefeng.promptlibrary.PromptButton
import me.leefeng.promptlibrary.PromptButtonListener
import me.leefeng.promptlibrary.PromptDialog

class DeviceMsgActivity : BaseActivity<Any, DeviceMsgViewModel>() {


    /**
     * Request code for the filter screen. It stays 0 while SETTING_ACTION is 1, so
     * onActivityResult can tell the two callers apart.
     */
    var FILTER_ACTION: Int = 0
        private set
    val SETTING_ACTION = 1

    override fun createViewModel(): DeviceMsgViewModel {
        return DeviceMsgViewModel(this)
    }

    override fun initVarAndView(savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.setContentView<SettingsActivityDeviceMsgBinding>(
                this, R.layout.settings_activity_device_msg)
        binding.vm = mViewModel
        initToolbar("设备消息", true)
    }

    override fun initDoing() {
        super.initDoing()
        mViewModel.getData()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // A null menu throws. Clearing first keeps the more item from being added twice if the
        // menu is rebuilt.
        var menu = menu ?: throw NullPointerException()
        menu.clear()
        menuInflater.inflate(R.menu.settings_menu_more, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        var item = item ?: throw NullPointerException()
        // Only the more button is handled here; every other item falls through to the base class.
        return if (item.itemId == R.id.more_btn) {
            showMSGDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The filter screen returns its selection under "result"; the settings screen only asks for a reload
        if (requestCode == FILTER_ACTION && resultCode == Activity.RESULT_OK) {
            // A RESULT_OK that has no extras, or no "result" string, leaves the list unchanged.
            data?.extras?.getString("result")?.let {
                mViewModel.getData(it)
            }
        } else if (requestCode == SETTING_ACTION && resultCode == Activity.RESULT_OK) {
            mViewModel.getData()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Created anew on each showMSGDialog call. The button listeners read this field when clicked,
     * so they dismiss the sheet that is currently shown.
     */
    lateinit var promptDialog: PromptDialog
    fun showMSGDialog() {
        promptDialog = PromptDialog(this)
        val cancelButton = PromptButton(getString(R.string.settings_captrue_cancel), object : PromptButtonListener {
            override fun onClick(button: PromptButton?) {
                promptDialog.dismiss()
            }
        })
        cancelButton.textColor = R.color.settings_color_sheet_cancel
        promptDialog.showAlertSheet("", true, cancelButton,
                PromptButton(getString(R.string.settings_msg_setting), object : PromptButtonListener {
                    override fun onClick(button: PromptButton?) {
                        val intent = Intent(this@DeviceMsgActivity, MsgSettingActivity::class.java)
                        // isReceive is passed so MsgSettingActivity starts from the current
                        // receive state; that screen falls back to true when the extra is absent.
                        intent.putExtra("isReceive", mViewModel.isReceive)
                        startActivityForResult(intent, SETTING_ACTION)
                        promptDialog.dismiss()
                    }
                }),
                PromptButton(getString(R.string.settings_msg_filter), object : PromptButtonListener {
                    override fun onClick(button: PromptButton?) {
                        startActivityForResult(Intent(this@DeviceMsgActivity, MsgFilterActivity::class.java), FILTER_ACTION)
                        promptDialog.dismiss()
                    }

                }), PromptButton(getString(R.string.settings_msg_clear), object : PromptButtonListener {
            override fun onClick(button: PromptButton?) {
                mViewModel.cleanMsg()
                promptDialog.dismiss()
            }

        }))
    }

    /**
     * Any earlier dialog tagged dialogFragment is removed in the same transaction that shows the
     * new one, so at most one copy stays attached.
     */
    fun showDialogFragment(){
        var mFragTransaction = supportFragmentManager.beginTransaction()
        var fragment = supportFragmentManager.findFragmentByTag("dialogFragment")
        if (fragment != null) {
            mFragTransaction.remove(fragment)
        }
        var dialogFragment = MsgSettingDialog()
        dialogFragment.setClickListener(listener)
        dialogFragment.show(mFragTransaction, "dialogFragment")
    }

    /**
     * Mirrors the sheet's settings and filter actions with the same request codes, so
     * onActivityResult handles both paths alike. clearMessage only passes a fixed text to T.show
     * and does not call cleanMsg.
     */
    private val listener = object : MsgSettingDialog.ClickListener {
        override fun messageSetting() {
            val intent = Intent(this@DeviceMsgActivity, MsgSettingActivity::class.java)
            intent.putExtra("isReceive", mViewModel.isReceive)
            startActivityForResult(intent, SETTING_ACTION)
        }

        override fun messageFilter() {
            startActivityForResult(Intent(this@DeviceMsgActivity, MsgFilterActivity::class.java), FILTER_ACTION)
        }

        override fun clearMessage() {
            T.show("clearMessage")
        }
    }
}
