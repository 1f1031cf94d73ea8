/*
 * Binds one version info entry and makes its description a link when the bean's url is valid. The
 * url check runs twice. At bind time it picks the app color or a grey for the text, and on click
 * it lets only a valid url open WebActivity.
 */
package com.dalsalor.yiyuan.main.game.adapter.viewholder

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.VersionInfoBean
import com.dalsalor.yiyuan.databinding.LayoutVersionInfoItemBinding
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.utils.StringUtils2
import com.norteria.webgame.R

class GameVersionInfoViewHolder(val mBinding:LayoutVersionInfoItemBinding): RecyclerView.ViewHolder(mBinding.root) {


    fun bindData(context:Context,  bean:VersionInfoBean){
        mBinding.versionInfo = bean

        if (StringUtils2.isValidUrl(bean.url)) {
            mBinding.descText.setTextColor(ContextCompat.getColor(context, R.color.appColor))
        } else {
            mBinding.descText.setTextColor(ContextCompat.getColor(context, com.mixiyou.xunwang7.R.color.color_FF666666))
        }

        // The listener is set even for an invalid url, and tapping then does nothing.
        mBinding.descText.setOnClickListener {
            if (StringUtils2.isValidUrl(bean.url)) {
                WebActivity.jump(context, bean.url)
            }
        }
    }
}
