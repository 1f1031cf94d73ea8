package com.dalsalor.yiyuan.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.dalsalor.yiyuan.utils.extension.ContextExt

/**
 * The activity behind a context, under the name some callers use (see [ContextExt.findActivity]).
 */
object ActivityUtils {
    fun findActivity(context: Context?): AppCompatActivity? = ContextExt.findActivity(context)
}
