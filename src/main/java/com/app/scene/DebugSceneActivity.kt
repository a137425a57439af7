/*
 * Hosts the scene screen by itself: it inflates a layout holding a container, then asks ARouter
 * for the fragment registered at the scene path and places it in that container.
 */
package com.app.scene

import android.os.Bundle
import android.support.v4.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.lib.frame.view.simple.BaseSimpleFragmentActivity

class DebugSceneActivity : BaseSimpleFragmentActivity() {

    override fun initVarAndView(savedInstanceState: Bundle?) {
        setContentView(R.layout.scene_activity_scene)
    }

    override fun initDoing() {
        super.initDoing()
        // ARouter returns a plain object for the path, so the result has to be type-checked before
        // it can be used as a fragment.
        val fragment =
            ARouter.getInstance().build("/scene/scene_fragment").navigation(this);
        // Only a support-library Fragment is placed; a null or other result leaves the container
        // empty.
        if (fragment is Fragment) {
            changeFragment(fragment, R.id.layout_scene_container)
        }
    }
}
