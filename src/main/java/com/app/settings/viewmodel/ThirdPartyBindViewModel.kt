/*
 * Loads the account's third-party login bindings and exposes them as item view models for a bound
 * list. loadThirdInfo posts the token, and on result code 100000 replaces thirdPartInfos with one
 * ThirdPartyItemViewModel per returned UnionBindInfo. thirdInfoBinding gives each row the same
 * layout with itemInfoClick attached, and a tap routes by bind state: bound entries open the
 * detail route, unbound ones open the login route.
 */
package com.app.settings.viewmodel

import android.databinding.ObservableArrayList
import android.databinding.ObservableList
import android.util.Log

import com.alibaba.android.arouter.launcher.ARouter
import com.app.settings.BR
import com.app.settings.R
import com.app.settings.model.ThirdPartBindModel
import com.google.gson.JsonObject
import com.lib.frame.viewmodel.BaseViewModel
import com.lib.utils.login.LoginService
import com.alrevan.hopelauncher.lib.network.NetFacade
import com.alrevan.hopelauncher.lib.network.ParamsCreator
import com.alrevan.hopelauncher.lib.network.bean.response.ListResponse
import com.alrevan.hopelauncher.lib.network.bean.response.UnionBindInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

class ThirdPartyBindViewModel: BaseViewModel<ThirdPartBindModel>() {

    val thirdPartInfos: ObservableList<ThirdPartyItemViewModel> = ObservableArrayList<ThirdPartyItemViewModel>()
    /**
     * Both routes receive the UnionBindInfo as the "bean" object. After starting the login route
     * it calls clearHistory through mViewRef, whose referent must not be null at that point or the
     * !! throws.
     */
    val itemInfoClick: ThirdInfoClick = object:ThirdInfoClick{
        override fun clickInfo(info:UnionBindInfo ) {
            if(info.isBindState){
                ARouter.getInstance().build("/settings/third_info_detail").withObject("bean",info).navigation()
            }else{
                ARouter.getInstance().build("/app/login_enterance").withObject("bean",info).navigation()
                mViewRef.get()!!.clearHistory()
            }
        }

    }
    val  thirdInfoBinding:ItemBinding<ThirdPartyItemViewModel>
    init {
        // Runs for each row; every item gets the same variable and layout, and clearExtras stops
        // the click extra from being added again on each rebind.
        thirdInfoBinding=ItemBinding.of(object :OnItemBind<ThirdPartyItemViewModel>{
            override fun onItemBind(itemBinding: ItemBinding<*>, position: Int, item: ThirdPartyItemViewModel?) {
                itemBinding.clearExtras().set(BR.thirdItemInfo, R.layout.settings_item_third_part_info)
                        .bindExtra(BR.thirdItemClick,itemInfoClick)
            }

        })
    }
    fun loadThirdInfo() {
        Log.d("liming","naviBingAccount")
        val retrofit = NetFacade.getInstance().provideDefaultService(true)
        val queryBean = JsonObject()
        queryBean.addProperty("tokenId",LoginService.getInstance().tokenBase64)
        val queryMap=ParamsCreator.generateRequestBodyParams(queryBean.toString())
        // The query carries only the tokenId.
        val queryThirdInfos = retrofit.queryBindThirdInfos(queryMap)
        queryThirdInfos.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            res: ListResponse<Any, UnionBindInfo> ->
                            if(res.code==100000){
                                val listInfo=res.list
                                // Clearing before adding lets repeated loads replace the rows
                                // instead of appending duplicates.
                                thirdPartInfos.clear()
                                listInfo.forEach {
                                    val infoModel=ThirdPartyItemViewModel(it)
                                    thirdPartInfos.add(infoModel)
                                }
                            }
                        },
                        {
                            // Errors are only printed; the list keeps its previous contents.
                            exp: Throwable ->
                            exp.printStackTrace()
                        },
                        {

                        }
                )

    }

    interface ThirdInfoClick{
        fun clickInfo(info:UnionBindInfo)
    }

}
