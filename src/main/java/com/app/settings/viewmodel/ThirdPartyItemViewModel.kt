/*
 * Maps one UnionBindInfo to the image, name and bind-state resource ids that a list row displays,
 * fixing them once in the constructor.
 */
package com.app.settings.viewmodel

import android.databinding.ObservableInt

import com.app.settings.R
import com.lib.frame.model.BaseModel
import com.lib.frame.viewmodel.BaseViewModel
import com.alrevan.hopelauncher.lib.network.bean.response.UnionBindInfo

class ThirdPartyItemViewModel(status:UnionBindInfo) : BaseViewModel<BaseModel>(){
    val imgArray= intArrayOf(R.mipmap.logo_weixin_personal_login,R.mipmap.logo_qq_personal_login,R.mipmap.logo_personal_weibo)
    val nameArray= intArrayOf(R.string.settings_binding_union_wx,R.string.settings_binding_union_qq,R.string.settings_binding_union_wb)
    val itemImg: ObservableInt = ObservableInt(0)
    val itemName: ObservableInt= ObservableInt(0)
    val itemBindState:ObservableInt = ObservableInt(0)
    val unionInfo:UnionBindInfo=status

    init {
        // bindType is treated as 1-based: 2 selects index 1, giving logo_qq_personal_login and
        // settings_binding_union_qq. Values outside 1 to 3 throw ArrayIndexOutOfBoundsException.
        itemImg.set(imgArray[status.bindType-1])
        itemName.set(nameArray[status.bindType-1])
        val bindState: Int
        bindState = if(status.isBindState()){
            R.string.settings_binding_union_state_bind
        }else{
            R.string.settings_binding_union_state_unbind
        }
        // Holds a string resource id rather than text.
        itemBindState.set(bindState)
    }
}
