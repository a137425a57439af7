package com.coder.zzq.smartshow.toast;

import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;

/**
 * Toast 非自定义视图下的配置
 */
public interface PlainToastSetting {

    /**
     * 设置Toast 的文字颜色
     *
     * @param textColor
     * @return
     */
    public PlainToastSetting textColor(@ColorInt int textColor);

    /**
     * 设置Toast 的文字颜色
     *
     * @param resColorId
     * @return
     */
    public PlainToastSetting textColorRes(@ColorRes int resColorId);

    /**
     * 设置Toast 的背景色
     * 由于是简单实现背景色，所以尽量不要设置透明度
     *
     * @param bgColor
     * @return
     */
    public PlainToastSetting backgroundColor(@ColorInt int bgColor);

    /**
     * 设置Toast 的背景色
     * 由于是简单实现背景色，所以尽量不要设置透明度
     *
     * @param resColorId
     * @return
     */
    public PlainToastSetting backgroundColorRes(@ColorRes int resColorId);

    /**
     * 设置Toast的文字是否加粗
     * @param isBold 默认false
     * @return
     */
    public PlainToastSetting textBold(boolean isBold);

    /**
     * 设置文字的尺寸大小
     * @param textSizeSP 单位sp sp
     * @return
     */
    public PlainToastSetting textSizeSp(int textSizeSP);

    /**
     * 处理默认视图的 回调函数
     * <p>
     * 你可以通过该回调，去设置嵌入View
     *
     * @param viewCallback
     * @return
     */
    public PlainToastSetting processPlainView(ProcessViewCallback viewCallback);
}
