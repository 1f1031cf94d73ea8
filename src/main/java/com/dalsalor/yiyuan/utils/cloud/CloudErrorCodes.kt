/*
 * Holds a fixed table of cloud-session error codes as two parallel companion-object collections:
 * an ordered list of code strings and a map from each code to its description. Both getters hand
 * out the live mutable collections, so any change a caller makes is seen by every later caller.
 * The list and the map hold the same 18 codes. Adding a code means updating both.
 */
package com.dalsalor.yiyuan.utils.cloud

class CloudErrorCodes {

    companion object {
        /**
         * Entries are not in numeric order. Each code here must also be a key in errorMessages, or
         * a lookup for that code finds no message.
         */
        private val errorCodes: ArrayList<String> =
            arrayListOf(
                "5021001",  //  无效的启动参数
                "5021004",      // 应用未找到，检查云机是否安装应用
                "5021012",      // 设备过期
                "5021016",      // 游戏已经下架
                "5021102",      //  api接口请求报错
                "5021005",      // 应用启动失败，检查云机安装应用是否正常运行
                "5021018",      // 应用内部维护
                "5021010",      // 后端主动断开streaming
                "5021000",      // 内部错误
                "5021003",      // sdk版本不匹配，更新最新的sdk版本
                "5021009",      // 用户重复登录
                "5021014",      // 无效连接，此种情况为快进快出云机，连上云机后云机仍然上报了idle
                "5021015",      //  挂机时间设置失败
                "5021100",      //  连接服务器失败
                "5021101",      //  请求异常，服务器未能正常响应
                "5021103",      //  断开连接、断线
                "5021106",      //  云机服务异常
                "5021107"       // 云机服务忙
            )

        /**
         * Returns the stored list itself, not a copy.
         */
        fun getErrorCodes(): ArrayList<String>{
            return errorCodes
        }
        /**
         * HashMap keeps no iteration order. get() on a code that is not a key returns null, so
         * callers must handle unknown codes.
         */
        private val errorMessages: HashMap<String, String> = hashMapOf(

            "5021001" to "无效的启动参数",
            "5021004" to "应用未找到，检查云机是否安装应用",
            "5021012" to "设备过期",
            "5021016" to "游戏已经下架",
            "5021102" to "api接口请求报错",
            "5021005" to "应用启动失败，检查云机安装应用是否正常运行",
            "5021018" to "应用内部维护",
            "5021010" to "后端主动断开streaming",
            "5021000" to "内部错误",
            "5021003" to "sdk版本不匹配，更新最新的sdk版本",
            "5021009" to "用户重复登录",
            "5021014" to "无效连接，此种情况为快进快出云机，连上云机后云机仍然上报了idle",
            "5021015" to "挂机时间设置失败",
            "5021100" to "连接服务器失败",
            "5021101" to "请求异常，服务器未能正常响应",
            "5021103" to "断开连接、断线",
            "5021106" to "云机服务异常",
            "5021107" to "云机服务忙",

        )
        /**
         * Returns the same mutable map instance on every call.
         */
        fun getErrorMessages(): HashMap<String, String>{
            return errorMessages
        }
    }
}
