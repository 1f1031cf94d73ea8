/*
 * Handles no message; returning false lets the Handler's own handleMessage run.
 */
package app.handler

import android.os.Handler
import android.os.Message

class MessageCallback : Handler.Callback {
  override fun handleMessage(msg: Message): Boolean {
    return false
  }
}
