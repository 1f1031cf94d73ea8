/*
 * Pins or updates a launcher shortcut through the platform ShortcutManager. createShortcut looks
 * for the id among pinned shortcuts and updates that shortcut in place, or otherwise calls
 * addShortCut. addShortCut registers a receiver for a package-scoped broadcast, then requests
 * pinning with a PendingIntent that sends that broadcast once the launcher confirms. On vendors
 * chosen by needCheckSameName, a clash of labels throws, and the catch retries with the label
 * suffixed by a period. One receiver field is shared by all calls on the singleton.
 */
package com.game.sdk.helper.shortcut

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.os.Build
import android.util.Log
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import com.game.sdk.finclip.helper.GGSMDHelper
import com.game.sdk.utils.WebConstants
import kotlin.LazyThreadSafetyMode

class ShortcutCore {
    companion object {
        /**
         * A synchronized lazy singleton, so every caller shares the one receiver field below.
         */
        val INSTANCE: ShortcutCore by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ShortcutCore() }
    }

    /**
     * Holds the receiver for the latest pin request; each addShortCut replaces it.
     */
    private var shortCutBroadcastReceiver: ShortCutBroadcastReceiver? = null

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun addShortCut(
        context: Context,
        appId: String,
        shortcutInfoCompat: ShortcutInfoCompat
    ) {
        // Unregisters the previous receiver first, so only the newest request's receiver listens
        // for confirmations.
        if (shortCutBroadcastReceiver != null) {
            shortCutBroadcastReceiver!!.context.unregisterReceiver(shortCutBroadcastReceiver)
        }
        // Registers on the application context, so the receiver outlives the calling activity
        // until the next request replaces it.
        shortCutBroadcastReceiver = ShortCutBroadcastReceiver(context.applicationContext, appId)
        context.applicationContext.registerReceiver(
            shortCutBroadcastReceiver,
            IntentFilter("general.intent.action.SHORTCUT_ADDED")
        )
        val intent = Intent().apply {
            action = "general.intent.action.SHORTCUT_ADDED"
            // Restricting the broadcast to this package keeps the confirmation from reaching other
            // apps.
            setPackage(context.packageName)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across all requests.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The pin request is issued inside this log call; its boolean result is only logged and
        // never acted on.
        Log.d(
            "ShortcutManager_",
            " 是否支持创建快捷方式 requestPinShortcut:${
                ShortcutManagerCompat.requestPinShortcut(
                    context,
                    shortcutInfoCompat,
                    pendingIntent.intentSender
                )
            }"
        )
    }

    /**
     * Returns true only on an id match. A matching label alone is merely noted and throws on the
     * vendors needCheckSameName selects. Below API 25 it always returns false.
     */
    private fun isShortcutExit(
        context: Context,
        id: String,
        shortLabel: CharSequence
    ): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager =
                context.getSystemService(ShortcutManager::class.java)
            shortcutManager?.apply {
                var sameLabel = false
                for (shortcut in pinnedShortcuts) {
                    if (shortcut.id == id) {
                        return true
                    } else if (shortLabel == shortcut.shortLabel) {
                        sameLabel = true
                    }
                }
                // Thrown to be caught by createShortcut, which then retries through
                // specialTypeCreateShortCut.
                if (sameLabel && needCheckSameName()) {
                    throw RuntimeException("huawei shortcut exit with same label")
                }
            }
        }
        return false
    }

    /**
     * Checks whether Build.MANUFACTURER occurs within a fixed lowercase vendor name; the second
     * name applies only on API 26 or 27.
     */
    private fun needCheckSameName(): Boolean {
        val deviceVendor = Build.MANUFACTURER
        if ("vivo".contains(deviceVendor)) return true
        if ("huawei".contains(deviceVendor) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1)) return true
        return false
    }

    private fun specialTypeCreateShortCut(context: Context, appId: String, shortcutInfoCompat: ShortcutInfoCompat) {
        try {
            // Reflection overwrites the private label with a trailing period, e.g. "Snake" becomes
            // "Snake.", so it no longer equals the pinned label.
            val mLabel = shortcutInfoCompat.javaClass.getDeclaredField("mLabel")
            mLabel.isAccessible = true
            mLabel[shortcutInfoCompat] = "${shortcutInfoCompat.shortLabel}."
        }catch (e:Exception) {
            e.printStackTrace()
        }
        addShortCut(context, appId, shortcutInfoCompat)
    }

    /**
     * Below API 25 returns false without trying an update.
     */
    private fun updatePinShortcut(context: Context, info: ShortcutInfoCompat): Boolean {
        var updated = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            updated = updatePinShortcut(context, info.toShortcutInfo())
        }
        return updated
    }

    /**
     * An exception from any step, including the label clash, falls back to pinning with a changed
     * label.
     */
    fun createShortcut(context: Context, appId: String, shortcutInfoCompat: ShortcutInfoCompat) {
        try {
            val id = shortcutInfoCompat.id
            if (isShortcutExit(context, id, shortcutInfoCompat.shortLabel)) {
                // Cleared here, as the receiver does on a confirmed pin, because the update path
                // registers no receiver.
                WebConstants.reportShortCutClickResult = false
                updatePinShortcut(context, shortcutInfoCompat)
            } else {
                addShortCut(context, appId, shortcutInfoCompat)
            }
        } catch (e: Exception) {
            specialTypeCreateShortCut(context, appId, shortcutInfoCompat)
        }
    }

    /**
     * Checks only for an id match among pinned shortcuts, with none of the label handling.
     */
    fun fetchExitShortcut(context: Context, id: String): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager =
                context.getSystemService(ShortcutManager::class.java)
            shortcutManager?.apply {
                for (shortcut in pinnedShortcuts) {
                    if (shortcut.id == id) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun updatePinShortcut(context: Context, info: ShortcutInfo): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager =
                context.getSystemService(ShortcutManager::class.java)
            shortcutManager?.apply {
                // updateShortcuts changes only shortcuts that already exist with this id, and
                // returns false when the system rate-limits the call.
                return updateShortcuts(listOf(info))
            }
        }
        return false
    }

    class ShortCutBroadcastReceiver(
        val context: Context,
        private val shortId: String
    ) : BroadcastReceiver() {
        /**
         * Fires when the launcher sends the pin confirmation. It clears the report flag, dismisses
         * the tips dialog, reports the result event and shows the success tips.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            WebConstants.reportShortCutClickResult = false
            Log.d("ShortcutManager_", "onReceive ... shortId:$shortId 快捷方式创建成功 ")
            ShortcutPermission.getInstance().dismissTipsDialog()
            GGSMDHelper.reportWithGame("gio_desktop_results_click","成功")
            ShortcutPermission.getInstance().createShortSuccessTips()
        }
    }
}
