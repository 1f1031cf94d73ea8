/*
 * Immutable jump type, jump link and rule id, with Parcelize generating its Parcelable code.
 */
package com.dalsalor.yiyuan.bean.chart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunityRule(val jumpType:Int = 0, val jumpLink:String = "", val ruleId:String = ""): Parcelable
