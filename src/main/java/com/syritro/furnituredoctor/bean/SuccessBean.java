package com.syritro.furnituredoctor.bean;

/**
 * Generic result with a boxed Boolean; success may be null, so unboxing it can throw.
 */
public class SuccessBean {

    /**
     * success : true
     * msg : 登录成功
     */

    public Boolean success;
    public String msg;
}
