/*
 * Reports a manager failure as a null value on managerFlow.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

suspend fun CommunityDetailViewModel.emitManagerFail() {
    managerFlow.emit(null)
}
