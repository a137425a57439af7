/*
 * Holds the detail response for one device. Data describes the device (ids, mac, name, room,
 * product) and two lists: devActList of actions and devAttList of attributes. Each action is
 * addressed by cluNo, comNo, dirNo and port, with a string param. Each attribute is addressed by
 * attNo, cluNo and port, with an int value, a type and a unit symbol. MenSuoBean and MenCiBean
 * declare the same nested shapes as separate classes, so instances cannot be assigned across these
 * beans without copying field by field.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class KaiGuanBean implements Serializable {
    /**
     * data : {"devActList":[{"cluNo":147,"comNo":23,"deviceId":"0000021C42039930","dirNo":1,"id":"3","index":0,"name":"发送红外键值","param":"0","port":1},{"cluNo":47,"comNo":2,"deviceId":"0000021C42039930","dirNo":1,"id":"4","index":1,"name":"发送红外数据","param":"0","port":1}],"devAttList":[{"attNo":316,"cluNo":147,"deviceId":"0000021C42039930","id":"2","index":0,"name":"接收红外键值","port":0,"symbol":"","type":2,"value":0},{"attNo":61,"cluNo":47,"deviceId":"0000021C42039930","id":"3","index":1,"name":"接收红外数据","port":0,"symbol":"","type":1,"value":0}],"familyId":"2","gatewayId":"29","id":"35","index":0,"mac":"0000021C42039930","name":"F0红外开关转发器","orgId":"0","productId":"6","roomId":"0","started":""}
     * errcode : 0
     */

    public Data data;
    public String errcode;

    public class Data implements Serializable{
        /**
         * devActList : [{"cluNo":147,"comNo":23,"deviceId":"0000021C42039930","dirNo":1,"id":"3","index":0,"name":"发送红外键值","param":"0","port":1},{"cluNo":47,"comNo":2,"deviceId":"0000021C42039930","dirNo":1,"id":"4","index":1,"name":"发送红外数据","param":"0","port":1}]
         * devAttList : [{"attNo":316,"cluNo":147,"deviceId":"0000021C42039930","id":"2","index":0,"name":"接收红外键值","port":0,"symbol":"","type":2,"value":0},{"attNo":61,"cluNo":47,"deviceId":"0000021C42039930","id":"3","index":1,"name":"接收红外数据","port":0,"symbol":"","type":1,"value":0}]
         * familyId : 2
         * gatewayId : 29
         * id : 35
         * index : 0
         * mac : 0000021C42039930
         * name : F0红外开关转发器
         * orgId : 0
         * productId : 6
         * roomId : 0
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
         * Both lists stay null until set. The sample has two actions and two attributes, all with
         * a deviceId equal to the outer mac.
         */
        public List<DevActList> devActList;
        public List<DevAttList> devAttList;

        /**
         * DevActList and DevAttList are non-static inner classes of Data. Serializing one of them
         * also writes its Data and the outer bean.
         */
        public class DevActList implements Serializable{
            /**
             * cluNo : 147
             * comNo : 23
             * deviceId : 0000021C42039930
             * dirNo : 1
             * id : 3
             * index : 0
             * name : 发送红外键值
             * param : 0
             * port : 1
             */

            public int cluNo;
            public int comNo;
            public String deviceId;
            public int dirNo;
            public String id;
            public int index;
            public String name;
            /**
             * param is a string even when it holds a number; both sample actions use "0".
             */
            public String param;
            public int port;
        }

        public class DevAttList implements Serializable{
            /**
             * attNo : 316
             * cluNo : 147
             * deviceId : 0000021C42039930
             * id : 2
             * index : 0
             * name : 接收红外键值
             * port : 0
             * symbol :
             * type : 2
             * value : 0
             */

            public int attNo;
            public int cluNo;
            public String deviceId;
            public String id;
            public int index;
            public String name;
            public int port;
            /**
             * symbol is unit text for value; it is empty for both sample attributes, so value is
             * shown bare.
             */
            public String symbol;
            /**
             * type is an int; the two sample attributes carry types 2 and 1, both with value 0.
             */
            public int type;
            public int value;
        }
    }
}
