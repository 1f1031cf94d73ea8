/*
 * Full-screen loading dialog that the user can't cancel; it shows a view binding supplied by the
 * caller and clears the dim-behind window flag so the screen behind is not darkened.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding

class LoadingDialog(context: Context, private var viewBinding : ViewBinding):BaseFullScreenDialog<ViewBinding>(context) {

    override fun createBinding(): ViewBinding {
        return viewBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        super.onCreate(savedInstanceState)
    }
}
