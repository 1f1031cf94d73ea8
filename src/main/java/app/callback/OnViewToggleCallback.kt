package app.callback

import android.view.View

interface OnViewToggleCallback {
    /**
     * The view may be null; the checked state is always given.
     */
    fun onToggleView(buttonView: View?, isChecked: Boolean)

}
