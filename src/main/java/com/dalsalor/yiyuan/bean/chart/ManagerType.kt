/*
 * Defines three admin ranks, each with a numeric code, a display label and a gradient background.
 * parseManagerType reads the userIdeData entry of a member's extension map, then that entry's
 * adminType, and maps the code to a rank; a missing entry or a layer that is not a HashMap yields
 * null.
 */
package com.dalsalor.yiyuan.bean.chart

import com.mixiyou.xunwang7.R

/**
 * 管理员分类
 */
enum class ManagerType(val type: Int, val desc: String, val bgRes: Int) {
    Intern(1, "实习管理员", R.drawable.shape_gradient_5ea7f89_to_95d4f7),

    Official(2, "正式管理员", R.drawable.shape_gradient_8a56d8_to_b0affb),

    Senior(3, "资深管理员", R.drawable.shape_gradient_ea4a68_to_fa9cae);

    companion object {
        /**
         * 将Any对象转换为HashMap
         */
        private fun convertToMap(any: Any?): HashMap<String, Any>? {
            return try {
                @Suppress("UNCHECKED_CAST")
                if (any is HashMap<*, *>) {
                    // The cast is unchecked, so a map with non-String keys still passes and later
                    // String lookups on it just miss.
                    any as HashMap<String, Any>
                } else {
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * 解析管理员类型
         * @param memberExtension 成员扩展信息
         * @return ManagerType 枚举值，如果不存在或解析失败则返回null
         */
        fun parseManagerType(memberExtension: Any?): ManagerType? {
            val adminType = memberExtension?.let { extension ->
                convertToMap(extension)?.let { map ->
                    map["userIdeData"]?.let { userIdeData ->
                        convertToMap(userIdeData)?.let { ideMap ->
                            ideMap["adminType"]
                        }
                    }
                }
            }

            // Only a boxed Int matches: adminType 2 gives Official, but a Long 2 or the string "2"
            // gives null.
            return when (adminType as? Int) {
                1 -> Intern
                2 -> Official
                3 -> Senior
                else -> null
            }
        }
    }
}
