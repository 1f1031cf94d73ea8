/*
 * Wraps the community module list, which starts empty when none is given.
 */
package com.dalsalor.yiyuan.bean.community

data class CommunityConfigListBean (
        var communityModule: ArrayList<CommunityModuleBean> = ArrayList(),
)
