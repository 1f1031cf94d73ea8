package com.dalsalor.yiyuan.dialog

import android.content.Context

/** Changes the user's nickname (at most 12 characters). */
class SetNickNameDialog(context: Context, nickname: String, onSubmit: (String) -> Unit) :
    TextInputDialog(context, "修改昵称", nickname, 12, onSubmit)
