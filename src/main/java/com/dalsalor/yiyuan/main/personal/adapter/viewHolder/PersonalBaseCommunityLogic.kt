package com.dalsalor.yiyuan.main.personal.adapter.viewHolder

import android.view.View
import coil.load
import com.dalsalor.yiyuan.bean.personal.PersonalPublishArticleResult
import com.dalsalor.yiyuan.databinding.ItemPersonalCommunityBaseLayoutBinding
import com.dalsalor.yiyuan.main.web.WebActivity

/**
 * The shared part of a post card on a personal page: the author's avatar, the counts, and the
 * circle row that opens the post's circle.
 */
interface PersonalBaseCommunityLogic {

    fun bindCommunityBase(
        binding: ItemPersonalCommunityBaseLayoutBinding,
        data: PersonalPublishArticleResult,
        picList: List<String>
    ) {
        binding.setArticle(data)
        binding.avatarImage.load(data.headImg)
        // As the layout binds them: timeText shows the title, nameText the text, countText the author.
        binding.timeText.text = data.title
        binding.nameText.text = data.getShowComment()
        binding.countText.text = data.nickname
        binding.llCommunity.visibility = if (data.communityName.isEmpty()) View.GONE else View.VISIBLE
        binding.llCommunity.setOnClickListener {
            if (data.communityJumpurl.isNotEmpty()) WebActivity.jump(it.context, data.communityJumpurl)
        }
    }

    /** The same card for a collected post. */
    fun bindBaseLayout(
        binding: ItemPersonalCommunityBaseLayoutBinding,
        data: PersonalPublishArticleResult,
        picList: List<String>
    ) = bindCommunityBase(binding, data, picList)
}
