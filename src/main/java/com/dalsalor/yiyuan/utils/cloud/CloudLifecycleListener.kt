/*
 * Receives the cloud-game SDK's lifecycle callbacks. It logs create, destroy and pause through
 * AppLogUtil at error level.
 */
package com.dalsalor.yiyuan.utils.cloud

import android.view.View
import com.dalsalor.yiyuan.utils.AppLogUtil
import com.sq.sdk.cloudgame.widget.ILifecycleListener

class CloudLifecycleListener:ILifecycleListener {

    private val tag:String = "---CloudLifecycleListener---"

    override fun onCreate(view: View?) {
        AppLogUtil.logError(tag,"onCreate")
    }

    override fun onDestroy() {
        AppLogUtil.logError(tag,"onDestroy")
    }

    override fun onPause() {
        AppLogUtil.logError(tag,"onPause")
    }

    override fun onResume() {
        // Resume logs nothing. It only fills the singleton's cached board value and discards the
        // returned string.
        TelriBexInfoUtils.getInstance().getBoard()
    }
}
