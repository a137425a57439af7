package com.syritro.furnituredoctor.bean;

/**
* 基类实体
*/
public class BaseBean {

    /**
     * errcode : 0
     */

    public String errcode;
}
