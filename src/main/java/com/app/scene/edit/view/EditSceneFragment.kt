/*
 * Screen for creating or editing a scene, which is a name, an icon and a list of devices with
 * their settings. Saving turns them into a JSON array of alarm-scene configs and sends a create,
 * edit or delete command over the TCP manager, then posts an Activation on EventBus.
 * createViewModel injects the route arguments and picks the view model from isNewScene.
 * initVarAndView binds the scene, onActivityCreated builds the adapter over data, and initDoing
 * asks the view model for details, which arrive in onLoadSceneDetailSuccess. Device, icon, time
 * and action choices arrive through the EventBus subscribers, which tell events apart by their
 * what code.
 */
package com.app.scene.edit.view

import android.databinding.DataBindingUtil
import android.databinding.ObservableArrayList
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import cn.alrevan.imageproxylib.ImageProxy

import com.afollestad.materialdialogs.MaterialDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.scene.R
import com.app.scene._comm.SceneIconFactory
import com.app.scene.bean.Device
import com.app.scene.bean.alarm.AlarmSceConf
import com.app.scene.databinding.SceneLayoutEditBinding
import com.app.scene.edit.view.abs.IEditSceneView
import com.app.scene.edit.view.choice.SceneChoiceHelper
import com.app.scene.edit.viewmodel.EditSceneViewModel
import com.app.scene.edit.viewmodel.NewSceneViewModel
import com.app.scene.edit.viewmodel.abs.BaseSceneDetailViewModel
import com.app.scene.icon.bean.Icon
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.lib.frame.eventbus.Activation
import com.lib.frame.view.BaseFragment
import com.lib.frame.view.changer.transform.ChangeConfig
import com.lib.frame.view.dialog.LoadingDialog
import com.lib.hope.bean.control.Scene
import com.lib.kotlinex.extension.toast
import com.lib.tcp.MinaTcpManager
import com.lib.utils.app.NetWorkUtil
import com.lib.utils.print.L
import com.alrevan.hopelauncher.lib.network.bean.entry.scene.SceneInfoObj


import kotlin.jvm.JvmField

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc 编辑场景页面
 */
@Route(path = "/scene/edit_scene_fragment")
class EditSceneFragment : BaseFragment<IEditSceneView, BaseSceneDetailViewModel>(), IEditSceneView {


    /**
     * Assigned in onActivityCreated, so onLoadSceneDetailSuccess, the subscribers and the
     * delete-mode branch of checkEmptyViewVisible need that to have run first.
     */
    private lateinit var adapter: EditSceneDeviceAdapter
    /**
     * Flipped by the edit icon and forced back to false when the list becomes empty.
     */
    var isDeleteMode = false
    /**
     * Filled by ARouter.inject in createViewModel, and decides the view model, toolbar title, menu
     * and save path.
     */
    @Autowired
    @JvmField
    var isNewScene = false
    /**
     * Starts from the loaded scene and is replaced by the icon picker. It is sent with create or
     * edit and copied to scene.sceneIcon after an edit.
     */
    var sceIconId = 0
    /**
     * Backing list handed to the adapter. onChoiceDevice writes into it by position.
     */
    val data = ObservableArrayList<Device>()
    val REQUEST_CHOICE_DEVICE = 129
    val RESULT_CHOIOCE_DEVICE = 145
    private val TAG = "Z-EditSceneFragment"
    /**
     * Devices removed or replaced in the list. On an edit save each is sent with OPERATE_DEL, and
     * devices added again are taken back out in onAddDevices.
     */
    val delDevices = ArrayList<Device>() //待删除设备列表

    override fun showProgressDialog() {
        LoadingDialog.show(activity!!)
    }

    override fun dismissProgressDialog() {
        LoadingDialog.dismiss()
    }

    /**
     * Failure is only logged: the list and icon keep their current state.
     */
    override fun onLoadSceneDetailFailed(error: Throwable?) {
        Log.i("Z-AAAA", "onLoadSceneDetailFailed error:${error?.message}")
    }

    override fun onLoadSceneDetailSuccess(sceneInfoObj: SceneInfoObj, devices: ArrayList<Device>) {
        Log.i("Z-AAAA", "onLoadSceneDetail scenInfoObj:${Gson().toJson(sceneInfoObj)} devices:${Gson().toJson(devices)}")
        // The loaded icon id replaces the current one, and setNewDate replaces the adapter's whole
        // list with the loaded devices.
        sceIconId=sceneInfoObj.sceneIcon;

        ImageProxy.with(this).load(SceneIconFactory.createIcon(sceIconId).thumbnailDrawable).into(requireView().findViewById(R.id.img_thumbnail))
        adapter.setNewDate(devices)



        // Checks the adapter's dataset rather than data, so the empty view follows what the
        // adapter now holds.
        checkEmptyViewVisible(adapter.dataset)
    }


    @JvmField
    @Autowired
    var scene: Scene = Scene();//场景信息

    /**
     * 创建所使用的[mViewModel]
     */
    override fun createViewModel(): BaseSceneDetailViewModel {
        // Injection comes before reading isNewScene, so the route's value decides which view model
        // is built.
        ARouter.getInstance().inject(this)
        return if (isNewScene) {
            NewSceneViewModel()
        } else {
            EditSceneViewModel()
        }

    }

    override fun initVarAndView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var binding = DataBindingUtil.inflate<SceneLayoutEditBinding>(inflater, R.layout.scene_layout_edit, container, false)
        // Title and, further down, the menu and save command all branch on the same isNewScene
        // flag.
        initToolbar(if (isNewScene) "新建情景" else "编辑情景", true)
        if (scene == null) {
            scene = Scene()
        }
        // The layout binds directly to this Scene instance, so later changes to it, such as the
        // sceneIcon set after an edit, go to the same object.
        binding.scene = scene
        initEventBus()
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        if (isNewScene) {
            inflater?.inflate(R.menu.scene_menu_new_scene, menu)
        } else {
            inflater?.inflate(R.menu.scene_menu_edit, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.menu_del_scene) {
            // Deletion needs a confirmation and a network connection. Without a network it only
            // toasts and stays on the screen.
            MaterialDialog.Builder(context!!).title("提示")
                .content("是否删除此场景？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive { dialog, which ->
                    if (!NetWorkUtil.isNetworkConnected(activity)) {
                        toast(R.string.scene_network_error)
                    } else {
                        // The scene id is sent as a string. The Activation then carries the same
                        // scene to listeners before the screen closes.
                        MinaTcpManager.getInstance().delScene(scene.sceneId.toString())
                        EventBus.getDefault().post(Activation(9006, scene))
                        onBackPressed()
                    }

                }.show()

            // Consumes the item so the superclass does not handle the delete again.
            return true;
        } else if (item?.itemId == R.id.menu_save_scene) {
            // Checks run in order: name, then devices, then network. The first failure toasts and
            // returns true without sending anything.
            var sceName = requireView().findViewById<EditText>(R.id.edit_scene_name).text.toString()
            var devices = adapter.dataset

            if (sceName.isEmpty()) {
                toast("情景名称不能为空!")
                return true
            }

            if (devices == null || devices.isEmpty()) {
                toast("设备不能为空!")
                return true
            }

            if (!NetWorkUtil.isNetworkConnected(activity)) {
                toast(R.string.scene_network_error)
                return true
            }

            // For each device, an existing AlarmSceConf is reused and changed in place, otherwise
            // a blank one is made. The device id is written into it before it is added.
            var sceConfArray = JsonArray()
            devices.forEach {
                var alarmSceConf: AlarmSceConf
                if (it.sceConf is AlarmSceConf) {
                    alarmSceConf = it.sceConf as AlarmSceConf
                } else {
                    alarmSceConf = AlarmSceConf()
                }
                alarmSceConf.setDevIdLong(it.deviceId)
                sceConfArray?.add(alarmSceConf?.toJsonObject())
            }
            L.i(TAG, "sceName:${sceName} sceIconId:${sceIconId} devices:${devices}")
            // A new scene is created from the current list only. An edit also appends delete
            // entries for removed devices.
            if (isNewScene) {
                MinaTcpManager.getInstance().createScene(sceName, sceIconId, sceConfArray)
                EventBus.getDefault().post(Activation(9004, scene))
            } else {

                if (delDevices.isNotEmpty()) {

                    delDevices.forEach {
                        var alarmSceConf: AlarmSceConf
                        // Each removed device's own config gets its id and the delete operation.
                        // Example: list [A, B] with C removed gives the array [A, B, C marked
                        // delete].
                        alarmSceConf = it.sceConf as AlarmSceConf
                        alarmSceConf.setDevIdLong(it.deviceId)
                        alarmSceConf.setOperate(AlarmSceConf.OPERATE_DEL)//删除场景设备的设置
                        sceConfArray?.add(alarmSceConf?.toJsonObject())
                    }
                }

                MinaTcpManager.getInstance()
                    .editScene(scene.sceneId, sceName, sceIconId, sceConfArray)
                // The new icon is copied onto the scene before posting, so listeners get the
                // updated object.
                scene.sceneIcon = sceIconId
                EventBus.getDefault().post(Activation(9005, scene))
            }


            // After a successful save the screen closes, and control still falls through to the
            // superclass call below.
            onBackPressed()

        }
        // Reached for the save item and any item not handled above. Only the delete branch returns
        // true on its own.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // data is still empty at this point, so the device list group starts hidden.
        checkEmptyViewVisible(data)

        requireView().findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(activity)
        adapter = EditSceneDeviceAdapter(activity, data)

        adapter.setOnItemClickListener(EditSceneItemClickListener(this))

        // In delete mode the icon closes all swiped rows. Otherwise it opens each row by index,
        // and the flag is then flipped.
        requireView().findViewById<ImageView>(R.id.img_edit_scene).setOnClickListener {
            if (isDeleteMode) {
                adapter.closeAllItems();
            } else {
                for (i in 0..data.size) {
                    adapter.openItem(i)
                }
            }
            isDeleteMode = !isDeleteMode
        }


        requireView().findViewById<RecyclerView>(R.id.list).adapter = adapter

        requireView().findViewById<LinearLayout>(R.id.layout_add_device).setOnClickListener {
            // Opens the device chooser route with only the activity as context. No extras are
            // passed.
            ARouter.getInstance().build("/scene/choice_device").navigation(activity)
        }
        requireView().findViewById<LinearLayout>(R.id.layout_scene_icon).setOnClickListener {
            // Opens the icon route the same way.
            ARouter.getInstance().build("/scene/icon")
                .navigation(activity)
        }

    }

    /**
     * 将指定位置的设备加入待删除列表
     * @param mDataset
     * @param deleteIndex
     */
    fun addDeviceToDelList(mDataset: ArrayList<Device>, deleteIndex: Int) {
        // contains uses Device equality, so the same device is never listed twice for deletion.
        if (!delDevices.contains(mDataset.get(deleteIndex))) {
            delDevices.add(mDataset.get(deleteIndex))
        }
    }

    /**
     * 跳转页面,并传递设备信息
     * @param uri 跳转的目的路由
     * @param device 要传递的设备信息
     */
    fun changeFragmentByUriWithDevice(uri: String, device: Device) {
        // The route result is used only if it is not null. It is then cast to Fragment and shown
        // with the back-cache animation.
        val fragment = ARouter.getInstance().build(uri).withSerializable("device", device)
            .navigation(activity)
        if (fragment != null) {
            changeFragmentByActivity(fragment as Fragment, ChangeConfig.BACK_CACHE_ANIM)
        }
    }

    /**
     * 检测设备列表是否为空
     * @param mDataset
     */
    fun checkEmptyViewVisible(mDataset: ArrayList<Device>) {
        // An empty list hides the group and also leaves delete mode, closing any open rows through
        // the adapter.
        if (mDataset.size == 0) {
            requireView().findViewById<LinearLayout>(R.id.layout_device_list_group).visibility = View.GONE
            if (isDeleteMode) {
                isDeleteMode = false
                adapter.closeAllItems()
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.layout_device_list_group).visibility = View.VISIBLE
        }
    }

    /**
     * 初始化数据后的处理
     */
    override fun initDoing() {
        super.initDoing()
        // Loads by the scene's id. The result comes back through onLoadSceneDetailSuccess or
        // onLoadSceneDetailFailed.
        mViewModel.loadSceneDetail(scene.sceneId)
    }


    /**
     * 接收eventbus消息
     * 选中设备
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddDevices(activation: Activation<Device>) {
        L.i(TAG, "onAddDevices1")
        // All Activation subscribers share one erased event class, so each of them receives every
        // Activation and keeps only its own what code.
        if (activation.getWhat() === 5) {
            L.i(TAG, "onAddDevices2")
            var newDevs = activation.obj1 as ArrayList<Device>
            if (newDevs.size > 0) {
                adapter.addAll(newDevs)
                // A device added again is dropped from delDevices. Example: remove B and then add
                // B back, and B is not deleted on save.
                delDevices.removeAll(newDevs)
                checkEmptyViewVisible(adapter.dataset)
            }
        }
    }

    /**
     * 接收eventbus消息
     * 修改设备
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChoiceDevice(activation: Activation<Device>) {
        L.i(TAG, "onChoiceDevice1")
        if (activation.getWhat() === 7) {
            L.i(TAG, "onChoiceDevice2")
            // arg1 carries the replaced row's position as text. parseInt throws if it is not a
            // number.
            var oldPos = Integer.parseInt(activation.getArg1())
            var newDevs = activation.obj1 as ArrayList<Device>
            if (newDevs.size > 0) {
                //只会选择其中的一个设备
                var newDev = newDevs[0]
                // Only a position inside the list is used. Example: with 3 rows and oldPos 1, the
                // old device goes to delDevices, row 1 gets the first chosen device, and only that
                // row is redrawn.
                if (data.size > oldPos) {
                    addDeviceToDelList(data, oldPos)
                    data.set(oldPos, newDev)
                    adapter.notifyItemChanged(oldPos)
                }
            }
        }
    }

    /**
     * 接收eventbus消息
     * 修改图标
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChoiceIcon(activation: Activation<Icon>) {
        L.i(TAG, "onChoiceIcon1")
        if (activation.getWhat() === 6) {
            L.i(TAG, "onChoiceIcon2")
            // The chosen icon's id is kept for the save, and its thumbnail is shown at once.
            var icon = activation.obj1 as Icon
            sceIconId = icon.id;
            ImageProxy.with(this).load(icon.thumbnailDrawable).into(requireView().findViewById(R.id.img_thumbnail))
        }
    }

    /**
     * 接收eventbus消息
     * 修改时间等消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeTime(activation: Activation<Device>) {
        L.i(TAG, "onChangeTime")
        if (activation.getWhat() === SceneChoiceHelper.WHAT_TIME_CHANGED) {
            var device = activation.obj1 as Device
            Log.i(TAG, "onChangeTime device:${device.toString()}");
            // Redraws only the first row equal to the posted device. If none matches, nothing
            // changes.
            for (index in 0 until adapter.dataset.size) {
                if (adapter.dataset.get(index) == device) {
                    adapter.notifyItemChanged(index)
                    break
                }
            }
        }

    }

    /**
     * 接收eventbus消息
     * 当设备选中某个状态的时候:主要用于执行动作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChoiceActionFinish(activation: Activation<Device>) {
        L.i(TAG, "onChoiceActionFinish")
        if (activation.getWhat() === SceneChoiceHelper.WHAT_ACTION_CHOSEN) {
            var device = activation.obj1 as Device
            Log.i(TAG, "onChangeTime device:${device.toString()}");

            // Same search as onChangeTime: the first equal row is redrawn and the loop stops.
            for (index in 0 until adapter.dataset.size) {
                if (adapter.dataset.get(index) == device) {
                    adapter.notifyItemChanged(index)
                    break
                }
            }
        }

    }
}
