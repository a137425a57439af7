/*
 * Binds the uri, placeholderRes, circle and radius layout attributes to a Glide request on an
 * ImageView; any subset may be set, since requireAll is false and unset values arrive as null or
 * false.
 */
package com.lib.frame.bindingadapter.image;

import android.databinding.BindingAdapter;
import android.support.annotation.DrawableRes;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载的数据绑定适配
 */
public class ViewBindingAdapter {

    /**
     * 用 Glide 把图片加载到 ImageView
     *
     * @param view           图片控件
     * @param uri            图片来源：网络地址/本地路径字符串、drawable资源Id等 Glide 能加载的对象；为null时显示占位图
     * @param placeholderRes 加载中与加载失败时显示的图片，可以为null
     * @param circle         是否裁成圆形
     * @param radius         圆角半径（dp），为null或0时不裁圆角；circle 为true时不使用
     */
    @BindingAdapter(value = {"uri", "placeholderRes", "circle", "radius"}, requireAll = false)
    public static void setImageUri(ImageView view, Object uri, @DrawableRes Integer placeholderRes, boolean circle, Integer radius) {
        RequestOptions options = new RequestOptions();
        // A null or 0 placeholder leaves Glide's own placeholder, error and fallback handling;
        // otherwise one drawable covers loading, failure and a null uri.
        if (placeholderRes != null && placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes).fallback(placeholderRes);
        }
        // A circle crop takes precedence, so radius is ignored when circle is true; with neither
        // set, no transform is applied.
        if (circle) {
            options = options.transform(new CircleCrop());
        } else if (radius != null && radius > 0) {
            // The radius is given in dp and converted to pixels, e.g. 8dp at density 2.0 gives
            // 16px; the max with 1 keeps a tiny radius from rounding to 0px.
            int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius,
                    view.getResources().getDisplayMetrics()));
            options = options.transform(new RoundedCorners(Math.max(1, px)));
        }
        Glide.with(view).load(uri).apply(options).into(view);
    }
}
