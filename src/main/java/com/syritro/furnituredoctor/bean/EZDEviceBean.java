package com.syritro.furnituredoctor.bean;

/**
 * The sample reply carries data: true, but there is no data field here, so only code and msg are
 * read.
 */
public class EZDEviceBean {

    /**
     * msg : Success
     * code : 200
     * data : true
     */
    public String code;
    public String msg;

}
