/*
 * Runs a change-password screen. Each of the three password fields feeds its text changes through
 * a throttled Observable that re-checks whether all three fields are filled and stores the result
 * in the view model's valid flag. onClick handles every tap by view id: the confirm button
 * validates the input, Base64-encodes the token and both passwords into a ModifyPasswdBean and
 * posts it, while other buttons clear a field, toggle plaintext or open the forget-password route.
 * The three visibility flags hold toggle state between taps, and initEvent reads mBinding, so
 * initVarAndView must have run first.
 */
package com.app.settings.passwd

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.settings.R
import com.app.settings.databinding.SettingsLayoutModifyPwdBinding
import com.app.settings.viewmodel.ModifyPwdVIewModel
import com.lib.frame.model.BaseModel
import com.lib.frame.view.BaseActivity
import com.lib.utils.login.LoginService
import com.lib.utils.print.T
import com.lib.utils.validate.RegexUtil
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.bean.entry.ModifyPasswdBean
import com.alrevan.hopelauncher.lib.network.utils.Base64Util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import android.databinding.DataBindingUtil

@Route(path = "/settings/modify_pwd")
class ModifyPasswd : BaseActivity<BaseModel, ModifyPwdVIewModel>() {
    /**
     * Each flag records whether its field is currently shown as plaintext; onClick flips it, then
     * applies it through showContentVisble.
     */
    var isOldVisible = false
    var isNewVisible = false
    var isConfirmVisible = false

    override fun createViewModel(): ModifyPwdVIewModel {
       return  ModifyPwdVIewModel()
    }

    override fun initVarAndView(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView<SettingsLayoutModifyPwdBinding>(this, R.layout.settings_layout_modify_pwd)
        initToolbar(R.string.settings_modify_pwd_title, true)
        mBinding.modifyPwdViewModel = mViewModel
    }

    lateinit var textChangeListen: TextWatcher
    override fun initEvent() {
        super.initEvent()
        // Registers a TextWatcher inside Observable.create. Each edit updates the delete button at
        // once and pushes the text, and throttleLast passes on only the latest value in each
        // one-second window, so typing "abc" quickly triggers one validation. The emitted string
        // is ignored because valideModifyPwd rereads all three fields.
        Observable.create<String> { e ->
            mBinding.editOldPwd.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    mViewModel.showVisible(mBinding.imgbtOldDelete, s.toString().isNotEmpty())
                    e.onNext(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }.throttleLast(1, TimeUnit.SECONDS).subscribe({
            valideModifyPwd()
        }, { throwable -> throwable.printStackTrace() })
        // Same pipeline as the old-password field, driving the new-password delete button.
        Observable.create<String> { e ->
            mBinding.editNewPwd.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    mViewModel.showVisible(mBinding.imgbtNewDelete, s.toString().isNotEmpty())
                    e.onNext(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }.throttleLast(1, TimeUnit.SECONDS).subscribe({
            valideModifyPwd()
        }, { throwable -> throwable.printStackTrace() })
        // Same pipeline again, driving the confirm-field delete button.
        Observable.create<String> { e ->
            mBinding.editNewPwdConfirm
                    .addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            mViewModel.showVisible(mBinding.imgbtConfrimDelete, s.toString().isNotEmpty())
                            e.onNext(s.toString())
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    })
        }.throttleLast(1, TimeUnit.SECONDS).subscribe({
            valideModifyPwd()
        }, { throwable -> throwable.printStackTrace() })
    }


    /**
     * Assigned only in initVarAndView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: SettingsLayoutModifyPwdBinding


    /**
     * Dispatches by the tapped view's id; ids not listed fall through to the empty else branch.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.button_pwd_modify_confirm -> {
                //确认修改
                val oldPwd = mBinding.editOldPwd.text.toString()
                val newPwd = mBinding.editNewPwd.text.toString()
                val newConfirm = mBinding.editNewPwdConfirm.text.toString()
                // The checks run in a fixed order and the first one that fails picks the toast: an
                // empty field, then a format rejected by RegexUtil, then old equal to new, then
                // new differing from confirm.
                if (!TextUtils.isEmpty(oldPwd) && !TextUtils.isEmpty(newPwd)
                        && !TextUtils.isEmpty(newConfirm)) {
                    if (RegexUtil.checkLocalPassWord(oldPwd) && RegexUtil.checkLocalPassWord(newPwd)
                            && RegexUtil.checkLocalPassWord(newConfirm)) {
                        // For example, old "abc123" and new "abc123" is rejected here, before the
                        // confirm field is compared, even if confirm also matches.
                        if (oldPwd == newPwd) {
                            T.show("原密码与新密码不能相同")
                            return
                        } else if (newPwd == newConfirm) {
                            //新密码两次输入一致
                            val token = LoginService.getInstance().token
                            // The token and both passwords are Base64-encoded separately, and the
                            // bean takes them in the order old, new, token.
                            val tokenId=Base64Util.encode(token)
                            val pwdOld=Base64Util.encode(oldPwd)
                            val pwdNew=Base64Util.encode(newPwd)
                            val passwdBean=ModifyPasswdBean( pwdOld,pwdNew,tokenId)

                            val options = ParamsCreator
                                    .generateRequestBodyParams(passwdBean)

                            // The request runs on the io scheduler and the result is observed on
                            // the main thread, so finish and the toasts run on the UI thread.
                            NetFacade.getInstance().provideDefaultService(true)
                                    .modifyPasswd(options)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.io())
                                    .subscribe({res ->
                                        if (res.code == 100000) {
                                            // Only response code 100000 closes the screen; any
                                            // other code shows the server's message and leaves the
                                            // fields as typed.
                                            finish()
                                            T.show(R.string.settings_modify_pwd_success)
                                        } else {
                                            T.show(res.message)
                                        }
                                    }, { throwable ->
                                        throwable.printStackTrace()
                                        // Falls back to the throwable's toString when it has no
                                        // message, so the toast never receives null.
                                        T.show(throwable.message ?: throwable.toString())
                                    }) {}
                        } else if (newPwd != newConfirm) {
                            // Reached whenever new and confirm differ after the earlier checks
                            // have passed.
                            T.show(R.string.settings_modify_pwd_same_tips)
                        }
                    } else {
                        T.show(R.string.settings_modify_pwd_tips)
                    }
                } else {
                    T.show(R.string.settings_modify_pwd_empty)
                }
            }

            R.id.button_forget_pwd -> {
                //忘记密码
                ARouter.getInstance().build("/login/forget").navigation()
            }

            // Clearing a field fires its afterTextChanged, which hides the delete button and
            // queues a throttled validation that clears the valid flag.
            R.id.imgbt_confrim_delete -> {
                //清空确认密码
                mBinding.editNewPwdConfirm.setText("")
            }
            R.id.imgbt_new_delete -> {
                //清空新密码
                mBinding.editNewPwd.setText("")
            }
            R.id.imgbt_old_delete -> {
                //清空原密码
                mBinding.editOldPwd.setText("")
            }
            // Flips the flag, mirrors it into the button's selected state and then swaps the
            // field's transformation to match.
            R.id.imgbt_old_visible -> {
                //旧密码显示隐藏
                isOldVisible = !isOldVisible
                mBinding.imgbtOldVisible.setSelected(isOldVisible)
                showContentVisble(mBinding.editOldPwd, isOldVisible)
            }
            R.id.imgbt_new_visible -> {
                //新密码显示隐藏
                isNewVisible = !isNewVisible
                mBinding.imgbtNewVisible.setSelected(isNewVisible)
                showContentVisble(mBinding.editNewPwd, isNewVisible)

            }
            R.id.imgbt_confrim_visible -> {
                //新密码确认显示隐藏
                isConfirmVisible = !isConfirmVisible
                mBinding.imgbtConfrimVisible.setSelected(isConfirmVisible)
                showContentVisble(mBinding.editNewPwdConfirm, isConfirmVisible)

            }
            else -> {
            }
        }
    }

    /**
     * 输入框内容明文密文显示隐藏
     */
    fun showContentVisble(edit: EditText, visible: Boolean) {
        // HideReturnsTransformationMethod shows the characters as typed, while
        // PasswordTransformationMethod masks them.
        if (visible) {
            edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
        } else {
            edit.setTransformationMethod(PasswordTransformationMethod.getInstance())
        }
    }

    fun valideModifyPwd() {
        val textOld = mBinding.editOldPwd.text
        val textNew = mBinding.editNewPwd.text
        val textNewConfirm = mBinding.editNewPwdConfirm.text
        // Checks only that all three fields are non-empty; format, difference and match are
        // checked only when the confirm button is tapped.
        mViewModel.isModifyPwdValid().set(!textOld.isNullOrEmpty() && !textNew.isNullOrEmpty() && !textNewConfirm.isNullOrEmpty())
    }
}
