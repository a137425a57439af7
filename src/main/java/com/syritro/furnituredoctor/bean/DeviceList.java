package com.syritro.furnituredoctor.bean;

import java.io.Serializable;

/**
 * One device of a room, as DeviceListSceneBean lists them.
 */
public class DeviceList implements Serializable {
    /**
     * familyId : 2
     * gatewayId : 21
     * id : 24
     * index : 0
     * mac : ED9B621CA1EFEA3C
     * name : 1路服务
     * orgId : 0
     * productId : 24
     * roomId : 4
     * started :
     */

    public String familyId;
    /**
     * Ids are strings, and Gson fills them whether the server sends numbers or quoted text. Only
     * index is an int.
     */
    public String gatewayId;
    public String id;
    public int index;
    public String mac;
    public String name;
    public String orgId;
    public String productId;
    public String roomId;
    public String started;
}
