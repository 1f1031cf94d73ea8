// Stand-in for AndroidEventBus (org.simple.eventbus, not served): the thread a @Subscriber method runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** on the main (UI) thread */
    MAIN,
    /** on the posting thread */
    POST,
    /** on the bus's background thread */
    ASYNC
}
