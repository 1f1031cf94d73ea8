package com.syvonix.lib.applet.modules.applet_scope.bean

import android.content.Context

/** One authorization scope of an applet (e.g. "scope.camera") and the user's answer to it. */
class AppletScopeBean(
    val scope: String,
    private val desc: String,
    var status: Status = Status.UNSET,
    var customDetail: String? = null
) {

    enum class Status {
        UNSET, DISALLOW, ALLOW_WHEN_USING, ALLOW;

        fun isAtLeastAllowWhenUsing(): Boolean = this == ALLOW_WHEN_USING || this == ALLOW
    }

    val isLocationScope: Boolean
        get() = scope == SCOPE_USER_LOCATION

    fun isLocationBackgroundScope(): Boolean = scope == SCOPE_USER_LOCATION_BACKGROUND

    fun isAllow(): Boolean = status.isAtLeastAllowWhenUsing()

    fun getDesc(context: Context): String = desc

    fun copy(): AppletScopeBean = AppletScopeBean(scope, desc, status, customDetail)

    companion object {
        const val SCOPE_USER_LOCATION = "scope.userLocation"
        const val SCOPE_USER_LOCATION_BACKGROUND = "scope.userLocationBackground"

        private val SCOPES = linkedMapOf(
            "scope.userInfo" to "获取你的昵称、头像",
            SCOPE_USER_LOCATION to "获取你的位置信息",
            SCOPE_USER_LOCATION_BACKGROUND to "在后台获取你的位置信息",
            "scope.record" to "使用你的麦克风",
            "scope.camera" to "使用你的摄像头",
            "scope.writePhotosAlbum" to "保存图片或视频到你的相册",
            "scope.bluetooth" to "使用你的蓝牙",
            "scope.addPhoneContact" to "添加到你的通讯录",
            "scope.addPhoneCalendar" to "添加到你的日历",
            "scope.getPhoneNumber" to "获取你的手机号码",
            "scope.clipboard" to "读取你的剪贴板",
            "scope.screenShot" to "监听你的截屏操作"
        )

        /** The engine's own scope names; applets may not bind them as custom scopes. */
        @JvmField
        val INTERNAL_SCOPE_LIST: List<String> = SCOPES.keys.toList()

        /** A fresh, unanswered bean for a known scope; null for an unknown name. */
        @JvmStatic
        fun getBean(scope: String?): AppletScopeBean? = SCOPES[scope]?.let { AppletScopeBean(scope!!, it) }

        /** Foreground and background location share one answer: the wider of the two. */
        @JvmStatic
        fun getCombineLocationScopeStatus(list: List<AppletScopeBean>): Status {
            val background = list.firstOrNull { it.isLocationBackgroundScope() }?.status ?: Status.UNSET
            val foreground = list.firstOrNull { it.isLocationScope }?.status ?: Status.UNSET
            return if (background.ordinal >= foreground.ordinal) background else foreground
        }
    }
}
