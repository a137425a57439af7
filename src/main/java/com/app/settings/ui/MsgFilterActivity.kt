/*
 * Filter picker for device messages. It binds MsgFilterViewModel to its layout and loads the
 * choices in initDoing. On submit it returns the chosen filter to DeviceMsgActivity under "result"
 * and then finishes.
 */
package com.app.settings.ui

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.app.settings.R
import com.app.settings.databinding.SettingsActivityMsgFilterBinding
import com.app.settings.viewmodel.MsgFilterViewModel
import com.lib.frame.view.BaseActivity

class MsgFilterActivity : BaseActivity<Any, MsgFilterViewModel>() {


    override fun createViewModel(): MsgFilterViewModel {
        return MsgFilterViewModel()
    }

    override fun initVarAndView(savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.setContentView<SettingsActivityMsgFilterBinding>(
                this, R.layout.settings_activity_msg_filter)
        binding.vm = mViewModel
        initToolbar("消息管理", true)
    }

    override fun initDoing() {
        mViewModel.getData()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // A null menu throws; clearing first keeps the submit item from appearing twice.
        var menu = menu ?: throw NullPointerException()
        menu.clear()
        menuInflater.inflate(R.menu.settings_menu_submit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        var item = item ?: throw NullPointerException()
        // With a non-null filter, the result is RESULT_OK plus the string. With null no result is
        // set, so the caller gets the default RESULT_CANCELED and keeps its list.
        return if (item.itemId == R.id.submit_btn) {
            mViewModel.getFilterResult()?.let {
                val intent = Intent(this, DeviceMsgActivity::class.java)
                intent.putExtra("result", mViewModel.getFilterResult())
                setResult(Activity.RESULT_OK, intent)
            }

            // Finishes in both cases, so submit always closes the screen.
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
