/*
 * Handles a failed calendar-permission request. It disposes and clears the shared subscription
 * held in the Ref, shows a failure toast, passes the game name with code 3 to
 * GGSMD.trackCalendarAuthorizeView, and prints the stack trace.
 */
package com.dalsalor.yiyuan.utils.calendar

import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.calendar.CalendarBean
import com.mixiyou.xunwang7.R
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref
import app.common.ToastUtils2 as ToastUtils

class PermissionErrorHandler(
    private val permissionDisposable: Ref.ObjectRef<Disposable?>,
    private val activity: AppCompatActivity,
    private val bean: CalendarBean
): (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        permissionDisposable.element?.dispose()
        permissionDisposable.element = null
        ToastUtils.showToast(activity, activity.getString(R.string.open_permission_fail))
        GGSMD.trackCalendarAuthorizeView(bean.gameName, 3)
        e.printStackTrace()
    }

}
