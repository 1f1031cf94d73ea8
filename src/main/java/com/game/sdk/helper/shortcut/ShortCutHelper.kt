/*
 * Builds a home-screen shortcut for a mini game and passes it on to be pinned. addShortCut loads
 * the icon URL into a bitmap on the IO dispatcher inside the activity's lifecycleScope, then
 * switches to Main. createShortCut then builds a ShortcutInfoCompat and gives its id, plus a
 * callback, to ShortcutPermission's check. The callback forwards to
 * ShortcutCore.INSTANCE.createShortcut. The shortcut id is the game's miniGameAppId, so repeat
 * requests for one game target the same shortcut.
 */
package com.game.sdk.helper.shortcut

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.lifecycleScope
import com.game.sdk.bean.MiniGameInfo
import com.game.sdk.config.Config
import com.game.sdk.utils.BitmapUtils
import com.game.sdk.utils.GsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ShortCutHelper {

    /**
     * 发起创建快捷方式
     */
    internal fun createShortCut(activity: AppCompatActivity, info: MiniGameInfo, bitmap: Bitmap) {
        val shortcutInfoCompat = getShortcutInfoCompat(activity, info, bitmap)
        ShortcutPermission.getInstance()
            .checkShortcutPermission(
                activity,
                shortcutInfoCompat.id,
                createShortCutCallback(activity, info, shortcutInfoCompat)
            )
    }

    /**
     * 处理生成快捷方式的数据
     */
    private fun getShortcutInfoCompat(
        context: Context,
        miniGameInfo: MiniGameInfo,
        iconBitmap: Bitmap
    ): ShortcutInfoCompat {
        // The whole MiniGameInfo is serialized to JSON and embedded in the scheme URL that
        // Intent.parseUri turns into the shortcut's intent, so tapping the shortcut delivers the
        // full game info.
        val importMiniGameInfo = GsonUtils.toJson(miniGameInfo)
        val shortCutIntent = Intent.parseUri(
            Config.getSchemeUrlStr(
                Config.JUMP_APP_TO_MINI_GAME,
                importMiniGameInfo
            ),
            Intent.URI_INTENT_SCHEME
        )
        // An explicit class name in this context's package is set after parsing, so the intent
        // targets that activity whatever component the URI carried.
        shortCutIntent.setClassName(context, "com.dalsalor.yiyuan.main.splash.MiniGameLaunchActivity")
        shortCutIntent.setAction(Intent.ACTION_CREATE_SHORTCUT)
        shortCutIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // The id is miniGameAppId and the label is gameName. ShortcutCore uses both to decide
        // whether to update an existing shortcut or pin a new one.
        return ShortcutInfoCompat.Builder(context, miniGameInfo.miniGameAppId)
            .setShortLabel(miniGameInfo.gameName)
            .setIntent(shortCutIntent)
            .setIcon(IconCompat.createWithBitmap(iconBitmap))
            .build()
    }

    /**
     * 生成小游戏快捷方式
     */
    fun addShortCut(context: Context, miniGameInfo: MiniGameInfo, icon: String?) {
        // Returns silently without an icon or an AppCompatActivity, because lifecycleScope and the
        // permission check both need the activity.
        if (icon == null || context !is AppCompatActivity)
            return
        // The coroutine is tied to the activity's lifecycle, so if the activity is destroyed
        // during a slow icon download, no shortcut is requested.
        context.lifecycleScope.launch(Dispatchers.IO) {
            val iconBitmap = BitmapUtils.getInstance().urlTranBitmap(icon)
            withContext(Dispatchers.Main) {
                // A null bitmap from a failed load ends the request with nothing shown.
                iconBitmap?.let {
                    createShortCut(context, miniGameInfo, it)
                }
            }
        }
    }

    /**
     * What runs once the permission check lets the request through: the shortcut is pinned, or
     * updated when one with the app id already exists.
     */
    private fun createShortCutCallback(
        activity: AppCompatActivity,
        info: MiniGameInfo,
        shortcutInfoCompat: ShortcutInfoCompat
    ): () -> Unit = {
        ShortcutCore.INSTANCE.createShortcut(activity, info.miniGameAppId, shortcutInfoCompat)
    }
}
