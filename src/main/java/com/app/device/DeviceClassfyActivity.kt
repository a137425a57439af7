/*
 * Shows the device type list and lets the user add a device by scanning a QR code. A scan result
 * arrives in onActivityResult and is passed to bindDevice. bindDevice parses it as JSON and either
 * binds on the app server directly (SDK mode) or first through the Alink repository and then on
 * the server. If the server rejects the binding or the request fails, the device is unbound from
 * Alink again. A successful binding opens the binding-result screen with the returned id.
 */
package com.app.device

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.aliyun.alink.business.alink.ALinkBusinessEx
import com.aliyun.alink.sdk.net.anet.api.AError
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryRequest
import com.aliyun.alink.sdk.net.anet.api.transitorynet.TransitoryResponse
import com.app.device.bean.TabletDeviceInfo
import com.app.device.databinding.DeviceLayoutClassfyActivityBinding
import com.app.device.viewmodel.DeviceClassfyViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.lib.alink.BaseAlinkRepository
import com.lib.frame.model.BaseModel
import com.lib.frame.view.BaseActivity
import com.lib.utils.login.LoginService
import com.lib.utils.print.L
import com.lib.utils.print.T
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.bean.response.BindDeviceSucessResult
import com.alrevan.hopelauncher.lib.network.utils.Base64Util
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

@Route(path = "/device/classfy_device")
class DeviceClassfyActivity : BaseActivity<BaseModel, DeviceClassfyViewModel>() {
    private lateinit var mBinding: DeviceLayoutClassfyActivityBinding
    /**
     * The request code sent with the scanner navigation. RESULT_CODE_QR_SCAN is the result code
     * the scanner has to return, and both must match before a result is handled.
     */
    val REQUEST_CODE_QR_SCAN: Int = 0xf1
    val RESULT_CODE_QR_SCAN: Int = 0xa1
    val INTENT_EXTRA_KEY_QR_SCAN = "qr_scan_result"
    /**
     * Keeps the raw text of the most recent accepted scan.
     */
    var qrResult: String = ""
    override fun createViewModel(): DeviceClassfyViewModel {
        return DeviceClassfyViewModel()
    }

    override fun initVarAndView(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.
                setContentView(this, R.layout.
                        device_layout_classfy_activity) as
                DeviceLayoutClassfyActivityBinding


        initToolbar(R.string.device_classfy_title, true)

        mBinding.items = mViewModel

        mViewModel.loadDeviceTypes()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater?.inflate(R.menu.device_menu_classfy, menu)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Opens the scanner route for a result. The event still reaches super whatever item was
        // chosen.
        if (item?.itemId == R.id.menu_scanning) {
            // 跳转扫一扫界面
            ARouter.getInstance().
                    build("/zxing/add_device").
                    navigation(this,
                            REQUEST_CODE_QR_SCAN)
        }

        return super.onOptionsItemSelected(item)

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * add new device result
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        /**
         * qr scanning device bind
         */
        if ((resultCode == RESULT_CODE_QR_SCAN) && (requestCode == REQUEST_CODE_QR_SCAN)) {

            // If the returned Intent or its extra is missing, this throws and is not caught.
            val result: String = data?.getStringExtra(INTENT_EXTRA_KEY_QR_SCAN) ?: throw NullPointerException()
            qrResult = result

            L.d("devuser", "qrResult " + qrResult)
            bindDevice(qrResult)

        }
    }

    /**
     * The scanned text must be JSON for TabletDeviceInfo. A JsonSyntaxException shows an error
     * toast, and no other exception is caught. The login token is Base64 encoded into tokenId
     * before any request. A null or empty uuid ends the call silently. In SDK mode the Alink step
     * is skipped, otherwise the server binding only starts after Alink reports success.
     */
    fun bindDevice(qrString: String) {
        try {
            val qrInfo: TabletDeviceInfo = Gson().fromJson<TabletDeviceInfo>(qrString,
                    TabletDeviceInfo::class.java)
            qrInfo.tokenId = Base64Util.encode(LoginService.getInstance().token)
            if (qrInfo.uuid.isNullOrEmpty()) return

            if (LoginService.getInstance().isSDKMode()) {
                bindHopeDevice(qrInfo)
            } else {
                BaseAlinkRepository.getInstance().bindDevice(qrInfo.uuid ?: throw NullPointerException(), object : ALinkBusinessEx.IListener {
                    override fun onSuccess(transitoryRequest: TransitoryRequest?, transitoryResponse: TransitoryResponse?) {
                        bindHopeDevice(qrInfo)
                    }

                    override fun onFailed(transitoryRequest: TransitoryRequest?, aError: AError?) {
                        // An Alink failure only logs and shows the error text, and the server is
                        // never contacted.
                        L.d(aError?.msg)

                        T.show(aError?.msg)
                    }
                })
            }

        } catch (ex: JsonSyntaxException) {

            T.show("错误二维码")
        }
    }

    private fun  bindHopeDevice(bean: TabletDeviceInfo) {

        // The bean's fields become multipart RequestBody parts. The request runs on the io
        // scheduler, and its callbacks run on the main thread.
        val params: Map<String, RequestBody> = ParamsCreator.generateRequestBodyParams(bean)
        NetFacade.getInstance().provideDefaultService(true)
                .bindDevice(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(Consumer {

                    // Only code 100000 counts as success. Its object supplies refrenceId, which is
                    // passed to the result screen as "deviceId".
                    if (it.code == 100000) {
                        val result: BindDeviceSucessResult = it.`object` ?: throw TypeCastException("null cannot be cast to non-null type com.alrevan.hopelauncher.lib.network.bean.response.BindDeviceSucessResult")
                        ARouter.getInstance().build("/device/binding_result")
                                .withLong("deviceId", result.refrenceId)
                                .navigation()
                    } else {
                        // server rejected the binding: roll back the alink binding
                        unbindDevice(bean.uuid ?: throw NullPointerException())
                        T.show(it.message as CharSequence)
                    }

                }, Consumer<Throwable> {
                    // A transport error is handled like a rejection: the Alink binding is undone,
                    // and the error is only logged with no message to the user.
                    unbindDevice(bean.uuid ?: throw NullPointerException())
                    L.i("Z-Net", "error:" + it)


                }, Action {

                })
    }

    /**
     * The outcome is only logged. A failed unbind is neither retried nor reported to the user.
     */
    private fun unbindDevice(uuid: String) {
        BaseAlinkRepository.getInstance().unbindDevice(uuid, object : ALinkBusinessEx.IListener {
            override fun onFailed(transitoryRequest: TransitoryRequest?, aError: AError?) {
                L.d(aError?.msg)
            }

            override fun onSuccess(transitoryRequest: TransitoryRequest?, transitoryResponse: TransitoryResponse?) {
                L.d(transitoryResponse?.data.toString())
            }

        })

    }
}
