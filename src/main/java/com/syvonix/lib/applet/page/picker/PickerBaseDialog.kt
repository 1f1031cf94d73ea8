/*
 * Shared base for the picker dialogs. onCreate inflates the subclass layout, sets the window
 * animation and only then calls initViews. onStart sizes the window to full width with wrapped
 * height and pins it to the bottom. As the orientation listener, it makes the window fullscreen in
 * landscape and gives it a transparent status bar otherwise. It reapplies that choice whenever the
 * window regains focus.
 */
package com.syvonix.lib.applet.page.picker

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.support.setFullScreenBySystemUiFlags
import com.syvonix.lib.applet.support.setStatusBarTransparent
import com.syvonix.lib.applet.widget.OrientationListenLayout

internal abstract class PickerBaseDialog(context: Context) : Dialog(
        context,
        R.style.FinCommonDialogTheme
), OrientationListenLayout.OnOrientationChangedListener {

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Subclasses look up their views lazily with findViewById, so nothing may read them before
     * this has run.
     */
    fun inflateContent() {
        setContentView(getLayoutId())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateContent()
        window?.setWindowAnimations(R.style.FinCommonDialogAnim)
        // Runs after setContentView, so the views looked up in initViews exist.
        initViews()
    }

    abstract fun initViews()

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            window?.setFullScreenBySystemUiFlags(null, -1)
        } else {
            window?.setStatusBarTransparent(null, -1, false)
        }
    }


    /**
     * Runs each time the dialog starts, so size and gravity are set again on every show.
     */
    override fun onStart() {
        super.onStart()
        window?.apply {
            setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Reapplies the current orientation's window mode on focus, for example after another
            // window closes. In portrait, this means the transparent status bar.
            onOrientationChanged(context.resources.configuration.orientation)
        }
    }
}
