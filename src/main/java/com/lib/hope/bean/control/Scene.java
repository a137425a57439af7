package com.lib.hope.bean.control;

import android.databinding.ObservableBoolean;

/**
 * One scene of the scene list. Real scenes have sceneId >= 0 (the server's reference id); the
 * two fixed entries OPEN_ALL_SCENE (-1) and CLOSE_ALL_SCENE (-2) switch all scenes at once.
 */
public class Scene {

    /**
     * 全部打开: sceneId -1, icon -1 (the key-start icon). Both fixed entries are marked open so
     * their rows are drawn as available actions rather than as scenes that are off.
     */
    public static final Scene OPEN_ALL_SCENE = new Scene(0, "全部打开", true, -1, -1);
    /**
     * 全部关闭: sceneId -2, icon -2 (the turn-off icon).
     */
    public static final Scene CLOSE_ALL_SCENE = new Scene(0, "全部关闭", true, -2, -2);

    private long deviceId;
    private String name;
    /**
     * Negative only for the two fixed entries, so a sign check tells them apart from real scenes.
     */
    private long sceneId;
    private int sceneIcon;
    /**
     * Whether the scene is on. The list binds to it, so setOpen redraws the row. Final, so a JSON
     * reader that fills fields through setters keeps this instance and goes through setOpen.
     */
    public final ObservableBoolean openOB = new ObservableBoolean(false);

    /**
     * An empty scene, for a new one being edited.
     */
    public Scene() {
    }

    /**
     * deviceId, sceneId and sceneIcon stay 0. Under the sceneId >= 0 rule, such a scene counts as
     * a real one.
     */
    public Scene(String name, boolean open) {
        this.name = name;
        this.openOB.set(open);
    }

    public Scene(long deviceId, String name, boolean open, long sceneId, int sceneIcon) {
        this.deviceId = deviceId;
        this.name = name;
        this.openOB.set(open);
        this.sceneId = sceneId;
        this.sceneIcon = sceneIcon;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSceneId() {
        return sceneId;
    }

    public int getSceneIcon() {
        return sceneIcon;
    }

    public void setSceneIcon(int sceneIcon) {
        this.sceneIcon = sceneIcon;
    }

    public boolean isOpen() {
        return openOB.get();
    }

    /**
     * Also reachable on OPEN_ALL_SCENE and CLOSE_ALL_SCENE. These are shared single instances, so
     * a change shows in every list that contains them.
     */
    public void setOpen(boolean open) {
        openOB.set(open);
    }
}
