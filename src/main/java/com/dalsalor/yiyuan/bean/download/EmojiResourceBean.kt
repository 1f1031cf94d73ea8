package com.dalsalor.yiyuan.bean.download

import java.io.File

/**
 * 应用在后台下载时，资源文件下载进度观察到的变化
 * @param downloadUrl 资源文件的下载地址KEY
 *
 */
data class EmojiResourceBean(
    var downloadUrl: String = "",          // 下载的URL
    var saveFileDirPath: String = "",      // 保存的文件夹路径
    var packName: String = "",             // 保存的包名
    var base64Url : String = "",           // 头像的base64
    var file : File? = null,               // 保存的文件
    var total: Long = 0L                   // 下载的长度
)
