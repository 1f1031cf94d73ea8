/*
 * Pairs a nullable spot description with a nullable type code.
 */
package com.dalsalor.yiyuan.bean

/**
 * Nothing here ties spotType to the companion codes 1 through 5, so any Int or null is accepted.
 */
data class SpotListBean(val spotDesc: String?,val spotType:Int?){
    companion object{
        /**红色的添加礼包**/
        const val SPOT_TYPE_RED_PACKAGE = 1
        /**红色的添加活动**/
        const val SPOT_TYPE_RED_ACTIVITY = 2
        /**红色的添加专题**/
        const val SPOT_TYPE_RED_TOPIC = 3
        /**红色的添加攻略**/
        const val SPOT_TYPE_RED_WIKI = 4
        /** 热度限制红点 */
        const val SPOT_TYPE_RED_HEAT = 5
    }
}
