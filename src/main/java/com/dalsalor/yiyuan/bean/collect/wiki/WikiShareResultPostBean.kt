/*
 * Holds the game, im, contentcard and share_result fields of one collect report built on
 * BaseCollectBean.
 */
package com.dalsalor.yiyuan.bean.collect.wiki

import com.dalsalor.yiyuan.bean.collect.BaseCollectBean

class WikiShareResultPostBean(
    var game_ID: Int = 0,
    var game_name: String = "",
    var im_ID: String = "",
    var im_name: String = "",
    var contentcard_id: String = "",
    var contentcard_name: String = "",
    var share_result: String = "",
    postEvent: Int,
) : BaseCollectBean() {
    /**
     * The module is the same for every instance; only the event differs, and it is taken from
     * postEvent.
     */
    init {
        module = 1017
        event = postEvent
    }
}
