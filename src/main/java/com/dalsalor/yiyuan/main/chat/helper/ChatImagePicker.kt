/*
 * Opens the image gallery from a chat fragment so the user can pick one image to send. Three gates
 * run in a fixed order (real-name auth, session mute, storage access), and the first one that
 * fails ends the call quietly. Only after all three pass is the upload click reported and
 * PictureSelector launched for a single image, GIFs allowed. The selection comes back to the
 * fragment's result callback under request code 188, so the handler there must check for that same
 * code.
 */
package com.dalsalor.yiyuan.main.chat.helper

import androidx.fragment.app.Fragment
import app.image.loader.PictureUriTransformer
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.FlavorsUtil
import com.dalsalor.yiyuan.utils.PictureSelectorHelper
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import app.common.ImageEngineHolder

/**
 * 聊天图片选择工具类
 */
object ChatImagePicker {

    /**
     * 打开图片选择器
     *
     * @param chatFragment 聊天的Fragment对象，用于处理选择结果并返回至对应Fragment
     * @param sessionType 会话类型，用于处理禁言逻辑
     */
    fun openImagePicker(chatFragment: Fragment, sessionType: Int) {
        // 实名检查
        if (!NimManager.getInstance().checkRealNameAuth(chatFragment.requireActivity())) {
            // Real-name auth comes first, so a user without it never reaches the mute or storage
            // checks.
            return
        }
        // 禁言检查
        if (NimManager.getInstance().isSessionMuted(sessionType)) {
            // The mute state depends on sessionType, so the same user may be blocked in one
            // session type and allowed in another.
            return
        }
        // 权限检查
        if (!FlavorsUtil.checkStorageAccess(chatFragment.requireActivity(), true)) {
            // This runs before the report below, so a click that fails the storage check sends no
            // upload report.
            return
        }

        // 埋点上报
        val roomId = NimManager.getInstance().roomId
        // Room id and name are read from NimManager at click time, so the report reflects whatever
        // room it currently holds.
        val roomName = NimManager.getInstance().roomName
        GGSMD.reportImageUploadClick(roomId, roomName)
        //图片选择
        PictureSelector.create(chatFragment)
            .openGallery(SelectMimeType.ofImage())
            .isGif(true)
            .setImageEngine(ImageEngineHolder.engine())
            .setMaxSelectNum(1)
            .setSandboxFileEngine(PictureUriTransformer())
            .setCompressEngine(PictureSelectorHelper.createCompressEngine(false))
            .setPermissionsInterceptListener(PictureSelectorHelper.createPermissionInterceptor())
            .forResult(188)
    }
}
