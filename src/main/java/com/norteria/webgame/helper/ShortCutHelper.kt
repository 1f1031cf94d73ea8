/*
 * Builds a pinned-shortcut description for an H5 game and hands it to ShortcutCore. addShortCut
 * loads the icon bitmap from its url on the IO dispatcher, switches to Main, marks the url with
 * dealJumpUrl, and then createShortCut builds the ShortcutInfoCompat. Creation runs only when
 * ShortcutPermission's check calls back. getShortcutId marks the url the same way and builds the
 * same info, so it yields the id a later addShortCut would pin, because that id is the marked url
 * itself.
 */
package com.norteria.webgame.helper

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.lifecycleScope

import com.norteria.webgame.LandWebGameActivity
import com.norteria.webgame.WebGameActivity
import com.game.sdk.utils.BitmapUtils
import com.norteria.webgame.util.JsApi
import com.norteria.webgame.util.WebConstants

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

object ShortCutHelper {
    private fun createShortCut(
        activity: AppCompatActivity,
        targetUrl: String,
        h5GameId: Int,
        h5GameName: String,
        h5GameIcon: String,
        shortCutIcon: Bitmap,
        token: String,
        forceLand: Int,
        jsApi: JsApi?,
        giftStatus: Int
    ) {
        // Built on the main thread after the bitmap has loaded; its id is the already marked url.
        val currentInfo = getShortcutInfoCompat(
            activity,
            targetUrl,
            h5GameId,
            h5GameName,
            h5GameIcon,
            shortCutIcon,
            token,
            forceLand
        )
        // Creation is deferred into the callback, so whether and when the shortcut is created is
        // decided by the permission check.
        ShortcutPermission.getInstance().checkShortcutPermission(
            activity,
            currentInfo.id,
            giftStatus
        ) {
            ShortcutCore.INSTANCE.createShortcut(activity, targetUrl, currentInfo, jsApi)
        }
    }

    /**
     * 给url添加参数用于区分普通进入还是快捷方式进入
     */
    private fun dealJumpUrl(targetUrl: String): String {
        val paramMap = WebConstants.getParamFromUrl(targetUrl)
        // Marking is idempotent: a url that already carries the key comes back unchanged, so
        // running it twice still gives the same shortcut id.
        if (!paramMap.containsKey(TARGET_URL_PARAM)) {
            // For example, a url ending in g?a=1 becomes g?a=1&quickJumpKey=1, while one ending in
            // g with no query becomes g?&quickJumpKey=1.
            val connect = if (targetUrl.contains("?")) "&" else "?&"
            return "$targetUrl${connect}${TARGET_URL_PARAM}=1"
        }
        return targetUrl
    }

    /**
     * Appended with the value 1 by dealJumpUrl to every url that passes through it.
     */
    const val TARGET_URL_PARAM = "quickJumpKey"
    private fun getShortcutInfoCompat(
        activity: Context,
        targetUrl: String,
        h5GameId: Int,
        h5GameName: String,
        h5GameIcon: String,
        shortCutIcon: Bitmap,
        token: String,
        forceLand: Int
    ): ShortcutInfoCompat {
        // Explicit target: forceLand == 1 opens LandWebGameActivity, and any other value opens
        // WebGameActivity.
        val intent = Intent()
        intent.setClass(
            activity,
            if (forceLand == 1) LandWebGameActivity::class.java else WebGameActivity::class.java
        )
        intent.setAction("android.intent.action.CREATE_SHORTCUT")
        intent.addCategory("android.intent.category.LAUNCHER")
        // 需要启动的具体内容页面
        intent.putExtra("url", targetUrl)
        intent.putExtra("token", token)
        intent.putExtra("h5GameGameId", h5GameId)
        intent.putExtra("h5gameName", h5GameName)
        intent.putExtra("h5gameIcon", h5GameIcon)
        // The raw forceLand value is passed on, so the launched activity receives the same flag
        // that chose it.
        intent.putExtra("orientation", forceLand) // 跳转界面
        // targetUrl doubles as the shortcut id, so equal marked urls map to one shortcut, and
        // getShortcutId can recompute the id without asking the launcher.
        val currentInfo: ShortcutInfoCompat = ShortcutInfoCompat.Builder(activity, targetUrl)
            .setShortLabel(h5GameName)
            .setIntent(intent)
            .setIcon(IconCompat.createWithBitmap(shortCutIcon))
            .build()
        return currentInfo
    }

    fun addShortCut(
        context: Context,
        url: String,
        gameId: Int,
        gameName: String?,
        icon: String?,
        token: String,
        orientation: Int,
        jsApi: JsApi?,
        giftStatus: Int
    ) {
        // A null name or icon url drops the request without notice, but an empty one still
        // proceeds, unlike in getShortcutId.
        if (gameName == null) return
        if (icon == null) return
        // Only an AppCompatActivity supplies the lifecycleScope used here, and other contexts do
        // nothing. The work is cancelled if the activity's lifecycle ends.
        if (context is AppCompatActivity) {
            context.lifecycleScope.launch(Dispatchers.IO) {
                val shortCutIcon = BitmapUtils.getInstance().urlTranBitmap(icon)
                withContext(Dispatchers.Main) {
                    // A failed icon download gives null, and then no shortcut is created.
                    shortCutIcon?.let {
                        createShortCut(
                            context,
                            dealJumpUrl(url),
                            gameId,
                            gameName,
                            icon,
                            shortCutIcon,
                            token,
                            orientation,
                            jsApi,
                            giftStatus
                        )
                    }
                }
            }

        }
    }

    /**
     * Returns the id the shortcut would have, or "" when the name, icon or bitmap is missing. It
     * marks the url with dealJumpUrl, as addShortCut does, so the ids match.
     */
    suspend fun getShortcutId(
        context: Context,
        url: String,
        gameId: Int,
        gameName: String?,
        icon: String?,
        token: String,
        orientation: Int,
    ): String = suspendCancellableCoroutine { continuation ->
        if (context is AppCompatActivity) {
            context.lifecycleScope.launch(Dispatchers.IO) {
                if (gameName.isNullOrEmpty() || icon.isNullOrEmpty())
                    continuation.resume("")
                else {
                    // The icon is downloaded only to build the same ShortcutInfoCompat that
                    // addShortCut would build; only its id is returned.
                    val shortCutIcon = BitmapUtils.getInstance().urlTranBitmap(icon)
                    if (shortCutIcon == null) {
                        continuation.resume("")
                    } else {
                        val shortcutInfoCompat =
                            getShortcutInfoCompat(
                                context,
                                dealJumpUrl(url),
                                gameId,
                                gameName,
                                icon,
                                shortCutIcon,
                                token,
                                orientation
                            )
                        continuation.resume(shortcutInfoCompat.id)
                    }
                }
            }
        }
    }


}
