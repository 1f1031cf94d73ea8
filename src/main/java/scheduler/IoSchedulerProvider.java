package scheduler;

import io.reactivex.Scheduler;

/**
 * {@link IoScheduler} under the name some callers use.
 */
public class IoSchedulerProvider {

    public static Scheduler ioThread() {
        return IoScheduler.io();
    }
}
