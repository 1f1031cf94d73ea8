package app.callback

import android.view.View

interface OnViewToggleCallback {
    /**
     * The view may be null; isExpand tells whether the toggled content is now expanded.
     */
    fun onViewToggled(view: View?, isExpand: Boolean)

}
