/*
 * Supplies the singer list for SingerFragment. load() hands the network Flowable from SingerModel
 * to the base class, and each row's click goes to the view's navigateToDetailList(). Rows are
 * drawn through SingerAdapter, using the row binding from getItemBinding().
 */
package com.app.localmusic.singer.viewmodel

import android.app.Activity
import com.app.localmusic.BR
import com.app.localmusic.R
import com.app.localmusic.singer.model.SingerModel
import com.app.localmusic.singer.view.ISingerView
import com.app.localmusic.singer.view.SingerAdapter
import com.lib.frame.view.encapsulation.brvah.binding.BaseItemBindingAdapter
import com.lib.frame.view.encapsulation.brvah.binding.BindingViewHolder
import com.lib.frame.view.encapsulation.brvah.binding.BrvahItemBinding
import com.lib.frame.view.encapsulation.brvah.binding.action.BrvahAction1
import com.lib.frame.viewmodel.BaseBindingViewModel
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Singer

class SingerViewModel(val activity: Activity) : BaseBindingViewModel<ISingerView, Singer>() {

    private val model: SingerModel = SingerModel()

    override fun load() {
        val single = model.loadSingers()
        // Subscribing and handling the results are left to the base class's load(Flowable).
        this.load(single)
    }

    override fun getItemBinding(): BrvahItemBinding<Singer> {
        return BrvahItemBinding.of<Singer>(BR.singer, R.layout.local_item_singer)
                .clearExtras()
                .bindExtra(BR.itemClickAction, BrvahAction1<Singer> {
                    view.navigateToDetailList(it)
                })
    }

    override fun getBindingAdapter(): BaseItemBindingAdapter<Singer, BindingViewHolder>? {
        // itemBinding!! throws if the base class has not built the binding yet.
        return SingerAdapter(itemBinding!!, items)
    }
}
