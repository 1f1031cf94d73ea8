/*
 * Filters a caller-supplied list for communities matching a keyword and separately loads a bean to
 * show when a search finds nothing. Each entry point cancels its previous job before launching a
 * new one in viewModelScope, so only the latest request publishes. A CoroutineExceptionHandler
 * prints any failure, and the LiveData keeps its old value. Searching clears the results, filters
 * on a background dispatcher, reports the keyword and outcome through GGSMD, then publishes the
 * matches.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.app.Application
import android.os.Parcelable
import androidx.collection.ArrayMap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.SearchCommunityBean
import com.dalsalor.yiyuan.utils.character.PinyinUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommunitySearchResultVm(application: Application) : AndroidViewModel(application) {

    var searchJob: Job? = null
    private val mutableEmptyHint = MutableLiveData<SearchCommunityBean>()
    val emptyHint: LiveData<SearchCommunityBean> = mutableEmptyHint
    private var emptyHintJob: Job? = null

    private val mutableSearchResults = MutableLiveData<List<SearchCommunityBean>>()
    val searchResults: LiveData<List<SearchCommunityBean>> = mutableSearchResults

    fun initEmptyHint() {
        emptyHintJob?.cancel()
        emptyHintJob = viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }) {
            val data =
                BTApp.getInstances().httpServerKt.getSearchNullCommunitySetting(BasePresenter.buildGetParams(ArrayMap<String, Any>()))
            // If the response is not successful, null is published, so observers must handle a
            // null hint.
            mutableEmptyHint.value = if (data.isSuccess) data.data else null
        }
    }

    fun search(data: List<Parcelable>, keyWord: String?) {
        searchJob?.cancel()
        searchJob =
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
                // The results are cleared before the keyword check, so a null or empty keyword
                // leaves an empty list instead of stale matches.
                mutableSearchResults.value = emptyList()
                if (keyWord.isNullOrEmpty()) {
                    return@launch
                }
                val searchResult = searchAsync(data, keyWord)

                // For example, three matches report (keyWord, 1, 3), and no matches report
                // (keyWord, 2, 0).
                GGSMD.reportSearchKeywordInputCount(
                    keyWord,
                    if (searchResult.isEmpty()) 2 else 1,
                    searchResult.size
                )
                mutableSearchResults.value = searchResult
            }
    }

    /**
     * Items that are not SearchCommunityBean are dropped, and a null communityName never matches.
     * The work runs on Dispatchers.Default, so it stays off the main thread.
     */
    private suspend fun searchAsync(data: List<Parcelable>, keyWord: String): List<SearchCommunityBean> {
        return withContext(Dispatchers.Default) {
            // match the keyword in the name, or case-insensitively in its pinyin form
            return@withContext data.filterIsInstance<SearchCommunityBean>()
                .filter { it.communityName?.run { contains(keyWord) || PinyinUtils.toPinyin2(this).contains(keyWord, true) } ?: false }
        }
    }
}
