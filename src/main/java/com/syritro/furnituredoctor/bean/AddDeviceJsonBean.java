package com.syritro.furnituredoctor.bean;

/**
 * description:绑定设备
 *
 * sdmac：获取DOPP报文设备mac
 */
public class AddDeviceJsonBean {

    /**
     * pn : DOPP
     * sdmac : FFFFFFFFFFFF
     * productid : 95250
     * pid : 6544765897546AC0
     * pt : T
     * oper : 1010
     */
    public String token;
    /**
     * These three keep their preset values unless a caller overwrites them, so callers only need
     * to set token, sdmac, productid, pid and gmac.
     */
    public String pn = "DOPP";
    public String sdmac;
    public String productid;
    public String pid;
    public String pt = "T";
    public String oper = "1010";
    public String gmac;
}
