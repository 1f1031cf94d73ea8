/*
 * Collects the common fields sent with every tracking report. Constructor defaults read the device
 * brand, model and OS version, the send time in seconds, the network state, the spread channel and
 * the OAID when the object is built. init then replaces the user, channel, device type, guest id,
 * IP and login state from the managers. getPostWithBaseParams turns a fresh instance into a JSON
 * object and copies the caller's event fields onto it. Subclasses set module and event in their
 * own init blocks, which run after this one.
 */
package com.dalsalor.yiyuan.bean.collect

import android.os.Build
import app.common.NetworkStateUtils
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.userinfo.UserData
import com.dalsalor.yiyuan.manager.ChannelManager
import com.dalsalor.yiyuan.manager.GlobalDataManager
import com.dalsalor.yiyuan.manager.GuestIdManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.GsonUtils
import org.json.JSONObject

/**
 * 埋点的基本字段信息
 */
open class BaseCollectBean constructor(
    var appVersionCode: Int = 262, // 应用版本号
    var dataSourceFrom: Int = 1, // 版本播报数据
    var module: Int = 0, // 模块号部分
    var event: Int = 0, // 事件号
    var tag: String = "click", // 埋点标签
    var phoneOS: String = "android",
    var phoneSupplier: String = Build.BRAND, //品牌
    var phoneModel: String = Build.MODEL, //机型
    var phoneOSVer: String = Build.VERSION.RELEASE,
    var imei: String = "", //未获取到用guestId代替
    var sendTime: Long = System.currentTimeMillis() / 1000,   //	发送时间戳，需要时间戳值只取到秒，即去除毫秒部分。
    var username: String = "", //	用户名称
    var userId: String = "", //	用户ID
    var clientType: Int = 0, //	0 安卓  1 苹果
    var netEnv: String = NetworkStateUtils.getNetWorkStates(BTApp.getContext()), //	网络环境
    var ip: String = "",    //IP地址
    var channel: String = "",   //推广来源
    var delivery_plan: String = ChannelManager.getInstance().spreadChannel,
    var OAID: String = GlobalDataManager.getInstance().oaid,
    var guestId: String = "",
    var phoneType: String = "真机",
    var game_pack_type: Int = 0,
    var login_state: Int = 2,
) {

    init {
        // Without a stored user, username and userId keep their constructor values.
        val userData: UserData? = UserManager.getInstance().userData
        if (userData != null) {
            username = userData.username
            userId = userData.id
        }
        // Replaces any channel argument, just as phoneType, guestId and imei are replaced below.
        channel = ChannelManager.getInstance().realChannel

        phoneType = if (AccountUtils.isEmulator(BTApp.getContext())) {
            "模拟器"
        } else {
            "真机"
        }

        guestId = GuestIdManager.getInstance().guestId
        // imei is not read on its own; it always equals the guest id.
        imei = guestId

        val ip = NetworkStateUtils.getIp(BTApp.getContext())
        // A null IP leaves the constructor value in place.
        if (ip != null) {
            this.ip = ip
        }
        //默认未登录login_state=2,登录login_state=1
        if (AccountUtils.isLoggedIn()) {
            // Set only when logged in; otherwise the constructor value stays, 2 by default.
            login_state = 1
        }
    }

    companion object {
        fun getPostWithBaseParams(postJsonData: String = ""): String {
            //基本参数
            val collectBean = BaseCollectBean()
            val json = GsonUtils.toJson2(collectBean)
            //转换Json String --> JSONObject
            val allJsonObj = JSONObject(json)

            //转换Json String --> map
            val jsonMap = GsonUtils.parseJsonToMap(postJsonData)
            // If no map comes back, only the base fields are returned.
            if (jsonMap != null) {
                for (entry in jsonMap.entries) {
                    // put replaces keys of the same name, so event fields win: {"tag":"share"}
                    // turns tag "click" into "share".
                    allJsonObj.put(entry.key, entry.value)
                }
            }

            return allJsonObj.toString()
        }
    }
}
