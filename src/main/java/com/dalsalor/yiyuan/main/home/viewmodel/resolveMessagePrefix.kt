/*
 * Suspending helper that asks the model to format the prefix for a recent contact. It returns the
 * model's result as is, including null.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.bean.MyInterestCircleBean
import com.netease.nimlib.sdk.msg.model.RecentContact

suspend fun resolveMessagePrefix(
    model: MyViewModel,
    contact: RecentContact
): MyInterestCircleBean.MessagePreFix? = model.formatMessagePrefix(contact = contact)
