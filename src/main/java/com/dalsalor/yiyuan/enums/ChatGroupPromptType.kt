package com.dalsalor.yiyuan.enums

/** What the newest unread prompt of a followed chat group is about. */
enum class ChatGroupPromptType {
    ACTIVITY, AIT, ALL, AT, COMMUNITY, MSG, RED_PACKAGE, REPLY, UNREAD, WIKI
}
