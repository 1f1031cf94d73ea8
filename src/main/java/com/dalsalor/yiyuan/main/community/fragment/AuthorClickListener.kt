/*
 * Click handler for a post's author: it reports the author tap, then opens that author's personal
 * center using the author's openid from the detail bean.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.main.community.helper.CommunityDetailGioHelper
import com.dalsalor.yiyuan.main.personal.activity.PersonalCenterActivity
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class AuthorClickListener(
    private val bean: CommunityDetailBean,
    private val fragment: Fragment // CommunityDetailContentFragment or CommunityDetailFragment
) : View.OnClickListener {
    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        CommunityDetailGioHelper.reportAuthorInfo()
        // With no author or no openid the report still goes out but no screen opens.
        bean.author?.openid?.let {
            PersonalCenterActivity.start(fragment.requireActivity(), it)
        }
    }
}
