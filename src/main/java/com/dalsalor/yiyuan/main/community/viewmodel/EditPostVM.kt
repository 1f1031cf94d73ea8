/*
 * A view model for a post editor. Opening the editor loads either a saved local draft or an
 * existing article's detail. In parallel it fetches the community config, the module list and
 * whether the sync switch is available, and publishes all of it through LiveData. Publishing turns
 * the spannable into HTML, uploads local pictures, collects openids from links, sends one
 * add-or-update request and reports the outcome. The ids set by loadEditData or bindCommunity are
 * read later by commitComment and saveDraft, so one of those two must run first. A shared depth
 * counter drives the loading flag across overlapping jobs.
 */
package com.dalsalor.yiyuan.main.community.viewmodel

import android.app.Application
import android.text.Spannable
import android.text.style.ImageSpan
import android.text.style.URLSpan
import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.SafeToastUtils
import com.dalsalor.common.db.db.CommunityDataBase
import com.dalsalor.common.db.entity.PostDraftEntity
import com.dalsalor.common.db.entity.VoteResultEntity
import com.dalsalor.common.db.relation.PostDraftAndEmbedded
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.CommunityDetailBean
import com.dalsalor.yiyuan.bean.CommunityVoteBean
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.community.CommunityModule
import com.dalsalor.yiyuan.bean.chart.community.CommunityTopConfigBean
import com.dalsalor.yiyuan.bean.details.CommentIdBean
import com.dalsalor.yiyuan.enums.EditPostType
import com.dalsalor.yiyuan.html.Html
import com.dalsalor.yiyuan.main.chat.helper.LinkHelper
import com.dalsalor.yiyuan.utils.PictureSelectorHelper
import java.io.File
import java.util.HashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class EditPostVM(application: Application): AndroidViewModel(application) {

    /**
     * Nesting count behind the loading flag: every beginLoading must be matched by one endLoading,
     * including on early returns and in exception handlers.
     */
    private var loadingDepth: Int = 0

    // 发布
    private var commentJob: Job? = null
    /**
     * Holds the latest bindCommunity job, so a new bind cancels the previous one before its
     * results are applied.
     */
    private var bindJob: Job? = null
    // 是否选择圈子
    private var noCommunity: Boolean = false

    /**
     * objId, circleId and communityId are written only by loadEditData, bindCommunity and
     * clearState, and they are copied into every publish request and draft.
     */
    var objId: String? = null
        private set
    var circleId: String? = null
        private set
    var communityId: String? = null
        private set

    // 更新
    var articleId: String? = null
        /**
         * When non-null, loadEditData fetches the article detail instead of a draft, and
         * isEditingArticle reports true.
         */
        private set

    /**
     * Keyed by post type, so adding a second listener for the same type replaces the first; the
     * map is emptied in onCleared.
     */
    val listeners = mutableMapOf<EditPostType, Listener>()

    private val _modules = MutableLiveData<List<CommunityModule>>(listOf())
    private val _commentResult = MutableLiveData<Pair<String?, BaseDataModel<CommentIdBean>?>?>()
    private val _resetEvent = MutableLiveData<Unit>()
    /**
     * Set by awaitContinuation; the suspended caller resumes only when an observer of this value
     * resumes the published continuation.
     */
    private val _pendingContinuation = MutableLiveData<Continuation<Unit>?>()
    private val _draftLiveData = MutableLiveData<PostDraftAndEmbedded?>()
    private val _communityDetail = MutableLiveData<CommunityDetailBean?>()
    private val _loading = MutableLiveData<Boolean>()
    private val _syncStatus = MutableLiveData<Boolean>()

    /**
     * Holds null until the first triggerRefresh; after that, later calls do nothing because
     * nothing here resets it.
     */
    private val _refreshTrigger = MutableLiveData<Any?>()
    private val _syncEnabled = MutableLiveData(false)
    private val _syncChecked = MutableLiveData(false)
    private val _communityTopConfig = MutableLiveData<CommunityTopConfigBean?>()

    val modules: LiveData<List<CommunityModule>> get() = _modules
    val commentResult: LiveData<Pair<String?, BaseDataModel<CommentIdBean>?>?> get() = _commentResult
    val resetEvent: LiveData<Unit> get() = _resetEvent
    val pendingContinuation: LiveData<Continuation<Unit>?> get() = _pendingContinuation
    val draftLiveData: LiveData<PostDraftAndEmbedded?> get() = _draftLiveData
    val communityDetail: LiveData<CommunityDetailBean?> get() = _communityDetail
    val loading: LiveData<Boolean> get() = _loading
    val syncStatus: LiveData<Boolean> get() = _syncStatus
    val refreshTrigger: LiveData<Any?> get() = _refreshTrigger
    val syncEnabled: LiveData<Boolean> get() = _syncEnabled
    val syncChecked: LiveData<Boolean> get() = _syncChecked
    val communityTopConfig: LiveData<CommunityTopConfigBean?> get() = _communityTopConfig


    /**
     * Only non-null ids are added as query parameters, so an absent id is omitted rather than sent
     * empty.
     */
    private suspend fun requestCommunityConfig(
        objId: String?,
        circleId: String?,
        communityId: String?
    ): BaseDataModel<CommunityTopConfigBean>
    {
        val map = ArrayMap<String, Any>()
        if (objId != null)
        {
            map["objId"] = objId
        }
        if (circleId != null)
        {
            map["circleId"] = circleId
        }
        if (communityId != null)
        {
            map["communityId"] = communityId
        }
        val params = BasePresenter.buildGetParams(map)

        return BTApp.getInstances().httpServerKt.getCommunityConfigs(params) as BaseDataModel<CommunityTopConfigBean>
    }

    /**
     * Example: two nested begins take the depth from 0 to 1 to 2, and only the first sets loading
     * to true.
     */
    fun beginLoading() {
        if (loadingDepth == 0)
        {
            _loading.value = true
        }
        loadingDepth += 1
    }

    fun endLoading() {
        // The depth is clamped at zero, so an extra endLoading cannot make it negative; the flag
        // turns false only when the last open begin is closed.
        loadingDepth = (loadingDepth - 1).coerceAtLeast(0)
        if (loadingDepth == 0)
        {
            _loading.value = false
        }
    }

    fun isNoCommunity(): Boolean = noCommunity

    fun getSelectedModuleId(): Long? {
        // Takes the first selected module, or null when the list is empty or nothing is selected.
        return _modules.value?.firstOrNull { it.isSelected }?.moduleId
    }

    /**
     * Called when the editor opens. With no articleId it restores the draft stored under key -1
     * (no community) or under the community id; otherwise it loads the article detail. It then
     * rebuilds the module list and the config and sync state.
     */
    fun loadEditData(
        objId: String?,
        circleId: String?,
        communityId: String?,
        articleId: String?,
        modules: ArrayList<CommunityModule>?,
        canChooseCommunity: Boolean,
    ) {
        //判断是否选择圈子
        val noCommunity = (communityId == null)
        //更新objId
        this.objId = objId
        //更新circleId
        this.circleId = circleId
        //更新articleId
        this.articleId = articleId
        //更新圈子选择状态
        this.noCommunity = noCommunity

        // The handler closes the beginLoading below if any step throws, so the loading flag is not
        // left on.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            endLoading()
            e.printStackTrace()
        }) {
            beginLoading()

            var moduleId: Long? = null
            var syncChecked: Boolean? = null
            // Starts as the passed community but is replaced by the draft's community when a draft
            // is found, and is then stored in communityId.
            var community: String? = communityId

            if (articleId == null)
            {
                val index = withContext(Dispatchers.IO) {
                    return@withContext if (noCommunity) {
                        //从草稿中获取数据
                        CommunityDataBase.INSTANCE.postDraftAndEmbeddedDao().getPostDraftAndEmbeddedByKey(-1).firstOrNull()
                    } else {
                        // The !! holds because this branch runs only when communityId was
                        // non-null.
                        CommunityDataBase.INSTANCE.postDraftAndEmbeddedDao()
                            .getPostDraftAndEmbeddedByCommunityId(communityId!!).firstOrNull()
                    }
                }
                index?.let {
                    //可以获取到草稿数据
                    moduleId = it.postDraft?.moduleId
                    syncChecked = it.postDraft?.syncIm
                    community = it.postDraft?.communityId
                }
                // Published even when null, so observers also learn that no draft exists.
                _draftLiveData.value = index
            }
            else
            {
                val map = ArrayMap<String, Any>().apply {
                    this["articleId"] = articleId
                }
                val params = BasePresenter.buildGetParams(map)
                val response = BTApp.getInstances().httpServerKt.getCommunityDetail(params)
                // On a failed detail request the loading depth is lowered before the coroutine
                // exits.
                if (response.isFail)
                {
                    endLoading()
                    return@launch
                }

                moduleId = response.data.moduleId
                _communityDetail.value = response.data
            }
            //更新圈子ID
            this@EditPostVM.communityId = community

            //获取配置列表
            val communityConfigListDef = async(start = CoroutineStart.LAZY) {
                // Lazy, so the config request starts only when moduleListDef or communityConfigDef
                // first awaits it, and both of them share that one response.
                requestCommunityConfig(objId, circleId, community)
            }

            val moduleListDef = async {
                // Modules passed by the caller take precedence; the server's module list is
                // fetched only when none were given.
                modules ?: run {
                    val response = communityConfigListDef.await()
                    if (response.isFail)
                    {
                        // A failed request yields null; the final endLoading below balances the
                        // begin of this load.
                        return@async null
                    }
                    response.data.communityModule
                }
            }
            //获取配置参数
            val communityConfigDef = async {
                // Returns null when the community cannot be chosen, which clears
                // communityTopConfig at the end of the load.
                if (canChooseCommunity.not())
                {
                    return@async null
                }
                val response = communityConfigListDef.await()
                if (response.isFail)
                {
                    return@async null
                }
                response.data
            }
            //同步开关
            val syncEnabledDef = async {
                //房间信息
                val map = arrayMapOf<String, Any?>("communityId" to community)
                // The room-info request runs in parallel with the config requests; its result
                // decides whether the sync switch may be shown.
                val params = BasePresenter.buildPostBody(map)
                val response = BTApp.getInstances().httpServerKt.getCommunityRoomInfo(params)
                if (response.isFail)
                {
                    //获取失败
                    return@async null
                }
                response.data?.isShowSyncStatus() == true
            }

            // Falls back to the current module list when no server list could be fetched.
            val tempModules = moduleListDef.await() ?: _modules.value!!
            val newModules = tempModules.filter { it.showStatus == 1 }
            newModules.forEach {
                // Example: with moduleId 7 from the draft and visible modules 5 and 7, only 7 is
                // selected; with moduleId null, none are.
                it.isSelected = moduleId != null && it.moduleId == moduleId
            }
            //仅一个模块，需要预选
            if (newModules.size == 1)
            {
                // A single visible module is selected even when it does not match the saved
                // moduleId.
                newModules.first().isSelected = true
            }
            _modules.value = newModules

            _syncEnabled.value = syncEnabledDef.await() ?: _syncEnabled.value!!
            // The draft's sync choice overrides the current one only when a draft supplied it.
            _syncChecked.value = syncChecked ?: _syncChecked.value

            val communityConfig = communityConfigDef.await()
            _communityTopConfig.value = communityConfig

            endLoading()
        }
    }


    //校验图片是否符合条件
    private fun hasOversizedPics(paths: List<String>): Boolean {
        // Example: a 3 MB GIF passes because its limit is 5,242,880 bytes, while a 3 MB JPEG fails
        // against 1,048,576. A missing file has length 0 and so passes.
        return paths.any { pic ->
            // 检查是否为GIF文件
            val isGif = PictureSelectorHelper.isGifFile(pic)

            // 获取文件实际大小
            val file = File(pic)
            val fileSize = file.length() // 字节为单位

            // 根据文件类型确定限制大小
            val maxSize = if (isGif) 5 * 1024 * 1024L else 1 * 1024 * 1024L // 5MB或1MB转换为字节

            // 判断是否超过限制
            fileSize > maxSize
        }
    }

    fun removeListener(type: EditPostType) {
        listeners.remove(type)
    }



    /**
     * Publishes or updates a post. Any earlier publish still running is cancelled first. Oversized
     * pictures or a failed upload stop the publish with a toast. Otherwise the post is sent,
     * reported, pushed to commentResult, and on success the matching draft is deleted.
     */
    fun commitComment(
        editPostType: EditPostType,
        title: String,
        spannable: Spannable,
        communityVote: CommunityVoteBean?,
        picList: List<String>? = null,

        ) {
        // Cancellation does not reach the exception handler, so this closes the beginLoading of
        // the job about to be cancelled.
        if (commentJob?.isActive == true) endLoading()
        commentJob?.cancel()
        commentJob = viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            endLoading()
            e.printStackTrace()
        }) {
            beginLoading()
            //校验图片
            val verify = hasOversizedPics(picList ?: listOf())
            if (verify)
            {
                SafeToastUtils.showAppToastSafe("图片过大无法上传")
                endLoading()
                return@launch
            }

            val content = withContext(Dispatchers.IO) {
                // Html.toHtml escapes non-ASCII characters as decimal entities like "&#20013;";
                // this turns each back into its literal character, e.g. "&#20013;" becomes "中", so
                // the server receives readable text.
                Html.toHtml(spannable).replace("&#(\\d+);".toRegex()) {
                    // toIntOrNull fails for digit runs too long for an Int; such a match is kept
                    // as its original text.
                    val unicode = it.groups[1]?.value?.toIntOrNull() ?: run {
                        return@replace it.groups[0]?.value.orEmpty()
                    }
                    val char = try {
                        // Char(Int) throws for codes above 65535, so an entity such as "&#128512;"
                        // is kept unchanged.
                        Char(unicode)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    char?.toString() ?: it.groups[0]?.value ?: ""
                }
            }

            //判断是否需要上传图片
            val communityPictures = picList?.takeIf {
                it.isNotEmpty()
            }?.mapNotNull {
                //是否为本地文件
                if (File(it).exists().not())
                {
                    // A path that is not an existing local file is passed through unchanged and
                    // not uploaded.
                    return@mapNotNull it
                }

                //图片需要上传
                val response = uploadImages(listOf(it))
                // Pictures are uploaded one at a time. The first failure shows the server message
                // and ends the whole publish, and files uploaded before it are not removed.
                if (response.isFail())
                {
                    SafeToastUtils.showAppToastSafe(response.message)
                    endLoading()
                    return@launch
                }

                response.dataList.firstOrNull()
            }

            //$openid
            val openidList = spannable.getSpans(0, spannable.length, URLSpan::class.java).mapNotNull {
                // Each URLSpan whose link parameters contain an openid contributes that value;
                // links without one are skipped.
                val params = LinkHelper.parseLinkParams(it.url)
                params["openid"]
            }

            val moduleId = getSelectedModuleId()

            // This is the user's choice as reported for statistics; the request field below also
            // requires syncEnabled.
            val syncIm = if (_syncChecked.value!!) 1 else 0

            val body = HashMap<String, @JvmSuppressWildcards Any?>().apply {
                this@EditPostVM.objId?.let {
                    this["objId"] = it
                }
                this@EditPostVM.circleId?.let {
                    this["circleId"] = it
                }
                this@EditPostVM.communityId?.let {
                    this["communityId"] = it
                }
                this@EditPostVM.articleId?.let {
                    this["articleId"] = it
                }
                this["content"] = content
                this["title"] = title
                this["isVote"] = if (communityVote != null) 1 else 0
                // Sync is sent as 1 only when the user checked it and the room allows it; example:
                // checked but disabled gives 0.
                this["syncIm"] = if (syncIm == 1 && _syncEnabled.value == true) 1 else 0
                this["publishType"] = editPostType.publishType
                moduleId?.also {
                    this["moduleId"] = it
                }
                communityVote?.also {
                    this["communityVote"] = it
                }
                // Picture paths are joined with commas, e.g. "a.jpg,b.jpg"; no pictures gives an
                // empty string.
                this["picList"] = communityPictures?.joinToString(separator = ",") ?: ""
                this["openidList"] = openidList
            }

            //构建BODY
            val bodyRequest = BasePresenter.buildPostBody(body)
            //发布
            val response = BTApp.getInstances().httpServerKt.addOrUpdateCommunity(bodyRequest)
            //计数
            val imageCount = when (editPostType)
            {
                // Daily posts count attached pictures, while Strategy posts count images embedded
                // in the text.
                EditPostType.Daily -> communityPictures?.size ?: 0
                EditPostType.Strategy -> spannable.getSpans(0, spannable.length, ImageSpan::class.java).size
            }
            // The result code maps 0 to 1 and 103 to 3. Any other code maps to 2 when no module
            // was selected, and to null otherwise.
            GGSMD.reportPostReleaseClick(
                communityId,
                this@EditPostVM.objId,
                this@EditPostVM.circleId,
                editPostType.publishTopicType,
                when (response.code)
                {
                    0 -> 1
                    103 -> 3
                    else -> {
                        if (moduleId == null) 2 else null
                    }
                },
                if (isEditingArticle()) 2 else 1,
                syncIm,
                imageCount,
                moduleId,
                if (communityVote != null) 1 else 0
            )


            // The title is paired with the response so observers can tell which submission the
            // result belongs to.
            _commentResult.value = title to (response as BaseDataModel<CommentIdBean>)
            //移除草稿
            if (response.isFail.not()) removeDraft(editPostType.postDraftType)

            // Reached on both success and server failure, closing the beginLoading at the start of
            // this job.
            endLoading()
        }
    }

    fun triggerReset() {
        // Each call sets a fresh Unit, which active observers receive even when the value is
        // unchanged.
        _resetEvent.value = Unit
    }

    suspend fun uploadImages(paths: List<String>): BaseDataListModel<String> {
        // All given paths go into one multipart body; commitComment passes a single path per call.
        val body = BasePresenter.buildFilesBody(paths, 4)
        return BTApp.getInstances().httpServerKt.uploadCommunityImages(body)
    }

    fun addListener(type: EditPostType, listener: Listener) {
        listeners[type] = listener
    }

    interface Listener {
        fun onConfirm()

        fun canHandle(): Boolean
    }

    suspend fun awaitContinuation() {
        // Suspends until the published continuation is resumed; cancelling the caller ends the
        // wait.
        suspendCancellableCoroutine<Unit> {
            _pendingContinuation.value = it
        }
    }

    override fun onCleared() {
        super.onCleared()
        listeners.clear()
    }

    /**
     * 是否正在更新资讯
     */
    fun isEditingArticle() = articleId != null

    /**
     * 移除草稿
     */
    suspend fun removeDraft(postType: Int) {
        // Deletes only the draft loaded by loadEditData, and only when its post type matches;
        // otherwise it returns without touching the database.
        val postDraftAndEmbedded = _draftLiveData.value?.takeIf {
            it.postDraft?.postType == postType
        } ?: return
        withContext(Dispatchers.IO) {
            postDraftAndEmbedded.postDraft?.let {
                CommunityDataBase.INSTANCE.postDraftDao().delete(it)
            }
            postDraftAndEmbedded.voteResults?.let {
                CommunityDataBase.INSTANCE.voteResultDao().deleteAll(it)
            }
        }
    }

    /**
     * Resets the bound ids, the config, the modules and the sync switch; articleId, noCommunity
     * and the loaded draft are left unchanged.
     */
    fun clearState() {
        objId = null
        circleId = null
        communityId = null

        _communityTopConfig.value = null
        _modules.value = listOf()
        _syncEnabled.value = false
    }

    /**
     * 纯保存
     */
    suspend fun saveDraft(
        postType: Int,
        title: String? = null,
        spannable: Spannable? = null,
        voteResult: VoteResultEntity? = null,
        picPathList: List<String>? = null
    ) {
        // Keeps at most one draft per key: drafts stored under -1 (no community) or under the
        // current community are deleted before the new one is inserted.
        withContext(Dispatchers.IO)
        {
            val dao = CommunityDataBase.INSTANCE.postDraftDao()
            val voteDao = CommunityDataBase.INSTANCE.voteResultDao()
            val postDraftAndEmbeddedDao = CommunityDataBase.INSTANCE.postDraftAndEmbeddedDao()

            val preDrafts = if (noCommunity)
            {
                postDraftAndEmbeddedDao.getPostDraftAndEmbeddedByKey(-1)
            }
            else
            {
                // When a community is expected but communityId is null, no earlier drafts are
                // found and none are deleted.
                communityId?.let {
                    postDraftAndEmbeddedDao.getPostDraftAndEmbeddedByCommunityId(it)
                }
            }
            //删除之前保存的草稿信息
            preDrafts?.forEach {
                it.postDraft?.also { item ->
                    dao.delete(item)
                }
                it.voteResults?.forEach { item ->
                    voteDao.delete(item)
                }
            }

            // The stored content is the raw Html.toHtml output, without the entity decoding done
            // when publishing.
            val entity = PostDraftEntity(
                postType = postType,
                title = title,
                content = spannable?.let { Html.toHtml(it) },
                communityId = communityId,
                moduleId = _modules.value?.firstOrNull { it.isSelected }?.moduleId,
                syncIm = _syncChecked.value,
                picPathList = picPathList
            )
            // Drafts written without a community use key -1, which loadEditData uses to find them
            // again.
            if (noCommunity) entity.key = -1

            val id = dao.insert(entity)

            voteResult?.also {
                // Links the vote result to the new draft through the row id returned by insert.
                it.postDraftId = id
                voteDao.insertAll(it)
            }
        }

    }


    fun setSyncStatus(status: Boolean) {
        _syncStatus.value = status
    }

    fun setSyncChecked(checked: Boolean) {
        _syncChecked.value = checked
    }

    fun triggerRefresh() {
        // The first call sets the trigger; every later call returns early.
        if (_refreshTrigger.value != null) return
        _refreshTrigger.value = Any()
    }

    /**
     * Rebinds the editor to another community. Room info and config are fetched in parallel. If
     * either request fails, the job returns and the ids, config and modules keep their previous
     * values.
     */
    fun bindCommunity(objId: String?, circleId: String?, communityId: String?) {
        bindJob?.cancel()
        bindJob = viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            e.printStackTrace()
        }) {

            val roomInfoDef = async {
                val params = BasePresenter.buildPostBody(arrayMapOf<String, Any?>("communityId" to communityId))
                BTApp.getInstances().httpServerKt.getCommunityRoomInfo(params)
            }

            val communityConfigListDef = async {
                requestCommunityConfig(objId, circleId, communityId)
            }

            val roomInfo = roomInfoDef.await().let {
                if (it.isFail) return@launch
                it.data
            }

            val communityConfig = communityConfigListDef.await().let {
                if (it.isFail) return@launch
                it.data
            }

            // The ids are stored only after both requests succeed, so a failed bind keeps the
            // previous binding.
            this@EditPostVM.objId = objId
            this@EditPostVM.circleId = circleId
            this@EditPostVM.communityId = communityId

            _communityTopConfig.value = communityConfig

            // Earlier selections are not restored here; only a single visible module ends up
            // selected.
            val newModules = communityConfig.communityModule.filter {
                it.showStatus == 1
            }
            //仅一个模块，需要预选
            if (newModules.size == 1)
            {
                newModules.first().isSelected = true
            }
            _modules.value = newModules

            // A null room info turns the sync switch off.
            _syncEnabled.value = roomInfo?.isShowSyncStatus() == true
        }
    }

    companion object {
    }
}
