/*
 * Contract a home container fulfils for its host: attaching and reloading its view, running
 * scripts, forwarding events and subpackage download state, fetching the applet avatar, and
 * exposing its root view group.
 */
package com.syvonix.lib.applet.main.container

import android.graphics.Bitmap
import android.view.ViewGroup
import java.io.File

interface ContainerCallbacks {

    fun isAttached(): Boolean

    fun attach()

    fun reload()

    fun loadJsFile(jsFile: File)

    fun dispatchEvent(event: String, params: String)

    fun notifySubPackageState(taskId: Int, moduleName: String, state: String)

    fun notifySubPackageProgress(
            taskId: Int,
            moduleName: String,
            progress: Int,
            totalBytesWritten: Int,
            totalBytesExpectedToWrite: Int
    )

    fun fetchAppAvatar(circle: Boolean, onGet: (Bitmap?) -> Unit)

    fun getContainerView(): ViewGroup
}
