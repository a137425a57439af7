package com.lib.frame.view.changer;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Fragment的替换值的保持
 */
public interface IFragmentSave {

    /**
     * 回收时在矫正Fragment的TAG的一系列操作
     */
    void saveInstanceState(Bundle outState);

    /**
     * 重建时的内容Fragment的值的恢复方法
     */
    void restoreInstanceState(Bundle savedInstanceState);

    /**
     * 设置当前外部容器需要处理的变量的一致化的处理，如容器中的当前Fragment的标记等
     */
    void setCurrFragmentTag(Fragment fragment);
}
