/*
 * Plain record for one chat message: its text and a flag for who spoke.
 */
package com.syritro.furnituredoctor.bean;

public class VoiceListBean {
        public String msg;
        // true说话的是自己，false说话的是机器人
        public boolean isleft;
}
