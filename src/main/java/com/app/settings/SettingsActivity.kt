/*
 * Runs the personal-profile settings screen: logout, changing the head image, and changing the
 * birthday, each sent to the server through the same APIService and authenticated with the quoted
 * Base64 token from LoginService. A head image change passes through three activity results in
 * order: gallery pick (request 1) or camera capture (request 2), then a square crop (request 3).
 * The cropped bitmap is written to a fixed file and uploaded as multipart. onResume rebuilds the
 * birthday picker from SettingManager's cached person info, and successful uploads or birthday
 * edits write back into that cache and the view model so the screen reflects the change.
 */
package com.app.settings

import android.Manifest
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.app.Activity
import android.app.ActivityManager
import android.util.Log
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.settings.databinding.SettingsActivitySettingsBinding
import com.app.settings.model.SettingModel
import com.app.settings.viewmodel.SettingEnteranceViewModel
import com.bigkoo.pickerview.TimePickerView
import com.lib.frame.view.BaseActivity
import com.lib.tcp.MinaTcpManager
import com.lib.utils.io.SPUtil
import com.lib.utils.login.LoginService
import com.lib.utils.print.T
import com.alrevan.hopelauncher.lib.network.APIService
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.SettingManager
import com.alrevan.hopelauncher.lib.network.bean.entry.ModifyBirthday
import com.alrevan.hopelauncher.lib.network.bean.entry.UploadBean
import com.alrevan.hopelauncher.lib.network.bean.response.PersonInfoBean
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import me.leefeng.promptlibrary.PromptButton
import me.leefeng.promptlibrary.PromptButtonListener
import me.leefeng.promptlibrary.PromptDialog

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Registered under this ARouter path so other modules can open the screen by route string rather
 * than by class.
 */
@Route(path = "/settings/home")
class SettingsActivity: BaseActivity<SettingModel, SettingEnteranceViewModel>(), SettingModel {

    private lateinit var binding: SettingsActivitySettingsBinding
    private lateinit var rxPermissions: RxPermissions
    val path = "/head/"
    /**
     * Shared file name in the external storage root: savePic writes the cropped bitmap here and
     * the upload in onActivityResult reads the same file back.
     */
    val fileName = "headimg.jpg"
    /**
     * Assigned only from the crop result (request 3) before it is saved and uploaded.
     */
    lateinit var head: Bitmap
    override fun createViewModel(): SettingEnteranceViewModel {
        return SettingEnteranceViewModel()
    }

    var bean: PersonInfoBean = PersonInfoBean()

    /**
     * Created in initVarAndView; logout, the head upload and setUserBirthday all call through it,
     * so none of them may run before initVarAndView.
     */
    lateinit var localRetrofit: APIService
    override fun initVarAndView(savedInstanceState: Bundle?) {
        rxPermissions = RxPermissions(this)
       binding = DataBindingUtil.setContentView(this, R.layout.settings_activity_settings)
        binding.settingViewModel = mViewModel
        // Copies the login mode flags into the bound view model once, at creation, so the layout
        // can show or hide the matching controls.
        binding.settingViewModel.isSDKMode.set(LoginService.getInstance().isSDKMode)
        binding.settingViewModel.isHideLogout.set(LoginService.getInstance().isHideLogout)
        localRetrofit = NetFacade.getInstance().provideDefaultService(true)
        initToolbar("个人资料", true)
    }

    lateinit var promptDialog: PromptDialog

    /**
     * The picker is rebuilt on every resume so its preselected date follows the cached birthday,
     * which setUserBirthday may have changed. showTimePick relies on this having run at least
     * once, because timePick is lateinit.
     */
    override fun onResume() {
        super.onResume()

        val startDate = Calendar.getInstance()
        // The selectable range starts at 1 January 1970 (month 0 is January) and ends at the
        // current moment taken by endDate.
        startDate.set(1970, 0, 1)
        val endDate = Calendar.getInstance()
        var year = 1990
        var month = 0
        var day = 1

        val selectedDate = Calendar.getInstance()

        // With no cached person info or a blank birthday, the preselected date stays at the
        // defaults, 1 January 1990.
        val userBirth = SettingManager.get().getPersonInfo()?.userBirth ?: ""
        if (!userBirth.isNullOrBlank()) {
            // For example, "1985-07-20" splits into ["1985", "07", "20"], giving year 1985, month
            // 6 and day 20.
            val dataArr = userBirth.split("-")
            year = dataArr[0].toInt()
            // stored as "yyyy-MM-dd", Calendar months are zero-based
            month = dataArr[1].toInt() - 1
            day =dataArr[2].toInt()
        }
        selectedDate.set(year, month, day)

        val color = resources.getColor(R.color.colorPrimary)

        // The type array shows only the year, month and day wheels and hides hours, minutes and
        // seconds. Confirming a date sends it straight to setUserBirthday.
        timePick = TimePickerView.Builder(this, TimePickerView.OnTimeSelectListener { date, v ->
            setUserBirthday(date)
        })
            .setRangDate(startDate, endDate)
            .setTitleText(getString(R.string.settings_modify_birthday_title))
            .setContentSize(20)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setOutSideCancelable(false)
            .isCyclic(false)
            .setTextColorCenter(Color.BLACK)
            .setSubmitColor(color)
            .setCancelColor(color)
            .setDate(selectedDate)
            .build()

        // Refreshes the bound profile data from the cache each time the screen returns to the
        // foreground.
        mViewModel.setBean(SettingManager.get().getPersonInfo())

        mViewModel.loadThirdInfo();
    }

    override fun logout(): Unit {
        // The token is wrapped in literal double quotes; a token abc is sent as "abc" including
        // the quote characters. The head upload and birthday change build it the same way.
        val token64: String = "\"" + LoginService.getInstance().tokenBase64 + "\""
        val ops: Map<String, RequestBody> = ParamsCreator.generateRequestBodyParams(token64)
        localRetrofit.logout(ops)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ res ->
                if (res.code != 100000) {
                   Toast.makeText(this, res.message, Toast.LENGTH_SHORT).show()
                }

            },{
                    e -> e.printStackTrace()
            }, {
            })
        // Runs right after subscribing, not inside the callback, so local state is cleared and
        // navigation happens whatever the server answers. A non-100000 code only shows its message
        // as a toast.
        clearInfos()
    }

    fun clearInfos() {
        LoginService.getInstance().logout()
          // Overwrites the stored credentials and third-party login type with empty or zero
          // values.
          SPUtil.putString(this, "token", "");
          SPUtil.putBoolean(this, "hasAccount", false);
          SPUtil.putString(this, "account", "");
          SPUtil.putString(this, "pwd", "");
          SPUtil.putInt(this, "third_type", 0);

        val service = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        Log.d("SettingsLog", " sdk ${Build.VERSION.SDK_INT}")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            service.appTasks.iterator()
        }

        // Stops the TCP connection before returning to the home route, which receives the
        // login_out flag.
        MinaTcpManager.getInstance().tcpStop()
        ARouter.getInstance().build("/app/home").withBoolean("login_out",true).greenChannel().navigation()
    }

    /**
     * The choice sheet appears only after the storage write permission is granted; a denial does
     * nothing.
     */
    override fun showCaptrueDialog() {
        rxPermissions
            .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe({aBoolean ->
                if (aBoolean) {
                    promptDialog = PromptDialog(this@SettingsActivity)
                    val cancel = PromptButton(getString(R.string.settings_captrue_cancel), PromptButtonListener { promptDialog.dismiss() })
                    cancel.setTextColor(R.color.settings_color_sheet_cancel)

                    promptDialog.showAlertSheet("", true, cancel,
                        PromptButton(getString(R.string.settings_captrue_from_pic), PromptButtonListener {
                            // Gallery pick returns with request code 1; onActivityResult then
                            // sends the chosen image's URI to cropPhoto.
                            val intent = Intent(Intent.ACTION_PICK, null)
                            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                            startActivityForResult(intent, 1)
                            promptDialog.dismiss()
                        }),
                        PromptButton(getString(R.string.settings_captrue_from_camera), PromptButtonListener {
                            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE, null)
                            // The camera writes its full image to head.jpg in the external storage
                            // root, and request 2 reads that same path back.
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(File(android.os.Environment.getExternalStorageDirectory(), "head.jpg")))
                            startActivityForResult(cameraIntent, 2)
                            promptDialog.dismiss()
                        }))
                }
            },{ })
    }

    /**
     * Both request 1 and request 2 end in cropPhoto, which starts request 3. Only request 3 saves
     * and uploads, so a head image change always finishes with a crop.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker, camera or crop falls through and nothing is uploaded.
        if (Activity.RESULT_OK == resultCode){
            when(requestCode) {
                1 -> {
                    Log.d("SettingsLog", " picture uri  ${data!!.data}")
                    val uri = data!!.data
                    cropPhoto(uri)
                }
                2 -> {
                    val temp = File(Environment.getExternalStorageDirectory().toString() + "/head.jpg")
                    Log.d("SettingsLog", " capture uri  ${temp.path}")
                    val uri = Uri.fromFile(temp)
                    cropPhoto(uri)
                }
                3 -> {
                    if (data != null) {
                        val extras = data.extras
                        // If the crop result carries no bitmap under the "data" extra, handling
                        // stops here and nothing is uploaded.
                        head = extras?.getParcelable("data") as? Bitmap ?: return
                        if (head != null) {
                            /**
                             * 上传服务器代码
                             */
                            savePic(head)
                            Log.d("SettingsLog", "headImg info $head")
                            val token64: String = "\"" + LoginService.getInstance().tokenBase64 + "\""
                            val upload = UploadBean()
                            upload.tokenId = token64

                            val file = File(Environment.getExternalStorageDirectory(), fileName)

                            val requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file)
                            // The form field name is taken from UploadBean.userHeader, and the
                            // part's file name is headimg.jpg.
                            val body = MultipartBody.Part.createFormData(upload.userHeader, file.name, requestFile)

                            val ops: Map<String, RequestBody> = ParamsCreator.generateRequestBodyParams(upload)

                            localRetrofit.upload(ops, body)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ res ->
                                    if (res.code == 100000) {
                                        T.show(R.string.settings_upload_head_success)
                                        // On code 100000 the returned object is treated as the new
                                        // head image string and written to both the cache and the
                                        // view model.
                                        SettingManager.get().getPersonInfo().userHeader = res.`object` as String
                                        mViewModel.headImg.set(res.`object` as String)
                                    }
                                },{
                                        e -> e.printStackTrace()
                                }, {
                                })
                        }
                    }
                }
                else -> {

                }
            }

        }
    }

    /**
     * Asks the system crop activity for a 1:1 crop scaled to 150 by 150 pixels. With return-data
     * set, the bitmap comes back in the result extras, which request 3 reads, rather than as a
     * file.
     */
    fun cropPhoto(uri: Uri) {
        val cropIntent = Intent("com.android.camera.action.CROP")
        cropIntent.setDataAndType(uri, "image/*")
        cropIntent.putExtra("aspectX", 1)
        cropIntent.putExtra("aspectY", 1)
        cropIntent.putExtra("outputX", 150)
        cropIntent.putExtra("outputY", 150)
        cropIntent.putExtra("return-data", true)
        startActivityForResult(cropIntent, 3)
    }

    /**
     * Writes the bitmap as JPEG at quality 100, overwriting any earlier file. If external storage
     * is not mounted, nothing is written.
     */
    fun savePic(bitmap: Bitmap) {
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state) {
            val file = File(Environment.getExternalStorageDirectory(), fileName)
            Log.d("SettingsLog", "create file info :${file.absolutePath}")
            var out: FileOutputStream? = null
            try {
                out = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    out!!.flush()
                    out.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Formats the chosen date as yyyy-MM-dd, the same form onResume parses. After a successful
     * response it updates the cached birthday and rebinds the view model, so the next resume
     * preselects the new date.
     */
    fun setUserBirthday(date: Date) {
        val token64: String = "\"" + LoginService.getInstance().tokenBase64 + "\""
        val modifyBirth = ModifyBirthday()
        modifyBirth.tokenId = token64
        val format = SimpleDateFormat("yyyy-MM-dd")
        modifyBirth.userBirth = format.format(date)
        Log.d("SettingsLog", "pick ${modifyBirth.userBirth}")
        val ops = ParamsCreator.generateRequestBodyParams(modifyBirth)
        localRetrofit.modifyBirth(ops)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({res ->
                if (res.code == 100000) {
                    T.show(R.string.settings_modify_birthday_success)
                    SettingManager.get().getPersonInfo().userBirth = modifyBirth.userBirth
                    mViewModel.setBean(SettingManager.get().getPersonInfo())
                }

            },{ e -> e.printStackTrace() }, { })
    }

    /**
     * Built in onResume and shown on request from the view model through showTimePick.
     */
    lateinit var timePick: TimePickerView
    override fun showTimePick() {
        timePick.show()
    }
}
