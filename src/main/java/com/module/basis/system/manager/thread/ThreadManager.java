package com.module.basis.system.manager.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池管理：耗时任务用长池，短任务用短池，页面加载用页面池
 */
public class ThreadManager {

    private static ThreadPoolExecutor mLongPool;
    private static ThreadPoolExecutor mShortPool;
    private static ThreadPoolExecutor mPagePool;

    /** 耗时任务（网络、IO）线程池 */
    public static synchronized ThreadPoolExecutor getLongPool() {
        if (mLongPool == null) {
            mLongPool = createPool(5);
        }
        return mLongPool;
    }

    /** 短任务（本地读写）线程池 */
    public static synchronized ThreadPoolExecutor getShortPool() {
        if (mShortPool == null) {
            mShortPool = createPool(3);
        }
        return mShortPool;
    }

    /** 页面加载线程池 */
    public static synchronized ThreadPoolExecutor getPagePool() {
        if (mPagePool == null) {
            mPagePool = createPool(3);
        }
        return mPagePool;
    }

    private static ThreadPoolExecutor createPool(int size) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(size, size, 5L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }
}
