/*
 * Saves the image at a URL within viewModelScope, with a toast before and after. If saving throws,
 * the handler only prints the stack trace, so no success toast appears.
 */
package com.dalsalor.yiyuan.main.game.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.main.game.help.ImageReaderHelper
import app.common.SafeToastUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class ImageReaderViewModel : ViewModel() {
    fun saveImage(url: String) {
        val handler = CoroutineExceptionHandler { _, e ->
            e.printStackTrace()
        }
        viewModelScope.launch(handler) {
            SafeToastUtils.showAppToastSafe("开始下载图片")
            ImageReaderHelper.saveImage(url)
            SafeToastUtils.showAppToastSafe("保存成功")
        }
    }
}
