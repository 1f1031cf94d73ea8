package com.dalsalor.yiyuan.main.community.fragment

import android.view.View

import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * Opens the author's personal center from a post detail click.
 */
class AuthorClickListener(
    private val bean: CommunityDetailBean,
    private val fragment: CommunityDetailFragment
) : View.OnClickListener {

    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        CommunityDetailGioHelper.reportAuthorInfo()
        bean.author?.let {
            // Reporting happens before the check, so a click counts even when the author or openid
            // is missing and nothing opens.
            val openid = it.openid ?: return
            PersonalCenterActivity.start(fragment.requireActivity(), openid)
        }
    }
}
