/*
 * Builds the data for a community search screen. One background coroutine fetches all communities,
 * the communities the user follows and the communities the user is playing in, all at the same
 * time. It then flattens them into one list of group titles, each followed by its items, plus a
 * matching list of index entries. All communities are paged through loadPages, given an uppercase
 * initial from the pinyin of their first character (or "#"), and sorted so each letter forms one
 * block. The two lists are posted on the main thread through LiveData that the UI observes.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.app.Application
import android.os.Parcelable
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.SearchCommunityGroupTitleBean
import com.dalsalor.yiyuan.bean.SearchCommunityIndexBean
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.github.promeg.pinyinhelper.Pinyin
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.regex.Pattern

/**
 * description:用于搜索圈子的ViewModel对象
 */
class SearchCommunityVm : AndroidViewModel {

    /**
     * Backing holders, written only on the main dispatcher at the end of initData.
     */
    private val mutableContentItems = MutableLiveData<ArrayList<Parcelable>>()
    private val mutableIndexItems = MutableLiveData<ArrayList<SearchCommunityIndexBean>>()

    val contentItems: LiveData<ArrayList<Parcelable>>
        get() = mutableContentItems
    val indexItems: LiveData<ArrayList<SearchCommunityIndexBean>>
        get() = mutableIndexItems

    /**
     * The current load, kept so that a repeated initData call cancels the earlier load before
     * starting a new one.
     */
    private var job: Job? = null

    constructor(application: Application) : super(application)

    internal fun initData(){
        job?.cancel()
        // A failure in any of the three requests cancels the whole load and is only printed by
        // StackTraceErrorHandler, so the LiveData keeps its previous values.
        job = viewModelScope.launch(Dispatchers.Default + StackTraceErrorHandler()) {
            val server = BTApp.getInstances().httpServerKt
            // 获取所有圈子
            val allCommunityDeferred = async {
                // Matches one ASCII letter, so a pinyin initial outside a-z or A-Z falls back to
                // "#".
                val pattern = Pattern.compile("[a-zA-Z]")
                // Passes the outer launch scope so paging stops once the job is cancelled.
                return@async loadPages(this@launch) {
                    server.getAllCommunityPage(
                        BasePresenter.buildGetParams(it)
                    )
                }.filterNotNull().onEach { bean ->
                    // 取名称首字拼音的首字母作为索引，不是字母的归入'#'
                    bean.index = bean.communityName?.firstOrNull()
                        ?.let { Pinyin.toPinyin(it) }
                        ?.firstOrNull()
                        ?.toString()
                        ?.takeIf { pattern.matcher(it).matches() }
                        ?.uppercase(Locale.ROOT) ?: "#"
                }.sortedWith(Comparator { o1, o2 ->
                    // 这里考虑了'#'的情况
                    val letter1 = o1.index!!
                    // onEach above gives every bean a non-null index, so these !! cannot throw.
                    val letter2 = o2.index!!
                    // "#" sorts after every letter: o1 "#" against o2 "B" gives 1. Within the same
                    // letter, higher sortHotValue comes first, with null counted as 0, so 30 sorts
                    // before 10.
                    return@Comparator if (letter1 == letter2) {
                        (o2.sortHotValue ?: 0).compareTo(o1.sortHotValue ?: 0)
                    }else if ("#" == letter1) {
                        1
                    }else if ("#" == letter2) {
                        -1
                    }else {
                        letter1 compareTo letter2
                    }
                })
            }
            // 获取正在关注的圈子
            val followingCommunityDeferred = async {
                loadPages(this@launch) {
                    server.getUserFocusCommunityPage(
                        BasePresenter.buildGetParams(it)
                    )
                }.filterNotNull()
            }
            // 获取正在玩的圈子
            val playingCommunityDeferred = async {
                // Not paged: a single request whose dataList is used as is.
                server.getUserInPlayCommunities(
                    BasePresenter.buildGetParams(ArrayMap<String, Any>())
                ).dataList.filterNotNull()
            }
            // The three requests already run concurrently, so the await order only decides where
            // this coroutine waits.
            val allCommunityList = allCommunityDeferred.await()
            val playingCommunityList = playingCommunityDeferred.await()
            val followingCommunityList = followingCommunityDeferred.await()

            val contentItems = ArrayList<Parcelable>()
            val indexItems = ArrayList<SearchCommunityIndexBean>()

            //设置正在玩The list of playing circles
            if (playingCommunityList.isNotEmpty()){
                // Each section gets a title with its item count and one index entry, in the same
                // order as contentItems.
                contentItems.add(SearchCommunityGroupTitleBean("正在玩", playingCommunityList.size))
                contentItems.addAll(playingCommunityList)
                indexItems.add(SearchCommunityIndexBean("正在玩", false))
            }

            // 设置已关注The list of attention rounds
            if (followingCommunityList.isNotEmpty()) {
                contentItems.add(SearchCommunityGroupTitleBean("已关注", followingCommunityList.size))
                contentItems.addAll(followingCommunityList)
                indexItems.add(SearchCommunityIndexBean("已关注", false))
            }

            // 设置所有圈子All round list
            if (allCommunityList.isNotEmpty()) {
                // Sorting keeps each letter's items contiguous. A title opens only when the letter
                // changes, and its count grows for each further item. For indexes A, A, B the
                // result is title A(2), two items, title B(1), one item.
                var temp: String? = null
                var titleBean: SearchCommunityGroupTitleBean? = null
                allCommunityList.forEach {
                    val letter = it.index!!
                    if (letter != temp){
                        temp = letter
                        titleBean = SearchCommunityGroupTitleBean(letter, 1)
                        contentItems.add(titleBean!!)
                        // 设置索引
                        indexItems.add(SearchCommunityIndexBean(letter, false))
                    }else{
                        // 保持相同字母的数量正确
                        titleBean?.let { groupTitleBean ->
                            groupTitleBean.count++
                        }
                    }
                    contentItems.add(it)
                }
            }

            // LiveData.value must be set on the main thread.
            withContext(Dispatchers.Main){
                mutableContentItems.value = contentItems
                mutableIndexItems.value = indexItems
            }
        }
    }

    // 加载所有的部分，切记需要在协程中调用
    private suspend inline fun <T> loadPages(
        scope: CoroutineScope,
        crossinline action: suspend CoroutineScope.(Map<String, Any>) -> BasePageModel<T>
    ): List<T> {
        val all = ArrayList<T>()
        // Starting total at 1 ensures page 1 is always requested. After that, total is the
        // server's totalPages. With totalPages 3, pages 1, 2 and 3 are fetched; with 0, only page
        // 1.
        var total = 1
        var pageNo = 1
        // If the scope is cancelled, the loop stops and returns the pages collected so far.
        while (scope.isActive && total >= pageNo) {
            val model = scope.action(arrayMapOf("pageNo" to pageNo))
            all.addAll(model.dataPage.getResult())
            total = model.dataPage.totalPages
            pageNo++
        }
        return all
    }

    // 用于打印堆栈异常信息
    class StackTraceErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {

        /**
         * Only prints the error; nothing is reported to the UI.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

}
