package cn.zenbedex.android.device.probe;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Runs probe tasks side by side on a small pool and gathers their results by name. A task that
 * throws or overruns the time limit yields its error text ("error: ...") instead of a value.
 */
public final class TaskRunner {

    /** One probe to run. */
    public interface Task {
        Object call() throws Throwable;
    }

    private TaskRunner() {
    }

    public static Map<String, Object> runAll(Map<String, Task> tasks, long timeoutMillis) {
        ExecutorService pool = Executors.newFixedThreadPool(Math.max(1, Math.min(4, tasks.size())), r -> {
            Thread t = new Thread(r, "device-probe");
            t.setDaemon(true);
            return t;
        });
        Map<String, Future<Object>> futures = new LinkedHashMap<>();
        for (Map.Entry<String, Task> e : tasks.entrySet()) {
            final Task task = e.getValue();
            futures.put(e.getKey(), pool.submit(() -> {
                try {
                    return task.call();
                } catch (Throwable t) {
                    return "error: " + t;
                }
            }));
        }
        Map<String, Object> results = new LinkedHashMap<>();
        long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(timeoutMillis);
        for (Map.Entry<String, Future<Object>> e : futures.entrySet()) {
            try {
                long left = Math.max(0, deadline - System.nanoTime());
                results.put(e.getKey(), e.getValue().get(left, TimeUnit.NANOSECONDS));
            } catch (Exception ex) {
                e.getValue().cancel(true);
                results.put(e.getKey(), "error: " + ex);
            }
        }
        pool.shutdownNow();
        return results;
    }
}
