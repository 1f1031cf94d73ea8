/*
 * Maps a template id to its index in the last list given to setTemplateIndex; an unknown id maps
 * to 0, like the first entry.
 */
package com.dalsalor.yiyuan.main.home.helper

object TemplateIndexHolder {
    private var templateIds: List<String> = listOf()

    fun indexOfTemplate(templateId: String): Int {
        val index = templateIds.indexOf(templateId)
        return if (index == -1) 0 else index
    }

    fun setTemplateIndex(templateIndex: List<String>) {
        templateIds = templateIndex
    }
}
