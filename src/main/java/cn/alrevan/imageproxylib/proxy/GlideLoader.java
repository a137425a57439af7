/*
 * Each load call wraps the manager's builder for that source in a fresh GlideCreator, so two loads
 * never share options. The RequestManager and Glide instance are fixed at construction and shared
 * by every creator and lifecycle call of this loader.
 */
package cn.alrevan.imageproxylib.proxy;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

import cn.alrevan.imageproxylib.abs.ICreator;
import cn.alrevan.imageproxylib.abs.ILoader;

/**
 * ILoader over one Glide RequestManager: load(...) starts a request, the lifecycle calls go to the
 * manager (low memory to Glide itself).
 */
public class GlideLoader implements ILoader {

    private final RequestManager requestManager;
    private final Glide glide;

    GlideLoader(RequestManager requestManager, Glide glide) {
        this.requestManager = requestManager;
        this.glide = glide;
    }

    @Override
    public ICreator load(String string) {
        return new GlideCreator(requestManager.load(string));
    }

    @Override
    public ICreator load(Uri uri) {
        return new GlideCreator(requestManager.load(uri));
    }

    @Override
    public ICreator load(File file) {
        return new GlideCreator(requestManager.load(file));
    }

    @Override
    public ICreator load(byte[] model) {
        return new GlideCreator(requestManager.load(model));
    }

    @Override
    public ICreator load(Integer resourceId) {
        return new GlideCreator(requestManager.load(resourceId));
    }

    @Override
    public <V> ICreator load(V model) {
        // The cast pins the call to Glide's load(Object) overload, which hands the model to the
        // model loader Glide has registered for its runtime type.
        return new GlideCreator(requestManager.load((Object) model));
    }

    @Override
    public void onStart() {
        requestManager.onStart();
    }

    @Override
    public void onStop() {
        requestManager.onStop();
    }

    @Override
    public void pauseRequests() {
        requestManager.pauseRequests();
    }

    @Override
    public void onLowMemory() {
        // This clears Glide's shared memory caches, so it affects every loader in the process, not
        // only this owner.
        glide.onLowMemory();
    }

    @Override
    public void resumeRequests() {
        requestManager.resumeRequests();
    }

    @Override
    public void onDestroy() {
        requestManager.onDestroy();
    }
}
