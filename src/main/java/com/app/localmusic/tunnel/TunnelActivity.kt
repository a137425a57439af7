/*
 * Lists a device's channels, each a Tunnel with an enable flag, an id and a volume, using data
 * from the shared MinaTcpManager. initDoing registers this activity as a ChannelCallBack and
 * queries LocalGlobal's device id, and onDestroy unregisters it. notifyChannelInfo appends
 * channels with ids not yet listed, and notifyChannelControl updates the enable flag on matching
 * rows. Both callbacks post their list work to the UI thread.
 */
package com.app.localmusic.tunnel

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.localmusic.LocalGlobal
import com.app.localmusic.R
import com.app.localmusic.tunnel.bean.Tunnel
import com.google.gson.JsonArray
import com.lib.frame.view.simple.BaseSimpleActivity
import com.lib.tcp.MinaTcpManager
import com.lib.tcp.callback.ChannelCallBack
import com.lib.utils.compat.ResourcesCompat
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

@Route(path = "/localmusic/tunnel")
class TunnelActivity : BaseSimpleActivity(), ChannelCallBack {
    private lateinit var adapter: TunnelAdapter
    override fun initVarAndView(savedInstanceState: Bundle?) {
        setContentView(R.layout.local_activity_tunnel)
        initToolbar("分区音量调节", true)
        initList()
        initAdapter()
    }

    private fun initList() {
        (findViewById<View>(R.id.list) as RecyclerView).layoutManager = LinearLayoutManager(this)
        val dividerColor = ResourcesCompat.getColor(this, R.color.divider)
        val decoration = HorizontalDividerItemDecoration.Builder(this)
                .color(dividerColor)
                .size(1)
                .build()
        (findViewById<View>(R.id.list) as RecyclerView).addItemDecoration(decoration)
    }

    private fun initAdapter() {
        adapter = TunnelAdapter(ArrayList<Tunnel>())
        adapter.bindToRecyclerView(findViewById<View>(R.id.list) as RecyclerView)
        // This view shows while the adapter holds no rows, which lasts until a channel reply adds
        // data.
        adapter.setEmptyView(R.layout.layout_frame_empty_view)
        (adapter.emptyView.findViewById<TextView>(R.id.local_tv_empty)).setText("当前设备没有分区")
    }

    override fun initDoing() {
        super.initDoing()
        MinaTcpManager.getInstance().addChannelCallback(this)
        // This only sends the query; the answer arrives later through notifyChannelInfo. That is
        // why the callback is registered on the line above before the query goes out.
        MinaTcpManager.getInstance().queryChannel(LocalGlobal.getDeviceId())
    }

    override fun statusError(error: String) {

    }

    override fun notifyChannelInfo(deviceId: Long, status: Boolean, error: Int?, channels: JsonArray) {
        runOnUiThread {
            synchronized(this) {
                // Each reply builds a fresh batch that is appended and never replaces rows. For
                // example, existing ids 1 and 2 with a reply of 2 and 3 add only 3. An id repeated
                // inside one reply is added twice, because isNotAdd checks only the adapter's
                // data.
                val data = ArrayList<Tunnel>()
                channels.forEach {
                    val channelOb = it.asJsonObject
                    // Each element must be an object with boolean chEn and int chId and chVo keys.
                    // A missing key makes get return null, and the conversion then throws.
                    val tunnel = Tunnel(channelOb.get("chEn").asBoolean, channelOb.get("chId").asInt, channelOb.get("chVo").asInt)
                    if (isNotAdd(tunnel)) {
                        data.add(tunnel)
                    }
                }
                runOnUiThread {
                    adapter.addData(data)
                }
            }
        }

    }

    /** Whether no channel with the same id is in the list yet. */
    fun isNotAdd(tunnel: Tunnel): Boolean {
        adapter.data.forEach {
            if (it.chId == tunnel.chId) {
                return false
            }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made in initDoing.
        MinaTcpManager.getInstance().removeChannelCallback(this)
    }

    override fun notifyChannelControl(deviceId: Long, status: Boolean, error: Int?, chId: Int, chEn: Boolean) {
        runOnUiThread {
            synchronized(this) {
                Log.i("Z--Tunnel","notifyChannelControl deviceId:" + deviceId + " satus:" + status + " error:" + error + " chId:" + chId + " chEn:" + chEn)
                // Scans every row without stopping at the first match. Only rows whose flag
                // differs are changed and redrawn, so an already enabled chId 3 with chEn true
                // stays untouched.
                for (index in 0 until adapter.data.size) {
                     val tunnel  = adapter.data[index]
                    if (tunnel.chId == chId && tunnel.isChEn != chEn) {
                        tunnel.isChEn = chEn
                        runOnUiThread {
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }
    }

}
