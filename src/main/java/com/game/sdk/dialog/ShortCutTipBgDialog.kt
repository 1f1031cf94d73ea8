package com.game.sdk.dialog

import android.os.Bundle
import android.view.LayoutInflater

import com.game.sdk.databinding.ASdkDialogShortCutTipBinding
import com.game.sdk.domain.ShortCutTipsListener

/** The listener is not saved, so a recreated instance is made through the default: none to tell. */
class ShortCutTipBgDialog(var listener: ShortCutTipsListener? = null) : BaseDialogFragment<ASdkDialogShortCutTipBinding>() {

    private fun initView() {
        // Back or an outside tap also goes through dismiss, so the listener still hears of it.
        setCancelable(true)
        mBinding?.tvKnow?.apply {
            setOnClickListener {
                dismiss()
            }
        }

    }

    /**
     * Every dismissal, including the button's, notifies the listener, if there is one, before the
     * fragment is removed.
     */
    override fun dismiss() {
        listener?.tipsDismiss()
        super.dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }


    override fun createBinding(inflater: LayoutInflater): ASdkDialogShortCutTipBinding {
        return ASdkDialogShortCutTipBinding.inflate(inflater)
    }
}
