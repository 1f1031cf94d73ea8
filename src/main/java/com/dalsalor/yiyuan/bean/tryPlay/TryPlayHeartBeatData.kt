package com.dalsalor.yiyuan.bean.tryPlay

/** Answer of a cloud try-play heartbeat: the seconds of play left. */
class TryPlayHeartBeatData {
    var userLessTime: Int = 0
}
