package com.norteria.webgame.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.norteria.webgame.AppCallBackInterface
import com.norteria.webgame.ShareInfoInterface
import com.norteria.webgame.util.JumpUtils

/**
 * The host's service the H5 game screens bind (they run in their own processes): each call is
 * answered by the ServiceListener the host handed JumpUtils when it opened the game.
 */
class WebProcessService : Service() {

    private val binder = object : ShareInfoInterface.Stub() {
        private val listener get() = JumpUtils.getInstance().serviceListener

        override fun getUser(): String = listener?.getUser() ?: ""

        override fun getDevice(): String = listener?.getDevice() ?: ""

        override fun login(): Boolean = listener?.login() ?: false

        override fun auth(): Boolean = listener?.auth() ?: false

        override fun backToApp() {
            listener?.backToApp()
        }

        override fun finishAct(entranceName: String?) {
            listener?.finishAct(entranceName ?: "")
        }

        override fun jumpAppPager(h5JumpParams: String?): Boolean = listener?.jumpAppPager(h5JumpParams ?: "") ?: false

        override fun registerCallback(callback: AppCallBackInterface?) {
            JumpUtils.getInstance().callBack = callback
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder
}
