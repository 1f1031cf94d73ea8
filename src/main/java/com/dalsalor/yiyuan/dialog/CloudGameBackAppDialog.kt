/*
 * A full-screen, non-cancelable prompt for leaving a full-screen cloud game and going back to the
 * app, reporting a view event when created. Back asks CloudGameManager to return to the app, then
 * passes true to callBack. Cancel passes false. Both then dismiss.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.databinding.DialogCloudToAppBinding
import com.dalsalor.yiyuan.utils.cloud.CloudGameManager

/**
 *
 * 云游戏全屏下，退出app弹窗
 */
class CloudGameBackAppDialog (
    private val mContext: Context,
    private var callBack: (isClickBack: Boolean) -> Unit
) : BaseFullScreenDialog<DialogCloudToAppBinding>(mContext){

    override fun createBinding() = DialogCloudToAppBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        GGSMD.reportCloudBallMinimizedView()
        binding.tvBack.setOnClickListener {
            CloudGameManager.getInstance().returnToApp(mContext)
            callBack.invoke(true)
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            callBack.invoke(false)
            dismiss()
        }
    }

}
