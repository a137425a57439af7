package com.app.scene.icon.view.abs;

import com.lib.frame.view.BaseView;

/**
 * 图标选择界面的视图接口
 */

public interface IIConView extends BaseView {
    /**
     * 关闭当前页面
     */
    void finishActivity();
}
