/*
 * Resolves a remote image to a local file through Glide's download-only cache on the IO
 * dispatcher, then hands that file to ImageSaver.
 */
package com.dalsalor.yiyuan.main.game.help

import android.content.Context
import com.dalsalor.yiyuan.utils.AccountUtils
import com.dalsalor.yiyuan.utils.ImageSaver
import com.dalsalor.yiyuan.utils.extension.getWithTimeout
import com.bumptech.glide.Glide
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ImageReaderHelper {

    suspend fun getImagePath(context: Context, imgUrl: String) = withContext(Dispatchers.IO) {
        val downloadOnly = Glide.with(context).downloadOnly()

        // The path is null when getWithTimeout yields no file.
        downloadOnly.load(imgUrl).submit().getWithTimeout()?.absolutePath
    }

    suspend fun saveImage(imageUrl: String): Unit = withContext(Dispatchers.IO) {
        val context = AccountUtils.getAppContext()

        // With no local path, saveImage returns without saving anything.
        val imagePath = getImagePath(context, imageUrl) ?: return@withContext

        ImageSaver.saveImage(context, File(imagePath))
    }
}
