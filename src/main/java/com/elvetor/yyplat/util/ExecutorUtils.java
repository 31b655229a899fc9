package com.elvetor.yyplat.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** One shared background executor for small jobs (file and preference writes). */
public class ExecutorUtils {
    private static final AtomicInteger COUNT = new AtomicInteger();
    private static final ExecutorService EXECUTOR = new ThreadPoolExecutor(
            0, 4, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
            r -> {
                Thread t = new Thread(r, "yyplat-" + COUNT.incrementAndGet());
                t.setDaemon(true);
                return t;
            });

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
