/*
 * Wraps a Kotlin lambda as a Runnable that invokes the lambda when run.
 */
package com.syvonix.lib.applet.remotedebug

internal class RunnableTask(val getTask: () -> Unit) : Runnable {
    override fun run() {
        getTask.invoke()
    }
}
