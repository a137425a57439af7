package com.app.scene.choice.view.abs;

import com.lib.frame.view.BaseView;

/**
 * 选择设备页面 View层接口
 */
public interface IChoiceDeviceView extends BaseView {


    /**
     * 跳转配网界面
     */
    void navigateToScanDevice();
}
