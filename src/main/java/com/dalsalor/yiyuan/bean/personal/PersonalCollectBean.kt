/*
 * Holds one collected entry: an integer business type and three nullable payloads, where only
 * community cannot be reassigned.
 */
package com.dalsalor.yiyuan.bean.personal

data class PersonalCollectBean(
    val businessType: Int = 0,
    val community: PersonalCommCollectBean? = null,
    var gameComment: PersonalGameCollectBean? = null,
    var wiki : PersonalWikiCollectBean? = null
)
