package com.dalsalor.yiyuan.bean.chart

/** sys_custom_data of a type 1 system message (a recommended game); nothing reads its fields. */
class RecommendGameSysMsgBean
