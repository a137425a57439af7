package com.app.scene.choice.model;

import com.app.scene.bean.Device;
import com.lib.frame.model.BaseModel;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 选择设备Model层 接口
 */
public interface IChoiceDeviceModel extends BaseModel {

    /**
     * 获取设备列表
     */
    Flowable<List<Device>> loadDevice();
}
