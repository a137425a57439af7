/*
 * Returns a fixed list of four devices, Hope-A0 to Hope-A3 with ids 0 to 3, without any network
 * call.
 */
package com.app.scene.choice.model

import com.app.scene.bean.Device

import io.reactivex.Flowable

class TestChoiceDeviceModel : IChoiceDeviceModel {

    override fun loadDevice(): Flowable<List<Device>> {
        val list = arrayListOf<Device>()
        for (i in 0..3) {
            list.add(Device("Hope-A" + i, i))
        }
        return Flowable.just(list)
    }
}
