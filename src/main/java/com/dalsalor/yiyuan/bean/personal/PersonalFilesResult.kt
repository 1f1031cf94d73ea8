package com.dalsalor.yiyuan.bean.personal

/**
 *@描述 个人档案
 */
data class PersonalFilesResult(

    var joinGroupChatTotal: Int = 0,
    var playGamesTotal: Int = 0,
    var playGamesVos: List<PlayGamesObj> = emptyList(),
    var joinGroupChatVos: List<JoinGroupObj> = emptyList(),
    var gameShow: Int = 0,

)
