package com.syritro.furnituredoctor.bean;

/**
 * Fixed message with oper 99; callers fill in version, token, gmac and pid.
 */
public class GOPPUpBean {

    /**
     * version : 1.0
     * oper : 99
     * pn : GOPP
     * token : YOUR_TOKEN
     * gmac : D968024D8B114DC4
     * pid : D968024D8B114DC4
     * pt : T
     */

    public String version;
    public String oper = "99";
    public String pn = "GOPP";
    public String token;
    public String gmac;
    /**
     * In the sample, pid and gmac carry the same value.
     */
    public String pid;
    public String pt = "T";
}
