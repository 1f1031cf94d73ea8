/*
 * Holds the user's input on the welfare application page as an immutable data class, so each edit
 * produces a copy. The image list starts with one placeholder entry taken from the view model. The
 * derived properties count the upload slots still free and collect the URLs of images whose upload
 * succeeded.
 */
package com.dalsalor.yiyuan.bean.welfare2

import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyReachedTierInputBean
import com.dalsalor.yiyuan.bean.welfare2.apply.WelfareApplyRechargeTimeDisplayBean
import com.dalsalor.yiyuan.enums.WelfareApplyImageStatus
import com.dalsalor.yiyuan.main.welfare2.apply.WelfareApplyViewModel

/**
 * 福利申请页用户输入。
 */
data class WelfareApplyInputBean(
    val account: WelfareSubAccountBean? = null,
    val role: WelfareAccountRoleBean? = null,
    val rechargeTime: WelfareApplyRechargeTimeDisplayBean? = null,
    val customInput: String = "",
    val remark: String = "",
    val displayImages: List<WelfareApplyImageBean> = listOf(WelfareApplyViewModel.getPlaceholderImage()),
    val reachedTierInputs: List<WelfareApplyReachedTierInputBean> = emptyList(),
) {
    /**
     * 还能上传的图片张数：最多 6 张，占位项不计入。
     */
    val canUploadImageCount: Int
        get() = 6 - displayImages.count {
            // Every entry not in ADD_PLACEHOLDER status uses a slot, whatever its upload state.
            // For example, a placeholder plus two images gives 6 - 2 = 4, and the value drops
            // below zero past six.
            it.status != WelfareApplyImageStatus.ADD_PLACEHOLDER
        }

    /**
     * Keeps list order and returns only the url of entries with UPLOAD_SUCCESS status.
     */
    val successImages: List<String>
        get() = displayImages
            .filter { it.status == WelfareApplyImageStatus.UPLOAD_SUCCESS }
            .map { it.url }
}
