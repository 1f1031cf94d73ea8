package rxjava;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The background scheduler for network and disk work (RxJava's io scheduler).
 */
public class IoScheduler {

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler scheduler() {
        return Schedulers.io();
    }

    public static Scheduler ioThread() {
        return Schedulers.io();
    }
}
