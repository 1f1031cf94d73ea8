/*
 * Handles the OK dialog's buttons: only the negative one acts, opening identity verification, or a
 * web page with the manager's tracking data when a URL is given.
 */
package com.dalsalor.yiyuan.manager

import android.app.Activity
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity
import com.dalsalor.yiyuan.main.web.WebActivity

class NimVerifyDialogListener constructor(
    val url: String?,
    val activity: Activity,
    val manager: NimManager
) : OKDialog.OKDialogListener {

    override fun onNegative() {
        // A null or empty url falls back to the verification screen with argument 1.
        if (url.isNullOrEmpty()) {
            VerifyIDActivity.jump(activity, 1)
        } else {
            WebActivity.jump(activity, url, NimManager.getTrackData(manager))
        }
    }

    override fun onPositive() {
    }
}
