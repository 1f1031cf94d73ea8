/*
 * Parcelable pair of a content string and a mutable highlight flag.
 */
package com.dalsalor.yiyuan.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchCommunityIndexBean(val content: String,var highLight:Boolean):Parcelable
