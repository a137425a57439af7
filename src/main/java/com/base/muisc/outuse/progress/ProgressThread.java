/*
 * Simulates playback position by adding 1000 to progress on each one-second tick of an RxJava
 * interval while isPlaying is true. start replaces any running subscription, dispose stops it and
 * resets progress, and readers poll the volatile progress field or override it with setProgress.
 */
package com.base.muisc.outuse.progress;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ProgressThread{

    public static final String TAG = "Z-ProgressThread";

    public volatile int progress = 0;
    private Disposable disposable;
    private long deviceId;
    private Boolean isPlaying = true;
    private int currSongDuration = 0;

    /**
     * Disposing first keeps at most one interval alive; progress is reset to 0 only when the
     * previous subscription was still active.
     */
    public synchronized void start() {
        dispose();
        Log.i("Z-PPP", "start dispose");
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (isPlaying) {
                            // Once progress passes a known song duration it wraps to 0 and then
                            // gains 1000; with a duration of 0 progress keeps counting up.
                            if (currSongDuration > 0 && progress > currSongDuration) {
                                progress = 0;
                            }
                            progress += 1000;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.e(TAG, "ProgressThread error:" + throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.i(TAG, "ProgressThread completed");
                    }
                });
    }

    public synchronized void dispose() {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                Log.i("Z-PPP", "dispose");
                disposable.dispose();
                progress = 0;
            }
        }
    }

    /**
     * False before the first start and after dispose.
     */
    public synchronized boolean isRunning() {
        return disposable != null && !disposable.isDisposed();
    }


    /**
     * The next tick adds 1000 to the value set here, subject to the duration wrap.
     */
    public synchronized void setProgress(int progress) {
        this.progress = progress;
    }
}
