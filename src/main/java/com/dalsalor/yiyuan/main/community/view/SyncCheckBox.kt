/*
 * Wraps an inflated layout's compound button in a vertically centred row padded 16 dp at both
 * sides. Checked-state changes from the inner button go to a single Kotlin lambda, and each new
 * lambda replaces the previous one.
 */
package com.dalsalor.yiyuan.main.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.dalsalor.yiyuan.utils.DensityUtils
import com.mixiyou.xunwang7.R

class SyncCheckBox constructor(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context,attrs){

    private val checkBox: CompoundButton
    private var onCheckedChangeListener: (( isChecked: Boolean) -> Unit)? = null
    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_sync_check_box,this,true)
        val paddingStart = DensityUtils.dp2px(16)
        // Only the horizontal padding is overridden, so the top and bottom padding stay as they
        // were.
        setPadding(paddingStart,paddingTop,paddingStart,paddingBottom)
        gravity = Gravity.CENTER_VERTICAL
        checkBox = findViewById<CompoundButton>(R.id.sb_sync)!!
        // Until a lambda is set, the safe call drops any state changes.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChangeListener?.invoke(isChecked)
        }
    }

    /**
     * This changes the inner button directly, so the lambda runs only if the value actually
     * changes.
     */
    fun setChecked(value : Boolean){
        checkBox.isChecked = value
    }

    fun setOnCheckedChangeListener(listener: (isChecked: Boolean) -> Unit){
        this.onCheckedChangeListener = listener
    }
}
