package com.syvonix.lib.applet.debug.v8

/** Whether the V8 inspector (remote V8 debugging) is on the class path; loading fails when it is not. */
object V8Probe {
    @JvmStatic
    val state: String = Class.forName("com.eclipsesource.v8.inspector.V8Inspector").name
}
