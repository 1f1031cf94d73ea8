package com.game.sdk.utils

import android.content.Context
import com.game.sdk.bean.SubAccountRecord

/** Which sub-account each user last used, and set as default, per game. */
object TokenKit {
    private const val NAME = "game_sdk_sub_account"

    private fun key(account: String, gameId: Int) = "${account}_$gameId"

    /** The record saved for the user and game, or null. */
    @JvmStatic
    fun getSubAccount(context: Context, account: String?, gameId: Int): SubAccountRecord? {
        val json = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
            .getString(key(account ?: "", gameId), null) ?: return null
        return GsonUtils.fromJson(json, SubAccountRecord::class.java)
    }

    @JvmStatic
    fun saveLoginInfo(context: Context, record: SubAccountRecord) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit()
            .putString(key(record.account, record.game_id), GsonUtils.toJson(record))
            .apply()
    }
}
