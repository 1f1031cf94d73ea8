/*
 * Handles the result of a calendar-permission request. When permission is granted, it finds or
 * creates the app's calendar, inserts an event built from the CalendarBean, and attaches an alert
 * reminder to it. When permission is denied, it shows a prompt toast. Tracking sends the game name
 * with 1 after the grant path and 2 on denial.
 */
package com.dalsalor.yiyuan.utils.calendar

import android.content.ContentValues
import android.provider.CalendarContract
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.calendar.CalendarBean
import com.mixiyou.xunwang7.R
import io.reactivex.disposables.Disposable
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.common.ToastUtils2 as ToastUtils

class PermissionGrantHandler(
    private val permissionDisposable: Ref.ObjectRef<Disposable?>,
    private val activity: AppCompatActivity,
    private val bean: CalendarBean,
    private val util: CalendarUtil
): (Boolean) -> Unit {

    override fun invoke(grant: Boolean) {
        // Setting the Ref to null after dispose leaves no live subscription for another handler to
        // dispose again.
        permissionDisposable.element?.dispose()
        permissionDisposable.element = null
        // 请求成功
        if (grant){
            // 一次性操作
            activity.lifecycleScope.launch {
                try {
                    val id = CalendarUtil.getOrCreateCalendarFor(util, activity)
                    // An id of -1 means the calendar could not be found or created, so no event is
                    // written and no tracking is sent.
                    if (id == -1L) {
                        ToastUtils.showToast(
                            activity,
                            activity.getString(R.string.set_calendar_fail)
                        )
                        return@launch
                    } else {
                        val values = ContentValues().apply {
                            put(CalendarContract.Events.DTSTART, bean.start)
                            put(CalendarContract.Events.DTEND, bean.end)
                            put(CalendarContract.Events.LAST_DATE, bean.end)
                            put(CalendarContract.Events.TITLE, bean.title)
                            put(CalendarContract.Events.DESCRIPTION, bean.desc)
                            put(CalendarContract.Events.CALENDAR_ID, id)
                            put(CalendarContract.Events.EVENT_COLOR,
                                CalendarUtil.getConfig().calendarColor)
                            put(CalendarContract.Events.HAS_ALARM, 1)
                            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                        }
                        // 将一条事件存放到这个账号中
                        val uri = activity.contentResolver
                            .insert(CalendarContract.Events.CONTENT_URI, values)
                        // The event id is the URI's last path segment, for example .../events/42
                        // gives 42; a null URI skips the reminder but still reaches the tracking
                        // call.
                        uri?.lastPathSegment?.let {
                            CalendarUtil.addReminderFor(util, it.toLong(), activity)
                        }
                    }
                    GGSMD.trackCalendarAuthorizeView(bean.gameName, 1)
                }catch (e: Exception){
                    // Any exception above, such as a failed insert or a non-numeric segment in
                    // toLong, ends here with only the failure toast and no tracking.
                    ToastUtils.showToast(activity, activity.getString(R.string.set_calendar_fail))
                }
            }
        }else{
            ToastUtils.showToast(activity, activity.getString(R.string.pleasr_open_calendar_permission))
            GGSMD.trackCalendarAuthorizeView(bean.gameName, 2)
        }
    }

}
