package com.dalsalor.yiyuan.bean.chart

/**
 * 本群公告
 * 含有
 *   "name": "群名",
"roomRule": "规则描述",
"roomNoticeVo": "公告内容",
    "content": "公告内容",
    "createTime": 0,
    "id": "公告id",
    "roomId": "群id",
    "title": "公告标题"
 *
 */
class NinNewNoticeBean(
    var name: String,
    var roomRule: String,
    var roomNoticeVo: String,
    var content: String,
    var createTime: Long,
    var id: String,
    var roomId: String,
    var title: String
)
