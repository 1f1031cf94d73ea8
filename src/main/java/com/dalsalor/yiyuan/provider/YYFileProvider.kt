package com.dalsalor.yiyuan.provider

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** The app's FileProvider (authority in the manifest): content URIs for installing downloaded apks. */
class YYFileProvider : FileProvider() {
    companion object {
        private const val AUTHORITY = "com.dalsalor.yiyuan.fileprovider"

        @JvmStatic
        fun getUriForFile(context: Context, file: File): Uri = FileProvider.getUriForFile(context, AUTHORITY, file)
    }
}
