package com.dalsalor.yiyuan.dialog.nim

import android.content.Context
import com.dalsalor.yiyuan.dialog.TextInputDialog

/** Edits the personal signature shown on the profile (at most 30 characters). */
class SignatureSettingDialog(context: Context, signature: String?, onSubmit: (String) -> Unit) :
    TextInputDialog(context, "个性签名", signature ?: "", 30, onSubmit)
