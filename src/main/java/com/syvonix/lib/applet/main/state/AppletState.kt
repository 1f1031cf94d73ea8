package com.syvonix.lib.applet.main.state

/**
 * One state of an applet screen's start (idle, downloading, loading the service, started,
 * failed…). The screen's lifecycle calls reach the current state.
 */
interface AppletState {
    fun getName(): String

    fun format(): String = getName()

    fun onCreate() {}

    fun onDestroy() {}

    fun onContainerCreate() {}

    fun onContainerStart() {}

    fun onContainerResume() {}

    fun onContainerPause() {}

    fun onContainerStop() {}

    fun onContainerDestroy() {}

    fun onStart() = onContainerStart()

    fun onResume() = onContainerResume()

    fun onPause() = onContainerPause()

    fun onStop() = onContainerStop()
}
