/*
 * Builds, in code, a scrolling column of switches from the answers AppletScopeManager has stored
 * for the applet named by the intent. Each flip is written back through the same manager, which
 * then reports it to the host's scope-status handler.
 */
package com.syvonix.lib.applet.modules.applet_scope.ui

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView
import com.syvonix.lib.applet.modules.applet_scope.AppletScopeManager
import com.syvonix.lib.applet.modules.applet_scope.bean.AppletScopeBean
import com.syvonix.lib.applet.modules.base.BaseActivity

/**
 * The applet's settings page (openSetting): one switch for each scope the applet has asked for;
 * turning one changes the stored answer. Extras: "appId", "appTitle".
 */
class AppletScopeSettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appId = intent.getStringExtra("appId").orEmpty()
        title = intent.getStringExtra("appTitle")
        val manager = AppletScopeManager(this, appId)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // Passing false lists every stored scope, refused ones included, so the user can switch a
        // refused scope back on.
        val scopes = manager.getAppletScopeList(false)
        if (scopes.isEmpty()) list.addView(TextView(this).apply { text = "No authorization requested" })
        scopes.forEach { bean ->
            list.addView(Switch(this).apply {
                text = bean.getDesc(context)
                isChecked = bean.isAllow()
                setOnCheckedChangeListener { _, checked ->
                    bean.status = if (checked) AppletScopeBean.Status.ALLOW else AppletScopeBean.Status.DISALLOW
                    manager.updateAppletScope(bean)
                    manager.authResultCallback(bean.scope, checked)
                }
            })
        }
        setContentView(ScrollView(this).apply { addView(list) })
        // RESULT_OK is set at once, whatever the user later changes.
        setResult(RESULT_OK)
    }
}
