/*
 * System notification list that also listens for share replies over the TCP connection. It binds
 * SystemMsgViewModel and registers itself with the MinaTcpManager singleton during view setup. It
 * unregisters in onDestroy, so callbacks arrive only between those two points. When
 * notifyAcceptShare reports a message id, the matching entry is dropped from the view model's
 * items, and the clean menu item clears the whole list.
 */
package com.app.settings.ui

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem

import com.app.settings.R
import com.app.settings.databinding.SettingsActivitySystemMsgBinding
import com.app.settings.viewmodel.SystemMsgViewModel
import com.lib.frame.model.BaseModel
import com.lib.frame.view.BaseActivity
import com.lib.tcp.MinaTcpManager
import com.lib.tcp.callback.MsgCallback

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class SystemMsgActivity : BaseActivity<BaseModel, SystemMsgViewModel>(), MsgCallback {

    override fun createViewModel(): SystemMsgViewModel {
        return SystemMsgViewModel(this)
    }

    override fun initVarAndView(savedInstanceState: Bundle?) {
        val binding = DataBindingUtil.setContentView<SettingsActivitySystemMsgBinding>(
                this, R.layout.settings_activity_system_msg)
        binding.vm = mViewModel
        initToolbar("系统通知", true)
        MinaTcpManager.getInstance().addMsgCallback(this)
    }

    override fun initDoing() {
        super.initDoing()
        mViewModel.load()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        var menu = menu ?: throw NullPointerException()
        menu.clear()
        menuInflater.inflate(R.menu.settings_menu_clean, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        var item = item ?: throw NullPointerException()
        return if (item.itemId == R.id.clean_btn) {
            mViewModel.cleanMsg()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroy() {
        MinaTcpManager.getInstance().removeMsgCallback(this)
        super.onDestroy()
    }

    /**
     * Only msgId is used; status, error, shareId, devIds and recstu are ignored. For example,
     * msgId 42 removes the item whose messageId is 42, and an id that matches no item changes
     * nothing.
     */
    override fun notifyAcceptShare(status: Boolean, error: Int?, shareId: Long, devIds: String, recstu: Boolean, msgId: Long) {
        Log.i("msgtrace", "msgId:" + msgId)
        mViewModel.items.forEach {
            Log.i("msgtrace", "item.messageId:" + it.messageId)
            if (it.messageId == msgId) {
                // Drop the handled message from the list on the main thread
                Observable.empty<Any>()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe({

                                },
                                {
                                },
                                {
                                    // Observable.empty completes at once, so only this third,
                                    // completion lambda runs, and it runs on the main thread.
                                    mViewModel.items.remove(it)
                                })

            }
        }

    }

    /**
     * Removal notices are accepted but do nothing on this screen.
     */
    override fun notifyRemoveShare() {
    }
}
