/*
 * Holds one process-wide ThreadManager, created when Holder is first accessed, with a list of
 * HandlerThreads and an atomic counter.
 */
package app.threads;

import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadManager {
    public static final class Holder {
        public static final ThreadManager instance = new ThreadManager();
    }

    public final ArrayList<HandlerThread> handlerThreads = new ArrayList<>();
    public final AtomicInteger threadCount = new AtomicInteger(0);

}
