/*
 * Immutable share-list entry copying name, selection flag and index from constructor.
 */
package com.app.device.bean

class DeviceShareItem(name:String,select:Boolean,index:Int)
{
    val itemName = name
    val itemSelected = select
    val itemIndex = index
}
