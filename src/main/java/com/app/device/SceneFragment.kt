/*
 * Shows the scene list as a fragment that other modules reach through ARouter. It binds a layout
 * to SceneHomeViewModel, and that view model holds both the scene data and the edit-mode flag.
 * When the options menu is created, it reads the flag to pick one of two menu resources. Menu
 * items either open other screens through ARouter or switch the flag and retitle the toolbar.
 * Loading starts in initDoing, after the base class has finished its own setup.
 */
package com.app.device

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.databinding.DataBindingUtil

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.scene.R
import com.app.scene.databinding.SceneLayoutSceneBinding
import com.app.scene.home.view.ISceneHomeView
import com.app.scene.home.viewmodel.SceneHomeViewModel
import com.lib.frame.eventbus.Activation
import com.lib.frame.view.BaseFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registering this path lets callers get the fragment by path alone, with no compile-time
 * reference to the class.
 */
@Route(path = "/scene/scene_fragment")
class SceneFragment : BaseFragment<ISceneHomeView, SceneHomeViewModel>(), ISceneHomeView {
    private lateinit var binding: SceneLayoutSceneBinding
    /**
     * The non-null assertion means this throws if called before the fragment is attached to an
     * activity.
     */
    override fun createViewModel() = SceneHomeViewModel(activity!!)

    /**
     * Inflates with the fragment's own layoutInflater instead of the inflater argument, keeps the
     * binding, and gives the layout the base class's mViewModel before returning the root.
     */
    override fun initVarAndView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = DataBindingUtil.inflate<SceneLayoutSceneBinding>(layoutInflater, R.layout.scene_layout_scene,container,false).apply {
        binding = this
        vm = mViewModel
        // Without this call Android never invokes the fragment's onCreateOptionsMenu, so the scene
        // menu would not appear.
        setHasOptionsMenu(true)
        initToolbar("情景模式",false)
        initEventBus()
    }.root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after the view is created, so view is set here; it only colors the refresh
        // spinner.
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!.setColorSchemeResources(R.color.colorPrimary)
    }

    /**
     * Holds the last menu passed to onCreateOptionsMenu and stays null until that first call.
     */
    private var optionsMenu: Menu? = null


    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        Log.i("Z----", "onCreateOptionsMenu")
        optionsMenu = menu
        // The resource is chosen only when the menu is created, so a later change to the flag
        // shows only once the menu is created again.
        if (mViewModel.isEditMode.get()) {
            inflater?.inflate(R.menu.scene_menu_home2, menu)
        } else {
            inflater?.inflate(R.menu.scene_menu_home, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu?) {
        Log.i("Z----", "onPrepareOptionsMenu")
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        // A null item gives a null id, which falls to the empty else branch.
        when (item?.itemId) {
            R.id.menu_new_scene -> navigationToEditSceneActivity()
            R.id.menu_edit_scene -> setEditMode(true)
            R.id.menu_edit_cancel -> setEditMode(false)
            R.id.menu_scene_test -> ARouter.getInstance().build("/scene/scene_test").navigation(activity)
            else -> {

            }
        }
        // Every selection is reported as handled, including ids not matched above.
        return true
    }

    /**
     * Keeps the view model flag and the toolbar title in step: true shows the edit title, and
     * false restores the default title.
     */
    private fun setEditMode(isEditMode: Boolean) {
        val title = if (isEditMode) {
            "编辑"
        } else {
            "情景模式"
        }
       mViewModel.isEditMode.set(isEditMode)
        initToolbar(title, false)
    }

    private fun navigationToTest() {
        ARouter.getInstance().build("/app/test").navigation(activity)
    }

    private fun navigationToEditSceneActivity() {
        // isNewScene is the only extra this fragment sends to the edit screen, always set to true.
        ARouter.getInstance().build("/scene/edit_scene").withBoolean("isNewScene",true).navigation(activity)
    }

    private val TAG = "Z-SceneFragment"

    override fun initDoing() {
        super.initDoing()
        // Base setup runs first, then the view model loads the scene data.
        mViewModel.load()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDoNothing(activation: Activation<*>) {
    }

}
