/*
 * Reacts to applet lifecycle events, passed in by their name string, by toggling
 * shortcut-permission prompts and reporting results. The work runs inside TaskUtils.post, and the
 * branches share state through WebConstants flags. Create clears the unknown-permission flag. When
 * that flag is set, pause stops tip polling and switches to the quick-dialog status, and resume
 * cancels that status and restarts polling.
 */
package com.game.sdk.utils

import com.game.sdk.finclip.helper.GGSMDHelper
import com.game.sdk.helper.shortcut.ShortcutPermission

/**
 *Description:小程序生命周期回调
 */
object LifecycleShortCutUtils {

    fun callBack(typeName: String) {
        TaskUtils.post {
            // Names are matched against AppletStatus.typeName, so any string not listed there, or
            // differing in case, falls through and does nothing.
            when(typeName) {
                //初始化生命周期
                AppletStatus.ON_CREATE.typeName -> {
                    WebConstants.shortCutPermissionUnknown = false
                }
                //开始
                AppletStatus.ON_START.typeName -> {
                   //此处无需任何的抛出框业务
                }
                //恢复
                AppletStatus.ON_RESUME.typeName -> {

                    if (WebConstants.shortCutPermissionUnknown) {
                        ShortcutPermission.getInstance().cancelTransShowQuickStatus()
                        //只要开关开启了 onResume状态进入点击一键领取事件的话，就需要展示抛出框弹窗去轮询结果
                        ShortcutPermission.getInstance().pollTipsShortCut(0L)
                    }
                    //上报快捷方式创建结果：失败
                    if (WebConstants.reportShortCutClickResult) {
                        // Each resume while reportShortCutClickResult is set reports a failure
                        // outcome; this branch does not clear the flag itself.
                        GGSMDHelper.reportWithGame("gio_desktop_results_click", "失败")
                    }
                }
                //暂停
                AppletStatus.ON_PAUSE.typeName -> {
                    if (WebConstants.shortCutPermissionUnknown) {
                        ShortcutPermission.getInstance().cancelTipsShortCut()
                        ShortcutPermission.getInstance().transShowQuickDialogStatus()
                    }
                }
                //停止
                AppletStatus.ON_STOP.typeName -> {

                }
                //销毁
                AppletStatus.ON_DESTROY.typeName -> {

                }
                //初始化失败
                AppletStatus.ON_FAILURE.typeName -> {

                }
                //初始化成功
                AppletStatus.ON_INIT_COMPLETE.typeName -> {
                }

            }
        }
    }

    /**
     * 小程序生命周期
     */
    enum class AppletStatus(val typeName: String) {
        ON_CREATE ("onCreate"),
        ON_START("onStart"),
        ON_RESUME("onResume"),
        ON_PAUSE("onPause"),
        ON_STOP("onStop"),
        ON_DESTROY("onDestroy"),
        ON_FAILURE("onFailure"),
        /**
         * Callers must pass this exact string, with its spelling and case as written, to match
         * this case.
         */
        ON_INIT_COMPLETE("onInitCompLete")
    }
}
