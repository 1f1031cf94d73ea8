/*
 * Hint dialog about adding an applet to the desktop. It names the host application and offers a
 * back button and a help page opened in a web view. The layout is set in onCreate before
 * setupViews wires it, and onStart widens the window to full width and centres it. The status-bar
 * style follows orientation: it is applied when the root layout reports a change and again
 * whenever the window regains focus. Landscape uses full-screen flags and portrait a transparent
 * status bar.
 */
package com.syvonix.lib.applet.modules.shortcut.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.client.FinAppInfo
import com.syvonix.lib.applet.support.setFullScreenBySystemUiFlags
import com.syvonix.lib.applet.support.setStatusBarTransparent
import com.syvonix.lib.applet.modules.webview.WebViewActivity
import com.syvonix.lib.applet.widget.OrientationListenLayout

class AddToDesktopDialog(
    context: Context,
    private val appInfo: FinAppInfo
) : Dialog(context, R.style.FinCommonDialogTheme),
    OrientationListenLayout.OnOrientationChangedListener {

    @SuppressLint("StringFormatInvalid")
    fun setupViews() {
        // Every !! lookup throws if its id is absent, so setupViews only works after
        // setContentView with the hint layout.
        findViewById<OrientationListenLayout>(R.id.root)!!.setOnOrientationChangedListener(this)

        // "App" remains the name if the lookup throws NameNotFoundException or returns null.
        var applicationName: CharSequence = "App"
        try {
            context.packageManager?.getApplicationInfo(context.packageName, 0)
                ?.let { applicationName = context.packageManager.getApplicationLabel(it) }
        } catch (ignore: PackageManager.NameNotFoundException) {
        }
        val tvHintContent = findViewById<TextView>(R.id.tvHintContent)!!
        tvHintContent.text =
            context.getString(R.string.fin_applet_add_to_desktop_hint_content, applicationName)

        findViewById<TextView>(R.id.tvBack)!!.setOnClickListener {
            cancel()
        }
        findViewById<TextView>(R.id.tvDetail)!!.setOnClickListener {
            val url = "${appInfo.finStoreConfig.apiServer}/mop/scattered-page/#/save-desktop-error"
            // The help page is apiServer plus a fixed path, titled with the desktop menu string;
            // the dialog is cancelled once the page is launched.
            WebViewActivity.openUrl(context, url, context.getString(R.string.fin_applet_more_menu_desktop), "close")
            cancel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fin_applet_shortcut_hint_dialog)
        setupViews()
    }

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window?.setFullScreenBySystemUiFlags(null, -1)
        } else {
            window?.setStatusBarTransparent(null, -1)
        }
    }

    override fun onStart() {
        super.onStart()
        window?.apply {
            // Runs on every start, so the dialog spans the screen width and its height follows its
            // content.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.CENTER)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Reapplies the style for the current orientation each time focus returns, even when
            // the root layout has reported no change.
            onOrientationChanged(context.resources.configuration.orientation)
        }
    }
}
