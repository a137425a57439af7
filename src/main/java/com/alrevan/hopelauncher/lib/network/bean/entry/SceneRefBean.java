package com.alrevan.hopelauncher.lib.network.bean.entry;

/**
 * Links a scene to the message filter; refrenceId is a boxed Long, like DeviceRefBean's, so it
 * stays null when never set.
 */
public class SceneRefBean {

    /**
     * sceneId is a primitive, so it is always sent, as 0 when unset.
     */
    private int sceneId;
    private String sceneName;
    /**
     * A boxed Long: Gson leaves a null refrenceId out of the JSON, where a primitive would send 0.
     */
    private Long refrenceId;

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public Long getRefrenceId() {
        return refrenceId;
    }

    public void setRefrenceId(Long refrenceId) {
        this.refrenceId = refrenceId;
    }
}
