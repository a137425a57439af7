package com.lib.frame.view;

/**
 * View层加载提示控件操作
 */
public interface ProcessDialogView {

    /**
     * 显示加载提示框
     */
    void showProgressDialog();

    /**
     * 关闭加载提示框
     */
    void dismissProgressDialog();
}
