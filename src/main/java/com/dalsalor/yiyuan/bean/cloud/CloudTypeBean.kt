/*
 * Holds a cloud session's settings and turns them into SDK objects: getSuQiCloudType maps the
 * numeric type to a CloudType, and getSuQiBusinessInfo builds a new BusinessInfo from the string
 * fields on each call.
 */
package com.dalsalor.yiyuan.bean.cloud

import com.sq.sdk.cloudgame.BusinessInfo
import com.sq.sdk.cloudgame.CloudType

data class CloudTypeBean(
    val cloudType: Int = 0//类型 0-应用，1-手机，2-游戏
    , var tenantId: String = ""
    , var appLicenseId: String = ""
    , var goodsId: String = "" //proId
    , var serverToken: String = ""
    , var domainName: String = ""
) {

    //云游戏类型
    fun getSuQiCloudType(): CloudType = when (cloudType) {
        0 -> {
            CloudType.CLOUD_TYPE_APP
        }
        1 -> {
            CloudType.CLOUD_TYPE_PHONE
        }
        2 -> {
            CloudType.CLOUD_TYPE_GAME
        }
        else -> {
            //默认 云应用
            CloudType.CLOUD_TYPE_APP
        }
    }

    //云游SDK鉴权信息
    fun getSuQiBusinessInfo(): BusinessInfo {
        //memId 代表会员id
        //appLicenseId 代表发放给该会员的授权id
        //proId 代表要开通到的商品id
        //serverToken 服务器token鉴
        val businessInfo = BusinessInfo().apply {
            this.appLicenseId = this@CloudTypeBean.appLicenseId
            // The field names differ between the two types: goodsId is sent as proId and tenantId
            // as memId, so renaming either side must keep this pairing.
            this.proId = this@CloudTypeBean.goodsId
            this.serverToken = this@CloudTypeBean.serverToken
            this.memId = this@CloudTypeBean.tenantId
            this.domainName = this@CloudTypeBean.domainName
        }

        return businessInfo
    }
}
