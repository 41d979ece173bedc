package com.ixdetec.bqmmplugin.rc.bqmmsdk.download.task;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the registered download listeners, on the main thread, each time a package download's
 * state or progress changes.
 */
public final class TaskStateNotifier {

    private static final TaskStateNotifier INSTANCE = new TaskStateNotifier();

    private final List<DownloadListener2> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private TaskStateNotifier() {
    }

    public static TaskStateNotifier getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(DownloadListener2 listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeListener(DownloadListener2 listener) {
        listeners.remove(listener);
    }

    public void notifyStateChanged(final DownloadTask task) {
        final List<DownloadListener2> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                for (DownloadListener2 listener : copy) {
                    listener.onStateChanged(task);
                    listener.onDownloadStateChanged(task);
                    listener.onTaskUpdate(task);
                    listener.onDownloadUpdate(task);
                }
            }
        });
    }
}
