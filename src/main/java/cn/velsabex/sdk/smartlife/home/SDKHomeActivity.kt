/*
 * Runs the home screen: bottom navigation swaps routed fragments into one container and retitles
 * the toolbar, while toolbar menu items open the scanner or the message page. A scan started with
 * a request code returns through onActivityResult. The scanned string is parsed as JSON into a
 * device record, given the Base64-encoded login token, and sent to the bind service on an IO
 * thread. A successful bind opens the binding result page and posts an EventBus event. A new
 * intent carrying login_out relaunches this route and finishes the current instance.
 */
package cn.velsabex.sdk.smartlife.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.design.widget.AppBarLayout
import android.support.design.widget.BottomNavigationView
import android.support.v4.app.Fragment
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import cn.velsabex.sdk.smartlife.R

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.gyf.barlibrary.ImmersionBar
import com.lib.frame.eventbus.Activation
import com.lib.frame.view.simple.BaseSimpleFragmentActivity
import com.lib.hope.bean.device.TabletDeviceInfo
import com.lib.utils.login.LoginService
import com.lib.utils.print.L
import com.lib.utils.print.T
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.utils.Base64Util

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

@Route(path = "/app/home")
class SDKHomeActivity : BaseSimpleFragmentActivity() {
    /**
     * The request code and the result code must both match in onActivityResult before a scan
     * result is handled; any other pair only reaches super.
     */
    private val REQUEST_CODE_QR_SCAN: Int = 0xF1
    private val RESULT_CODE_QR_SCAN: Int = 0xA1

    /**
     * Keeps the most recent scan string, overwritten on each accepted result.
     */
    var qrResult: String = ""


    fun getREQUEST_CODE_QR_SCAN(): Int {
        return REQUEST_CODE_QR_SCAN
    }

    fun getRESULT_CODE_QR_SCAN():Int{
        return RESULT_CODE_QR_SCAN
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent yields null, which fails the true == check below, so nothing happens.
        var loginOut : Boolean? = intent?.getBooleanExtra("login_out",false)

        L.i("onNewIntent login_out:"+loginOut);
        if(true == loginOut){
            // Navigates to this same route with login_out set, then finishes the current instance
            // 500 ms later on the main looper.
            ARouter.getInstance().build("/app/home").withBoolean("login_out",true).navigation(this@SDKHomeActivity)
            Handler(Looper.getMainLooper()).postDelayed({
                kotlin.run {this@SDKHomeActivity.finish()}
            },500)
        }

    }

    override fun initVarAndView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_sdk_home)

        initToolbar(R.string.app_name, false)

        // Pushes the title bar down by the status bar height, but only when its layout params
        // support margins.
        val lpTitle = findViewById<FrameLayout>(R.id.layout_title).layoutParams
        if(lpTitle is ViewGroup.MarginLayoutParams){
            lpTitle.topMargin = ImmersionBar.getStatusBarHeight(this)
        }

        initEventBus()
    }

    override fun initEvent() {
        super.initEvent()

        findViewById<BottomNavigationView>(R.id.navigation_home).setOnNavigationItemSelectedListener { item ->
                when (item.itemId) {
                    R.id.menu_device -> {
                        switchFragment("/device/device_fragment", R.string.title_device)
                    }
                    R.id.menu_scene -> {
                        switchFragment("/scene/scene_fragment", R.string.title_scene)
                    }
                    R.id.menu_settings -> {
                        switchFragment("/settings/settings_fragment", R.string.title_settings)
                    }

                }
            // Returning true marks the tapped item as selected, even for ids the when block does
            // not handle.
            true
        }
    }

    override fun initDoing() {
        super.initDoing()
        // The device tab is the first fragment shown.
        switchFragment("/device/device_fragment", R.string.title_device)
    }

    private fun switchFragment(path: String, titleRes: Int) {
        // If the route resolves to nothing, the cast gives null and the current fragment and title
        // stay unchanged.
        val fragment = ARouter.getInstance().build(path).navigation() as Fragment?
        if (fragment != null) {
            changeFragment(fragment, R.id.layout_home_container, false, true)
            // The device tab gets an empty title. Every other tab first stops nested scrolling of
            // the app bar on API 21 and above, then sets its title.
            if (R.string.title_device == titleRes) {
                initToolbar("", false)
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    findViewById<AppBarLayout>(R.id.appbar_layout).stopNestedScroll()
                }
                initToolbar(titleRes, false)
            }
        }
    }

    override fun initToolbar(title: Int, displayHomeEnable: Boolean): View {
        return initToolbar(this.getString(title), displayHomeEnable)
    }

    override fun initToolbar(title: String, displayHomeEnable: Boolean): View {
        val view = super.initToolbar(title, displayHomeEnable)
        (findViewById<View>(R.id.title) as TextView).text = title
        return view
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {


        val itemId = item?.itemId
        if (itemId == R.id.menu_device_scan) {
            val view: View = window.decorView
            naviToAddDevice(view)
        } else if (itemId == R.id.menu_device_message) {
            naviToMessage()
        }
        // Both menu branches fall through to super, so the returned value is always the base
        // class's.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Passing REQUEST_CODE_QR_SCAN is what routes the scanner's answer back to onActivityResult.
     */
    fun naviToAddDevice(v: View){
        ARouter.getInstance()
                .build("/zxing/add_device")
                .navigation(this, REQUEST_CODE_QR_SCAN)
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_CODE_QR_SCAN && requestCode == REQUEST_CODE_QR_SCAN ) {
            // The !! throws if the intent or the qr_scan_result extra is missing even though both
            // codes matched.
            qrResult = data?.getStringExtra("qr_scan_result")!!
            L.d("QrBind", "qrResult $qrResult")
            bindDevice(qrResult)
        }
    }

    fun bindDevice(qrString: String){

        try {
            val gson = Gson()
            // A string Gson cannot parse is reported by the error toast in the catch block below.
            val deviceInfo = gson.fromJson(qrString, TabletDeviceInfo::class.java)
            deviceInfo.setTokenId(Base64Util.encode(LoginService.getInstance().token))
            Log.d("QrBind", "gson convert success")
            val obj = JSONObject(qrString)
            // A QR without a uuid key is bound at once. One with a non-empty uuid is bound only in
            // SDK or debug mode. A uuid key that is empty or null binds nothing.
            if(!obj.has("uuid")){
                bindHopeDevice(deviceInfo)
            } else if(!deviceInfo.uuid.isNullOrEmpty()){
                Log.d("QrBind", "gson convert success")
                if(LoginService.getInstance().isSDKMode || LoginService.getInstance().isDebug){
                    bindHopeDevice(deviceInfo)
                }
            }

        } catch (ex: JsonSyntaxException) {
            T.show("错误二维码")
        }
    }

    private fun bindHopeDevice(deviceInfo: TabletDeviceInfo){
        Log.d("QrBind", "bindHopeDevice")
        val params = ParamsCreator.generateRequestBodyParams(deviceInfo)
        NetFacade.getInstance().provideDefaultService(true).bindDevice(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // Code 100000 with a result object counts as success. Code 200025 is ignored
                    // silently. Any other code calls unbindDevice and shows the server's message.
                    if (it.code == 100000 && it.`object` != null) {
                        val result = it.`object`

                        // Open the binding result page
                        ARouter.getInstance()
                                .build("/device/binding_result")
                                .withLong("deviceId", result.refrenceId)
                                .navigation()
                        // Posts Activation code 10 after the result page has been opened.
                        EventBus.getDefault().post(Activation<Any>(10))
                    } else if (it.code != 200025){
                        unbindDevice(deviceInfo.uuid ?: "")
                        T.show(it.message)
                    }
                }, {
                    // A network error also calls unbindDevice, using an empty string when uuid is
                    // null, and logs the error.
                    unbindDevice(deviceInfo.uuid ?: "")
                    L.i("Z-Net", "error:$it")
                }, {})
    }

    private fun unbindDevice(uuid: String){
    }
    fun naviToMessage(){
        // Opened without a request code, so no result comes back here.
        ARouter.getInstance().build("/settings/message").navigation()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Activation<*>) {
        // Only Activation code 1 is handled. Its obj1 must be a View, or the cast throws.
        if (event.compare(1)) {
            addView(event.obj1 as View)
        }
    }

    private fun addView(view: View){
        val mLayoutToolbar = findViewById<View>(R.id.layout_toolbar) as ViewGroup

        mLayoutToolbar?.addView(view)
    }
}
