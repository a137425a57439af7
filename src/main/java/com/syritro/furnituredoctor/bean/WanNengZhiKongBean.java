/*
 * Holds a parsed response with one device record: equipment name, creation time as text, numeric
 * id, mac and userId.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;

public class WanNengZhiKongBean implements Serializable {

    /**
     * errcode : 0
     */

    public String errcode;
    public Device device;

    public class Device implements Serializable {
        /**
         * equipmentName : 摄像头
         * createTime : 2018-12-27 10:12:15
         * id : 1306
         * deviceInfraredRelationTemps : null
         */

        public String equipmentName;
        public String createTime;
        public int id;
        public String mac;
        /**
         * Typed as a String here, unlike the list of the same name in StudyControlListBean; the
         * sample shows null.
         */
        public String deviceInfraredRelationTemps;
        public String userId;
    }
}
