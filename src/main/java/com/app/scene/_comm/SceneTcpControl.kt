/*
 * Turns every scene on or off with one call through the MinaTcpManager singleton.
 */
package com.app.scene._comm

import com.lib.tcp.MinaTcpManager
import com.alrevan.hopelauncher.lib.network.bean.entry.scene.SceneInfo

object SceneTcpControl {

    /**
     * 打开所有场景
     */
    fun openAllScene(scenes : List<SceneInfo>) {
        MinaTcpManager.getInstance().allSceneEnable(true)
    }

    /**
     * 关闭所有场景
     */
    fun closeAllScene(){
        MinaTcpManager.getInstance().allSceneEnable(false)
    }
}
