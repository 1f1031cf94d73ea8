package com.dalsalor.yiyuan.bean.init

/** An event with no content, posted only to wake its subscribers. */
class EmptyBean
