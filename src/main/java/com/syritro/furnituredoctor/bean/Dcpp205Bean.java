package com.syritro.furnituredoctor.bean;

/**
 * Fixed message with oper 205; pn, pt and oper are preset and callers supply token, pid, sdmac,
 * keytype and keycode.
 */
public class Dcpp205Bean {

    /**
     * token : YOUR_TOKEN .
     * pid : 85475971E8010203 .
     * pn : DCPP .
     * sdmac : 0000021C4201E92A .
     * keytype : 0x00 .
     * keycode : 0x0110
     * pt : T .
     * oper : 205 .
     */

    public String token;
    public String pid;
    public String pn = "DCPP";
    public String sdmac;
    /**
     * Kept as text so a hex form such as "0x00" or "0x0110" passes through unchanged; it is never
     * converted to a number here.
     */
    public String keytype;
    public String keycode;
    public String pt = "T";
    public String oper = "205";
}

/**
 * DCPP	 Z3红外路由
 * 用于Zigbee司服和移动端
 */
