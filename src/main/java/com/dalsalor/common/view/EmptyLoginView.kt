/*
 * Empty-state view with a message line and a login button. The message comes from the layout
 * attributes or from setMessage. A login click that passes the throttle calls
 * AccountUtils.requireLogin, then runs the callback set with setOnLoginClickCallBack.
 */
package com.dalsalor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.dalsalor.yiyuan.R
import com.dalsalor.yiyuan.base.lastClickTime
import com.dalsalor.yiyuan.databinding.ViewEmptyLoginBinding
import com.dalsalor.yiyuan.utils.AccountUtils

/**
 * 对于空布局添加登录按钮
 */
class EmptyLoginView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
): LinearLayout(context, attributeSet, defStyle) {

    private var mBinding: ViewEmptyLoginBinding

    private var title: String? = null

    private var loginClickCallback: (() -> Unit)? = null

    init {
        mBinding = ViewEmptyLoginBinding.inflate(LayoutInflater.from(context), this, true)
        val ta = context.obtainStyledAttributes(attributeSet, R.styleable.EmptyView)
        // Reads index 2 of the EmptyView styleable, the same index that EmptyView reads for its
        // message. The result is null when the attribute is absent.
        title = ta.getString(2)
        mBinding.tvEmpty.text = title
        mBinding.tvLogin.setOnClickListener(ThrottledClickListener(mBinding.tvLogin, 800, context, this))
        ta.recycle()
    }

    fun setLoginVisible(visible: Boolean){
        mBinding.tvLogin.isVisible = visible
    }

    fun setContentGravity(gravity: Int){
        mBinding.tvEmpty.gravity = gravity
    }

    /**
     * Uses the same value for the start and end margins. The cast fails if tvEmpty's params are
     * not LinearLayout.LayoutParams.
     */
    fun setContentHorMargin(marginStart: Int){
        (mBinding.tvEmpty.layoutParams as LayoutParams)
            .run {
                setMarginStart(marginStart)
                setMarginEnd(marginStart)
            }
    }

    fun setMessage(message: String){
        mBinding.tvEmpty.text = message
    }

    fun setOnLoginClickCallBack(callBack: ()->Unit){
        loginClickCallback = callBack
    }

    /**
     * 单位是像素，页面中dp值需要toPx
     */
    fun setPaddingTop(top: Int){
        // This call also sets the left, right and bottom padding of loginLayout to 0.
        mBinding.loginLayout.setPadding(0, top, 0, 0)
    }

    // 间隔时间内的重复点击被忽略（Checkable 控件除外）
    class ThrottledClickListener(
        private val target: View,
        private val intervalMillis: Long = 800,
        private val context: Context,
        private val loginView: EmptyLoginView,
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            // The last accepted time is stored on the target view. For example, after a click
            // accepted at 1000 ms, a click at 1700 ms is dropped (700 ≤ 800) and one at 1801 ms
            // passes. Checkable targets are never throttled.
            if (currentTimeMillis - target.lastClickTime > intervalMillis || target is Checkable) {
                target.lastClickTime = currentTimeMillis
                AccountUtils.requireLogin(context)
                // The callback is read at click time, so a callback set after construction still
                // runs.
                loginView.loginClickCallback?.invoke()
            }
        }
    }
}
