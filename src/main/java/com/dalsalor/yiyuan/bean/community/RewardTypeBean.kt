package com.dalsalor.yiyuan.bean.community

/** One way to tip a post: the coin kind and how many coins one tip costs. */
class RewardTypeBean {
    var coinType: Int = 0
    var coinValue: Int = 0
}
