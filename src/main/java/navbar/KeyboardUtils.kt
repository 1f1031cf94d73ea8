package navbar

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard.
 */
object KeyboardUtils {

    private fun imm(context: Context): InputMethodManager? =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    private fun activityOf(context: Context?): Activity? {
        var ctx = context
        while (ctx != null) {
            if (ctx is Activity) return ctx
            ctx = (ctx as? ContextWrapper)?.baseContext
        }
        return null
    }

    /** Focuses the view and opens the keyboard for it. */
    @JvmStatic
    fun showKeyboard(view: View?) {
        view ?: return
        view.requestFocus()
        view.post { imm(view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT) }
    }

    @JvmStatic
    fun hideKeyboard(view: View?) {
        view ?: return
        imm(view.context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard of the activity behind the context (its focused view or its window). */
    @JvmStatic
    fun hideKeyboard(context: Context?) {
        val activity = activityOf(context) ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        imm(activity)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        if (view != null) hideKeyboard(view) else hideKeyboard(context)
    }

    @JvmStatic fun hideSoftInput(activity: Activity?) = hideKeyboard(activity)

    @JvmStatic fun hideSoftInput(activity: Activity?, view: View?) = hideKeyboard(activity, view)

    /** Lets the activity window resize when the keyboard opens. */
    @JvmStatic
    fun attach(activity: Activity?) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
