/*
 * Process-wide holder of one cached thread pool, to which execute hands tasks.
 */
package com.synera.supermarketpos.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {

    private ExecutorService executor;

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and only once, without locking.
     */
    private static class InstanceHolder {
        private static final ThreadPoolManager instance = new ThreadPoolManager();
    }

    public static ThreadPoolManager getInstance() {
        return InstanceHolder.instance;
    }

    private void createExecutor() {
        executor = Executors.newCachedThreadPool();
    }

    private ThreadPoolManager() {
        createExecutor();
    }

    public void execute(Runnable runnable) {
        // A pool that is shut down or terminated is replaced by a new cached pool before the task
        // is queued.
        if (executor == null || executor.isShutdown() || executor.isTerminated()) {
            createExecutor();
        }
        executor.execute(runnable);
    }
}
