/*
 * Error handler for user/getbeetoken: it only clears that subscription entry, leaving gdToken
 * unchanged.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

internal class GetGDTokenError(private val viewModel: GameDetailInfoVM) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        viewModel.subscriptionMapOf()["user/getbeetoken"] = null
    }

}
