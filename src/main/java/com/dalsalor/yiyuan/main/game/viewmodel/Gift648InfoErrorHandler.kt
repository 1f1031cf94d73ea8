/*
 * An error callback for gift info that ignores the Throwable.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

object Gift648InfoErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
