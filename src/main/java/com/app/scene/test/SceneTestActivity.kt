/*
 * A debug screen for scene operations: its buttons either build alarm scene configurations or
 * query the scene list over HTTP, then send create, edit, delete, enable or disable commands
 * through the MinaTcpManager singleton. Every query-driven action follows the same path.
 * generateGetScenesParams builds the request, queryScenes runs on the io scheduler, and the
 * success callback either joins the returned rows' reference ids or takes the first row's id
 * before calling the TCP manager. The create and edit builders read the date and time fields when
 * they are called, so the layout must be set before any handler fires. Callbacks run on io
 * threads, so they post toasts back with runOnUiThread.
 */
package com.app.scene.test

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Button
import android.widget.EditText

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.scene.R
import com.app.scene.bean.Device
import com.app.scene.bean.alarm.AlarmSceConf
import com.app.scene.bean.alarm.SystemAlarmList
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lib.frame.view.simple.BaseSimpleActivity
import com.lib.hope.bean.control.SceneMate
import com.lib.kotlinex.extension.toast
import com.lib.tcp.MinaTcpManager
import com.lib.tcp.request.TcpRequestFactory
import com.lib.tcp.utils.ByteUtils
import com.lib.utils.login.LoginService
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.bean.entry.scene.SceneInfo
import com.alrevan.hopelauncher.lib.network.bean.response.RowResponse

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

import okhttp3.RequestBody

@Route(path = "/scene/scene_test")
class SceneTestActivity : BaseSimpleActivity() {

    /**
     * Log tag shared by every query callback in this screen, so one filter captures all success,
     * error and completion lines.
     */
    val TAG: String = "Z-SceneTestActivity"

    val gson = Gson()
    /**
     * Builds a Device that is never kept, and adds weekday annotations in the order 6, 5, 3, 3, 1,
     * including a repeated 3. It then prints whatever generateWeeks makes of that unsorted input
     * to standard output.
     */
    override fun initDoing() {
        super.initDoing()

        val device = Device("Hello")
        device.getSceConf().addWeekAnno(6)
        device.getSceConf().addWeekAnno(5)
        device.getSceConf().addWeekAnno(3)
        device.getSceConf().addWeekAnno(3)
        device.getSceConf().addWeekAnno(1)
        println("device string:" + device.getSceConf().generateWeeks())
    }

    /**
     * Device id used as devIdLong in the edit and create confs that set it, as the target of the
     * next-track request, and as the encoded key in test1.
     */
    private val DEV_ID_A7: Long = 759103926464974848L
    private var date = "20171226"
    private var time = "1100"
    /**
     * The layout must be set first, because every findViewById here and in the scene builders
     * depends on it. Each handler only toasts and delegates, except get-scenes, next-track and
     * delete-all, which do their work inline.
     */
    override fun initVarAndView(savedInstanceState: Bundle?) {
        setContentView(R.layout.scene_activity_scene_test)
        findViewById<Button>(R.id.btn_scene_create).setOnClickListener {
            toast("create")
            createScene11()
        }

        findViewById<Button>(R.id.btn_edit_scene).setOnClickListener {
            toast("edit")
            this.editScene()
        }
        findViewById<Button>(R.id.btn_open_all_scene).setOnClickListener {
            toast("open all")
            openAllScene()
        }
        findViewById<Button>(R.id.btn_close_all_scene).setOnClickListener {
            toast("close scene")
            closeAllScene()
        }
        findViewById<Button>(R.id.btn_del_scene).setOnClickListener {
            toast("delete scene")
            delScene()
        }
        findViewById<Button>(R.id.btn_get_scenes).setOnClickListener {
            val params = this.generateGetScenesParams()
            // Both subscribeOn and observeOn use io, so the logging callbacks run off the main
            // thread. The result is only logged and nothing else happens.
            NetFacade.getInstance().provideDefaultService().queryScenes(params).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    Consumer<RowResponse<SceneInfo>> { sceneInfo -> Log.i(TAG, "sceneInfo:" + sceneInfo) },
                    Consumer<Throwable> { error -> Log.e(TAG, "error:" + error.message) },
                    Action { Log.i(TAG, "queryScenes complete") })
        }


        findViewById<Button>(R.id.btn_create_scene_12).setOnClickListener {
            toast("create scene 12")
            createScene12()
        }

        findViewById<Button>(R.id.btn_create_scene_13).setOnClickListener {
            toast("create scene 13")
            createScene13()
        }

        findViewById<Button>(R.id.btn_next_music).setOnClickListener {
            toast("next music")
            // Sends the next-track request straight over TCP for DEV_ID_A7, with no HTTP query
            // first.
            MinaTcpManager.getInstance().deviceControl(TcpRequestFactory.nextRequest(DEV_ID_A7))
        }

        /**
         * 删除全部场景
         */
        findViewById<Button>(R.id.btn_del_all_scene).setOnClickListener {
            val params = this.generateGetScenesParams()
            NetFacade.getInstance().provideDefaultService().queryScenes(params).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                    Consumer<RowResponse<SceneInfo>> { sceneInfo ->
                        Log.i(TAG, "sceneInfo:" + sceneInfo)
                        // Joins each row's reference id with commas and adds no trailing
                        // separator. Rows with ids 11, 12 and 13 give "11,12,13", and a single row
                        // gives "11". An empty row list gives an empty string, which is still
                        // passed on.
                        val builder = StringBuilder()
                        for (i in 0 until sceneInfo.rows.size) {
                            builder.append(sceneInfo.rows[i].getRefrenceId())
                            if (i < sceneInfo.rows.size - 1) {
                                builder.append(",")
                            }
                        }
                        Log.i(TAG, "sceneIds:" + builder.toString())
                        // The whole joined list goes out in a single delScene call rather than one
                        // call per scene.
                        MinaTcpManager.getInstance().delScene(builder.toString())
                    },
                    Consumer<Throwable> { error -> Log.e(TAG, "error:" + error.message) },
                    Action { Log.i(TAG, "queryScenes complete") })
        }

        findViewById<Button>(R.id.btn_open_scene).setOnClickListener {
            toast("open scene")
            openScene()
        }

        findViewById<Button>(R.id.btn_close_scene).setOnClickListener {
            toast("close scene")
            setFirstSceneEnable(false)
        }

        findViewById<Button>(R.id.btn_edit_scene2).setOnClickListener {
            toast("edit scene")
            editScene2()
        }
    }


    /**
     * Builds the query for page 1 with a page size of 100, then converts the JSON into
     * request-body parts through ParamsCreator. Callers that act on "all" scenes therefore reach
     * at most the first 100 rows.
     */
    fun generateGetScenesParams(): Map<String, RequestBody> {
        val jsonObj = JsonObject()
        jsonObj.addProperty("currentPage", 1)
        jsonObj.addProperty("pageSize", 100)
        var token64: String? = LoginService.getInstance().tokenBase64
        // A null or empty token from LoginService is replaced by the fixed literal below, so
        // tokenId is present in every request.
        if (token64 == null || TextUtils.isEmpty(token64)) {
            token64 = "TOKEN_ID_PLACEHOLDER"
        }
        jsonObj.addProperty("tokenId", token64)
        val params = ParamsCreator.generateRequestBodyParams(jsonObj)
        return params
    }

    /**
     * Queries the scene list and deletes only the first row's scene.
     */
    private fun delScene() {
        val params = this.generateGetScenesParams()
        NetFacade.getInstance().provideDefaultService().queryScenes(params).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                Consumer<RowResponse<SceneInfo>> { sceneInfo ->
                    Log.i(TAG, "sceneInfo:" + sceneInfo)
                    // A null or empty row list toasts on the UI thread and returns from this
                    // lambda only, so no TCP delete is sent.
                    if (sceneInfo.rows == null || sceneInfo.rows.size == 0) {
                        runOnUiThread { toast("scene`s count is 0.") }
                        return@Consumer
                    }
                    val sceneId = sceneInfo.rows[0].getRefrenceId()

                    Log.i(TAG, "sceneIds sceneInfo:" + sceneInfo)

                    // The id's string form is checked for emptiness before it is sent as the
                    // delete argument.
                    if (!TextUtils.isEmpty(sceneId.toString())) {
                        MinaTcpManager.getInstance().delScene(sceneId.toString())
                    }
                },
                Consumer<Throwable> { error -> Log.e(TAG, "error:" + error.message) },
                Action { Log.i(TAG, "queryScenes complete") })
    }

    /**
     * Builds three confs for DEV_ID_A7 with sceId 0, 1 and 2, all with operate 0, bell 1, music
     * "C", rate 2 and the same value sequence. It sends them with flag 1 to one fixed scene id,
     * under a name made unique by generateTime.
     */
    private fun editScene() {
        val sceConfs = JsonArray()
        for (i in 0..2) {
            val conf = AlarmSceConf()
            conf.devIdLong = DEV_ID_A7
            conf.sceType = 0
            conf.sceBell = 1
            conf.sceMus = "C"
            conf.sceRate = 2
            conf.sceValue = "3,2,6,5,1,4,7"
            // Date and time come unvalidated from the text fields at call time, and all three
            // confs get the same values.
            conf.sceDate = findViewById<EditText>(R.id.edit_date).getText().toString()
            conf.sceTime = findViewById<EditText>(R.id.edit_time).getText().toString()
            conf.sceId = i

            conf.operate = 0
            sceConfs.add(conf.toJsonObject())
        }


        MinaTcpManager.getInstance()
            .editScene(774469121801752576L + 24, "情景--" + generateTime(), 1, sceConfs)
    }

    /**
     * Like editScene, but operate follows the loop index, so the confs carry operate 0, 1 and 2.
     * The operate-1 entry is renumbered to sceId 30, so the sceIds sent are 0, 30 and 2.
     */
    private fun editScene2() {
        val sceConfs = JsonArray()
        for (i in 0..2) {
            val conf = AlarmSceConf()
            conf.devIdLong = DEV_ID_A7
            conf.sceType = 0
            conf.sceBell = 1
            conf.sceMus = "C"
            conf.sceRate = 2
            conf.sceValue = "3,2,6,5,1,4,7"
            conf.sceDate = findViewById<EditText>(R.id.edit_date).getText().toString()
            conf.sceTime = findViewById<EditText>(R.id.edit_time).getText().toString()
            conf.sceId = i

            conf.operate = i
            if (conf.operate == 1) {
                conf.sceId = 30
            }
            sceConfs.add(conf.toJsonObject())
            if (i == 2) break
        }


        MinaTcpManager.getInstance()
            .editScene(774469121801752576L + 24, "情景--" + generateTime(), 1, sceConfs)
    }


    /**
     * Formats the current time down to milliseconds as a 17-digit string. Scene names built from
     * it differ whenever two presses are at least a millisecond apart.
     */
    fun generateTime(): String {
        val sdf = SimpleDateFormat("yyyyMMddHHmmssSSS")
        return sdf.format(Date())
    }

    /**
     * Builds three identical confs for DEV_ID_A7 with rate 0 and no sceValue, then creates one
     * scene with flag 0 that holds the whole array.
     */
    private fun createScene11() {
        val devIds = ArrayList<Long>()
        devIds.add(DEV_ID_A7)
        val sceConfs = JsonArray()
        for (i in 0..2) {
            val conf = AlarmSceConf()
            conf.devIdLong = DEV_ID_A7
            conf.sceType = 0
            conf.sceBell = 0
            // Index 3 requires the system alarm list to hold at least four entries; otherwise get
            // throws before anything is sent.
            conf.sceMus = SystemAlarmList.getInstance().getSystemAlarms().get(3)
            conf.sceRate = 0

            conf.sceDate = findViewById<EditText>(R.id.edit_date).getText().toString()
            conf.sceTime = findViewById<EditText>(R.id.edit_time).getText().toString()
            sceConfs.add(conf.toJsonObject())
            if (i == 2) {
                break
            }
        }

        MinaTcpManager.getInstance().createScene("情景--" + generateTime(), 0, sceConfs)
    }

    /**
     * Sends a single JsonObject rather than an array, with no devIdLong set, and puts 11 in the
     * scene name.
     */
    private fun createScene14() {
        val devIds = ArrayList<Long>()
        devIds.add(DEV_ID_A7)
        val conf = AlarmSceConf()
        conf.sceType = 0
        conf.sceBell = 0
        conf.sceMus = SystemAlarmList.getInstance().getSystemAlarms().get(3)
        conf.sceRate = 0

        conf.sceDate = findViewById<EditText>(R.id.edit_date).getText().toString()
        conf.sceTime = findViewById<EditText>(R.id.edit_time).getText().toString()

        MinaTcpManager.getInstance().createScene("情景" + 11 + "--" + generateTime(), 0, conf.toJsonObject())
    }

    /**
     * Creates a scene from one conf with rate 2 and an eight-value sequence, using flag 1 instead
     * of 0.
     */
    private fun createScene12() {
        val devIds = ArrayList<Long>()
        devIds.add(DEV_ID_A7)
        val conf = AlarmSceConf()
        conf.sceType = 0
        conf.sceBell = 0
        // Index 12 requires the system alarm list to hold at least 13 entries.
        conf.sceMus = SystemAlarmList.getInstance().getSystemAlarms().get(12)
        conf.sceRate = 2
        conf.sceValue = "3,5,3,5,6,5,1,4"

        conf.sceDate = findViewById<EditText>(R.id.edit_date).getText().toString()
        conf.sceTime = findViewById<EditText>(R.id.edit_time).getText().toString()

        MinaTcpManager.getInstance().createScene("情景" + 12 + "--" + generateTime(), 1, conf.toJsonObject())
    }

    private fun createScene13() {
        val devIds = ArrayList<Long>()
        devIds.add(DEV_ID_A7)
        val conf = AlarmSceConf()
        conf.sceType = 0
        conf.sceBell = 1
        conf.sceMus = "Hnjnn"
        conf.sceRate = 2
        conf.sceValue = "3,2,6,5,1,4,7"
        conf.sceDate = findViewById<EditText>(R.id.edit_date).getText().toString()
        conf.sceTime = findViewById<EditText>(R.id.edit_time).getText().toString()
    }

    private fun openScene() {
        setFirstSceneEnable(true)
    }

    private fun openAllScene() {
        setAllSceneEnable(true)
    }

    /**
     * Uses the same comma joining as delete-all. The open flag is passed through unchanged, so
     * true enables and false disables every listed id in one setSceneEnable call.
     */
    private fun setAllSceneEnable(open: Boolean) {
        val params = this.generateGetScenesParams()
        NetFacade.getInstance().provideDefaultService().queryScenes(params).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                Consumer<RowResponse<SceneInfo>> { sceneInfo ->
                    Log.i(TAG, "sceneInfo:" + sceneInfo)
                    val builder = StringBuilder()
                    for (i in 0 until sceneInfo.rows.size) {
                        builder.append(sceneInfo.rows[i].getRefrenceId())
                        if (i < sceneInfo.rows.size - 1) {
                            builder.append(",")
                        }
                    }
                    Log.i(TAG, "sceneIds:" + builder.toString())
                    MinaTcpManager.getInstance().setSceneEnable(open, builder.toString())
                },
                Consumer<Throwable> { error -> Log.e(TAG, "error:" + error.message) },
                Action { Log.i(TAG, "queryScenes complete") })
    }

    /**
     * Acts only on the first row of the query. The open-scene button passes true and the
     * close-scene button passes false.
     */
    private fun setFirstSceneEnable(open: Boolean) {
        val params = this.generateGetScenesParams()
        NetFacade.getInstance().provideDefaultService().queryScenes(params).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                Consumer<RowResponse<SceneInfo>> { sceneInfo ->
                    Log.i(TAG, "sceneInfo:" + sceneInfo)
                    // With no rows it toasts on the UI thread and leaves the lambda, so
                    // setSceneEnable is not called.
                    if (sceneInfo.rows == null || sceneInfo.rows.size == 0) {
                        runOnUiThread { toast("scene`s count is 0.") }
                        return@Consumer
                    }
                    val sceneId = sceneInfo.rows[0].getRefrenceId()
                    Log.i(TAG, "sceneId:" + sceneId)
                    MinaTcpManager.getInstance().setSceneEnable(open, sceneId.toString())
                },
                Consumer<Throwable> { error -> Log.e(TAG, "error:" + error.message) },
                Action { Log.i(TAG, "queryScenes complete") })
    }

    private fun closeAllScene() {
        setAllSceneEnable(false)
    }

    private fun test2() {
        var gson = Gson()

    }

    /**
     * Builds four SceneMate entries that share the encoded DEV_ID_A7 key, with names 情景1 to 情景4
     * and flags alternating true and false.
     */
    private fun test1() {
        val scenes = ArrayList<SceneMate>()
        scenes.add(SceneMate(ByteUtils.encodePrimary(DEV_ID_A7), "情景1", true))
        scenes.add(SceneMate(ByteUtils.encodePrimary(DEV_ID_A7), "情景2", false))
        scenes.add(SceneMate(ByteUtils.encodePrimary(DEV_ID_A7), "情景3", true))
        scenes.add(SceneMate(ByteUtils.encodePrimary(DEV_ID_A7), "情景4", false))
    }
}
