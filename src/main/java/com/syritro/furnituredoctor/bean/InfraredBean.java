/*
 * Holds an infrared remote list response. It has a success flag and info text, then one entry per
 * infrared unit with its mac, uuid, version, name and id. Each unit lists the appliance remotes
 * under it, with model, type and remote ids all kept as strings.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class InfraredBean implements Serializable{
    /**
     * success : true
     * info :
     * remote_list : [{"mac":"ffffffffffff","uuid":"","version":"","name":"阳台红外","id":"1","ir_list":[{"version":"","name":"空调","id":"1","modelid":"123","type":"1","remote_id":"7153","key_squency":""},{"version":"","name":"机顶盒","id":"2","modelid":"233","type":"2","remote_id":"7154","key_squency":""}]},{"mac":"dddddddddddc","uuid":"","version":"","name":"阳台红外","id":"2","ir_list":[{"version":"","name":"空调","id":"3","modelid":"234","type":"1","remote_id":"7155","key_squency":""},{"version":"","name":"机顶盒","id":"4","modelid":"2355","type":"2","remote_id":"7156","key_squency":""}]}]
     */

    public Boolean success;
    public String info;
    /**
     * Underscored names such as remote_list and ir_list match the sample's keys as written.
     */
    public List<Remote_list> remote_list;

    public class Remote_list implements Serializable {
        /**
         * mac : ffffffffffff
         * uuid :
         * version :
         * name : 阳台红外
         * id : 1
         * ir_list : [{"version":"","name":"空调","id":"1","modelid":"123","type":"1","remote_id":"7153","key_squency":""},{"version":"","name":"机顶盒","id":"2","modelid":"233","type":"2","remote_id":"7154","key_squency":""}]
         */

        public String mac;
        public String uuid;
        public String version;
        public String name;
        public String id;
        public List<Ir_list> ir_list;

        /**
         * Ir_list nests inside Remote_list; as a non-static inner class, it holds a reference to
         * its Remote_list.
         */
        public class Ir_list implements Serializable{
            /**
             * version :
             * name : 空调
             * id : 1
             * modelid : 123
             * type : 1
             * remote_id : 7153
             * key_squency :
             */

            public String version;
            public String name;
            public String id;
            public String modelid;
            /**
             * type is a string ("1" and "2" in the sample), so switches and comparisons must use
             * text.
             */
            public String type;
            public String remote_id;
            /**
             * key_squency keeps the spelling of the sample key; it is empty in every sample entry.
             */
            public String key_squency;
        }
    }
}
