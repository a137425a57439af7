package com.app.scene.edit.view.choice

import android.support.v4.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.app.scene.bean.Device
import com.lib.frame.eventbus.Activation


import org.greenrobot.eventbus.EventBus

/**
 * What the device's action / time / bell choice screens share: the device they change (argument
 * "device", as EditSceneFragment.changeFragmentByUriWithDevice passes it), opening the next screen
 * with the same device, and reporting back to the editor.
 */
object SceneChoiceHelper {

    /**
     * 编辑页面等待的消息:修改了时间
     */
    const val WHAT_TIME_CHANGED = 9001

    /**
     * 编辑页面等待的消息:选择了执行动作
     */
    const val WHAT_ACTION_CHOSEN = 9003

    /**
     * The device the screen was opened with; it is the editor's own object, so what the screen
     * sets on its sceConf is what the editor saves.
     */
    fun deviceOf(fragment: Fragment): Device {
        // A screen opened without a "device" argument fails here, since a null cannot be cast to
        // Device.
        return fragment.arguments?.getSerializable("device") as Device
    }

    /**
     * Builds the next choice screen for the same device; null when nothing answers the route.
     */
    fun buildWithDevice(fragment: Fragment, uri: String, device: Device): Fragment? {
        // as? yields null when the route gives no Fragment.
        return ARouter.getInstance().build(uri).withSerializable("device", device)
            .navigation(fragment.activity) as? Fragment
    }

    /**
     * Tells the editor the device changed (it redraws the device's row), then goes back to the
     * editor: depth is the number of choice screens opened on top of it, this one included.
     */
    fun finishChoice(fragment: Fragment, what: Int, device: Device, depth: Int) {
        // This is posted before the pops, so the message goes out even when there is no activity
        // to pop in.
        EventBus.getDefault().post(Activation(what, device))
        val fragmentManager = fragment.activity?.supportFragmentManager ?: return
        for (i in 0 until depth) {
            // This stops early when fewer entries exist than depth, so it never pops past the back
            // stack.
            if (fragmentManager.backStackEntryCount == 0) {
                break
            }
            // The pop is immediate, so the next count check sees it done.
            fragmentManager.popBackStackImmediate()
        }
    }
}
