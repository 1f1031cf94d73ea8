/*
 * Serves a paged feed of followed articles and a praise action to the UI through LiveData.
 * getFollowedCommunityPageData builds a Pager whose PagingSource fetches numbered pages filtered
 * by focusType and streams each PagingData into pagingData, setting emptyFlag along the way.
 * commentPraise posts a praise request and publishes successful responses to praiseResult. Each
 * action keeps its own Job, so a new call cancels the one still running.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.app.Application
import androidx.collection.arrayMapOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.community.ArticleInfoBean
import com.dalsalor.yiyuan.bean.community.LinkBeanInfo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class FollowedObjPostDetailVm(application: Application) : AndroidViewModel(application) {

    val pagingData = MutableLiveData<PagingData<ArticleInfoBean>>()

    /**
     * Rewritten by every successful page load: true when the server reports a totalCount of 0,
     * false otherwise.
     */
    val emptyFlag = MutableLiveData<Boolean>()

    val praiseResult = MutableLiveData<BaseDataModel<LinkBeanInfo>>()

    /**
     * Job of the latest commentPraise call.
     */
    private var job: Job? = null

    /**
     * Job collecting the current Pager flow, replaced on each getFollowedCommunityPageData call.
     */
    private var pagingJob: Job? = null

    fun getPraiseLiveData(): LiveData<BaseDataModel<LinkBeanInfo>> = praiseResult

    fun getEmptyLiveData(): LiveData<Boolean> = emptyFlag

    fun getPagingLiveData(): LiveData<PagingData<ArticleInfoBean>> = pagingData

    fun getFollowedCommunityPageData(focusType :Int) {
        // Cancelling the old collection also drops its cachedIn cache, so only the newest
        // focusType writes to pagingData.
        pagingJob?.cancel()
        pagingJob = viewModelScope.launch(PagingErrorHandler(CoroutineExceptionHandler)) {
            // Clears the shown list before the new Pager emits its first page.
            pagingData.value = PagingData.empty()
            Pager(
                config = PagingConfig(
                    pageSize = 20,
                    initialLoadSize = 20
                ),
                pagingSourceFactory = {
                    object : PagingSource<Int, ArticleInfoBean>() {
                        /**
                         * Returning null makes every refresh restart from page 1 instead of near
                         * the current scroll position.
                         */
                        override fun getRefreshKey(state: PagingState<Int, ArticleInfoBean>): Int? {
                            return null
                        }

                        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ArticleInfoBean> {
                            // Page numbers start at 1
                            val prevKey = params.key ?: 1
                            val args = arrayMapOf<String, Any>()
                            args["pageNo"] = prevKey
                            // With initialLoadSize equal to pageSize, this is 20 on each load.
                            args["pageSize"] = params.loadSize
                            args["focusType"] = focusType
                            // A thrown request becomes null here and ends in LoadResult.Error, so
                            // the Pager reports the failure rather than the coroutine failing.
                            val getResult = try {
                                val getParams = BasePresenter.buildGetParams(args)
                                BTApp.instances.httpServerKt.getMyFocusComments(getParams)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                            return if (getResult != null && getResult.code == 0) {
                                val dataPage = getResult.dataPage
                                emptyFlag.value = dataPage.totalCount == 0
                                // Here nextKey holds the page before and preKey the page after.
                                // For key 3 the result gets prevKey 2 and nextKey 4, or null if
                                // isLast. Page 1 gets prevKey null.
                                val nextKey = if (prevKey > 1) prevKey - 1 else null
                                val preKey = if (dataPage.isLast()) null else prevKey + 1
                                LoadResult.Page(
                                    data = dataPage.getResult().filterNotNull(),
                                    prevKey = nextKey,
                                    nextKey = preKey
                                )
                            } else {
                                LoadResult.Error(Exception())
                            }
                        }
                    }
                }
            ).flow.cachedIn(this)
                .collectLatest {
                    pagingData.value = it
                }
        }
    }

    fun commentPraise(articleId: Int) {
        // Cancelling the previous request means rapid taps publish only the last response.
        job?.cancel()
        job = viewModelScope.launch(PraiseErrorHandler(CoroutineExceptionHandler)) {
            val args = arrayMapOf<String, Any>()
            args["articleId"] = articleId
            val getParams = BasePresenter.buildPostBody(args)
            val add = BTApp.instances.httpServerKt.praiseCommunity(getParams)
            // Failed responses publish nothing, so observers keep their previous value.
            if (add.isFail) {
                return@launch
            }
            // Stamping the requested id lets observers match the response to the tapped article;
            // skipped when data is null.
            add.data?.articleId = articleId
            praiseResult.value = add as BaseDataModel<LinkBeanInfo>
        }
    }

    /**
     * Built with CoroutineExceptionHandler's key so it acts as the coroutine's exception handler,
     * printing uncaught exceptions instead of letting them reach the thread.
     */
    private class PraiseErrorHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    /**
     * Same role for the paging coroutine.
     */
    private class PagingErrorHandler(key: CoroutineContext.Key<*>) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    companion object {
    }
}
