package com.ixdetec.bqmmplugin.rc.bqmmsdk.download;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** The download pool runs tasks submitted together side by side, up to its six threads. */
public class PriorityThreadPoolTest {

    @Test
    public void twoTasksSubmittedTogetherRunAtTheSameTime() throws Exception {
        PriorityThreadPool pool = new PriorityThreadPool();
        final CountDownLatch started = new CountDownLatch(2);
        // Each task waits (at most 3 s) until both have started.
        Callable<Boolean> task = () -> {
            started.countDown();
            return started.await(3, TimeUnit.SECONDS);
        };
        Future<Boolean> first = pool.submit(task);
        Future<Boolean> second = pool.submit(task);
        try {
            assertTrue("the first task ran alone", first.get(10, TimeUnit.SECONDS));
            assertTrue("the second task ran alone", second.get(10, TimeUnit.SECONDS));
        } finally {
            pool.shutdownNow();
        }
    }
}
