/*
 * Drives the scene home list: load fills it from SceneHomeModel, and item clicks either open the
 * editor or send scene on/off commands through the TCP manager. While a view is attached, the view
 * model is registered as a SceneCallback, and the server's push notices come back through those
 * callbacks. Each notice is posted to the main looper before items are touched. Creation, edits
 * and deletions call reload, while status changes go through loadDiff, which only copies open
 * flags onto the current items.
 */
package com.app.scene.home.viewmodel

import android.app.Activity
import android.databinding.ObservableBoolean
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.app.scene.BR
import com.app.scene.R
import com.app.scene.home.model.SceneHomeModel
import com.app.scene.home.view.ISceneHomeView
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding
import com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1
import com.lib.frame.viewmodel.BaseBindingViewModel
import com.lib.frame.viewmodel._enum.EmptyViewType
import com.lib.hope.bean.control.Scene
import com.lib.kotlinex.extension.toast
import com.lib.tcp.MinaTcpManager
import com.lib.tcp.callback.SceneCallback
import com.lib.utils.app.NetWorkUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SceneHomeViewModel(private val activity: Activity) : BaseBindingViewModel<ISceneHomeView, Scene>(), SceneCallback {

    private val sceneHomeModel : SceneHomeModel = SceneHomeModel()

    /**
     * This flag is bound into every item as an extra. When it is true, clicks open the editor
     * instead of switching scenes.
     */
    var isEditMode : ObservableBoolean = ObservableBoolean()

    private val TAG = "Z-SceneHomeViewModel"

    override fun load() {
        load(sceneHomeModel.loadScene())
    }

    fun loadDiff() {
        // Unlike load, this updates only the open state of existing items in place instead of
        // replacing the list. A refresh still in flight is dropped, as load does, so that an older
        // answer cannot overwrite a newer one.
        disposable?.dispose()
        // Both the error and completion handlers clear isSwipeRefreshing, while the success
        // handler only patches open flags.
        disposable = sceneHomeModel.loadScene()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                notifyItemsOpenDiff(it)
            },
            {
                emptyResId.set(getEmptyViewRes(EmptyViewType.ERROR))
                isSwipeRefreshing.set(false)
            },
            {
                emptyResId.set(getEmptyViewRes(EmptyViewType.EMPTY))
                isSwipeRefreshing.set(false)
            })
    }

    /**
     * Matches old and new items by sceneId in a nested loop and copies only isOpen. Scenes missing
     * from items are not added, and items absent from the reply stay. A null or empty reply leaves
     * the list unchanged. Example: old id 5 is closed and new id 5 is open, so item 5 becomes
     * open.
     */
    private fun notifyItemsOpenDiff(increment : List<Scene>?) {
        if (increment == null || increment.isEmpty()) {
            return
        }
        items.forEach { old ->
            increment.forEach { new ->
                if (old.sceneId == new.sceneId) {
                    if (old.isOpen != new.isOpen) {
                        old.isOpen = new.isOpen
                    }
                }
            }
        }
    }

    override fun getItemBinding(): BrvahItemBinding<Scene> {
        val binding = BrvahItemBinding
            .of<Scene>(BR.scene, R.layout.scene_item_home)
            .clearExtras()
            .bindExtra(BR.isEditMode, isEditMode)
            .bindExtra(BR.itemClickAction, BrvahAction1<Scene> {
                if (isEditMode.get()) {
                    // In edit mode only ids of zero or more open the editor, so the -1 and -2
                    // entries do nothing here.
                    if (it.sceneId >= 0) {
                        //Add or Edit
                        ARouter.getInstance()
                            .build("/scene/edit_scene")
                            .withObject("scene", it)
                            .withBoolean("isNewScene", false)
                            .navigation(activity)
                    }
                } else {
                    // Ids -1 and -2 are the switch-all entries, and -1 means open all, as
                    // isOpenAll shows below.
                    if (it.sceneId == -1L || it.sceneId == -2L) {
                        //Open Or Close All
                        if (!NetWorkUtil.isNetworkConnected(activity)) {
                            toast(R.string.scene_network_error)
                        } else {
                            // Collects the ids of zero or more as a comma-separated list. For ids
                            // -1, -2, 7, 9 it yields "7,9": the comma follows 7 because 7 is not
                            // at the last index.
                            var sceneIdsStr = StringBuilder()
                            for (index in 0..(items.size-1)) {
                                if (items[index].sceneId >= 0) {
                                    sceneIdsStr.append(items[index].sceneId)
                                    if (index < items.size - 1) {
                                        sceneIdsStr.append(",")
                                    }
                                }
                            }
                            val isOpenAll = it.sceneId == -1L
                            // An empty string means the list holds no scene with an id of zero or
                            // more, so nothing is sent.
                            if (!TextUtils.isEmpty(sceneIdsStr.toString())) {
                                // The toast follows the send at once, without waiting for a reply.
                                // The tiles change later, when notifyAllSceneStatus runs loadDiff.
                                MinaTcpManager.getInstance().setSceneEnable(isOpenAll, sceneIdsStr.toString())
                                val toastStr = when(isOpenAll) {
                                    true -> "已打开全部情景"
                                    false -> "已关闭全部情景"
                                }
                                toast(toastStr)
                            } else {
                                toast("没有情景，请先新建情景")
                            }
                        }
                    } else {
                        //Open/Close From Net
                        if (!NetWorkUtil.isNetworkConnected(activity)) {
                            toast(R.string.scene_network_error)
                        } else {
                            if (TextUtils.isEmpty(it.sceneId.toString())) {
                                toast("情景ID为NULL")
                            } else {
                                // Asks for the opposite of the tile's current state. The item
                                // itself is updated only when notifySceneStatus triggers loadDiff.
                                MinaTcpManager.getInstance().setSceneEnable(!it.isOpen, it.sceneId.toString())
                            }
                        }
                    }
                }
            })
        return binding
    }

    override fun attachView(view: ISceneHomeView?) {
        super.attachView(view)
        // Pairs with removeSceneCallback in detachView, which runs before the base detach.
        MinaTcpManager.getInstance().addSceneCallback(this)
    }

    override fun detachView() {
        MinaTcpManager.getInstance().removeSceneCallback(this)
        super.detachView()
    }

    /**
     * LOADING and ERROR get their own layouts, while REFRESH, EMPTY and any other type share the
     * empty view.
     */
    override fun getEmptyViewRes(type: EmptyViewType) = when (type) {
        EmptyViewType.LOADING -> com.lib.frame.R.layout.layout_frame_loading_view
        EmptyViewType.REFRESH -> com.lib.frame.R.layout.layout_frame_empty_view
        EmptyViewType.EMPTY  -> com.lib.frame.R.layout.layout_frame_empty_view
        EmptyViewType.ERROR   -> com.lib.frame.R.layout.layout_frame_error_view
        else -> com.lib.frame.R.layout.layout_frame_empty_view
    }

    override fun notifySceneCreate(deviceId: Long, status: Boolean, error: Int?, sceneId : Long, sceNm: String, sceImg: Int, config: String) {
        Log.i(TAG, "notifySceneCreate deviceId:$deviceId" + " + sceNm:" + sceNm + "sceneId:" + sceneId)
        // The new tile is created as open, with the pushed scene id, name and image.
        val scene = Scene(deviceId, sceNm, true, sceneId, sceImg)
        // The callback's work is posted to the main looper so that items is changed on the main
        // thread. The new scene is added before reload runs.
        Handler(Looper.getMainLooper()).post {
            items.add(scene)
            reload()
        }
    }

    override fun notifySceneEdit(deviceId: Long, status: Boolean, error: Int?, sceneId : Long, sceNm: String, sceImg: Int, config: String) {
        // Edits and deletions ignore status and error and just reload the list on the main thread.
        Handler(Looper.getMainLooper()).post {
            reload()
        }
    }

    override fun notifySceneDel(deviceId: Long, status: Boolean, error: Int?, sceId : String) {
        Handler(Looper.getMainLooper()).post {
            reload()
        }
    }

    override fun notifySceneExec(deviceId: Long, status: Boolean, error: Int?, sceId: Int) {}

    override fun notifySceneStatus(deviceId: Long, status: Boolean, error: Int?, sceId: Int?) {
        Log.i(TAG, "notifySceneStatus deviceId:$deviceId" + " status:" + status + " error:" + error + " sceId:" + sceId)
        // A single scene's status only flips open flags, so loadDiff is used instead of a full
        // reload.
        Handler(Looper.getMainLooper()).post {
            loadDiff()
        }
    }

    override fun notifyAllSceneStatus(deviceId: Long, status: Boolean, error: Int?, open: Boolean) {
        // Switching all scenes changes every tile, so the open flags are refreshed as for one scene.
        Handler(Looper.getMainLooper()).post { loadDiff() }
    }

}
