/*
 * Lets a host plug in a subclass, created from a class name by reflection, that customizes a scope
 * permission dialog and reports the user's choice back. The internal allowInvoker and denyInvoker
 * callbacks must be assigned before allow or deny can reach anyone; until then those calls do
 * nothing. The open hooks default to no custom view and nothing hidden.
 */
package com.syvonix.lib.applet.modules.applet_scope.factory

import android.content.Context
import android.view.View
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean
import com.syvonix.lib.applet.modules.log.FLog

/** 处理方法的具体实现类可实例化 */
open class ScopeDialogCustomHandler {

    companion object {
        /**
         * 反射调用类的无参构造方法, 有异常会返回null值
         */
        @JvmStatic
        fun getInstance(className: String?): ScopeDialogCustomHandler? {
            var scopeDialogCustomHandler: ScopeDialogCustomHandler? = null
            try {
                // A null or empty name returns null before any reflection, so nothing is logged.
                if (className == null || className.isEmpty()) {
                    return null
                }
                val scopeDialogCustomHandlerClass =
                    Class.forName(className)
                // The class needs a public no-argument constructor; a missing class, a failing
                // constructor or a class that is not this type throws here and is caught below.
                val obj = scopeDialogCustomHandlerClass.newInstance()
                scopeDialogCustomHandler = obj as ScopeDialogCustomHandler
            } catch (e: Exception) {
                e.printStackTrace()
                FLog.e(TAG, "class $className error")
            }
            // Stays null if any step above threw.
            return scopeDialogCustomHandler
        }

        private const val TAG = "ScopeDialogCustomHandler"
    }

    /** 定义回调函数接口 */
    internal lateinit var allowInvoker: (result: AppletScopeBean.Status?) -> Unit
    internal lateinit var denyInvoker: () -> Unit;

    /** 用来触发回调函数的方法. 处理完后主动触发 */
    @JvmOverloads
    fun allow(status: AppletScopeBean.Status? = null) {
        // The isInitialized check makes an early call a silent no-op instead of throwing
        // UninitializedPropertyAccessException.
        if (this::allowInvoker.isInitialized) {
            allowInvoker.invoke(status)
        }
    }

    fun deny() {
        // Same guard as allow: does nothing until denyInvoker is assigned.
        if (this::denyInvoker.isInitialized) {
            denyInvoker.invoke()
        }
    }

    /** 允许自定义视图, 返回null表示不允许 */
    open fun onCustomView(context: Context, finAppInfo: FinAppInfo, scope: AppletScopeBean): View? {
        // Returning null here keeps the default dialog view.
        return null
    }

    /** 在需要的场景下是否隐藏[标题/描述]. */
    open fun isHideTitleAndDescription(
        context: Context,
        finAppInfo: FinAppInfo,
        scope: AppletScopeBean
    ): Boolean {
        return false
    }

    /** 在需要的场景下是否隐藏[按钮]. */
    open fun isHideButton(context: Context, finAppInfo: FinAppInfo, scope: AppletScopeBean): Boolean {
        return false
    }

    /** 在需要的场景下是否隐藏[使用本机位置选项]. */
    open fun isHideLocationScopeOption(context: Context, finAppInfo: FinAppInfo, scope: AppletScopeBean): Boolean {
        return false
    }

}
