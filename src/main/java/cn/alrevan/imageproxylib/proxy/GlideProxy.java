/*
 * Singleton whose with methods each build a new GlideLoader. Each loader pairs Glide's request
 * manager for the given owner with the app's Glide instance. The fragment forms take that instance
 * from the owning activity, and the view form from the view's context.
 */
package cn.alrevan.imageproxylib.proxy;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

import cn.alrevan.imageproxylib.abs.IImageProxy;
import cn.alrevan.imageproxylib.abs.ILoader;

/**
 * 图片加载代理的Glide实现: each with(...) hands out a loader over Glide's request manager for
 * that owner.
 */
public class GlideProxy extends IImageProxy {

    private GlideProxy() {
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization ensures only one is made even when the first calls run concurrently.
     */
    private static class SingleTonHolder {
        private static final GlideProxy sInstance = new GlideProxy();
    }

    public static GlideProxy getInstance() {
        return SingleTonHolder.sInstance;
    }

    @Override
    public ILoader with(Context context) {
        return new GlideLoader(Glide.with(context), Glide.get(context));
    }

    @Override
    public ILoader with(Activity activity) {
        return new GlideLoader(Glide.with(activity), Glide.get(activity));
    }

    @Override
    public ILoader with(View view) {
        return new GlideLoader(Glide.with(view), Glide.get(view.getContext()));
    }

    @Override
    public ILoader with(Fragment fragment) {
        return new GlideLoader(Glide.with(fragment), Glide.get(fragment.getActivity()));
    }

    @Override
    public ILoader with(android.support.v4.app.Fragment fragment) {
        return new GlideLoader(Glide.with(fragment), Glide.get(fragment.getActivity()));
    }
}
