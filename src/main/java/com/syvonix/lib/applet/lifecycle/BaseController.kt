package com.syvonix.lib.applet.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** A part of an applet screen that reacts when the screen resumes, pauses or is destroyed. */
open class BaseController : DefaultLifecycleObserver {
    open fun onResume() {}

    open fun onPause() {}

    open fun onDestroy() {}

    override fun onResume(owner: LifecycleOwner) = onResume()

    override fun onPause(owner: LifecycleOwner) = onPause()

    override fun onDestroy(owner: LifecycleOwner) = onDestroy()
}
