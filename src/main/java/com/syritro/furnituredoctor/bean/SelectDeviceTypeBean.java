/*
 * Holds a parsed product-list response: a status code plus a list of products, each with an id,
 * name, version text and the integer level, index and upgrade fields.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class SelectDeviceTypeBean implements Serializable {


    /**
     * errcode : 0
     * products : [{"id":"520005a854dc7c57","name":"模块","version":"","level":2,"index":0,"upgrade":0}]
     */

    public String errcode;
    public List<Products> products;

    /**
     * Inner rather than static class, so each Products instance is tied to an enclosing bean, and
     * Java serialization of one entry also writes that bean.
     */
    public class Products implements Serializable{
        /**
         * id : 520005a854dc7c57
         * name : 模块
         * version :
         * level : 2
         * index : 0
         * upgrade : 0
         */

        public String id;
        public String name;
        public String version;
        public int level;
        public int index;
        public int upgrade;
    }
}
