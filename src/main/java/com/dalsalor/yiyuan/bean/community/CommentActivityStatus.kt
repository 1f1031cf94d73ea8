package com.dalsalor.yiyuan.bean.community

/** Status of a comment activity (the server's status codes); GOTO_LOGIN when not logged in. */
enum class CommentActivityStatus(val value: Int) {
    GOTO_LOGIN(0),
    NOT_STARTED(1),
    NOT_JOIN(2),
    HAVE_JOINED(3),
    LOSING_REWARDS(4),
    WIN_REWARDS(5)
}
