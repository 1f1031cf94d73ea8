package com.dalsalor.yiyuan.bean.details

/** Whether a game can be tried in the cloud now: gameTimeStatus 1 means yes. */
class TryPlayStatus {
    var gameTimeStatus: Int = 0
}
