/*
 * Shows the agreement row of a login screen. Tapping either agreement text opens its page in
 * WebActivity, and tapping the agree area toggles ivAgree, whose state callers read through
 * selectStatus. initView wires the listeners on each attach, after first preselecting agreement
 * when InitDataManager reports the law option as selected.
 */
package com.dalsalor.yiyuan.main.login.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import app.api.CommunityUrlBuilder
import com.dalsalor.yiyuan.base.getLastClickTime
import com.dalsalor.yiyuan.base.setLastClickTime
import com.dalsalor.yiyuan.databinding.LayoutServicePrivacyProtocolBinding
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.InitDataManager

class ProtocolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation attaches the layout to this view on first access, whether that is initView on
     * attach or an earlier read of selectStatus.
     */
    val binding: LayoutServicePrivacyProtocolBinding by lazy { LayoutServicePrivacyProtocolBinding.inflate(LayoutInflater.from(context), this, true) }

    val selectStatus: Boolean
        get() = binding.ivAgree.isSelected

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initView()
    }

    fun initView() {
        // Selection is only ever set here, never cleared, so a re-attach keeps a choice the user
        // already made.
        if (InitDataManager.instance.isLawSelected()) {
            binding.ivAgree.isSelected = true
        }
        // repeated clicks within 800 ms are ignored
        val serviceProtocolText = binding.tvServiceProtocol
        serviceProtocolText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The last-click time is stored only for accepted clicks. With clicks at 1000 and 1500
            // ms, the second is ignored (500 ≤ 800), and a third at 1900 ms opens the page (900 >
            // 800).
            if (currentTimeMillis - serviceProtocolText.getLastClickTime() > 800L || serviceProtocolText is Checkable) {
                serviceProtocolText.setLastClickTime(currentTimeMillis)
                WebActivity.jump(context, CommunityUrlBuilder.SERVICE_AGREEMENT_URL)
            }
        }
        val privacyProtocolText = binding.tvPrivacyProtocol
        privacyProtocolText.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - privacyProtocolText.getLastClickTime() > 800L || privacyProtocolText is Checkable) {
                privacyProtocolText.setLastClickTime(currentTimeMillis)
                WebActivity.jump(context, CommunityUrlBuilder.PRIVACY_POLICY_URL)
            }
        }
        binding.rlAgree.setOnClickListener {
            binding.ivAgree.isSelected = !binding.ivAgree.isSelected
        }
    }

    interface FindPwdView
}
