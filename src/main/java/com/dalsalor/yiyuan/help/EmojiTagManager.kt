/*
 * Keeps one shared catalog of online emojis and the user's recent-emoji list, both cached as JSON
 * in preferences and refreshed from the server. Constructing the singleton indexes the stored tag
 * list by id and label, then loadCommonEmojis restores the recent list and requests the server
 * copy, whose success replaces the list and posts it to recentEmojiLiveData. selectEmoji moves a
 * pick to the front of the recent list, persists it and reports it to the server.
 * downloadEmojiFile fetches an image through Glide and saves it as a PNG at the path
 * EmojiResourceManager gives for the emoji name, and the drawable getters return a drawable only
 * once that file exists.
 */
package com.dalsalor.yiyuan.help

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.BaseDataListModel
import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.chart.emoji.OnLineEmojiDetailBean
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.utils.EmojiResourceManager
import com.dalsalor.yiyuan.utils.GsonUtils
import com.dalsalor.yiyuan.utils.PreferenceUtils
import com.dalsalor.yiyuan.utils.StringUtils2 as StringUtils
import com.dalsalor.yiyuan.utils.extension.getWithTimeout
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.suspendCancellableCoroutine

import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume

/**
 * 标签表情管理器
 * 
 * 功能：
 * 1. 通过标签获取对应表情
 * 2. 从网络下载表情资源
 * 3. 管理表情缓存
 * 4. 管理最近使用的表情
 */
class EmojiTagManager {

    /**
     * Filled only by indexEmojiList; entries are overwritten by id but never removed, so it keeps
     * every id indexed since construction.
     */
    private var emojiByIdMap = HashMap<Int, OnLineEmojiDetailBean>()
    private var emojiByLabelMap = HashMap<String, OnLineEmojiDetailBean>()
    /**
     * Id of the latest pick, -1 until a non-empty recent list or a selection sets it; selectEmoji
     * compares against it to ignore a repeated pick.
     */
    private var currentEmojiId: Int = -1
    
    // 最近使用的普通表情列表
    val recentEmojis = arrayListOf<OnLineEmojiDetailBean>()

    /**
     * Ids of recentEmojis, used for the membership test in addCommonEmoji; new ids are appended
     * while their beans are prepended, so the two orders can differ.
     */
    private val recentEmojiIds: ArrayList<Int> = arrayListOf()
    /**
     * Filled by saveEmojiBitmap only when it writes a new PNG in this process, so an emoji whose
     * file already existed is not in these maps.
     */
    private val downloadedByLabelMap = hashMapOf<String, OnLineEmojiDetailBean>()
    private var downloadedByIdMap = hashMapOf<Int, OnLineEmojiDetailBean>()

    /**
     * Posted only after a successful server fetch of the recent list, not after a local selection.
     */
    val recentEmojiLiveData = MutableLiveData<List<OnLineEmojiDetailBean>>()

    // -------- companion & init --------
    companion object {
        private const val TAG = "EmojiManager_"

        // lazy synchronizes the first construction, so init, with its preference reads and network
        // request, runs once, on the thread that first touches the instance.
        @JvmStatic
        val INSTANCE: EmojiTagManager by lazy { EmojiTagManager() }

        // The names callers reach the one instance by.
        val instance: EmojiTagManager
            // The distinct JVM name keeps this getter from clashing with the getInstance()
            // function declared below.
            @JvmName("instanceValue") get() = INSTANCE

        @JvmStatic
        fun getInstance(): EmojiTagManager = INSTANCE

        @JvmStatic
        fun getInstance2(): EmojiTagManager = INSTANCE

        fun getInstance3(): EmojiTagManager = INSTANCE

        fun getInstanceLazy(): EmojiTagManager = INSTANCE

        fun getTag(): String {
            return TAG
        }
    }

    init {
        // Only the latest list saved by saveCommonEmojiList is read here, because that method
        // overwrites this key.
        val recordTagJson  = PreferenceUtils.getString("emoji_tag_key")
        Log.d(TAG, " recordTagJson: $recordTagJson")
        if (StringUtils.isNotEmpty(recordTagJson)) {
            // A null parse result is skipped, leaving both maps empty.
            GsonUtils.fromJson<List<OnLineEmojiDetailBean>>(recordTagJson, object : TypeToken<List<OnLineEmojiDetailBean>>() {})?.let {
                indexEmojiList(it)
                Log.d(TAG, " emojiTagMap size: ${it.size}")
            }
        }
        
        // 加载普通表情缓存
        loadCommonEmojis()
    }

    /**
     * 加载常用/最近使用的普通表情
     */
    fun loadCommonEmojis() {
        // The local copy fills recentEmojis before the server request below; an empty key leaves
        // recentEmojis untouched.
        val commonEmojisJson = PreferenceUtils.getStringWithDefault("common_emoji_key", "")
        if (!TextUtils.isEmpty(commonEmojisJson)) {
            val commonEmojisType = object : TypeToken<ArrayList<OnLineEmojiDetailBean>>() {}
            val jsonCommonEmojis = GsonUtils.fromJson<ArrayList<OnLineEmojiDetailBean>>(commonEmojisJson, commonEmojisType)

            if (jsonCommonEmojis != null) {
                // Replaced rather than merged, so calling this again through reloadCommonEmojis
                // does not duplicate entries.
                recentEmojis.clear()
                recentEmojis.addAll(jsonCommonEmojis)
                
                // 更新 ID 列表
                updateCommonEmojiIds(jsonCommonEmojis)
            }
        }

        // Runs even when nothing was cached. On success the callback overwrites recentEmojis,
        // recentEmojiIds and "common_emoji_key" with the server list.
        initRemoteEmojiCommonList()
    }

    /**
     * 更新常用表情 ID 列表
     */
    fun updateCommonEmojiIds(commonEmojis: ArrayList<OnLineEmojiDetailBean>) {
        // Rebuilt in list order; an empty list clears the ids but leaves currentEmojiId at its old
        // value.
        recentEmojiIds.clear()
        commonEmojis.forEach { recentEmojiIds.add(it.emojiCommonId) }
        if (recentEmojiIds.isNotEmpty()) {
            currentEmojiId = recentEmojiIds[0]
        }
    }

    /**
     * Merges the list into the id and label maps and stores it as the tag list; null or empty
     * input changes nothing, so it cannot wipe the stored list.
     */
    fun saveCommonEmojiList(commonEmojis: List<OnLineEmojiDetailBean>?) {
        if (commonEmojis == null) return
        if (commonEmojis.isEmpty()) return

        indexEmojiList(commonEmojis)

        // 缓存新列表到本地
        PreferenceUtils.putString("emoji_tag_key", GsonUtils.toJson(commonEmojis))
    }

    fun trimRecentEmojis() {
        try {
            // Removes at most one entry per call. Since addCommonEmoji trims before prepending, 13
            // entries grow to 14, and at 14 the trim drops one and the prepend restores 14.
            if (recentEmojis.size > 13) {
                // The last bean is removed and its id is dropped from the id list as well.
                recentEmojis.removeLast().let {
                    recentEmojiIds.remove(it.emojiCommonId)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 选择表情并更新缓存
     * 
     * @param emojiBean 选中的表情
     * @return 是否是新选中的表情（false表示重复选中）
     */
    fun selectEmoji(emojiBean: OnLineEmojiDetailBean): Boolean {
        // Example: with currentEmojiId 5, selecting 5 returns false and changes nothing; selecting
        // 7 moves 7 to the front, persists the list, sets currentEmojiId to 7 and posts 7 to the
        // server.
        if (emojiBean.emojiCommonId != currentEmojiId) {
            addCommonEmoji(emojiBean)
            currentEmojiId = emojiBean.emojiCommonId
            postEmojiCommonCover(emojiBean.emojiCommonId)
            return true
        }
        return false
    }

    @SuppressLint("CheckResult")
    private fun postEmojiCommonCover(emojiId: Int) {
        val params = HashMap<String, Any>()
        params["emojiCommonId"] = emojiId
        // Fire-and-forget: success and error are both ignored and the returned subscription is
        // discarded, which CheckResult would otherwise flag.
        val body = BasePresenter.buildPostBody(params)
        val observable = BTApp.getInstances().httpServer.postEmojiCommonCover(body)
        observable.subscribe(
            { _: BaseDataModel<*>? -> }
        ) { throwable: Throwable? -> }
    }


    /**
     * 选择表情并更新缓存
     */
    private fun addCommonEmoji(emojiBean: OnLineEmojiDetailBean) {
        // A new id is appended to the id list; a known id instead has its bean taken out of
        // recentEmojis so the prepend below does not list it twice. The check matches by id, while
        // remove matches by equals.
        if (!recentEmojiIds.contains(emojiBean.emojiCommonId)) {
            recentEmojiIds.add(emojiBean.emojiCommonId)
        }else{
            // 按条件过滤列表
            if(recentEmojis.any { it.emojiCommonId == emojiBean.emojiCommonId }){
                recentEmojis.remove(emojiBean)
            }
        }
        trimRecentEmojis()
        // The pick goes first and the rest keep their order; the whole list is then written to the
        // same key the server callback overwrites.
        val jsonCommonEmojis = arrayListOf<OnLineEmojiDetailBean>()
        jsonCommonEmojis.add(emojiBean)
        jsonCommonEmojis.addAll(recentEmojis)

        recentEmojis.clear()
        recentEmojis.addAll(jsonCommonEmojis)
        PreferenceUtils.putString("common_emoji_key", GsonUtils.toJson(recentEmojis))
    }

    /**
     * 重新拉取一遍
     */
    fun reloadCommonEmojis() {
        loadCommonEmojis()
    }

    /**
     * 根据ID获取表情信息
     */
    fun getEmojiById(emojiId: Int): OnLineEmojiDetailBean? {
        return emojiByIdMap[emojiId]
    }

    /**
     * 根据标签获取表情信息
     * @param labelTag 标签名称
     */
    fun getEmojiByLabel(labelTag: String): OnLineEmojiDetailBean? {
        return emojiByLabelMap[labelTag]
    }

    fun getDownloadedEmojiById(emojiId: Int): OnLineEmojiDetailBean? {
        return downloadedByIdMap[emojiId]
    }

    fun getDownloadedEmojiByLabel(labelTag: String): OnLineEmojiDetailBean? {
        return downloadedByLabelMap[labelTag]
    }

    /**
     * 下载表情文件
     * @param context 上下文
     * @param emojiSpecialUrl 表情URL
     * @param emojiDetailBean 表情信息
     */
    suspend fun downloadEmojiFile(
        context: Context,
        emojiSpecialUrl: String,
        emojiDetailBean: OnLineEmojiDetailBean
    ): File? = suspendCancellableCoroutine { continuation ->
        val submit = Glide.with(context)
            .downloadOnly()
            .load(emojiSpecialUrl)
            .submit()
        // saveEmojiBitmap runs before the existence check, so the PNG and the downloaded maps are
        // updated before the coroutine resumes; with a null file it does nothing.
        val file = submit.getWithTimeout()
        saveEmojiBitmap(file, emojiDetailBean)
        // The block resumes before it returns and registers no cancellation handler, so nothing
        // here cancels the Glide request when the caller is cancelled.
        if (file != null && file.exists()) {
            continuation.resume(file)
        } else {
            continuation.resume(null)
        }
    }

    fun getEmojiDrawableById(id: Int): Drawable? {
        // Tries the tag catalog first, then the downloaded map; a drawable comes back only if the
        // file for emojiCommonName exists, otherwise null.
        var emojiInfo = getEmojiById(id)
        if (emojiInfo == null) {
            emojiInfo = getDownloadedEmojiById(id)
        }
        if (emojiInfo != null && isEmojiDownloaded(emojiInfo.emojiCommonName)) {
            val context = BTApp.getContext()
            val emojiDir = EmojiResourceManager.getInstance().getEmojiDownPath(emojiInfo.emojiCommonName)
            return EmojiReplaceUtil.getCachedDrawable(context, emojiDir)
        }
        return null
    }

    fun getEmojiDrawableByLabel(labelTag: String): Drawable? {
        // Same lookup order as getEmojiDrawableById, keyed by label; the file path still comes
        // from emojiCommonName, not from the label.
        var emojiInfo = getEmojiByLabel(labelTag)
        if (emojiInfo == null) {
            emojiInfo = getDownloadedEmojiByLabel(labelTag)
        }
        if (emojiInfo != null && isEmojiDownloaded(emojiInfo.emojiCommonName)) {
            val context = BTApp.getContext()
            val emojiDir = EmojiResourceManager.getInstance().getEmojiDownPath(emojiInfo.emojiCommonName)
            return EmojiReplaceUtil.getCachedDrawable(context, emojiDir)
        }
        return null
    }

    fun isEmojiDownloaded(emojiFileName: String): Boolean {
        val emojiDir = EmojiResourceManager.getInstance().getEmojiDownPath(emojiFileName)
        val file = File(emojiDir)
        // Existence only: any file at the path counts, whatever its content.
        return file.exists()
    }

    /**
     * 建立索引映射，便于通过ID或标签快速获取表情信息
     */
    private fun indexEmojiList(emojiList: List<OnLineEmojiDetailBean>) {
        for (emojiBean in emojiList) {
            // A later bean with the same id or label replaces the earlier one in that map only.
            emojiByIdMap[emojiBean.emojiCommonId] = emojiBean
            emojiByLabelMap[emojiBean.emojiCommonLabel] = emojiBean
        }
    }

    /**
     * 保存表情位图到本地
     */
    private fun saveEmojiBitmap(file: File?, emojiDetailBean: OnLineEmojiDetailBean){
        try {
            if (file != null){
                // A file that does not decode as a bitmap is skipped without writing or indexing.
                val bitmap = BitmapFactory.decodeFile(file.absolutePath)
                // An existing PNG is never rewritten, and in that case the downloaded maps are not
                // updated either.
                if (bitmap != null && !isEmojiDownloaded(emojiDetailBean.emojiCommonName)){
                    val emojiPath = EmojiResourceManager.getInstance().getEmojiDownPath(emojiDetailBean.emojiCommonName)
                    FileOutputStream(emojiPath).use { out ->
                        bitmap.compress(Bitmap.CompressFormat.PNG,100,out)
                        out.flush()
                        // The maps are updated only after compress and flush return; an exception
                        // skips them and is only printed.
                        downloadedByLabelMap[emojiDetailBean.emojiCommonLabel] = emojiDetailBean
                        downloadedByIdMap[emojiDetailBean.emojiCommonId] = emojiDetailBean
                    }
                }

            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult")
    fun initRemoteEmojiCommonList(){
        val params = HashMap<String, Any>()
        val observable = BTApp.getInstances().httpServer.getEmojiCommonList(BasePresenter.buildGetParams(params))
        observable.subscribe(
            { baseModel: BaseDataListModel<OnLineEmojiDetailBean> ->
                if (baseModel.isSuccess) {
                    recentEmojis.clear()
                    recentEmojis.addAll(baseModel.dataList)
                    // Also resets currentEmojiId to the first server id when the list is
                    // non-empty.
                    updateCommonEmojiIds(recentEmojis)
                    PreferenceUtils.putString("common_emoji_key",  GsonUtils.toJson(recentEmojis))
                    // postValue hands the value to the main thread, so this callback may run on
                    // any thread.
                    recentEmojiLiveData.postValue(baseModel.dataList)
                }
            }
        ) { throwable: Throwable? -> }
    }
}
