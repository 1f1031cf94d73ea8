/*
 * Pairs a title with a drawable resource id that getImgRes resolves through the application
 * context from BTApp.
 */
package com.dalsalor.yiyuan.bean.chart

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.dalsalor.yiyuan.app.BTApp

data class KitBean (
    val title:String,
    val img:Int
){
    fun getImgRes(): Drawable? {
        return ContextCompat.getDrawable(BTApp.getContext(),img)
    }
}
