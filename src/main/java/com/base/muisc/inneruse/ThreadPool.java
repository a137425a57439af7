/*
 * Wraps one cached thread pool in a lazily created singleton, so tasks passed to execute run on
 * reused idle threads or newly created ones, with no cap on thread count.
 */
package com.base.muisc.inneruse;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class ThreadPool {

    private final ExecutorService executorPool = Executors.newCachedThreadPool();

    public static ThreadPool getInstance() {
        return SingletonHolder.sInstance;
    }

    private ThreadPool() {
    }

    public void execute(Runnable command) {
        executorPool.execute(command);
    }

    /**
     * Initialization-on-demand holder idiom
     */
    private static class SingletonHolder {
        private static ThreadPool sInstance = new ThreadPool();
    }
}
