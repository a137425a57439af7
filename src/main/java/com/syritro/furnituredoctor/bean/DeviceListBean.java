/*
 * Groups DeviceBean screen entries into one Serializable list holder.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceListBean implements Serializable {

    public List<DeviceBean> device;
}
