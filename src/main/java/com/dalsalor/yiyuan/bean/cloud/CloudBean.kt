/*
 * Holds the settings and callbacks for a cloud-game session in one data class: identity strings,
 * device selection, UI configs from the cloud-game SDK, timing values, credentials and listeners.
 */
package com.dalsalor.yiyuan.bean.cloud

import app.callback.OnStringPairCallback
import com.dalsalor.yiyuan.utils.cloud.CloudLifecycleListener
import com.dalsalor.yiyuan.utils.cloud.CloudMessageListener
import com.sq.sdk.cloudgame.FloatUIConfig
import com.sq.sdk.cloudgame.LoadingUIConfig

/**
 * Every parameter except cloudScreenShortListener has a default, so each construction must pass
 * that callback, though null is allowed. The last five fields are val and fixed once built, while
 * the rest stay mutable. deviceSize and devicePosition are kept apart from deviceNameList, with
 * nothing here tying them to it. The generated equals() compares the listener objects too.
 */
data class CloudBean(
    var pkgName :String = "",
    var userId :String = "",
    var orientation :Int = 1,
    var listener: CloudMessageListener ?=null,
    var deviceNameList : MutableList<String> = ArrayList(),
    var deviceSize : Int = 0,
    var devicePosition :Int = 0,
    var floatUIConfig : FloatUIConfig ?=null,
    var doubleClickOpenFloatMenu :Boolean  =false,
    var screenShotUrl :String = "",
    var switchTelriBex :Boolean = false,
    var mIdleTime: Int = 60,
    var loadingUIConfig: LoadingUIConfig?=null,
    var screenshotInterval :Int = 60,
    var enableOpenSysBarDefault :Boolean = false,
    var enableFloatButtonRTTMs :Boolean = false,
    var jsonConfig :String = "",
    var cloudLifecycleListener: CloudLifecycleListener ?= null,
    var gameId : Int = 0,
    var deviceId : String ="",
    var errorCodeList : ArrayList<CloudErrorCodesBean> = java.util.ArrayList(),
    var cloudScreenShortListener: OnStringPairCallback?,
    var clientToken :String = "",
    var clientSecretKey :String = "",
    var userDeviceId :String = "",
    val bindStatus: Int = 0,
    val instanceId : String = "",
    val suQiDeviceId : String = "",
    val regionId : String = "",
    val endpointDomain : String = "",
)
