package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Attribute write message for a lock; nothing is preset, so the caller sets every field.
 */
public class MenSuoDappBean implements Serializable {


    /**
     * pn : DAPP
     * token : 1
     * pid : DC54801A65A5E2A8
     * sdid : DC54801A65A5E2A8
     * atts : [{"port":1,"value":60,"dattid":"27"},{"port":1,"value":67,"dattid":"0"}]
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
     * The sample sends two entries on the same port 1, so several writes can share a port.
     */
    public List<Atts> atts;

    public class Atts implements  Serializable{
        /**
         * port : 1
         * value : 60
         * dattid : 27
         */

        public int port;
        public int value;
        /**
         * Text here; the sample sends it quoted, for example "27".
         */
        public String dattid;
    }
}
