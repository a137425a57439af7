/*
 * Second step of the chain, where each load() overload takes a source and returns an ICreator, and
 * the lifecycle hooks start, stop, pause, resume or destroy requests.
 */
package cn.alrevan.imageproxylib.abs;

import android.net.Uri;

import java.io.File;

public interface ILoader {
    ICreator load(String string);
    ICreator load(Uri uri);
    ICreator load(File file);
    ICreator load(byte[] model);
    ICreator load(Integer resourceId);
    <V> ICreator load(V model);
    // 生命周期管理
    void onStart();
    void onStop();
    void pauseRequests();
    void onLowMemory(); // 低内存

    void resumeRequests();
    void onDestroy();
}
