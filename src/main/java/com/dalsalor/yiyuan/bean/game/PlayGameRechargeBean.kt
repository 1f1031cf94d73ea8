package com.dalsalor.yiyuan.bean.game

import com.dalsalor.yiyuan.bean.base.BasePageModel

/*
* 已玩游戏-角色充值
*
*
* */
class PlayGameRechargeBean(val isPop: Int = 0) : BasePageModel<GameRechargeBean>()
