/*
 * Assembles gray-release parameters for an applet: device facts kept in a shared map become
 * key/value configs, followed by any configs the applet handler returns for the appId.
 * addDeviceInfo records model, OS version and runtime version, and addNetType runs again on each
 * lookup so the network type reflects the current connection.
 */
package app.applet.gray

import android.os.Build
import com.syvonix.lib.applet.client.FinAppClient
import com.syvonix.lib.applet.modules.common.e_2
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.rest.model.GrayAppletVersionConfig

object GrayVersionManager {

    @JvmField
    val deviceInfo = mutableMapOf<String, Any>()

    /**
     * 获取灰度版本配置
     *
     * @param appId 小程序Id
     * @return 灰度版本配置
     */
    fun getGrayAppletVersionConfigs2(appId: String): List<GrayAppletVersionConfig> {
        addNetType()
        // Device entries come first and handler configs are appended after them; a null handler
        // result adds nothing.
        val grayParams = deviceInfo.map { (key, value) ->
            GrayAppletVersionConfig(key, value)
        }.toMutableList()
        val configs =
            FinAppClient.appletHandler.getGrayAppletVersionConfigs(appId)
        configs?.let { grayParams.addAll(it) }
        FLog.d("GrayVersionManager", "grayAppletVersionConfigs : $grayParams")
        return grayParams
    }

    /**
     * 记录手机型号、系统版本、公共基础库版本和网络类型
     */
    fun addDeviceInfo() {
        // 手机型号
        deviceInfo["phoneModels"] = Build.MODEL
        // 系统版本
        deviceInfo["aSysVer"] = Build.VERSION.RELEASE
        // 公共基础库版本，aRunTimeVer 字段
        deviceInfo["aRunTimeVer"] = "2.41.11-fix20230921v01"
        addNetType()
    }

    fun addNetType() {
        // 获取网络状况
        val netType: String? = e_2.b(FinAppClient.getApplication()!!)
        // An unknown or null type leaves any netType written earlier in place.
        if (netType != null && netType != "unknown") {
            deviceInfo["netType"] = netType
        }
    }
}
