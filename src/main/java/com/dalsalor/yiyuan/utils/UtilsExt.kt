package com.dalsalor.yiyuan.utils

import android.content.Context

/* Small extensions on numbers, strings and contexts. */

/** dp to px with the system display metrics. */
val Int.dp: Int
    get() = DensityUtils.dp2px(this)

fun Int.dp(context: Context?): Int = DensityUtils.dp2px(context, this)

fun Int.dp2px(): Int = DensityUtils.dp2px(this)

/** Not null and with at least one non-blank character. */
fun String?.hasText(): Boolean = StringUtils2.hasText(this)

fun Context?.getScreenWidth(): Int = DensityUtils.getScreenWidth(this)

/** Whether a user is logged in (the receiver is not needed). */
fun Context?.isLogin(): Boolean = AccountUtils.isLoggedIn()

/** Logs message as an error with this string as the tag. */
fun String.logError(message: Any?) = LogUtils.logError(this, message)

/** The item at position with a validity flag (see [app.common.ListUtils.safeGet]). */
fun <E> List<E>?.safeGet(position: Int): app.common.ListUtils.IndexedResult<E> = app.common.ListUtils.safeGet(this, position)

/** Opens a link of the given link type from this context, with tracking (see [app.common.JumpKit]). */
fun Context.jumpByLinkTypeTracked(linkType: Int, jumpUrl: String?, linkId: Int, trackData: com.dalsalor.yiyuan.main.download.tracker.key.TrackData?) =
    app.common.JumpKit.jumpByLinkTypeTracked(this, linkType, jumpUrl, linkId, trackData)

/** The NIM session type for the app's session type code. */
fun Int.toSessionType(): com.netease.nimlib.sdk.msg.constant.SessionTypeEnum = app.nim.message.SessionServiceFactory.toSessionType(this)
