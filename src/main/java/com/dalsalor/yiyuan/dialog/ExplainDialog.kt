package com.dalsalor.yiyuan.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.dalsalor.yiyuan.databinding.LayoutTextureExplainDialogBinding

/**
 * 代金卷说明弹窗
 */
@SuppressLint("StaticFieldLeak")
object ExplainDialog : BaseExplainDialog() {

    /**
     * Inflated again with the context passed to each getInstance call.
     */
    private lateinit var mBinding: LayoutTextureExplainDialogBinding

    /**
     * Returns the shared singleton after attaching the new context; the button click is set to do
     * nothing.
     */
    fun getInstance(context: Context): ExplainDialog {
        mBinding = LayoutTextureExplainDialogBinding.inflate(LayoutInflater.from(context))
        this.attachContext(context)
            .setTitle("代金券说明")
            .setContentView(mBinding.root)
            .setButtonClick {

            }
        return this
    }

    /** The dialog itself, for the screens that reach it as ExplainDialog.instance. */
    @JvmField
    val instance: ExplainDialog = this

    /** Prepares the dialog for [context]; the caller sets the description and shows it with showAt. */
    fun show(context: Context): ExplainDialog = getInstance(context)

    fun isOpen(): Boolean = isShowing()

    fun close() = dismiss()

    fun setDescription(desc: String): ExplainDialog {
        // Overwrites the description on the shared binding, so each caller should set it before
        // showing.
        mBinding.setText(desc)
        return this
    }
}
