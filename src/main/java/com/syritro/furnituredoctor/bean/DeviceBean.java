/*
 * One remote-control screen entry: a rid, a device id and brand, key data from
 * EditRemoteControlBean.Data, and an int for the display screen. It also has a boxed Boolean flag
 * that starts as false.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;

/**
 * 多个遥控界面的集合
 */
public class DeviceBean implements Serializable {

    public int rid;
    public Boolean isXueXiControl = false;
    public String deviceId;//设备id
    public String deviceName;//品牌
    public EditRemoteControlBean.Data data;
    public int deviceUrl;//设备显示界面的路径
}
