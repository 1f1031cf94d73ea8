package socketname

import android.app.Application

/** Names of this process's local debugging sockets. */
object ChannelIds {
    /** The process name followed by the suffix. */
    fun create(suffix: String): String = Application.getProcessName() + suffix
}
