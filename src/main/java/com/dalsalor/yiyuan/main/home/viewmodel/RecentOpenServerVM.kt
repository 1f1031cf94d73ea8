/*
 * Drives a list of games whose servers open in a chosen time window (today, tomorrow or
 * yesterday), filtered by an optional tag. Tags come from a suspend call, and game pages come from
 * an Rx request wrapped as a suspend function and fed into a Paging 3 pager. Each reload cancels
 * the previous job, so only the latest time/tag combination keeps emitting into the exposed
 * LiveData. Tag selection flips the check flags in place and reports old and new indexes for the
 * view to redraw.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import android.app.Application
import android.util.ArrayMap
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
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.category.CategoryGameBean
import com.dalsalor.yiyuan.bean.main.NewGameListTagBean
import com.dalsalor.yiyuan.main.category.TimeType
import com.dalsalor.yiyuan.utils.RxUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.coroutines.resume

class RecentOpenServerVM(application: Application): AndroidViewModel(application){

    /**
     * Collection job of the current pager; replaced by every loadGamePageData call.
     */
    private var pageJob: Job? = null
    /**
     * Each of these jobs is the parent of the page job it starts, so cancelling either one also
     * stops that paging.
     */
    private var tagJob: Job? = null
    private var timeTypeJob: Job? = null

    /**
     * 标签列表
     */
    private val tags = MutableLiveData<List<NewGameListTagBean>>()

    /**
     * Drives both requests; setTimeType updates it only after the new tags arrive.
     */
    private val timeType = MutableLiveData(TimeType.today)

    private val pagingData = MutableLiveData<PagingData<CategoryGameBean>>()

    private val selectTagEvent = MutableLiveData<SelectTag>()

    /**
     * True when page 1 of the current query returned no items.
     */
    private val empty = MutableLiveData<Boolean>()

    /**
     * Fired when the checked tag is missing or is not the leading "全部" entry.
     */
    private val noTagEvent = MutableLiveData<Unit>()

    init {
        // Tags load first, then paging starts as a child of this same coroutine.
        viewModelScope.launch {
            val timeType = timeType.value!!
            val resultTags = getOpenTag(timeType) ?: emptyList()
            withContext(Dispatchers.Main){
                tags.value = resultTags
            }
            loadGamePageData(this, timeType, null)
        }
    }

    fun getEmpty(): LiveData<Boolean> = empty

    fun getPagingData(): LiveData<PagingData<CategoryGameBean>> = pagingData

    /**
     * 协程挂起，请求分页数据
     * @param pageNO Int
     * @param pageSize Int
     * @param timeType TimeType
     * @param tagId Int?
     * @return PageData<CategoryGameBean>?
     */
    private suspend fun requestGamePage(
        pageNO: Int,
        pageSize: Int,
        timeType: TimeType,
        tagId: Int?
    ): PageData<CategoryGameBean>? = suspendCancellableCoroutine { continuation ->
        val observable = BTApp.getInstances().httpServer
            .getOpenServerGames(
                BasePresenter.buildGetParams(hashMapOf<String, Any>().apply {
                    // Server codes: today 1, tomorrow 2, yesterday 3.
                    put("timeType", when(timeType){
                        TimeType.today -> 1
                        TimeType.tomorrow -> 2
                        TimeType.yesterday -> 3
                    })
                    put("pageNo", pageNO)
                    put("pageSize", pageSize)
                    // The key is omitted when no tag is chosen, which is the "全部" entry whose
                    // tagId is null.
                    if (tagId != null) {
                        put("tagId", tagId)
                    }
                })
            )
            .compose(RxUtils.getInstance().transformDataModel<PageData<CategoryGameBean>>())
            .observeOn(AndroidSchedulers.mainThread())
        val disposable = observable.subscribe({
            continuation.resume(it)
        }, {
            // Failures resume with null instead of throwing; the paging source turns null into
            // LoadResult.Error.
            continuation.resume(null)
            it.printStackTrace()
        })
        // Cancelling the coroutine disposes the Rx subscription, so a superseded request cannot
        // resume later.
        continuation.invokeOnCancellation { disposable.dispose() }
    }

    fun loadGamePageData(
        coroutineScope: CoroutineScope,
        timeType: TimeType,
        tagId: Int?
    ) {
        // Cancels the old collection so two pagers never write to pagingData at once.
        pageJob?.cancel()
        pageJob = coroutineScope.launch{
            // Clears the list right away so stale items from the previous query are not shown
            // while page 1 loads.
            pagingData.value = PagingData.empty()
            Pager(PagingConfig(pageSize = 12, initialLoadSize = 12), pagingSourceFactory = {
                object : PagingSource<Int, CategoryGameBean>(){
                    /**
                     * Returning null makes every refresh restart from page 1.
                     */
                    override fun getRefreshKey(state: PagingState<Int, CategoryGameBean>): Int? {
                        return null
                    }

                    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CategoryGameBean> {
                        val page = params.key ?: 1
                        val result = requestGamePage(
                            page,
                            params.loadSize,
                            timeType,
                            tagId
                        ) ?: return LoadResult.Error(IllegalStateException("Failed to load game page"))
                        val resultBean = result.getResult() ?: emptyList()
                        // Only the first page decides emptiness; later empty pages just end the
                        // list.
                        if (page == 1) {
                            withContext(Dispatchers.Main) {
                                empty.value = resultBean.isEmpty()
                            }
                        }
                        // Keys are page numbers: page 1 with 12 items gives prev null and next 2;
                        // the first empty page gets next null, which stops appending.
                        return LoadResult.Page(
                            resultBean,
                            if (page > 1) page - 1 else null,
                            if (resultBean.isNotEmpty()) page + 1 else null
                        )
                    }

                }
            }).flow.cachedIn(this).collect{
                pagingData.value = it
            }
        }
    }


    private suspend fun getOpenTag(timeType: TimeType): List<NewGameListTagBean>? {
        val baseDataModel = try {
            BTApp.getInstances().httpServerKt.getKfGameTags(
                BasePresenter.buildGetParams(
                    ArrayMap<String, Any>().apply {
                        put(
                            "timeType", when(timeType){
                                TimeType.today -> 1
                                TimeType.tomorrow -> 2
                                TimeType.yesterday -> 3
                            }
                        )
                    }
                )
            )
        }catch (e: Exception){
            // Cancellation is rethrown so a cancelled timeTypeJob stops here instead of being
            // treated as a network failure.
            if (e is CancellationException) throw e
            e.printStackTrace()
            return null
        }
        if (!baseDataModel.isFail){
            baseDataModel.data.filterNotNull().toMutableList().run {
                // The synthetic "全部" tag with a null id goes first and starts checked, so a fresh
                // tag list always shows "all" as selected.
                add(0, NewGameListTagBean(null, "全部", true))
                return this
            }
        }
        return null
    }

    fun getNoTagEvent(): LiveData<Unit> = noTagEvent

    fun getSelectTagEvent(): LiveData<SelectTag> = selectTagEvent

    fun getTags(): LiveData<List<NewGameListTagBean>> = tags

    fun getTimeType(): LiveData<TimeType> = timeType

    /**
     * Does nothing before tags arrive. If "全部" is checked, or the list is empty, it reloads the
     * current time type; otherwise it raises noTagEvent.
     */
    fun ensureTagSelected(){
        val value = tags.value ?: return
        if (value.isNotEmpty()) {
            val filter = value.firstOrNull() { it.check }
            if (filter == null || filter.tagId != null) {
                noTagEvent.value = Unit
                return
            }
        }
        setTimeType(null)
    }

    fun selectTag(tag: NewGameListTagBean){
        tagJob?.cancel()
        timeTypeJob?.cancel()
        // Paging is launched inside this job, so a later selectTag or setTimeType cancels it.
        tagJob = viewModelScope.launch {
            loadGamePageData(this, timeType.value!!, tag.tagId)
            val list = tags.value ?: return@launch
            val indexOf = list.indexOfFirst { it.check }
            // Matched with equals, so the passed tag must equal an element of the current list.
            val newIndex = list.indexOf(tag)
            if (indexOf == -1 || newIndex == -1){
                return@launch
            }
            // The list elements are mutated without reassigning tags; only selectTagEvent tells
            // observers, e.g. SelectTag(0, 2) when moving from "全部" to the third tag.
            list.getOrNull(indexOf)?.check = false
            list.getOrNull(newIndex)?.check = true
            selectTagEvent.value = SelectTag(indexOf, newIndex)
        }

    }

    /**
     * Null keeps the current time type; the page reloads with no tag filter, matching the fresh
     * tag list where "全部" is checked.
     */
    fun setTimeType(timeType: TimeType?){
        timeTypeJob?.cancel()
        timeTypeJob = viewModelScope.launch{
            val timeType1 = timeType ?: this@RecentOpenServerVM.timeType.value!!
            loadGamePageData(this, timeType1, null)
            tags.value = getOpenTag(timeType1) ?: emptyList()
            this@RecentOpenServerVM.timeType.value = timeType1
        }

    }

    /**
     * Positions in the tags list of the previously checked tag and the newly checked one.
     */
    data class SelectTag(
        val oldIndex: Int,
        val newIndex: Int,
    )
}
