/*
 * Binder stub of AppCallBackInterface acting on the held activity: excuteFun runs the JS auth
 * callback or moves the task back, and finishWebProcess ends this process.
 */
package com.norteria.webgame.domin

import android.app.Activity
import android.os.Process
import android.util.Log

import androidx.core.app.ActivityCompat

import com.norteria.webgame.AppCallBackInterface
import com.norteria.webgame.util.JsApi

class CallBackListener(var activity: Activity, var jsApi: JsApi?) :
    AppCallBackInterface.Stub() {

    override fun excuteFun(fun_key: String?) {
        // Any other key, including null, does nothing, since equals on a null String? returns
        // false.
        if (fun_key.equals("auth")) {
            jsApi?.callAuthCallBack()
        } else if (fun_key.equals("moveTaskToBack")) {
            activity.moveTaskToBack(true)
        }
    }

    override fun finishWebProcess() {
        ActivityCompat.finishAffinity(activity)
        Log.d("myPid_ 2", " myPid—— " + Process.myPid())
        Process.killProcess(Process.myPid()) //杀死当前进程
    }

}
