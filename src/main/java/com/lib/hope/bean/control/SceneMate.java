package com.lib.hope.bean.control;

/**
 * A scene as the device lists it: the encoded device id, the scene name and whether it is on.
 */
public class SceneMate {
    private String devId;
    private String name;
    private boolean open;

    /**
     * The values are stored as given, without checks. devId keeps its encoded string form.
     */
    public SceneMate(String devId, String name, boolean open) {
        this.devId = devId;
        this.name = name;
        this.open = open;
    }
}
