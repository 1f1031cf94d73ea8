/*
 * Serialises session launches. Bundles queue in arrival order and go to PlayerLauncher one at a
 * time, and each release launches the next waiting one.
 */
package com.zallevan.client.queue;

import android.content.Context;
import android.os.Bundle;

import com.zallevan.client.launch.PlayerLauncher;

import java.util.ArrayDeque;

/**
 * Launches queued sessions one at a time: the next starts when the current one is released.
 */
public class QueueManager {
    private static final QueueManager INSTANCE = new QueueManager();
    private final ArrayDeque<Bundle> queue = new ArrayDeque<>();
    private boolean running;

    public static QueueManager getInstance() {
        return INSTANCE;
    }

    public void enqueue(Context context, Bundle bundle) {
        Bundle next = null;
        synchronized (this) {
            queue.addLast(bundle);
            if (!running) {
                running = true;
                // When idle, the bundle just added is polled straight back and launched. Otherwise
                // it waits for a release.
                next = queue.pollFirst();
            }
        }
        if (next != null) {
            PlayerLauncher.getInstance().launch(next);
        }
    }

    public void release() {
        Bundle next;
        synchronized (this) {
            next = queue.pollFirst();
            // running stays true only if another bundle was waiting. An empty queue leaves the
            // manager idle, so the next enqueue launches at once.
            running = next != null;
        }
        if (next != null) {
            PlayerLauncher.getInstance().launch(next);
        }
    }
}
