/*
 * Loads, page by page, the reward ranking for one comment and exposes it as LiveData. Each call to
 * getRewardRankingList builds a new Pager whose PagingSource requests numbered pages from BTApp's
 * httpServerKt. Page keys start at 1, and paging stops when the server marks a page as last.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.RewardRandingBean
import com.dalsalor.yiyuan.bean.base.BasePageModel

/**
 * Used for both the first load and later pages, so page numbers line up with fixed-size slices.
 */
private const val PAGE_SIZE = 12
/**
 *打赏排行
 * */
class RewardRankingVM(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Also serves as the request parameter name under which commentId is sent.
         */
        const val ID = "commentId"
    }

    /**
     * Each call creates an independent pager and LiveData, so callers should observe a single
     * returned instance rather than calling this again.
     */
    fun getRewardRankingList(
        commentId: String
    ): LiveData<PagingData<RewardRandingBean>> {
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                initialLoadSize = PAGE_SIZE,
            ),
        ) {
            object : PagingSource<Int, RewardRandingBean>() {
                override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RewardRandingBean> {
                    //当前的页数
                    val currentPage = params.key ?: 1
                    //网络请求结果
                    val basePageModel: BasePageModel<RewardRandingBean?>
                    try {
                        // 当前page 赋值给pageNo。
                        val map = arrayMapOf<String, Any?>(
                            "pageSize" to params.loadSize,
                            "pageNo" to currentPage,
                            ID to commentId
                        )
                        val getParams = BasePresenter.buildGetParams(map)
                        basePageModel =
                            BTApp.getInstances().httpServerKt.getRewardRankingList(getParams)
                    } catch (exception: Exception) {
                        // Unlike the following list, a thrown exception is passed through, so the
                        // UI can show its cause. The response code is not checked.
                        return LoadResult.Error(exception)
                    }
                    //当前页数 > 1时， 上一页数 = 当前页数 - 1
                    val prevKey = if (currentPage > 1) currentPage - 1 else null
                    // Example: on page 3 of 5 the keys are prev 2 and next 4, and on the last page
                    // next is null.
                    val nextKey = if (basePageModel.dataPage.isLast().not()) currentPage + 1 else null
                    return LoadResult.Page(
                        basePageModel.dataPage.getResult() as List<RewardRandingBean>,
                        prevKey,
                        nextKey
                    )
                }

                override fun getRefreshKey(state: PagingState<Int, RewardRandingBean>): Int? {
                    // A null refresh key makes an invalidated list reload from page 1.
                    return null
                }
            }
        }.flow.asLiveData()
    }
}
