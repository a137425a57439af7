package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Attribute write message; pn, pt and oper have no defaults here, unlike the fixed-message beans,
 * so every field must be set by the caller.
 */
public class DappBean implements Serializable{

    /**
     * pn : DAPP
     * token : YOUR_TOKEN
     * pid : 03299AA0C229C2AC
     * sdid : 7015
     * atts : [{"port":1,"value":0,"dattid":70151},{"port":2,"value":2,"dattid":70152},{"port":3,"value":3,"dattid":70153}]
     * pt : T
     * oper : 111
     */

    public String pn;
    public String token;
    public String pid;
    public String sdid;
    public String pt;
    public String oper;
    /**
     * One element per port to write, for example port 1 with value 0.
     */
    public List<Atts> atts;

    public class Atts implements Serializable{
        /**
         * port : 1
         * value : 0
         * dattid : 70151
         */

        public int port;
        public int value;
        /**
         * The sample sends dattid as a number, 70151, but it is kept as a String here.
         */
        public String dattid;
    }
}
