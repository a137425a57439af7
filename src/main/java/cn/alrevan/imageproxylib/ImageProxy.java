package cn.alrevan.imageproxylib;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import cn.alrevan.imageproxylib.abs.ILoader;
import cn.alrevan.imageproxylib.proxy.GlideProxy;

/**
 * 图片加载入口: ImageProxy.with(x).load(src).into(imageView). Loads through the Glide proxy; the
 * loader is tied to the lifecycle of what it is given (context, activity, view or fragment).
 */
public class ImageProxy {

    /**
     * Static entry point only, never instantiated.
     */
    private ImageProxy() {
    }

    public static ILoader with(Context context) {
        return GlideProxy.getInstance().with(context);
    }

    public static ILoader with(Activity activity) {
        return GlideProxy.getInstance().with(activity);
    }

    public static ILoader with(View view) {
        return GlideProxy.getInstance().with(view);
    }

    public static ILoader with(Fragment fragment) {
        return GlideProxy.getInstance().with(fragment);
    }

    /**
     * Separate overload because a support-library Fragment is not a subclass of
     * android.app.Fragment.
     */
    public static ILoader with(android.support.v4.app.Fragment fragment) {
        return GlideProxy.getInstance().with(fragment);
    }
}
