@file:JvmName("CommonKt")

package com.syvonix.lib.applet.modules.common

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.syvonix.lib.applet.report.EventRecorder

/** The engine's one Gson instance. */
@JvmField
val gSon: Gson = Gson()

fun getGSon(): Gson = gSon

/** The engine's one recorder of report events. */
@JvmField
val eventRecorder: EventRecorder = EventRecorder()

fun getEventRecorder(): EventRecorder = eventRecorder

/** e.g. "Android 13". */
fun getAndroidSystemVersion(): String = "Android ${Build.VERSION.RELEASE}"

/** The permission guarding the engine's own broadcasts between its processes. */
fun Context.broadcastPermission(): String = "$packageName.permission.FIN_APPLET_BROADCAST"

@JvmName("broadcastPermissionOf")
fun broadcastPermission(context: Context): String = context.broadcastPermission()
