package com.syritro.furnituredoctor.bean;

import java.io.Serializable;

/**
 * @describe
 */

public class DeviceJsonBean implements Serializable {

    /**
     * ecode : login key
     * pn : DOPP
     * sdmac : FFFFFFFFFFFF
     * productid : 95250
     * pid : 6544765897546AC0
     * pt : T
     * oper : 1010
     */

    public String ecode;
    /**
     * Unlike AddDeviceJsonBean, no defaults are set here, so pn, pt and oper must be assigned
     * explicitly.
     */
    public String pn;
    public String sdmac;
    public String productid;
    public String pid;
    public String pt;
    public String oper;

    /**
     * The sample lists ecode but not token; each one is null unless set.
     */
    public String token;
}
