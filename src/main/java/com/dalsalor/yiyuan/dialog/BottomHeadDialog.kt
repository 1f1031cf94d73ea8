/*
 * Bottom-sheet dialog whose layout reports item clicks by position. Each click is passed to
 * onClick, but position 1 and position 2 go through only after a FlavorsUtil permission check
 * returns true. The dialog dismisses itself only after a click gets through.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.dalsalor.yiyuan.databinding.DialogBottomheadBinding
import com.dalsalor.yiyuan.utils.FlavorsUtil
import com.mixiyou.xunwang7.R

class BottomHeadDialog(context: AppCompatActivity, private val onClick: (Int) -> Unit) : Dialog(context, R.style.customDialog_1) {

    private var activity:AppCompatActivity = context
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow = this.window
        dialogWindow?.setGravity(Gravity.BOTTOM) //可以设置显示的位置
        // Clearing the decor padding lets the MATCH_PARENT width reach the window edges.
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialogWindow?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow?.attributes = lp
        val binding = DialogBottomheadBinding.inflate(LayoutInflater.from(activity))
        setContentView(binding.root)

        binding.setCallback(object: OnItemClickListener2{
            override fun click(position: Int) {
                // onClick has a non-null type, so this block always runs.
                onClick?.let {
                    // This return leaves click itself, so a failed check skips both onClick and
                    // dismiss, and the dialog stays open.
                    if (position == 1 && !FlavorsUtil.showAllPermissionDialog(activity) {}) {
                        return
                    }

                    // Position 2 works the same way, using the storage-access check.
                    if (position == 2 && !FlavorsUtil.checkStorageAccess(activity, true)) {
                        return
                    }

                    it.invoke(position)}
                // Reached for positions without a check and for positions whose check passed.
                dismiss()
            }

        })
    }

    interface OnItemClickListener2{
        fun click(position: Int)
    }
}
