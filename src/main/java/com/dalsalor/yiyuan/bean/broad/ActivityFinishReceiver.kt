package com.dalsalor.yiyuan.bean.broad

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * One receiver the wiki pages register for "custom.dalsalor.finshActivity": each registering
 * activity is handed in as the context and finishes.
 */
class ActivityFinishReceiver private constructor() : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        (context as? Activity)?.finish()
    }

    companion object {
        private val instance = ActivityFinishReceiver()

        @JvmStatic
        fun getInstance() = instance
    }
}
