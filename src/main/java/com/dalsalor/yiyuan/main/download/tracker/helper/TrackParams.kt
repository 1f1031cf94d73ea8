package com.dalsalor.yiyuan.main.download.tracker.helper

import android.view.View

object TrackParams {

    /** Game of the chat room last entered. */
    var gameId: String = ""

    /**
     * 创建 Tab层级 参数 Map
     * @param clazz: 根视图容器的类
     * @param tabName: Tab层级 的标题名称
     * @param tabId: Tab层级 的ID标识
     */
    @JvmStatic
    fun createTabParams(
        clazz: Class<*>,
        tabName: String? = null,
        tabId: String? = null
    ) = mapOf(
        "key_root_view_container" to clazz, // 存储根视图容器的类型
        "load_source_1_name" to tabName, // 存储标题名称
        "load_source_1_id" to tabId // 存储ID标识
    )

    /**
     * Holds both the level-2 source and its level-1 tab, so a single node can answer lookups for
     * either level.
     */
    fun createLoadSourceParams(
        name: String,
        id: String,
        type: String,
        tabName: String? = null,
        tabId: String? = null
    ) = mapOf(
        "load_source_2_name" to name, // 来源名称
        "load_source_2_id" to id, // 来源ID标识
        "load_source_2_type" to type, // 来源类型
        "load_source_1_name" to tabName, // 对应 Tab层级 的标题名称
        "load_source_1_id" to tabId // 对应 Tab层级 的ID标识
    )

    /**
     * Returns null when no ancestor node holds a Class under that key, or when the stored value is
     * not a Class.
     */
    @JvmStatic
    fun findRootViewClass(view: View): Class<*>? {
        return view.findTrackValue("key_root_view_container") as? Class<*>
    }

}
