package com.app.scene.edit.view.abs;

import com.lib.frame.view.BaseView;

/**
 * 铃声选择列表
 */
public interface IBellChoiceView extends BaseView {
    /**
     * 已选择
     * @param bell
     */
    void onChoiceBell(String bell);
}
