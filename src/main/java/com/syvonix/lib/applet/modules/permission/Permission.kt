/*
 * Checks and requests runtime permissions. checkPermissions returns at once when all are already
 * granted. Otherwise it registers a one-off launcher in the activity's result registry, launches
 * the system request, and sorts the answer into granted, denied or no longer askable.
 * PermissionRequest only stores three callbacks and hands them to checkPermissions in go().
 */
@file:JvmName("PermissionKt")

package com.syvonix.lib.applet.modules.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * Supplies a unique registry key per request, so two requests in flight never share one.
 */
private val requestKeys = AtomicInteger()

fun isPermissionGranted(context: Context, vararg permissions: String): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

@JvmName("isPermissionGrantedExt")
fun Context.isPermissionGranted(vararg permissions: String): Boolean = isPermissionGranted(this, *permissions)

/**
 * Asks the user for [permissions] with the system dialog: [onGranted] when all are granted,
 * [onDenied] with the refused ones, [onDisabledRequest] when the system will not ask again.
 */
fun Activity.checkPermissions(
    vararg permissions: String,
    onGranted: () -> Unit,
    onDenied: (Array<String>) -> Unit,
    onDisabledRequest: () -> Unit
) {
    if (isPermissionGranted(this, *permissions)) return onGranted()
    // The result registry needs a ComponentActivity; any other Activity has every permission
    // reported as denied without asking.
    val activity = this as? ComponentActivity ?: return onDenied(arrayOf(*permissions))
    var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
    // Registered by key rather than with a lifecycle owner, so the callback unregisters the
    // launcher itself; launcher is a var so the callback can reach it.
    launcher = activity.activityResultRegistry.register(
        "fin_applet_permission_${requestKeys.incrementAndGet()}",
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher?.unregister()
        // A permission counts as denied only if the result did not grant it and it is still not
        // granted now.
        val denied = permissions.filter { result[it] != true && !isPermissionGranted(activity, it) }
        when {
            denied.isEmpty() -> onGranted()
            // After a refusal, no rationale for any denied permission means the system will not
            // ask again, for example when "don't ask again" was ticked.
            denied.none { activity.shouldShowRequestPermissionRationale(it) } -> onDisabledRequest()
            else -> onDenied(denied.toTypedArray())
        }
    }
    launcher.launch(arrayOf(*permissions))
}

/** A permission request to set up with onGranted / onDenied / onDisallowByApplet, then go(). */
class PermissionRequest(private val activity: Activity, private val permissions: Array<out String>) {
    private var granted: () -> Unit = {}
    private var denied: (Array<String>) -> Unit = {}
    private var disallowed: () -> Unit = {}

    fun onGranted(block: () -> Unit) = apply { granted = block }

    fun onDenied(block: (Array<String>) -> Unit) = apply { denied = block }

    fun onDisallowByApplet(block: () -> Unit) = apply { disallowed = block }

    fun go() = activity.checkPermissions(*permissions, onGranted = granted, onDenied = denied, onDisabledRequest = disallowed)
}

fun askForPermissions(activity: Activity, vararg permissions: String): PermissionRequest =
    PermissionRequest(activity, permissions)

@JvmName("askForPermissionsExt")
fun Activity.askForPermissions(vararg permissions: String): PermissionRequest = askForPermissions(this, *permissions)
