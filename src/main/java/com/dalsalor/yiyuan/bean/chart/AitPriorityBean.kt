/*
 * Immutable server id and reply name, made Parcelable through the Parcelize plugin.
 */
package com.dalsalor.yiyuan.bean.chart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AitPriorityBean(val serverId: Long, val replyName: String) : Parcelable
