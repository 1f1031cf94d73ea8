/*
 * Keeps a user-info string and a devices string in two separate private SharedPreferences files.
 * Each file is named by the same constant as the key it stores under. The getAndSave methods write
 * through: a non-empty argument is committed and returned, and an empty one falls back to the
 * stored value.
 */
package com.norteria.webgame.helper

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

object UserInfoHelper {
    const val TAG = "UserInfoHelper"
    const val KEY_USER = "key_user";
    const val KEY_DEVICES = "key_devices";
    /**
     * The key doubles as the preference file name, so user info and devices never share a file.
     */
    private fun getSharePreferences(context: Context, key: String): SharedPreferences {
        return context.getSharedPreferences(key, Context.MODE_PRIVATE)

    }

    /**
     * For example, "abc" is committed and then returned, while "" returns whatever was last saved.
     */
    fun getAndSaveUerInfo(context: Context, userInfo: String): String {
        val resultUserInfo: String
        if (userInfo.isNotEmpty()) {
            // 参数userInfo非空，保存到 SharePreferences，放到 缓存 SP 中
            saveUserInfo(context, userInfo)
            resultUserInfo = userInfo
        } else {
            // 参数userInfo为空，从 SharePreferences 中读取
            resultUserInfo = getUserInfo(context)
        }
        Log.d(TAG, " getAndSaveUerInfo resultUserInfo:$resultUserInfo ")
        return resultUserInfo;
    }

    fun getAndSaveDevices(context: Context, device: String): String {
        val resultDevices: String
        if (device.isNotEmpty()) {
            // 参数device非空，保存到 SharePreferences，放到 缓存 SP 中
            saveDevices(context, device)
            resultDevices = device
        } else {
            // 参数device为空，从 SharePreferences 中读取
            resultDevices = getDevices(context)
        }
        Log.d(TAG, " getAndSaveDevices resultDevices:$resultDevices ")
        return resultDevices
    }

    /**
     * 保存用户数据到 SP 中
     */
    fun saveUserInfo(context: Context, userInfo: String) {
        // commit() writes synchronously before returning, so a following getUserInfo sees the new
        // value; its boolean result is ignored.
        getSharePreferences(context, KEY_USER)
            .edit()
            .putString(KEY_USER, userInfo)
            .commit()
    }

    /**
     * Returns an empty string when nothing has been saved, which a caller of getAndSaveUerInfo
     * cannot tell apart from passing an empty argument.
     */
    fun getUserInfo(context: Context): String {
        return getSharePreferences(context, KEY_USER)
            .getString(KEY_USER, "")
            .toString()
    }

    fun saveDevices(context: Context, device: String) {
        getSharePreferences(context, KEY_DEVICES)
            .edit()
            .putString(KEY_DEVICES, device)
            .commit()
    }

    fun getDevices(context: Context): String {
        return getSharePreferences(context, KEY_DEVICES)
            .getString(KEY_DEVICES, "")
            .toString()
    }
}
