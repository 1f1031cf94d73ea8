/*
 * An error callback that takes a Throwable and does nothing with it.
 */
package com.dalsalor.yiyuan.main.search.viewmodel

private object GetListOnError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }

}
