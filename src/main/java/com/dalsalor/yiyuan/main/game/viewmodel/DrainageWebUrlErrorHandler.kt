/*
 * An error callback that accepts any Throwable and does nothing with it.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

object DrainageWebUrlErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
