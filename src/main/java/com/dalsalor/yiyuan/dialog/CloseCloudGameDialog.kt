/*
 * A full-screen prompt for ending a cloud game that can't be closed by back press or an outside
 * tap. It reports a view event when created. Tapping the back view passes true to callBack, and
 * this handler does not dismiss the dialog.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.databinding.DialogCloseCloudGameBinding

/**
 * 结束云游戏弹窗
 *
 */
class CloseCloudGameDialog (
    private val mContext: Context,
    private var callBack: (isClickBack: Boolean) -> Unit
) : BaseFullScreenDialog<DialogCloseCloudGameBinding>(mContext){

    override fun createBinding(): DialogCloseCloudGameBinding = DialogCloseCloudGameBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        GGSMD.reportCloudBallMinimizedView()
        binding.tvBack.setOnClickListener {
            callBack.invoke(true)
        }

    }

}
