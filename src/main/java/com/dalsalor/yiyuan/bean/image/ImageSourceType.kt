/*
 * Sealed Parcelable root for image source kinds, with CommunitySourceType as one subclass.
 */
package com.dalsalor.yiyuan.bean.image

import android.os.Parcelable

sealed class ImageSourceType:Parcelable
