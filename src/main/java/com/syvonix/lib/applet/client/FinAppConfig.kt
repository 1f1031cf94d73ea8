/*
 * Holds the settings a host passes to the engine as plain mutable fields, each with a default, so
 * a config built with no setters still works. The outer class and its nested UIConfig,
 * FloatWindowConfig, AuthViewConfig and AuthButtonConfig all implement Serializable, so the whole
 * tree can be written as one object. For that to succeed, every object a field refers to must also
 * be serializable. The handler and factory fields hold class names as strings rather than
 * instances, so the config carries no live handler objects.
 */
package com.syvonix.lib.applet.client

import android.content.pm.ActivityInfo
import java.io.Serializable

/**
 * How the host configures the engine: the stores, the user, debug and logging switches, the
 * handler classes it plugs in and the look of the engine's own screens.
 */
class FinAppConfig : Serializable {
    /**
     * Empty by default; each entry describes one store the engine can reach.
     */
    var finStoreConfigs: List<FinStoreConfig> = emptyList()
    var userId: String? = null
    var appletText: String? = null
    var isDebugMode: Boolean = false
    var appletDebugMode: AppletDebugMode = AppletDebugMode.appletDebugModeUndefined
    var isFloatModel: Boolean = false
    var isDisableTbs: Boolean = true
    var isUseLocalTbsCore: Boolean = false
    var tbsCoreUrl: String? = null
    var isEnableApmDataCompression: Boolean = false
    var apmExtendInfo: Map<String, String>? = null
    var isIgnoreWebviewCertAuth: Boolean = false
    var isBindAppletWithMainProcess: Boolean = false
    var killAppletProcessNotice: String? = null
    var pageCountLimit: Int = 0
    var schemes: List<String>? = null
    var header: Map<String, String>? = null
    var needToRemoveCookiesDomains: List<String>? = null
    var logLevel: Int = 0
    /**
     * Computed in Long because of 7L: 7 * 24 * 3600 = 604800 seconds, which is seven days.
     */
    var logMaxAliveSec: Long = 7L * 24 * 3600
    var xLogDir: String? = null
    /**
     * This and the other *Class fields up to scopeStatusChangeHandlerClass hold class names, not
     * objects, and stay null when the host sets none.
     */
    var localInterfaceAppletHandlerClass: String? = null
    var scopeSettingHandlerClass: String? = null
    var userProfileHandlerClass: String? = null
    var authInfoHandlerClass: String? = null
    var appJsonHandlerClass: String? = null
    var watermarkFactoryClass: String? = null
    var scopeDialogCustomHandlerClass: String? = null
    var offlinePackageFactoryClass: String? = null
    /**
     * Each FinAppConfig gets its own UIConfig, so changing one config's UI settings does not
     * affect another's.
     */
    var uiConfig: UIConfig = UIConfig()
    var locale: java.util.Locale? = null
    var scopeStatusChangeHandlerClass: String? = null

    /**
     * Java serialization writes enum constants by name, so renaming a constant breaks reading back
     * a config that holds it.
     */
    enum class AppletDebugMode {
        appletDebugModeUndefined, appletDebugModeEnable, appletDebugModeForbidden, appletDebugModeForbiddenRelease
    }

    class UIConfig : Serializable {
        var isAutoAdaptDarkMode: Boolean = false
        var isAlwaysShowBackInDefaultNavigationBar: Boolean = false
        var isDisableSlideCloseAppletGesture: Boolean = false
        var isHideFavoriteMenu: Boolean = false
        var isHideFeedbackAndComplaints: Boolean = false
        var isAutoOpenFloatWindow: Boolean = false
        /**
         * 0xFF000000 does not fit in Int, so the literal is a Long; toInt() keeps the low 32 bits,
         * giving -16777216 (4278190080 - 4294967296), the signed ARGB int for opaque black.
         */
        var navigationBarTitleLightColor: Int = 0xFF000000.toInt()
        var navigationBarTitleDarkColor: Int = 0xFFFFFFFF.toInt()
        var navigationBarBackBtnLightColor: Int = 0xFF000000.toInt()
        var navigationBarBackBtnDarkColor: Int = 0xFFFFFFFF.toInt()
        /**
         * UNSPECIFIED leaves the choice of orientation to the system.
         */
        var commonUISupportOrientation: Int = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        /** The class name of the host's own loading page (an IFinAppletLoadingPage), if any. */
        var loadingLayoutCls: String? = null
        var floatMenuLayoutResId: Int = 0
        var floatBtnNetRTTImgResId: Int = 0
        var floatIconLocation: IntArray? = null
        var customizeSecPopupWinLocation: IntArray? = null
        var menuNetRTTColors: IntArray? = null
        /**
         * Typed Any, so nothing stops a non-serializable value here; if one is set, serializing
         * the config throws NotSerializableException.
         */
        var floatUIEventListener: Any? = null
        var floatWindowConfig: FloatWindowConfig? = null
        var authViewConfig: AuthViewConfig? = null

        /**
         * With no arguments every field is zero and floatMode is false.
         */
        class FloatWindowConfig(
            var floatMode: Boolean = false,
            var x: Int = 0,
            var y: Int = 0,
            var width: Int = 0,
            var height: Int = 0
        ) : Serializable

        /** Colours (ARGB), text sizes (sp) and images (resource ids) of the scope dialog. */
        class AuthViewConfig : Serializable {
            var appletNameTextSize: Float = 16f
            var appletNameLightColor: Int = 0xFF222222.toInt()
            var appletNameDarkColor: Int = 0xFFD0D0D0.toInt()
            var authorizeTitleTextSize: Float = 17f
            var authorizeTitleLightColor: Int = 0xFF222222.toInt()
            var authorizeTitleDarkColor: Int = 0xFFD0D0D0.toInt()
            var authorizeDescriptionTextSize: Float = 14f
            var authorizeDescriptionLightColor: Int = 0xFF666666.toInt()
            var authorizeDescriptionDarkColor: Int = 0xFF8C8C8C.toInt()
            var agreementTitleTextSize: Float = 16f
            var agreementTitleLightColor: Int = 0xFF222222.toInt()
            var agreementTitleDarkColor: Int = 0xFFD0D0D0.toInt()
            var agreementDescriptionTextSize: Float = 14f
            var agreementDescriptionLightColor: Int = 0xFF222222.toInt()
            var agreementDescriptionDarkColor: Int = 0xFFD0D0D0.toInt()
            var linkLightColor: Int = 0xFF4285F4.toInt()
            var linkDarkColor: Int = 0xFF4285F4.toInt()
            var authorizeSelectedLightImage: Int = 0
            var authorizeSelectedDarkImage: Int = 0
            var agreementLightImage: Int = 0
            var agreementDarkImage: Int = 0
            /**
             * The light and dark allow buttons use the same four colours; only the reject buttons
             * differ between themes.
             */
            var allowButtonLightConfig: AuthButtonConfig = AuthButtonConfig(0xFF4285F4.toInt(), 0xFF3B77DB.toInt(), 0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt())
            var allowButtonDarkConfig: AuthButtonConfig = AuthButtonConfig(0xFF4285F4.toInt(), 0xFF3B77DB.toInt(), 0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt())
            var rejectButtonLightConfig: AuthButtonConfig = AuthButtonConfig(0xFFF2F2F2.toInt(), 0xFFD9D9D9.toInt(), 0xFF222222.toInt(), 0xFF222222.toInt())
            var rejectButtonDarkConfig: AuthButtonConfig = AuthButtonConfig(0xFF404040.toInt(), 0xFF535353.toInt(), 0xFFD0D0D0.toInt(), 0xFFD0D0D0.toInt())

            /**
             * Kotlin default expressions may read earlier parameters, so the borders default to
             * the background colours passed in the same call: AuthButtonConfig(a, b, c, d) gets
             * normal border a, pressed border b and corner radius 4f.
             */
            class AuthButtonConfig(
                var normalBackgroundColor: Int,
                var pressedBackgroundColor: Int,
                var normalTextColor: Int,
                var pressedTextColor: Int,
                var normalBorderColor: Int = normalBackgroundColor,
                var pressedBorderColor: Int = pressedBackgroundColor,
                var cornerRadius: Float = 4f
            ) : Serializable
        }
    }
}
