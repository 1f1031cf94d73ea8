package com.syvonix.lib.applet.modules.base

import androidx.appcompat.app.AppCompatActivity

/** The base of the engine's own activities. */
open class BaseActivity : AppCompatActivity() {
    /** Where a subclass begins its work once it is set up; nothing by default. */
    open fun start() {}
}
