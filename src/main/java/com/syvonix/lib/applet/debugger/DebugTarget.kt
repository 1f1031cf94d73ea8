package com.syvonix.lib.applet.debugger

/** The applet being debugged: the path its scripts are served under. */
object DebugTarget {
    @Volatile
    private var appPath: String = ""

    fun getAppPath(): String = appPath

    fun setAppPath(path: String?) {
        appPath = path.orEmpty()
    }
}
