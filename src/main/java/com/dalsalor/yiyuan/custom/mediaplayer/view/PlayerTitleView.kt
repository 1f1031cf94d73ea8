package com.dalsalor.yiyuan.custom.mediaplayer.view

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Title bar of the full-screen player: a back arrow and the video title.
 */
class PlayerTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val backView = ImageView(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        setColorFilter(Color.WHITE)
    }
    private val titleView = TextView(context).apply {
        setTextColor(Color.WHITE)
        setSingleLine(true)
        ellipsize = TextUtils.TruncateAt.END
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        addView(backView)
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = pad })
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setOnBackClickListener(listener: () -> Unit) {
        backView.setOnClickListener { listener() }
    }
}
