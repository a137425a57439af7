/*
 * Holds a response for a group-binding device list: an error code and device entries. Each entry
 * carries family, gateway, room and product ids as strings, plus a mac and an order index.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * desc: 分组绑定
 */

public class DeviceClassyBean implements Serializable {
    /**
     * deviceList : [{"familyId":"155","gatewayId":"5","id":"156","index":0,"mac":"0000021A420260A2",
     * "name":"七彩灯","orgId":"0","productId":"36","roomId":"","started":""}]
     * errcode : 0
     */

    public String errcode;
    public List<DeviceList> deviceList;

    /**
     * Each inner-class instance keeps a reference to the enclosing bean, and Java serialization
     * writes that bean along with it.
     */
    public class DeviceList implements Serializable {
        /**
         * familyId : 155
         * gatewayId : 5
         * id : 156
         * index : 0
         * mac : 0000021A420260A2
         * name : 七彩灯
         * orgId : 0
         * productId : 36
         * roomId :
         * started :
         */

        public String familyId;
        public String gatewayId;
        public String id;
        public int index;
        public String mac;
        public String name;
        public String orgId;
        public String productId;
        public String roomId;
        public String started;
        /**
         * devAttList and devActList are plain strings, not lists. Neither key is in the sample, so
         * both stay null unless set.
         */
        public String devAttList;// 监控显示列表
        public String devActList;// 监控显示列表

    }
}
