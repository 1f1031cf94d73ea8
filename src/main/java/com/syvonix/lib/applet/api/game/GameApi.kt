/*
 * Exposes the createLoadSubPackageTask applet API, which starts loading a named subpackage and
 * relays its outcome to the applet page. The handler answers at once with a task id, then passes
 * the module name to the package manager along with a SubpackageCallback. loadSubpackage and that
 * callback share one ProgressStatus. The load task's status and code are copied into it after the
 * load starts, and progress events are forwarded only while that status is 2. Every callback event
 * moves to the UI thread before it touches AppletPageView2.
 */
package com.syvonix.lib.applet.api.game

import com.syvonix.lib.applet.api.apiFail
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.interfaces.FinCallback
import com.syvonix.lib.applet.interfaces.ICallback
import com.syvonix.lib.applet.main.AppletPageView2
import com.syvonix.lib.applet.main.FinAppHomeActivity
import com.syvonix.lib.applet.modules.log.FLog
import com.syvonix.lib.applet.subpackage.PackageManager2
import com.syvonix.lib.applet.support.contains
import com.syvonix.lib.applet.support.justAs
import org.json.JSONObject
import java.io.File
import com.syvonix.lib.applet.interfaces.api.ApiHandler
import com.syvonix.lib.applet.interfaces.api.AsyncApiHandler

class GameApi(activity: FinAppHomeActivity) : BaseApiModule(activity) {
    private val finAppActivity = activity

    override fun getHandlers(): Map<String, ApiHandler> = apiHandlers

    companion object {
        private const val TAG = "GameModule"
    }

    override fun apis(): Array<String> {
        return arrayOf(
                "createLoadSubPackageTask"
        )
    }

    private val apiHandlers = mapOf<String, ApiHandler>(
            "createLoadSubPackageTask" to object : AsyncApiHandler {
                override fun handle(event: String, data: JSONObject, callback: ICallback) {
                    // getString throws when the key is absent, so the check below only catches an
                    // empty name.
                    val moduleName = data.getString("moduleName")
                    if (moduleName.isNullOrEmpty()) {
                        callback.onFail(apiFail(event, "moduleName is empty"))
                    } else {
                        // The id is the name's hash, so repeated calls with the same module name
                        // return the same loadTaskId. The success reply goes out before loading
                        // begins.
                        val hashCode = moduleName.hashCode()
                        callback.onSuccess(apiOk(event).put("loadTaskId", hashCode))
                        loadSubpackage(moduleName, event, callback)
                    }
                }
            }
    )

    private fun loadSubpackage(moduleName: String, event: String, callback: ICallback) {
        // Starts at (0, 0) and is filled in from the returned task below, so progress events
        // handled before that assignment see status 0 and are dropped.
        val t = PackageManager2.ProgressStatus(0, 0)
        val gameSubPackageTask = (activity as FinAppHomeActivity).finAppletContainer.packageModule
                .packageManager.loadSubpackage(moduleName, SubpackageCallback(moduleName, callback, event, t))
        t.status = gameSubPackageTask.status
        t.code = gameSubPackageTask.code
    }

    private inner class SubpackageCallback(private val moduleName: String, private val callback: ICallback, private val event: String, private val t: PackageManager2.ProgressStatus) : FinCallback<File> {
        override fun onSuccess(file: File?) {
            FLog.d(TAG, "loadSubpackage onSuccess")
            finAppActivity.runOnUiThread {
                val homeActivity = activity as FinAppHomeActivity
                // Reports completion as 100 percent, with the file length given as both written
                // and total bytes, before the page loads the file and receives the success result.
                AppletPageView2.get(homeActivity).notifyLoadProgress(moduleName, 100, file!!.length().toInt(), file.length().toInt())
                val pageView = AppletPageView2.get(activity as FinAppHomeActivity)
                pageView.onSubpackageLoaded(file)
                pageView.notifyLoadResult(moduleName, "success")
            }
        }
        override fun onError(code: Int, msg: String?) {
            FLog.d(TAG, "loadSubpackage onError($code, $msg)")
            finAppActivity.runOnUiThread {
                AppletPageView2.get(activity as FinAppHomeActivity).notifyLoadResult(moduleName, "fail")
                callback.onFail(apiFail(event, msg ?: ""))
            }
        }

        override fun onProgress(status: Int, info: String?) {
            FLog.d(TAG, "onProgress status=$status info=$info")
            finAppActivity.runOnUiThread {
                val statusMatched = contains(status)
                // Progress is forwarded only when the status copied from the load task is 2 and
                // contains(status) is false.
                if (t.status != 2 || statusMatched) {
                    return@runOnUiThread
                }
                val jsProgressInfo = try {
                    JSONObject(info)
                } catch (t: Throwable) {
                    t.printStackTrace()
                    return@runOnUiThread
                }
                val totalLen = jsProgressInfo.getInt("totalLen")
                val writtenLen = jsProgressInfo.getInt("writtenLen")
                // Multiplies as Long so large byte counts cannot overflow Int. For example,
                // writtenLen 500 of totalLen 2000 gives 25, and a total of zero or less gives 0.
                val percent = if (totalLen > 0) (writtenLen.toLong() * 100 / totalLen).toInt() else 0
                AppletPageView2.get(activity as FinAppHomeActivity).notifyLoadProgress(moduleName, percent, writtenLen, totalLen)
            }
        }
    }
}
