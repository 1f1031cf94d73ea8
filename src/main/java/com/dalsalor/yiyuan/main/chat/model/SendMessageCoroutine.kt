/*
 * Passes the model's teamId to the view model's nimMessageAddUp; nothing else happens here.
 */
package com.dalsalor.yiyuan.main.chat.model

suspend fun sendMessageCoroutine(model: ChartReceiverModel) {
    val viewModel = model.viewModel
    val teamId = model.teamId
    viewModel.nimMessageAddUp(teamId)
}
