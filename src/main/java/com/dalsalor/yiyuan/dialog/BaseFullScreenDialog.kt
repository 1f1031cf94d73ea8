/*
 * Extends BaseDialog to stretch the window to full width with wrap-content height, and applies a
 * gravity chosen by subclasses. By default the gravity is whatever the window already has, or
 * CENTER when there is no window. The slide animation is applied only when the gravity is BOTTOM
 * and hasWindowAnimation returns true.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.mixiyou.xunwang7.R

abstract class BaseFullScreenDialog<B : ViewBinding>(context: Context, theme: Int = R.style.customDialog_1) :
    BaseDialog<B>(context, theme) {
    protected open fun getGravity(): Int = window?.attributes?.gravity ?: Gravity.CENTER


    protected open fun hasWindowAnimation() = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            // Assigns the attributes back to the window so the new width and height take effect.
            attributes = attributes.also {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setGravity(getGravity())
            // getGravity is called again here, so an override must return the same value on each
            // call.
            if(getGravity() == Gravity.BOTTOM && hasWindowAnimation()){
                setWindowAnimations(R.style.dialog_anim)
            }
        }

    }

    protected fun matchParentHeight(){
        window?.apply {
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }


}
