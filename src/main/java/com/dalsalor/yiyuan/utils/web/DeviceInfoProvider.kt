/*
 * Builds fresh JSON objects of user and device parameters from account, preference and manager
 * state, and caches nothing. buildUserParams fills user fields only while logged in.
 * buildDeviceParams blanks or drops identifiers until the first_open_private_1 preference holds a
 * value other than -1. The getDevice, getDeviceInfo, getUser and getUserInfo wrappers only
 * delegate to these two builders.
 */
package com.dalsalor.yiyuan.utils.web

import android.os.Build
import android.text.TextUtils
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.manager.ChannelManager
import com.dalsalor.yiyuan.manager.GlobalDataManager
import com.dalsalor.yiyuan.manager.GuestIdManager
import com.dalsalor.yiyuan.manager.InitDataManager
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.AppUtils
import com.dalsalor.yiyuan.utils.NetworkUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.mixiyou.xunwang7.R
import app.common.AppConstants
import org.json.JSONException
import org.json.JSONObject

/**
 * 设备信息提供者
 */
object DeviceInfoProvider {
    @JvmStatic
    fun buildUserParams(): JSONObject {
        // Logged-out callers get an empty object rather than null, so the result can always be
        // extended or serialized.
        if(!AccountUtils.isLoggedIn()){
            return JSONObject()
        }

        val userData = AccountUtils.getUserData()
        val loginData = AccountUtils.getLoginData()
        val token = AccountUtils.getToken()
        val param = JSONObject()
        try {
            // With org.json, putting a null value removes the key instead of storing null, so a
            // null token leaves no token field.
            param.put("token", token)
            // Profile fields are added only when user data exists. The guest id is read once and
            // written under both imei and guestId.
            if (userData != null) {
                val guestId = GuestIdManager.getInstance().getGuestId()
                param.put("mobile", userData.mobile)
                param.put("nickname", userData.nickname)
                param.put("id", userData.id)
                param.put("headImg", userData.headImg)
                param.put("imei", guestId)
                param.put("versionCode", BTApp.versionCode)
                param.put("versionName", BTApp.version)
                param.put("guestId", guestId)
                param.put("authentication", userData.authentication)
                param.put("level", userData.level)
                param.put("levelRate", userData.levelRate)
                param.put("score", userData.score)
                param.put("userType", userData.userType)
                param.put("username", userData.username)
            }
            // Falls back to an empty string so yyToken is present, unless a JSONException above
            // skipped this line.
            param.put("yyToken",loginData?.yyToken?:"")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return param
    }

    @JvmStatic
    fun buildDeviceParams(): JSONObject {
        val json = JSONObject()
        var isFirstOpenPrivate = false
        try {
            // True when the preference was never written (default -1) or holds -1. For example, a
            // stored 1 gives false and full identifiers, while an absent value gives true and
            // blanked ones.
            isFirstOpenPrivate = PreferenceUtils.getInt(BTApp.getContext(), "first_open_private_1", -1) == -1
            json.put("expandJson", if (isFirstOpenPrivate) "" else ChannelManager.getInstance().getCurrentChannel())
            json.put("os", 1)
            json.put("clientType", 1)
            json.put("versionName", BTApp.version)
            json.put("version", BTApp.versionCode) //老版本版本号
            json.put("versionCode", BTApp.versionCode) //版本号
            json.put("mac", "")
            json.put("manufacturer", Build.MANUFACTURER)
            json.put("ua", BTApp.getUa())
            json.put("model", Build.MODEL)
            json.put("systemVersion", Build.VERSION.RELEASE)
            json.put("packageName", AppUtils.getPackageName2())
            json.put("networkType", NetworkUtils.getNetworkType(BTApp.getContext()))
            json.put("oaid", GlobalDataManager.getInstance().getOaid())
            // Both key spellings below carry the same value, which is blank while
            // isFirstOpenPrivate holds.
            val guestId = if (isFirstOpenPrivate) "" else GuestIdManager.getInstance().getGuestId()
            json.put("guestId", guestId)
            json.put("guestid", guestId)
            json.put("appName", BTApp.getContext().getString(R.string.new_app_name))
            json.put("androidId", if (isFirstOpenPrivate) "" else AccountUtils.getChannel(AccountUtils.getAppContext()))
            json.put("imei", "")
            json.put("pcguestid", if (isFirstOpenPrivate) "" else GuestIdManager.getInstance().getChannelGuestId())
            // userid is left out entirely, rather than blanked, in the first-open case or when the
            // user id is empty.
            if (!isFirstOpenPrivate) {
                if (!TextUtils.isEmpty(AccountUtils.getUserId())) {
                    json.put("userid", AccountUtils.getUserId())
                }
            }
            // The emulator check runs only outside the first-open case; before that, isEmulator is
            // reported as 0.
            json.put("isEmulator",
                if (isFirstOpenPrivate) 0 else if (AccountUtils.isEmulator(
                        BTApp.getContext()
                    )
                ) 1 else 0
            )
            json.put("packageUpdateStatus", ChannelManager.getInstance().getInspectionChannel())
            json.put("packageType", InitDataManager.getPackageType())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Written outside the try, so it is added even when a JSONException cut the block short;
        // an exception thrown here reaches the caller.
        json.put("wexinChannel", PreferenceUtils.getString(
            BTApp.getContext(),
            AppConstants.WX_APP_ID_KEY, ""))

        return json
    }

    /**
     * These four wrappers build a fresh object on each call, so changing one result never affects
     * another.
     */
    @JvmStatic fun getDevice(): JSONObject = buildDeviceParams()

    @JvmStatic fun getDeviceInfo(): JSONObject = buildDeviceParams()

    @JvmStatic fun getUser(): JSONObject = buildUserParams()

    @JvmStatic fun getUserInfo(): JSONObject = buildUserParams()
}
