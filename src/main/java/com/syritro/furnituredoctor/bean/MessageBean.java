/*
 * Holds a message list response: an error code and messages, each with content, subject, creation
 * time, family, id, type and a read flag.
 */
package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

public class MessageBean implements Serializable{
    /**
     * errcode : 0
     * messageList : [{"content":"消息主题1","created":"2018-12-10 20:59:14","familyId":"5","id":"2","mesTypeId":2,"read":0,"subject":"消息主题1","userId":"2"}]
     */

    public String errcode;
    public List<MessageList> messageList;
    public class MessageList implements Serializable{
        /**
         * content : 消息主题1
         * created : 2018-12-10 20:59:14
         * familyId : 5
         * id : 2
         * mesTypeId : 2
         * read : 0
         * subject : 消息主题1
         * userId : 2
         */

        public String content;
        public String created;
        public String familyId;
        public String id;
        /**
         * mesTypeId is a String, although the sample writes 2 as a bare number.
         */
        public String mesTypeId;
        /**
         * read is an int flag; the sample message has 0.
         */
        public int read;
        public String subject;
        public String userId;
    }
}
