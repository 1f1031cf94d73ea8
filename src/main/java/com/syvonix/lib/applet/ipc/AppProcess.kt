package com.syvonix.lib.applet.ipc

import java.io.Serializable

/** One running applet as the host sees it: the process and task it runs in and what it runs. */
data class AppProcess(
    val pid: Int,
    val taskId: Int,
    val launchPath: String?,
    val codeId: String?,
    val appId: String?,
    val appType: String,
    val appVersion: String,
    val appMd5: String,
    val storeName: String,
    val frameworkVersion: String,
    val isSingleTask: Boolean,
    val isSingleProcess: Boolean
) : Serializable
