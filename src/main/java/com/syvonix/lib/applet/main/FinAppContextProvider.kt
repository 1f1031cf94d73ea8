package com.syvonix.lib.applet.main

/** An activity that runs an applet and can hand out its context. */
interface FinAppContextProvider {
    val appContext: FinAppContext
}
