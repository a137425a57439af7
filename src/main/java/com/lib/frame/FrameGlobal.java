/*
 * Holds one process-wide flag that BaseActivity.onCreate reads before super.onCreate to decide
 * whether to apply the framework default theme. Set it before such an activity is created for it
 * to take effect there.
 */
package com.lib.frame;

/**
 * 框架全局配置
 */
public class FrameGlobal {

    /**
     * 是否使用框架自带的默认主题
     */
    private static boolean useFrameDefTheme = false;

    /**
     * 设置是否使用框架自带的默认主题；开启后每个框架Activity在创建前套用 R.style.FrameDefTheme
     *
     * @param useFrameDefTheme 是否使用
     */
    public static void setUseFrameDefTheme(boolean useFrameDefTheme) {
        FrameGlobal.useFrameDefTheme = useFrameDefTheme;
    }

    /**
     * 是否使用框架自带的默认主题
     */
    public static boolean isUseFrameDefTheme() {
        return useFrameDefTheme;
    }
}
