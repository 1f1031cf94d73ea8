package com.dalsalor.yiyuan.bean.chart

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum

import app.nim.message.SessionServiceFactory

/**
 * 保存用户群和圈子群的详细信息
 * createTime	string 群创建时间
 * currentMember	int 当前群成员人数
 * icon	string 群的头像
 * id	string 群的id
 * name	string 群的名字
 * roomDescription
 * roomNoticeVo
roomRule
teamMemberLimit 群最大成员人数
tid 云信群id
 *
 */
class NinGroupDetailBean(
    var isShowNotice: Boolean, // 是否显示公告
    var createTime: String,
    var currentMember: Int,
    var icon: String, // 群的头像
    var id: String, // 群的id
    var name: String, // 群名
    var roomDescription: String,
    var owner: String, // 群主
    var roomNoticeVo: NimNoticeBean,
    var roomRule: String,
    var teamMemberLimit: Int, // 最大群成员数量
    var tid: String, // 云信群id
    var sessionType: Int,
    var circleName: String,
    var kolStatus: Int,
    var kolAccId: String
) {

    // kol功能服务是否可用
    fun isKolAvailable(): Boolean {
        // Only kolStatus 1 enables the kol service; any other value, including 0, disables it.
        return kolStatus == 1
    }

    // 判断是不是普通群
    fun isNormalGroup(): Boolean {
        // The raw sessionType int is mapped through SessionServiceFactory first; only values that map
        // to SessionTypeEnum.Team count as a normal group.
        return SessionServiceFactory.toSessionType(sessionType) == SessionTypeEnum.Team
    }
}
