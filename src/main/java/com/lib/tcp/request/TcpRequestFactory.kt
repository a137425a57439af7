package com.lib.tcp.request

import com.google.gson.JsonObject
import com.lib.hope.bean.control.MediaSourceA
import com.lib.hope.bean.control.PlayModeA
import com.lib.hope.bean.control.SoundEffectA
import com.lib.tcp.utils.ByteUtils

/**
 * 设备控制消息体, sent through MinaTcpController.deviceControl (message 0x0005). Each body holds
 * the encoded "devId" and one control field; the field names are the ones the device reports back
 * in its status profile ("status", "skip", "setvol", "source", "effect", "model"), so a status push
 * echoes the value that was set.
 */
class TcpRequestFactory private constructor() {

    companion object {

        /**
         * Every body starts with devId as the twenty-digit text from encodePrimary, e.g. 5 gives
         * "00000000000000000005". A negative id throws here, before any field is added.
         */
        private fun request(deviceId: Long): JsonObject {
            return JsonObject().apply {
                addProperty("devId", ByteUtils.encodePrimary(deviceId))
            }
        }

        //播放 {"devId":..,"status":1}
        fun playRequest(deviceId: Long): String {
            // Gson keeps insertion order, so toString gives compact JSON with devId first. status
            // 1 plays and 0 pauses.
            return request(deviceId).apply { addProperty("status", 1) }.toString()
        }

        //播放指定歌曲 {"devId":..,"status":1,"musId":id}
        fun playWithIdRequest(deviceId: Long, musId: Int): String {
            // status 1 together with musId; the id goes out as a JSON number, not text.
            return request(deviceId).apply {
                addProperty("status", 1)
                addProperty("musId", musId)
            }.toString()
        }

        //暂停 {"devId":..,"status":0}
        fun pauseRequest(deviceId: Long): String {
            return request(deviceId).apply { addProperty("status", 0) }.toString()
        }

        //上一首 {"devId":..,"prev":true}
        fun prevRequest(deviceId: Long): String {
            // prev and next, like invol and devol, are only ever sent as true.
            return request(deviceId).apply { addProperty("prev", true) }.toString()
        }

        //下一首 {"devId":..,"next":true}
        fun nextRequest(deviceId: Long): String {
            return request(deviceId).apply { addProperty("next", true) }.toString()
        }

        //跳播 {"devId":..,"skip":progress}, progress as the player keeps it
        fun skinProgressRequest(deviceId: Long, progress: Int): String {
            return request(deviceId).apply { addProperty("skip", progress) }.toString()
        }

        //音量加 {"devId":..,"invol":true}
        fun inVolRequest(deviceId: Long): String {
            return request(deviceId).apply { addProperty("invol", true) }.toString()
        }

        //音量减 {"devId":..,"devol":true}
        fun deVolRequest(deviceId: Long): String {
            return request(deviceId).apply { addProperty("devol", true) }.toString()
        }

        //静音 {"devId":..,"mute":true/false}
        fun setMuteRequest(deviceId: Long, mute: Boolean): String {
            // mute carries both states, so one request both mutes and unmutes.
            return request(deviceId).apply { addProperty("mute", mute) }.toString()
        }

        //设置音量 {"devId":..,"setvol":vol}
        fun setVolRequest(deviceId: Long, vol: Int): String {
            return request(deviceId).apply { addProperty("setvol", vol) }.toString()
        }

        //音频源 {"devId":..,"source":code}, the number MediaSourceA.code reads back
        fun setSourceRequest(deviceId: Long, source: MediaSourceA): String {
            return request(deviceId).apply { addProperty("source", source.code) }.toString()
        }

        //音效 {"devId":..,"effect":code}, the number SoundEffectA.code reads back
        fun setSoundEffectRequest(deviceId: Long, effect: SoundEffectA): String {
            return request(deviceId).apply { addProperty("effect", effect.code) }.toString()
        }

        //播放模式 {"devId":..,"model":code}, the number PlayModeA.code reads back
        fun setPlayModeRequest(deviceId: Long, mode: PlayModeA): String {
            return request(deviceId).apply { addProperty("model", mode.code) }.toString()
        }
    }
}
