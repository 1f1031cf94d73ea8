package com.dalsalor.yiyuan.bean

/** The same statuses under the package CommentActivity lives in. */
typealias CommentActivityStatus = com.dalsalor.yiyuan.bean.community.CommentActivityStatus
