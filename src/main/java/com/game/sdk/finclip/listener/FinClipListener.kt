/*
 * Every call gets the host activity and a callback, and all but sdkInit take the game's int app
 * id. sdkCreateRole, sdkEnterGame, sdkLevelUpgrade and sdkPay also pass the game info as a JSON
 * string.
 */
package com.game.sdk.finclip.listener

import android.app.Activity
import com.syvonix.lib.applet.interfaces.ICallback

/** The box SDK calls a mini-game makes; each answers through the applet's callback. */
interface FinClipListener {
    fun sdkInit(activity: Activity, gamePlatId: Int, gameAppId: String, callback: ICallback)

    fun sdkLogin(activity: Activity, appId: Int, callback: ICallback)

    fun sdkCreateRole(activity: Activity, appId: Int, gameInfoJson: String, callback: ICallback)

    fun sdkEnterGame(activity: Activity, appId: Int, gameInfoJson: String, callback: ICallback)

    fun sdkLevelUpgrade(activity: Activity, appId: Int, gameInfoJson: String, callback: ICallback)

    fun sdkPay(activity: Activity, appId: Int, gameInfoJson: String, payInfoJson: String, callback: ICallback)
}
