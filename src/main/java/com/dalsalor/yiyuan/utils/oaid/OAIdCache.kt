/*
 * Declares the storage contract that OAIdManager uses to persist an OAID and read it back.
 */
package com.dalsalor.yiyuan.utils.oaid

import android.content.Context

/**
 * OAId缓存接口：
 *
 * 定义了OAId缓存的基本操作，包括保存和读取。
 */
interface OAIdCache {
    fun save(context: Context, oaId: String)

    fun read(context: Context): String?
}
