/*
 * Registers broadcast receivers as not exported, so other apps cannot send to them.
 */
package receiver

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

object ReceiverUtils {
    @SuppressLint("WrongConstant")
    @JvmStatic
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        try {
            ContextCompat.registerReceiver(
                context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED
            )
        } catch (e: Exception) {
            // Errors are only printed, so callers get no signal when registration fails.
            e.printStackTrace()
        }
    }
}
