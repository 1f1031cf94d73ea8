/*
 * Holds the result of sending to a group and turns it into a localized status text and an icon
 * from app resources. Both getters choose their resource only from isSuccess.
 */
package com.dalsalor.yiyuan.bean.chart

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.dalsalor.yiyuan.app.BTApp
import com.mixiyou.xunwang7.R

data class ShareGroupBean(
    val isSuccess: Boolean,
    val error: String
){
    fun getStatusText(): String{
        return if (isSuccess){
            BTApp.getContext().getString(R.string.string_alreay_send)
        }else{
            BTApp.getContext().getString(R.string.string_send_error)
        }
    }

    /**
     * ContextCompat.getDrawable can return null, so callers must handle a missing icon.
     */
    fun getImg(): Drawable? {
        return if (isSuccess){
            ContextCompat.getDrawable(BTApp.getContext(),R.drawable.ic_send_success)
        }else{
            ContextCompat.getDrawable(BTApp.getContext(),R.drawable.ic_send_error)
        }
    }
}
