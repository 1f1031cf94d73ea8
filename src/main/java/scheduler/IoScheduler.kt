package scheduler

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * The IO scheduler network calls are subscribed on.
 */
object IoScheduler {

    @JvmStatic
    fun scheduler(): Scheduler = Schedulers.io()

    @JvmStatic
    fun io(): Scheduler = Schedulers.io()
}
