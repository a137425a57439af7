/*
 * Groups a list of device references and a list of scene references; both stay null until their
 * setters run.
 */
package com.alrevan.hopelauncher.lib.network.bean.entry;

import java.util.List;

public class FilterBean {
    private List<DeviceRefBean> device;
    private List<SceneRefBean> scene;

    public List<DeviceRefBean> getDevice() {
        return device;
    }

    public void setDevice(List<DeviceRefBean> device) {
        // Keeps the caller's list object itself, so later changes to that list show here.
        this.device = device;
    }

    public List<SceneRefBean> getScene() {
        return scene;
    }

    public void setScene(List<SceneRefBean> scene) {
        this.scene = scene;
    }
}
