package com.app.scene.edit.view

import android.os.Bundle
import android.support.v4.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.scene.R
import com.lib.frame.view.changer.transform.ChangeConfig
import com.lib.frame.view.simple.BaseSimpleFragmentActivity

/**
 * 情景编辑页面的宿主:显示 /scene/edit_scene_fragment,并把启动时的参数(isNewScene、scene)交给它
 */
@Route(path = "/scene/edit_scene")
class EditSceneActivity : BaseSimpleFragmentActivity() {

    override fun initVarAndView(savedInstanceState: Bundle?) {
        // This layout has to contain layout_scene_container, which every fragment below is put
        // into.
        setContentView(R.layout.scene_activity_scene)
    }

    override fun initDoing() {
        super.initDoing()
        // After a re-creation the fragment manager has restored the editor already.
        if (supportFragmentManager.findFragmentById(R.id.layout_scene_container) != null) {
            return
        }
        // The intent's extras become the fragment's arguments, which its @Autowired fields read.
        val fragment = ARouter.getInstance().build("/scene/edit_scene_fragment")
            .with(intent.extras)
            .navigation(this)
        // When nothing answers the route, or the result is not a Fragment, the container stays
        // empty.
        if (fragment is Fragment) {
            changeFragment(fragment, R.id.layout_scene_container)
        }
    }

    /**
     * The editor's choice screens (changeFragmentByActivity) are shown in the same container.
     */
    override fun getDefaultFragmentContainerViewId(): Int {
        return R.id.layout_scene_container
    }

    /**
     * A choice screen is added over the screen below it, which is only hidden: the editor keeps its
     * view and what was changed in it (a replaced editor would build its view again and reload the
     * scene), and shows again as it was when the choice screen is popped.
     */
    override fun execChangeFragment(fragment: Fragment, config: ChangeConfig?) {
        val containerId = getDefaultFragmentContainerViewId()
        val transaction = supportFragmentManager.beginTransaction()
        // A null config counts as animated; only isAnim false skips the fades.
        if (config?.isAnim != false) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out)
        }
        val current = supportFragmentManager.findFragmentById(containerId)
        if (current != null) {
            transaction.hide(current)
        }
        // The class name serves both as the fragment tag and as the back-stack entry name.
        val tag = fragment.javaClass.name
        transaction.add(containerId, fragment, tag)
        // Only with addBack can the screen be popped, as finishChoice does, to show the hidden
        // screen again.
        if (config?.addBack == true) {
            transaction.addToBackStack(tag)
        }
        // This does not throw after onSaveInstanceState, but such a change may be missing when the
        // activity is restored.
        transaction.commitAllowingStateLoss()
    }
}
