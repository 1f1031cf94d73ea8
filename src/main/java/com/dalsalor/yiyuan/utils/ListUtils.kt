/*
 * Emptiness checks that treat null as empty. The @JvmStatic pair accepts any Collection.
 * isListEmpty and isListNotEmpty take only List<Any>? and are reached through Companion from Java.
 */
package com.dalsalor.yiyuan.utils

class ListUtils {
    companion object {
        @JvmStatic
        fun isEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()

        @JvmStatic
        fun isNotEmpty(list: Collection<*>?): Boolean = !isEmpty(list)

        /**
         * 判断集合是否为空
         * @param lists 集合
         * @return true 为空
         *          false 不为空
         */
        fun isListEmpty(lists: List<Any>?): Boolean {
            var result = false
            if (lists == null || lists.size <= 0) {
                result = true
            }
            return result
        }

        /**
         * 判断 List 是否不为空
         */
        fun isListNotEmpty(list: List<Any>?): Boolean {
            return !isListEmpty(list)
        }
    }
}
