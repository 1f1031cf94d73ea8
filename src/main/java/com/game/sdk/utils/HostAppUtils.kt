/*
 * Launches the host app by building a scheme URI from Config and starting it as an intent.
 */
package com.game.sdk.utils

import android.content.Context
import android.content.Intent
import com.game.sdk.config.Config
import java.net.URISyntaxException

object HostAppUtils {
    /**
     * 打开宿主app 跳转URI Scheme
     */
    fun openApp(context: Context, bodyString: String) {
        try {
            val intent = Intent.parseUri(
                Config.getSchemeUrlStr(Config.JUMP_APP_PAGE, bodyString),
                Intent.URI_INTENT_SCHEME
            )
            // Adding the browsable category and clearing any component parsed from the URI makes
            // the intent resolve only to activities that accept browsable intents, not to a target
            // named in the URI.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            context.startActivity(intent)
        }catch (e: URISyntaxException){
            e.printStackTrace()
        }
    }


}
