/*
 * Holds four scene values (a long refrenceId, an int icon number, a name and a status flag) behind
 * plain getters and setters, with a toString that prints all four.
 */
package com.alrevan.hopelauncher.lib.network.bean.entry.scene;

public class SceneInfo {

    private long refrenceId;
    private int sceneIcon;
    private String sceneName;
    private boolean sceneStatus;


    public long getRefrenceId() {
        return refrenceId;
    }

    public void setRefrenceId(long refrenceId) {
        this.refrenceId = refrenceId;
    }

    public int getSceneIcon() {
        return sceneIcon;
    }

    public void setSceneIcon(int sceneIcon) {
        this.sceneIcon = sceneIcon;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public boolean isSceneStatus() {
        return sceneStatus;
    }

    public void setSceneStatus(boolean sceneStatus) {
        this.sceneStatus = sceneStatus;
    }

    @Override
    public String toString() {
        // Concatenates the fields in declaration order and wraps only sceneName in single quotes,
        // so a name of Home gives sceneName='Home' and a null name gives sceneName='null'.
        return "SceneInfo{" +
                "refrenceId=" + refrenceId +
                ", sceneIcon=" + sceneIcon +
                ", sceneName='" + sceneName + '\'' +
                ", sceneStatus=" + sceneStatus +
                '}';
    }
}
