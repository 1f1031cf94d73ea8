/*
 * Launches a landscape-named game screen by packing the game URL, token, orientation, id, name and
 * icon into intent extras for any given activity class. It also sets the status bar color before
 * the base activity's setup runs.
 */
package com.norteria.webgame

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.norteria.webgame.util.H5GameEyes

open class LandWebGameActivity : BaseWebGameActivity() {


    companion object {
        fun jump(context: Context, url: String, token: String, h5GameGameId: Int, h5gameName: String,
                 h5gameIcon: String, mOrientation: Int, clazz: Class<*>) {
            // Taking the target as a parameter lets subclasses be launched through this same
            // helper.
            val intent = Intent(context, clazz)
            intent.putExtra("url", url)
            intent.putExtra("token", token)
            intent.putExtra("orientation", mOrientation)
            intent.putExtra("h5GameGameId", h5GameGameId)
            intent.putExtra("h5gameName", h5gameName)
            intent.putExtra("h5gameIcon", h5gameIcon)
            // Required when context is not an Activity; without it, startActivity throws.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        H5GameEyes.setStatusBarColor(this, Color.parseColor("#F2040404"))
        super.onCreate(savedInstanceState)

    }



}
