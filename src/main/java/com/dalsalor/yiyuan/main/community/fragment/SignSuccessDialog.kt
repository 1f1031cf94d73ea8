/*
 * Hands sign-in data to CommunitySignDialog through plain fields that show sets before the
 * fragment is shown, not through arguments. When the fragment manager recreates the fragment,
 * those fields are back at their defaults and info is null. In that case onCreateDialog dismisses
 * the fragment instead of showing an empty result.
 */
package com.dalsalor.yiyuan.main.community.fragment

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dalsalor.yiyuan.bean.community.CommunitySignAwardBean
import com.dalsalor.yiyuan.bean.community.CommunitySignInfoBean
import com.dalsalor.yiyuan.main.community.dialog.CommunitySignDialog

/**
 * Shows the community sign-in result (days signed, awards) in the sign dialog, kept by the
 * fragment manager.
 */
class SignSuccessDialog : DialogFragment() {

    companion object {
        fun show(fm: FragmentManager, communityId: Int, communityType: Int, info: CommunitySignInfoBean, awards: List<CommunitySignAwardBean>) {
            SignSuccessDialog().also {
                it.communityId = communityId
                it.communityType = communityType
                it.info = info
                it.awards = awards
            }.show(fm, "SignSuccessDialog")
        }
    }

    private var communityId = 0
    private var communityType = 0
    private var info: CommunitySignInfoBean? = null
    private var awards: List<CommunitySignAwardBean> = emptyList()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A Dialog must still be returned, so the base one is used. dismissAllowingStateLoss
        // removes the fragment even if its state has already been saved.
        val signInfo = info ?: return super.onCreateDialog(savedInstanceState).also { dismissAllowingStateLoss() }
        return CommunitySignDialog(requireContext(), communityId, communityType, signInfo, awards)
    }
}
