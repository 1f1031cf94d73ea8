package mainthread;

import schedulers.MainSchedulers;

/**
 * {@link MainSchedulers} (the main-thread scheduler) under the name some callers use.
 */
public class MainThreadScheduler extends MainSchedulers {
}
