/*
 * Holds a room list for monitoring. Each room carries its ids, name, order and reserved text, plus
 * the device attributes shown for it.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 房间列表实体
 */
public class MonitorBean implements Serializable {

    public String errcode;
    public List<RoomList> roomList;

    public class RoomList implements Serializable {

        public String familyId;
        public String icon;
        public String id;
        public int index;
        public String name;
        public String reserved;
        /**
         * Attributes are listed per room rather than per device, so each entry carries its own
         * deviceId and deviceName.
         */
        public List<DevAttList> devAttList;

        /**
         * A non-static inner class: each attribute keeps a reference to its RoomList, which Java
         * serialization writes as well.
         */
        public class DevAttList implements Serializable {
            public int attNo;
            public int cluNo;
            public String deviceId;
            public String deviceName;
            public String id;
            public int index;
            public String name;
            public int port;
            public String symbol;
            public int type;
            public int value;
        }
    }
}
