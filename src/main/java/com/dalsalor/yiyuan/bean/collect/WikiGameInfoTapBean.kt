package com.dalsalor.yiyuan.bean.collect

/**
 * 页签切换:
 * 属性:(继承WikiGameInfoBean)
 * 1、	游戏ID(必选)
 * 2、	游戏名称(必选)
 * 3、	页签名称/页签ID(必选)
 */
data class WikiGameInfoTapBean(
    /**
     * 页签id
     */
    var game_tab_name : Int = 0
) : WikiGameInfoBean()
