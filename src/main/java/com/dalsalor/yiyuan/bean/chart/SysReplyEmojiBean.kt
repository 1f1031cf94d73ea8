package com.dalsalor.yiyuan.bean.chart

/** sys_custom_data of a type 4 system message (an emoji reply); nothing reads its fields. */
class SysReplyEmojiBean
