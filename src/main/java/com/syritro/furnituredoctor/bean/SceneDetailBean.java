package com.syritro.furnituredoctor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One scene with its tasks: each task is a device with the actions it takes in the scene
 * (devActList) and the attributes (ports) those actions act on (devAttList).
 */
public class SceneDetailBean implements Serializable {
    /**
     * errcode : 0
     * scene : {"id":"7","name":"回家","groupNo":"1","sceneNo":"1"}
     * sceneTaskList : [{"id":"3","name":"客厅灯","mac":"DC54801A65A5C4A6","devActList":[{"port":1,"name":"开"}],"devAttList":[{"port":1,"name":"一路"}]}]
     */

    public String errcode;
    public Scene scene;
    /**
     * SceneDetailActivity lists the task names in this same order, so a list position indexes
     * straight into here.
     */
    public List<SceneTaskList> sceneTaskList;

    /**
     * Non-static inner classes keep a reference to their enclosing object, and serialization
     * writes that along, so every enclosing class must stay Serializable.
     */
    public class Scene implements Serializable {
        public String id;
        public String name;
        public String groupNo;
        public String sceneNo;
    }

    public class SceneTaskList implements Serializable {
        public String id;
        public String name;
        public String mac;
        /**
         * In the sample, action port 1 "开" acts on attribute port 1 "一路". The two lists are
         * matched by port, not by position.
         */
        public List<DevActList> devActList;
        public List<DevAttList> devAttList;

        public class DevActList implements Serializable {
            public int port;
            public String name;
        }

        public class DevAttList implements Serializable {
            public int port;
            public String name;
        }
    }
}
