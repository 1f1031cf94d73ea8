/*
 * Immutable vote data with private fields, including a nested list of option descriptions.
 */
package com.dalsalor.yiyuan.bean

data class CommunityVoteBean(
    private val multipleChoice: Int?,
    private val voteOptions: List<VoteOptions>,
    private val deadline: Int?,
    private val voteTitle: String?
) {
    data class VoteOptions(
        private val optionDesc: String?
    )
}
