package com.dalsalor.yiyuan.enums

/** Whose "more" sheet a reply opens: the author's own or a manager's. */
enum class CommunityMoreType {
    ME, ADMIN
}
