/*
 * Hands the id to the activity's jumpToDetailAndFinish and does nothing else.
 */
package com.dalsalor.yiyuan.main.welfare2.apply

private suspend fun collectJumpToDetail(id: Int, activity: WelfareApplyActivity) {
    activity.jumpToDetailAndFinish(id)
}
