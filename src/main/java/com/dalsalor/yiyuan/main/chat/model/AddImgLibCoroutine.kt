/*
 * Turns a received chat image into one of the user's emojis. The image is fetched on IO, uploaded
 * through the view model, and then registered as an emoji using the upload result and the original
 * URL. The full-screen loading dialog is dismissed on every exit path.
 */
package com.dalsalor.yiyuan.main.chat.model

import com.dalsalor.yiyuan.main.chat.helper.LoadingFullDialogHelper
import com.dalsalor.yiyuan.utils.FileUtils2
import com.dalsalor.yiyuan.utils.extension.ToastHelper
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addImgLibCoroutine(model: ChartReceiverModel, attachment: MsgAttachment) {
    val glideFile = withContext(Dispatchers.IO) { addImgFileCoroutine(model, attachment) }
    // A null, non-regular or empty file stops here, and so does the oversize case, which returns
    // null.
    if (glideFile?.isFile != true || glideFile.length() <= 0L) {
        LoadingFullDialogHelper.getLazy().dismiss()
        return
    }

    //这里是做处理把图片存到我们自己的后台，然后再保存到网易云信的emoji里面
    val pair = model.viewModel.uploadGlideCachePath(glideFile.absolutePath, (attachment as ImageAttachment).extension)
    // On success the Glide cache copy is deleted and dataList[0] is used, so a successful result
    // must hold at least one entry.
    if (pair.isSuccess) {
        FileUtils2.deleteFile(glideFile)
        model.viewModel.imageChangeToEmoji(pair.dataList[0], attachment.url)
    } else {
        ToastHelper.show(pair.message)
    }
    LoadingFullDialogHelper.getLazy().dismiss()
}
