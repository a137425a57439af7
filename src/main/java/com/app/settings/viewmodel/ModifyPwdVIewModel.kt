/*
 * Holds four bindable flags for the password-change screen, all false at first and exposed through
 * getters so bindings observe the same instances. Nothing here changes them.
 */
package com.app.settings.viewmodel

import android.databinding.ObservableBoolean
import android.view.View
import com.lib.frame.model.BaseModel
import com.lib.frame.viewmodel.BaseViewModel

class ModifyPwdVIewModel : BaseViewModel<BaseModel>(){
    private val isOldVisible = ObservableBoolean(false)
    private val isNewVisible = ObservableBoolean(false)
    private val isConfirmVisible = ObservableBoolean(false)
    private val isModifyPwdValid = ObservableBoolean(false)

    fun isOldVisible(): ObservableBoolean{
        return isOldVisible
    }

    fun isNewVisible(): ObservableBoolean{
        return isNewVisible
    }

    fun isConfirmVisible(): ObservableBoolean{
        return isConfirmVisible
    }

    fun isModifyPwdValid(): ObservableBoolean{
        return isModifyPwdValid
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view also stops taking up layout space.
     */
    fun showVisible(view: View, visible: Boolean){
        if (visible){
            view.visibility = View.VISIBLE
        }else {
            view.visibility = View.GONE
        }
    }
}
