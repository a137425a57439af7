/*
 * Immutable options read by the hosts' execChangeFragment: isAnim selects the fade animations and
 * addBack pushes the change onto the back stack; passing null there instead means animation on, no
 * back stack.
 */
package com.lib.frame.view.changer.transform;

/**
 * Fragment更换时的配置：是否使用（淡入淡出）动画，是否加入回退栈
 */
public class ChangeConfig {

    /**
     * 加入回退栈（返回时恢复当前Fragment），无动画
     */
    public static final ChangeConfig BACK_CACHE = new ChangeConfig(false, true);

    /**
     * 加入回退栈，并使用动画
     */
    public static final ChangeConfig BACK_CACHE_ANIM = new ChangeConfig(true, true);

    /**
     * 是否使用动画
     */
    public final boolean isAnim;

    /**
     * 是否加入回退栈
     */
    public final boolean addBack;

    public ChangeConfig(boolean isAnim, boolean addBack) {
        this.isAnim = isAnim;
        this.addBack = addBack;
    }
}
