/*
 * Sends startup analytics to GGSMD, either directly or queued through TaskUtils.
 */
package com.dalsalor.yiyuan.utils.analytics

import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.manager.GuestIdManager
import com.dalsalor.yiyuan.utils.TaskUtils

object StatsUtils {


    private fun setFlag(flag: Boolean) {
        GGSMD.reportOpenPageAuthorizeStatus(flag)
    }

    fun reportStartup() {
        // The guest id fills both id arguments, followed by BTApp's isStartBySdk flag.
        val guestId = GuestIdManager.getInstance().guestId
        GGSMD.reportVisitor(
            BTApp.getContext(),
            guestId, guestId,
            BTApp.getInstances().isStartBySdk
        )
    }

    fun setFlagDelayed(flag: Boolean) {
        // The flag report is posted with a 200 ms delay.
        TaskUtils.postDelayed2(
            {
                setFlag(flag)
            },
            200
        )
    }

    fun reportStartupDelayed() {
        TaskUtils.post2(
            {
                reportStartup()
            },
        )
    }

}
