package com.dalsalor.yiyuan.bean.details

/**
 * 指定某条评论跳转到详情页需要的数据
 */
data class CommentIdBean(
    /**
     * action = -1 默认不去拉取某条评论
     */
    var commentId: String = "-1",

    /**
     * 0 默认，走正常流程，不需要判断从小游戏来, 如果为 1 则是从 狗皮膏药 来的
     */
    var enterType: Int = 0,
    var communityId : String? = "", //游戏评论id
    var articleUrl:String? = "" //狗皮膏药文章地址
)
