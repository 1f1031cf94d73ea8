/*
 * Requests, updates and checks pinned launcher shortcuts through ShortcutManager and
 * ShortcutManagerCompat, shared as the single lazily created INSTANCE. createShortcut looks for a
 * pinned shortcut with the same id: if one exists it is updated in place, otherwise the launcher
 * is asked to pin a new one. Each pin request registers a one-shot receiver for its result
 * broadcast, and pendingResultReceiver holds at most one such receiver. It is released on the
 * result, on the next request or on refusal. If the existence check throws, a fallback appends a
 * dot to the label and requests the pin again.
 */
package com.norteria.webgame.helper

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

import androidx.core.content.ContextCompat
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat

import com.norteria.webgame.util.JsApi
import com.norteria.webgame.util.WebConstants

import java.lang.reflect.Field

import kotlin.LazyThreadSafetyMode

/**
 *快捷方式主类
 */
class ShortcutCore {
    //判断是否正在进入快捷方式
    var enterShortCut = true

    // 当前等待结果广播的接收器
    private var pendingResultReceiver: BroadcastReceiver? = null

    private fun releaseResultReceiver(appContext: Context) {
        // Clearing the field before unregistering makes any repeated call a no-op instead of a
        // second unregister.
        val receiver = pendingResultReceiver ?: return
        pendingResultReceiver = null
        appContext.unregisterReceiver(receiver)
    }

    @SuppressLint("UnspecifiedImmutableFlag", "WrongConstant")
    private fun addShortCut(
        context: Context,
        targetUrl: String,
        shortcutInfoCompat: ShortcutInfoCompat,
        jsApi: JsApi?
    ) {
        // 表示正在进入中 快捷方式
        enterShortCut = true

        // 接收快捷方式添加结果的广播
        val appContext = context.applicationContext
        // Drops any receiver left over from an earlier unanswered request, so only one is ever
        // registered.
        releaseResultReceiver(appContext)
        val resultCallBack = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context?, intent: Intent?) {
                // One-shot: the receiver unregisters itself on the first result and does not read
                // the broadcast's contents.
                releaseResultReceiver(appContext)
            }
        }
        pendingResultReceiver = resultCallBack
        // Registered on the application context so it is not tied to the requesting activity. Not
        // exported, so other apps cannot deliver to it directly.
        ContextCompat.registerReceiver(
            appContext, resultCallBack,
            IntentFilter("general.intent.action.SHORTCUT_ADDED"), ContextCompat.RECEIVER_NOT_EXPORTED)
        // setPackage makes this broadcast explicit to this app, and its action matches the
        // receiver's filter.
        val actionIntent = Intent("general.intent.action.SHORTCUT_ADDED").setPackage(context.packageName)
        // Request code 0 with the same intent means repeated requests resolve to the same
        // PendingIntent.
        val broadcast = PendingIntent.getBroadcast(context, 0, actionIntent,
            PendingIntent.FLAG_IMMUTABLE)
        val success = ShortcutManagerCompat.requestPinShortcut(
            context,
            shortcutInfoCompat,
            broadcast.intentSender
        )
        Log.d("ShortcutManager_", " 是否支持创建快捷方式 requestPinShortcut:$success")
        // When pinning is unsupported or refused, no result broadcast can arrive, so the receiver
        // is released at once.
        if (!success) {
            releaseResultReceiver(appContext)
        }
    }


    /**
     * 判断应用是否已经创建了桌面快捷方式
     */
    private fun isShortcutExit(context: Context, id: String, label: CharSequence?): Boolean {
        // Before API 25 there is no ShortcutManager, so no shortcut counts as existing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = context.getSystemService(
                ShortcutManager::class.java
            ) ?: return false
            val pinnedShortcuts = shortcutManager.pinnedShortcuts
            var isSameShortCut = false
            for (pinnedShortcut in pinnedShortcuts) {
                val pinnedId = pinnedShortcut.id
                // A label match alone does not count as existing; it is only remembered for the
                // manufacturer check after the loop.
                if (label == pinnedShortcut.shortLabel) {
                    isSameShortCut = true
                }
                if (pinnedId == id) {
                    return true
                }
            }
            // On the listed manufacturers, a same-label shortcut with a different id throws here.
            // createShortcut catches this and calls specialTypeCreateShortCut, which makes the new
            // label differ.
            if (isSameShortCut && needCheckSameName()) {
                throw RuntimeException("huawei shortcut exit with same label")
            }
            return false
        }
        return false
    }


    /**
     * 部分机型判断桌面快捷方式存在的时候 桌面是没有快捷方式的
     */
    private fun needCheckSameName(): Boolean {
        // Compares Build.MANUFACTURER without regard to case.
        if ("vivo".equals(Build.MANUFACTURER, false) || "huawei".equals(Build.MANUFACTURER, false) &&
            Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.O_MR1
        ) {
            return true
        }
        return false
    }


    /**
     * 特殊机型创建快捷方式
     */
    private fun specialTypeCreateShortCut(
        context: Context,
        targetUrl: String,
        shortcutInfoCompat: ShortcutInfoCompat,
        jsApi: JsApi?
    ) {
        //尝试下 label加一个点
        try {
            // Writes the private mLabel field by reflection, so a label "Game" becomes "Game.". If
            // the field is missing or inaccessible, the trace is printed and the label stays
            // unchanged.
            val mLabelField: Field =
                shortcutInfoCompat::class.java.getDeclaredField("mLabel")
            mLabelField.isAccessible = true
            mLabelField.set(
                shortcutInfoCompat,
                shortcutInfoCompat.shortLabel.toString() + '.'
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs whether or not the relabel succeeded.
        addShortCut(context, targetUrl, shortcutInfoCompat, jsApi)
    }

    /**
     * 更新添加过的锁屏快捷方式
     *
     * @param context
     * @param shortcutInfoCompat
     */
    private fun updatePinShortcut(
        context: Context,
        shortcutInfoCompat: ShortcutInfoCompat
    ): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // Converted to the platform ShortcutInfo, which exists only from API 25.
            val info = shortcutInfoCompat.toShortcutInfo()
            return updatePinShortcut(context, info)
        }
        return false
    }

    /**
     * 更新添加过的锁屏快捷方式
     *
     * @param context
     * @param info
     */
    private fun updatePinShortcut(context: Context, info: ShortcutInfo): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager =
                context.getSystemService(ShortcutManager::class.java) ?: return false
            // Returns false when the system rate-limits the update call.
            return shortcutManager.updateShortcuts(listOf(info))
        }
        return false
    }

    /**
     * 创建快捷方式
     */
    fun createShortcut(
        context: Context,
        url: String,
        shortcutInfoCompat: ShortcutInfoCompat,
        jsApi: JsApi?
    ) {
        try {
            if (isShortcutExit(
                    context, shortcutInfoCompat.id,
                    shortcutInfoCompat.shortLabel
                )
            ) {
                // Only this update path clears WebConstants.reportShortCutClickResult; the add
                // path leaves it as it is.
                WebConstants.reportShortCutClickResult = false
                updatePinShortcut(context, shortcutInfoCompat)
            } else {
                addShortCut(context, url, shortcutInfoCompat, jsApi)
            }
        } catch (exception: Exception) {
            //特殊机型和系统创建快捷方式失败
            specialTypeCreateShortCut(context, url, shortcutInfoCompat, jsApi)
        }
    }

    /**
     * 获取已经建立的快捷方式
     */

    fun fetchExitShortcut(context: Context, id: String): Boolean {
        // Same id lookup as isShortcutExit but with no label check, so it never throws for a
        // duplicate label.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = context.getSystemService(
                ShortcutManager::class.java
            ) ?: return false
            val pinnedShortcuts = shortcutManager.pinnedShortcuts
            for (pinnedShortcut in pinnedShortcuts) {
                val shortcutId = pinnedShortcut.id
                if (shortcutId == id) {
                    return true
                }
            }
        }
        return false
    }

    companion object {
        /**
         * SYNCHRONIZED lazy: the first reader creates the instance, and every caller then shares
         * it, including its enterShortCut flag and pending receiver.
         */
        val INSTANCE: ShortcutCore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ShortcutCore()
        }
    }
}
