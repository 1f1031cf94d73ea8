/*
 * Shows a short toast from a resource id or text, also passes it to VdsAgent.showToast, and
 * returns it so callers can cancel it.
 */
package com.syvonix.lib.applet.support

import android.content.Context
import android.widget.Toast
import com.growingio.android.sdk.autoburry.VdsAgent

fun Context.toast(resId: Int): Toast {
  return Toast.makeText(this, resId, Toast.LENGTH_SHORT).also {
    it.show()
    VdsAgent.showToast(it)
  }
}

fun Context.toast(message: CharSequence): Toast {
  return Toast.makeText(this, message, Toast.LENGTH_SHORT).also {
    it.show()
    VdsAgent.showToast(it)
  }
}
