package com.syritro.furnituredoctor.bean;

/**
 * Result bean that uses info, not msg; success is boxed and may be null.
 */
public class YiLiaoBean {


    /**
     * success : true
     * info : 参数格式不对
     */

    public Boolean success;
    public String info;
}
