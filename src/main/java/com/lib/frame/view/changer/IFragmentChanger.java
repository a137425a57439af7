package com.lib.frame.view.changer;

import android.support.v4.app.Fragment;

/**
 * Fragment的替换操作
 */
public interface IFragmentChanger {

    /**
     * 需要注意，用此方法传递的Fragment对象会自动考虑重建后动画问题，动画为默认淡入淡出
     */
    void changeFragment(Fragment fragment, int frameId);

    /**
     * 用此方法传递的Fragment对象会自动考虑重建后动画问题
     */
    void changeFragment(Fragment fragment, int frameId, boolean isAnim, boolean addBack);

    /**
     * 用此方法传递的Fragment对象会自动考虑重建后动画问题
     */
    void changeFragment(Fragment fragment, int frameId, boolean isAnim, boolean addBack, boolean exitWarn);


    /**
     * 无动画
     */
    void replaceFragment(Fragment fragment, int frameId);

    /**
     * TIP 自定义通用的Fragment替换的方法
     */
    void changeFragment(Fragment fragment, String tag, int frameId, boolean isAnim, boolean addBack, boolean exitWarn);

    /**
     * 清理Fragment回退栈
     */
    void clearFragmentBackStack();

}
