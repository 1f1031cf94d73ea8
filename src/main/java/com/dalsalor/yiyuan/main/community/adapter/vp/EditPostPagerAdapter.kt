/*
 * Supplies the two editor pages: page 0 is the daily-post editor and page 1 is the strategy-post
 * editor. The constructor picks the source: a saved draft, a fetched post detail, or neither. Only
 * the page matching the post's type gets prefilled title, content, pictures and vote, while the
 * other page starts empty. Detail votes are converted by convertVote into the VoteResultEntity
 * form that drafts store.
 */
package com.dalsalor.yiyuan.main.community.adapter.vp

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.common.db.entity.VoteResultEntity
import com.dalsalor.common.db.relation.PostDraftAndEmbedded
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.VoteOptionBean
import com.dalsalor.yiyuan.bean.chart.share.VoteInfoBean
import com.dalsalor.yiyuan.main.community.dialog.VoteChoiceModePickerDialog
import com.dalsalor.yiyuan.main.community.fragment.EditDailyPostFragment
import com.dalsalor.yiyuan.main.community.fragment.EditStrategyPostFragment
import java.util.Calendar

/**
 * description: 编辑帖子的PagerAdapter，作用是加载编辑日常帖子和攻略帖子的PagerAdapter
 */
class EditPostPagerAdapter : FragmentStateAdapter {
    /**
     * Each constructor sets one source and nulls the other. A null draft or detail therefore
     * leaves both null, and both pages start blank.
     */
    private val draft: PostDraftAndEmbedded?
    private val communityDetail: CommunityDetailBean?

    companion object {}

    /**
     * 从草稿恢复帖子
     */
    constructor(fragmentActivity: FragmentActivity, draft: PostDraftAndEmbedded?) : super(
        fragmentActivity
    ) {
        this.draft = draft
        this.communityDetail = null
    }

    /**
     * 从帖子详情中恢复帖子
     */
    constructor(fragmentActivity: FragmentActivity, communityDetail: CommunityDetailBean?) : super(
        fragmentActivity
    ) {
        this.communityDetail = communityDetail
        this.draft = null
    }

    /**
     * Fixed at two pages. Any other position falls through to an empty Fragment.
     */
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        // The local copies let the null checks below smart-cast.
        val draft = draft
        val communityDetail = communityDetail
        if (draft != null) {
            // For drafts, postType 1 marks a daily post and 2 marks a strategy post.
            val postType = draft.postDraft?.postType
            return when (position) {
                0 -> {
                    // Only the first stored vote result is carried over. A null or empty list
                    // yields null.
                    if (postType == 1) {
                        EditDailyPostFragment.newInstance(
                            draft.postDraft.title,
                            draft.postDraft.content,
                            draft.postDraft.picPathList,
                            draft.voteResults?.firstOrNull()
                        )
                    } else {
                        EditDailyPostFragment()
                    }
                }
                1 -> {
                    if (postType == 2) {
                        EditStrategyPostFragment.newInstance(
                            draft.postDraft.title,
                            draft.postDraft.content,
                            draft.voteResults?.firstOrNull()
                        )
                    } else {
                        EditStrategyPostFragment()
                    }
                }
                else -> {
                    Fragment()
                }
            }
        }

        if (communityDetail != null) {
            // For details, publishType 1 marks a daily post and 0 marks a strategy post, which
            // differs from the draft encoding above.
            val postType = communityDetail.publishType
            return when (position) {
                0 -> {
                    if (postType == 1) {
                        EditDailyPostFragment.newInstance(
                            communityDetail.title,
                            communityDetail.content,
                            communityDetail.getPicListList(),
                            communityDetail.communityVote?.convertVote()
                        )
                    } else {
                        EditDailyPostFragment()
                    }
                }
                1 -> {
                    if (postType == 0) {
                        EditStrategyPostFragment.newInstance(
                            communityDetail.title,
                            communityDetail.content,
                            communityDetail.communityVote?.convertVote()
                        )
                    } else {
                        EditStrategyPostFragment()
                    }
                }
                else -> {
                    Fragment()
                }
            }
        }

        // Reached only when neither source was supplied.
        return when (position) {
            0 -> {
                EditDailyPostFragment()
            }
            1 -> {
                EditStrategyPostFragment()
            }
            else -> {
                Fragment()
            }
        }
    }

    /**
     * CommunityDetailBean.communityVote 是投票信息的bean，
     * 草稿的数据库实体是VoteResultEntity，EditStrategyPostFragment使用的是VoteResultEntity
     * 作用是将CommunityDetailBean.communityVote转换成VoteResultEntity
     */
    fun VoteInfoBean.convertVote(): VoteResultEntity {
        val voteTopic = this.voteTitle
        // ifEmpty turns an empty option list into null, so no options fall back to
        // getDefaultVoteOptions. For example, descriptions "A" and "B" become two VoteOptionBean
        // entries with data "A" and "B".
        val voteOption = this.voteOptions.ifEmpty { null }?.map {
            VoteOptionBean(
                data = it.optionDesc
            )
        }?.toMutableList() ?: VoteResultEntity.getDefaultVoteOptions()
        // Only the value 1 selects multiple choice. Any other value means single choice.
        val multipleChoice =
            if (this.multipleChoice == 1) VoteChoiceModePickerDialog.Option.MultipleChoice else VoteChoiceModePickerDialog.Option.SingleChoice
        var deadline: Calendar? = null
        // The deadline is treated as seconds and multiplied by 1000 for milliseconds. A value of 0
        // or less leaves the deadline null.
        this.deadline.takeIf { it > 0 }?.let {
            deadline = Calendar.getInstance()
            deadline?.timeInMillis = it * 1000L
        }
        // The options are copied into a fresh ArrayList before being stored in the entity.
        return VoteResultEntity(
            null,
            voteTopic,
            ArrayList(voteOption),
            multipleChoice,
            deadline
        )
    }

}
