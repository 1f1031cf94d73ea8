/*
 * Emits the given Boolean through the view model's muteStatusState.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

suspend fun CommunityMessageViewModel.emitSyncReplayShowStatus(showGroupAbout: Boolean) {
    muteStatusState.emit(showGroupAbout)
}
