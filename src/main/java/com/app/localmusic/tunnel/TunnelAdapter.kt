/*
 * Binds each Tunnel to a row with a name built from its id, a volume bar and an enable switch.
 * Toggling the switch stores the flag in the item and sends setChannelEnable for LocalGlobal's
 * device through MinaTcpManager.
 */
package com.app.localmusic.tunnel

import android.support.v7.widget.SwitchCompat
import android.widget.SeekBar

import com.app.localmusic.R
import com.app.localmusic.LocalGlobal
import com.app.localmusic.tunnel.bean.Tunnel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lib.tcp.MinaTcpManager

class TunnelAdapter(data: List<Tunnel>?) : BaseQuickAdapter<Tunnel, BaseViewHolder>(R.layout.local_item_tunnel, data) {
    override fun convert(helper: BaseViewHolder, item: Tunnel) {
        helper.setText(R.id.tv_tunnel_name, "分区" + item.chId)
        val switchTunnel = helper.getView<SwitchCompat>(R.id.switch_tunnel)
        val seekbarVolume = helper.getView<SeekBar>(R.id.seekbar_tunnel_volume)
        seekbarVolume.progress = item.chVo
        // The listener is cleared first so that setting isChecked from the item cannot fire a
        // recycled row's old listener and resend a command.
        switchTunnel.setOnCheckedChangeListener(null)
        switchTunnel.isChecked = item.isChEn
        // The listener writes the new state into the item, so a later rebind of this row shows it.
        switchTunnel.setOnCheckedChangeListener { _, isChecked ->
            item.isChEn = isChecked
            MinaTcpManager.getInstance().setChannelEnable(LocalGlobal.getDeviceId(), item.chId, isChecked)
        }
        seekbarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

        })
    }
}
