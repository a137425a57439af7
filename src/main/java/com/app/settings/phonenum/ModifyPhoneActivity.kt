/*
 * Hosts the phone-change steps in one container, starting with the validation step and swapping
 * fragments by ARouter path while updating the toolbar title to match each step.
 */
package com.app.settings.phonenum

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.settings.R
import com.lib.frame.model.BaseModel
import com.lib.frame.view.BaseFragmentActivity
import com.lib.frame.viewmodel.BaseViewModel

@Route(path = "/settins/modify_phonenum")
class ModifyPhoneActivity : BaseFragmentActivity<BaseModel, BaseViewModel<BaseModel>>(){

    override fun initVarAndView(savedInstanceState: Bundle?) {
        setContentView(R.layout.settings_layout_modify_phone)
        switchFragment("/settings/validate_phone",R.string.settings_modify_phonenum_title)
    }

    /**
     * Builds the route and takes the navigation result as a Fragment; a null result leaves the
     * current step and title unchanged, and a non-Fragment result makes the cast throw.
     */
    fun switchFragment(path:String, titleRes:Int){
        (ARouter.getInstance().build(path).navigation() as Fragment?)
                ?.let {
                    changeFragment(it, R.id.layout_home_container, false, true)
            initToolbar(titleRes,true)
        }
    }

    /**
     * The success step's android:onClick="backward" is looked up on this activity; it is handed to
     * the step fragment, which declares it.
     */
    fun backward(view: View) {
        (supportFragmentManager.findFragmentById(R.id.layout_home_container) as? ModifyPhoneSuccess)?.backward(view)
    }
}
