package com.syvonix.lib.applet.sdk.model

/** One timed step of an applet's start or run, as the performance API reports it. */
data class Performance @JvmOverloads constructor(
    var entryType: String?,
    var name: String?,
    var startTimeStamp: Long? = null,
    var duration: Long? = null,
    var tag: String? = null,
    var lazyLoadTime: Long? = null,
    var packageSize: Long? = null,
    var subPackageRoot: String? = null,
    var packageName: String? = null
) {
    var startTime: Long?
        get() = startTimeStamp
        set(value) {
            startTimeStamp = value
        }

    var referrerPageId: Int? = null
    var referrerPath: String? = null
}
