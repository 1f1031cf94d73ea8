package banner

import android.view.View
import com.dalsalor.yiyuan.bean.details.RecomTopResult
import com.dalsalor.yiyuan.main.home.adapter.RecommendListAdapter

/**
 * One page of the home banner: its view, filled from a banner bean, released when the page goes.
 * Holders implement either bind or bindData (the other one forwards to it).
 */
interface BannerHolder {

    fun getView(): View

    fun release()

    fun bind(dataBean: RecomTopResult.BannerListBean, adapter: RecommendListAdapter, position: Int): Unit =
        bindData(dataBean, adapter, position)

    fun bindData(dataBean: RecomTopResult.BannerListBean, adapter: RecommendListAdapter, position: Int): Unit =
        bind(dataBean, adapter, position)
}
