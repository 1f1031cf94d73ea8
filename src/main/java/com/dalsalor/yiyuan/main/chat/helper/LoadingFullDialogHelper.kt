/*
 * Shows one loading dialog at a time app-wide, remembering it paired with the activity resolved
 * from the given context. showLoading returns early while a pair is held, whether or not that
 * dialog is still visible, so dismiss must clear the pair before another dialog can appear.
 * dismissForActivity clears only when the held activity is the one passed in, while dismiss always
 * clears.
 */
package com.dalsalor.yiyuan.main.chat.helper

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.databinding.DialogLoadingBinding
import com.dalsalor.yiyuan.dialog.LoadingDialog
import com.dalsalor.yiyuan.utils.extension.ContextExt
import kotlinx.coroutines.launch

/**
 * 全局dialog，不需要的时候dismiss
 */
@SuppressLint("StaticFieldLeak")
class LoadingFullDialogHelper {

    private var activityDialog: Pair<AppCompatActivity, Dialog>? = null

    companion object {
        private val lazyInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LoadingFullDialogHelper()
        }

        fun getInstance(): LoadingFullDialogHelper = lazyInstance

        fun getLazy(): LoadingFullDialogHelper = lazyInstance

    }

    fun showLoading(context: Context, binding: ViewBinding? = null) {
        activityDialog?.let {
            if (!it.second.isShowing) {
            } else {
            }
            return
        }
        // The dialog is built and shown inside the activity's lifecycleScope; a context with no
        // resolvable activity shows nothing.
        ContextExt.findActivity(context)?.let {
            it.lifecycleScope.launch {
                // A default loading layout is inflated when no binding is given.
                val dialog = createDialog(context, binding ?: DialogLoadingBinding.inflate(LayoutInflater.from(context)))
                activityDialog = it to dialog
                dialog.show()
            }
        }
    }

    private fun createDialog(context: Context, binding: ViewBinding): Dialog {
        return LoadingDialog(context, binding)
    }

    fun dismissForActivity(act: Activity) {
        activityDialog?.takeIf { it.first == act }?.apply {
            // The qualified this calls the helper's dismiss, since inside apply this is the Pair.
            this@LoadingFullDialogHelper.dismiss()
        }
    }

    fun dismiss() {
        activityDialog?.takeIf {
            // The dialog is dismissed only while its activity is alive and it is showing; the pair
            // is cleared in every case.
            !it.first.isDestroyed && !it.first.isFinishing && it.second.isShowing
        }?.apply {
            second.dismiss()
        }
        activityDialog = null
    }
}
