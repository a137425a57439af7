package com.app.scene.edit.view.abs;

import com.app.scene.bean.Device;
import com.lib.frame.view.ProcessDialogView;
import com.alrevan.hopelauncher.lib.network.bean.entry.scene.SceneInfoObj;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 情景详情加载的视图接口
 */
public interface IEditSceneView extends ProcessDialogView {
    /**
     * 加载成功，返回情景及其联动设备
     * @param scene
     * @param bindInfos
     */
    void onLoadSceneDetailSuccess(@NotNull SceneInfoObj scene, @NotNull ArrayList<Device> bindInfos);

    /**
     * 加载失败
     * @param e
     */
    void onLoadSceneDetailFailed(@Nullable Throwable e);
}
