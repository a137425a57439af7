/*
 * Wraps the system alarm list, as read when loadBell is called, in a Flowable that emits it once.
 */
package com.app.scene.edit.model

import com.app.scene.bean.alarm.SystemAlarmList
import com.lib.frame.model.BaseModel
import io.reactivex.Flowable

class SystemBellModel : BaseModel {

    fun loadBell() : Flowable<List<String>> {
        return Flowable.just(SystemAlarmList.getInstance().systemAlarms)
    }

}
