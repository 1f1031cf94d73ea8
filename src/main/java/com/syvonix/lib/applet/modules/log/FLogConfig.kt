/*
 * Settings that FLog.init fills in; these defaults hold until init runs.
 */
package com.syvonix.lib.applet.modules.log

import com.syvonix.xlog.XLogLevel

class FLogConfig {
    var appId: String? = null
    var fLogLevel = XLogLevel.LEVEL_NONE
    var logPath: String? = null
    var logMaxAliveSec: Long = 0

}
