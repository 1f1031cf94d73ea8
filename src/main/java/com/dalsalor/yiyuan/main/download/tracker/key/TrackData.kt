/*
 * TrackData is a Parcelable record of where a download or click came from. It is built with two
 * required source strings and filled through chainable setters and recordLocalPage, which records
 * the current page. It can then be written as a JSONObject by toJson or toJsonWithGame, or sent
 * across a Parcel, where writeToParcel and CREATOR must handle the fields in the same order. The
 * companion object and the nested Factory hold stateless factory methods. They return new tracker
 * objects from app.track.parse, or SourceTrack instances labelled either with a fixed string or
 * with the screen that TrackStackHelper currently reports.
 */
package com.dalsalor.yiyuan.main.download.tracker.key

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Parcel
import android.os.Parcelable
import app.track.parse.ClickTrack
import app.track.parse.DownloadTrack
import app.track.parse.ExposureTrack
import app.track.parse.InstallTrack
import app.track.parse.LaunchTrack
import app.track.parse.PageTrack
import app.track.parse.SearchTrack
import app.track.parse.SourceTrack
import app.track.parse.ShareTrack
import app.track.parse.ShowTrack
import app.track.parse.TabTrack
import app.track.parse.TrackDataParser
import com.dalsalor.yiyuan.main.download.tracker.helper.PageNameMapper
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper
import com.dalsalor.yiyuan.main.download.tracker.helper.applyScreenInfo
import org.json.JSONException
import org.json.JSONObject

/**
 * Only firstSource and secondSource are required and non-null; every other property defaults to
 * null, and toJson omits most null properties rather than writing them.
 */
class TrackData(
    //1级点击来源：资源渠道 + name
    val firstSource: String,
    //2级点击来源：（前面的资源渠道所跳转的模块，一般和之前的第一级点击来源一致）+ name、id、type
    private val secondSource: String,
    internal var firstHomeTabId: String? = null,
    internal var firstHomeTabName: String? = null,
    @set:JvmName("putName") var name: String? = null,
    @set:JvmName("putId") var id: String? = null,
    private var type: String? = null,
    private var index: Int? = null,
    //当前页面
    var localPage: String? = null,
    @set:JvmName("putLocalPageName") var localPageName: String? = null,
    //链路
    internal var stack: String? = null,
    @set:JvmName("putH5Url") var h5Url: String? = null,
    //页签名字
    @set:JvmName("putTabTitle") var tabTitle: String? = null,
    //页签id
    @set:JvmName("putTabId") var tabId: String? = null,
    private var automaticOrNot: Boolean? = null,
    private var automaticSource: String? = null
) : Parcelable {

    init {
        // Runs after every constructor property has been assigned, so it also runs for instances
        // rebuilt by createFromParcel, not only for new ones.
        applyScreenInfo()
    }

    /**
     * Resolves the page to the simple class name of the Activity behind the context, then passes
     * that name through PageNameMapper. Only one layer of ContextWrapper is unwrapped. A null
     * context leaves the raw name null before mapping.
     */
    fun recordLocalPage(context: Context?) {
        localPage = if (context is Activity) {
            context.javaClass.simpleName
        } else if (context is ContextWrapper) {
            // When the wrapper's base context is not an Activity, the wrapper's own class name is
            // used instead, so deeper wrapper chains are not followed.
            if (context.baseContext is Activity) {
                context.baseContext.javaClass.simpleName
            } else {
                context?.javaClass?.simpleName
            }
        } else {
            context?.javaClass?.simpleName
        }

        // This overwrites the raw simple name just computed; the value stored is whatever the
        // mapper returns for it, including for null.
        localPage = PageNameMapper.getPageName(localPage)
    }

    /**
     * Assigns the same field as setTrackStack but returns Unit, so it cannot be chained.
     */
    fun setStack(stack: String?) {
        this.stack = stack
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is a contract with createFromParcel: adding, removing or reordering a
     * field on one side without the other shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(firstSource)
        out.writeString(secondSource)
        out.writeString(firstHomeTabId)
        out.writeString(firstHomeTabName)
        out.writeString(name)
        out.writeString(id)
        out.writeString(type)
        // A nullable Int is written as a presence flag followed by the value only when present;
        // for example, index 5 writes 1 then 5, while null writes just 0.
        if (index == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(index!!)
        }
        out.writeString(localPage)
        out.writeString(localPageName)
        out.writeString(stack)
        out.writeString(h5Url)
        out.writeString(tabTitle)
        out.writeString(tabId)
        // A nullable Boolean uses the same flag scheme with the value stored as 1 or 0; for
        // example, false writes 1 then 0, while null writes just 0.
        if (automaticOrNot == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (automaticOrNot == true) 1 else 0)
        }

        out.writeString(automaticSource)
    }

    /**
     * Starts from the full toJson output and adds three game keys. With org.json, putting a null
     * value removes that key, so a null argument leaves the key absent.
     */
    fun toJsonWithGame(id: String?, name: String?, system: String?): JSONObject {
        val jsonObj = toJson()
        try {
            jsonObj.put("game_ID", id)
            jsonObj.put("game_name", name)
            jsonObj.put("game_system", system)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return jsonObj
    }

    /**
     * Both required sources are always written, and the two first-home-tab keys are always present
     * because null becomes an empty string. Every later key appears only when its property is
     * non-null.
     */
    fun toJson(): JSONObject {
        val jsonObj = JSONObject()
        try {
            jsonObj.put("load_source_1", firstSource)
            jsonObj.put("load_source_2", secondSource)
            jsonObj.put("first_topmemu_ID", firstHomeTabId.orEmpty())
            jsonObj.put("first_topmemu_name", firstHomeTabName.orEmpty())
            name?.let {
                jsonObj.put("load_source_2_name", it)
            }
            id?.let {
                jsonObj.put("load_source_2_id", it)
            }
            type?.let {
                jsonObj.put("load_source_2_type", it)
            }
            index?.let {
                // The index is stored as a JSON number, not a string.
                jsonObj.put("load_source_3", it)
            }
            localPage?.let {
                jsonObj.put("load_source_current", it)
            }
            localPageName?.let {
                jsonObj.put("load_source_current_name", it)
            }
            stack?.let {
                jsonObj.put("load_source_stack", it)
            }
            h5Url?.let {
                jsonObj.put("download_link_result", it)
            }
            tabTitle?.let {
                jsonObj.put("load_source_1_name", it)
            }
            tabId?.let {
                jsonObj.put("load_source_1_id", it)
            }

            automaticOrNot?.let {
                // Stored as a JSON boolean, so consumers see true or false rather than a 1/0 flag.
                jsonObj.put("automatic_download_or_not", it)
            }
            automaticSource?.let {
                jsonObj.put("automatic_download_source", it)
            }

        } catch (e: JSONException) {
            // On failure the partly filled object is returned, not an empty one.
            e.printStackTrace()
        }
        return jsonObj
    }

    companion object FACTORY {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackData> = object : Parcelable.Creator<TrackData> {

            // Kotlin evaluates the arguments left to right, which matches the write order. Each
            // flag read decides whether the following value is read at all. The first two reads
            // use !!, so a parcel holding null in either slot throws here.
            override fun createFromParcel(p: Parcel) = TrackData(
                p.readString()!!, p.readString()!!, p.readString(), p.readString(),
                p.readString(), p.readString(), p.readString(),
                if (p.readInt() == 0) null else (p.readInt()),
                p.readString(), p.readString(), p.readString(),
                p.readString(), p.readString(), p.readString(),
                if (p.readInt() == 0) null else (p.readInt() != 0),
                p.readString()
            )

            // Required by the Parcelable.Creator contract; it only allocates a null-filled array.
            override fun newArray(size: Int): Array<TrackData?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun createTabTrack(): TabTrack {
            return TabTrack()
        }

        @JvmStatic
        fun createDownloadTrack(): DownloadTrack {
            return DownloadTrack()
        }

        @JvmStatic
        fun createLaunchTrack(): LaunchTrack {
            return LaunchTrack()
        }

        /**
         * All other properties keep their constructor defaults. The two-argument createTrack,
         * createTrackData, createPageTrack and createScreenTrack simply delegate here.
         */
        @JvmStatic
        fun create(firstSource: String, secondSource: String): TrackData {
            return TrackData(firstSource, secondSource)
        }

        @JvmStatic
        fun createInstallTrack(): InstallTrack {
            return InstallTrack()
        }

        @JvmStatic
        fun getParser(): TrackDataParser = TrackDataParser()

        @JvmStatic
        fun createTrack(firstSource: String, secondSource: String): TrackData = create(firstSource, secondSource)

        @JvmStatic
        fun createTrackData(firstSource: String, secondSource: String): TrackData = create(firstSource, secondSource)

        @JvmStatic
        fun createPageTrack(firstSource: String, secondSource: String): TrackData = create(firstSource, secondSource)

        @JvmStatic
        fun createScreenTrack(firstSource: String, secondSource: String): TrackData = create(firstSource, secondSource)

        /** Sources starting from the screen the user is on. */
        private fun screen() = SourceTrack(TrackStackHelper.currentScreen?.name.orEmpty())

        /**
         * The no-argument factories from here through the no-argument createTrack all call
         * screen(). Each call reads TrackStackHelper.currentScreen at that moment, and a missing
         * screen gives an empty name. The no-argument create and createTrack overload the
         * two-argument versions that return TrackData.
         */
        @JvmStatic fun create(): SourceTrack = screen()
        @JvmStatic fun obtain(): SourceTrack = screen()
        @JvmStatic fun newTrack(): SourceTrack = screen()
        @JvmStatic fun newBuilder(): SourceTrack = screen()
        @JvmStatic fun builder(): SourceTrack = screen()
        @JvmStatic fun createBuilder(): SourceTrack = screen()
        @JvmStatic fun newInstance(): SourceTrack = screen()
        @JvmStatic fun getInstance(): SourceTrack = screen()
        @JvmStatic fun instance(): SourceTrack = screen()
        @JvmStatic fun createTrack(): SourceTrack = screen()
        /**
         * From here on, each factory returns a new SourceTrack with a fixed label. Several of them
         * are aliases that share one label; for example, createTopicTrack and createLocalTrack
         * produce identical tracks.
         */
        @JvmStatic fun createBase(): SourceTrack = SourceTrack("我的")
        @JvmStatic fun personalCenter(): SourceTrack = SourceTrack("个人主页")
        @JvmStatic fun createTopicTrack(): SourceTrack = SourceTrack("专题")
        @JvmStatic fun createLocalTrack(): SourceTrack = SourceTrack("专题")
        @JvmStatic fun createCommunityTrack(): SourceTrack = SourceTrack("社区")
        @JvmStatic fun communityPage(): SourceTrack = SourceTrack("社区")
        @JvmStatic fun begin(): SourceTrack = SourceTrack("社区")
        @JvmStatic fun newLaunchTrack(): SourceTrack = SourceTrack("聊天室")
        @JvmStatic fun newTrackData(): SourceTrack = SourceTrack("聊天室")
        @JvmStatic fun chatPage(): SourceTrack = SourceTrack("聊天室")
        @JvmStatic fun createCardTrack(): SourceTrack = SourceTrack("首页")
        @JvmStatic fun newTabTrack(): SourceTrack = SourceTrack("首页")
        @JvmStatic fun newTab(): SourceTrack = SourceTrack("首页")
        @JvmStatic fun newCardTrack(): SourceTrack = SourceTrack("首页")
        @JvmStatic fun homeRecommend(): SourceTrack = SourceTrack("首页")
        @JvmStatic fun createRecommendTrack(): SourceTrack = SourceTrack("首页")
        @JvmStatic fun createChoiceTrack(): SourceTrack = SourceTrack("首页")
        @JvmStatic fun urlTrackData(): SourceTrack = SourceTrack("首页")
        @JvmStatic fun recommendPage(): SourceTrack = SourceTrack("首页")
        @JvmStatic fun choiceGamePage(): SourceTrack = SourceTrack("精选")
        @JvmStatic fun dailyDiscovery(): SourceTrack = SourceTrack("发现")
        @JvmStatic fun createNewGameTrack(): SourceTrack = SourceTrack("新游")
        @JvmStatic fun newGame(): SourceTrack = SourceTrack("新游")
        @JvmStatic fun createGameTrack(): SourceTrack = SourceTrack("新游")
        @JvmStatic fun createPageTrack(): SourceTrack = SourceTrack("新游")
        @JvmStatic fun createGiftTrack(): SourceTrack = SourceTrack("礼包")
        @JvmStatic @JvmName("newRankTrack") fun new(): SourceTrack = SourceTrack("排行榜")

        @JvmStatic
        fun newClickTrack(): ClickTrack {
            return ClickTrack()
        }

        @JvmStatic
        fun newPageTrack(): PageTrack {
            return PageTrack()
        }

        /**
         * Returns the same TrackDataParser type as getParser; the name does not select a different
         * parser.
         */
        @JvmStatic
        fun newPlayTrack(): TrackDataParser {
            return TrackDataParser()
        }

        @JvmStatic
        fun newExposureTrack(): ExposureTrack {
            return ExposureTrack()
        }

        @JvmStatic
        fun newShowTrack(): ShowTrack {
            return ShowTrack()
        }

        @JvmStatic
        fun newSearchTrack(): SearchTrack {
            return SearchTrack()
        }

        @JvmStatic
        fun newShareTrack(): ShareTrack {
            return ShareTrack()
        }
    }

    /**
     * A null argument is ignored, so once a value is set this setter cannot clear it back to null.
     */
    fun setAutomaticOrNot(isAm: Boolean?): TrackData {
        if (isAm != null) {
            automaticOrNot = isAm
        }
        return this

    }

    /**
     * Same null-skipping rule: passing null keeps any earlier source.
     */
    fun setAutomaticSource(source: String?): TrackData {
        if (source != null) {
            automaticSource = source
        }
        return this
    }

    fun setId(idValue: String?): TrackData {
        id = idValue
        return this
    }

    /**
     * Takes a non-null Int, so once set, the index cannot be reset to null through any setter.
     */
    fun setIndex(idValue: Int): TrackData {
        index = idValue
        return this
    }

    /**
     * This and the following tab setters skip null, keeping the previous value instead of clearing
     * it.
     */
    fun setLocalPageName(nameValue: String?): TrackData {
        if (nameValue != null) localPageName = nameValue
        return this
    }

    fun setTabId(tabIdValue: String?): TrackData {
        if (tabIdValue != null) tabId = tabIdValue
        return this
    }

    fun setTabTitle(tabTitleValue: String?): TrackData {
        if (tabTitleValue != null) tabTitle = tabTitleValue
        return this
    }

    fun setFirstHomeTabId(tabIdValue: String?): TrackData {
        if (tabIdValue != null) firstHomeTabId = tabIdValue
        return this
    }

    fun setFirstHomeTabName(tabNameValue: String?): TrackData {
        if (tabNameValue != null) firstHomeTabName = tabNameValue
        return this
    }

    /**
     * Assigns null too, so a later null call clears the name.
     */
    fun setName(nameValue: String?): TrackData {
        name = nameValue
        return this
    }

    fun setType(tabTypeValue: String?): TrackData {
        type = tabTypeValue
        return this
    }

    /** 链路（见 TrackStackHelper.currentStack） */
    fun setTrackStack(stackValue: String?): TrackData {
        stack = stackValue
        return this
    }

    /**
     * Chainable counterpart of setH5UrlDirect; toJson emits this value as download_link_result.
     */
    fun setH5Url(h5UrlValue: String?):TrackData{
        h5Url = h5UrlValue
        return this
    }

    /** Chained aliases of the setters. */
    fun name(v: String?) = setName(v)
    fun id(v: String?) = setId(v)
    fun type(v: String?) = setType(v)
    fun index(v: Int) = setIndex(v)
    fun tabTitle(v: String?) = setTabTitle(v)
    fun tabId(v: String?) = setTabId(v)
    /**
     * title, setChartRoomName and cardName all write the same name field as name(), so whichever
     * of them is called last wins.
     */
    fun title(v: String?) = setName(v)
    fun contentId(v: String?) = setId(v)
    fun setChartRoomName(v: String?) = setName(v)
    fun setChartRoomId(v: String?) = setId(v)
    fun withPageName(v: String?) = setLocalPageName(v)
    fun cardName(v: String?) = setName(v)
    fun cardId(v: String?) = setId(v)
    fun cardType(v: String?) = setType(v)
    fun position(v: Int) = setIndex(v)
    /**
     * Despite the get prefix, this sets index and returns the TrackData for chaining.
     */
    fun getPosition(v: Int) = setIndex(v)
    /**
     * These write firstHomeTabName and firstHomeTabId, which toJson emits as first_topmemu_name
     * and first_topmemu_ID. The load_source_1_name and load_source_1_id keys come from tabTitle
     * and tabId instead.
     */
    fun loadSource1Name(v: String?) = setFirstHomeTabName(v)
    fun loadSource1Id(v: String?) = setFirstHomeTabId(v)

    /** Sources by page, chained as Factory.homePage().recommendTab(). */
    object Factory {
        // Each call returns a new SourceTrack with a fixed label. The functions are reached as
        // TrackData.Factory.homePage() and are static for Java callers.
        @JvmStatic fun homePage(): SourceTrack = SourceTrack("首页")
        @JvmStatic fun categoryPage(): SourceTrack = SourceTrack("分类")
    }

    /**
     * Same assignment as setH5Url but returns Unit, so it ends a chain.
     */
    fun setH5UrlDirect(h5UrlValue: String?) {
        h5Url = h5UrlValue
    }

    /**
     * Compares all sixteen properties. Because most are mutable, equality changes after any setter
     * call, so an instance should not be mutated while it is a key in a hash-based collection.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackData) return false

        if (firstSource != other.firstSource) return false
        if (secondSource != other.secondSource) return false
        if (firstHomeTabId != other.firstHomeTabId) return false
        if (firstHomeTabName != other.firstHomeTabName) return false
        if (name != other.name) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (index != other.index) return false
        if (localPage != other.localPage) return false
        if (localPageName != other.localPageName) return false
        if (stack != other.stack) return false
        if (h5Url != other.h5Url) return false
        if (tabTitle != other.tabTitle) return false
        if (tabId != other.tabId) return false
        if (automaticOrNot != other.automaticOrNot) return false
        if (automaticSource != other.automaticSource) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold with null counted as 0. The index contributes its own
     * value; for example, index 3 adds 3 at that step. It covers the same sixteen properties as
     * equals, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = firstSource.hashCode()
        result = 31 * result + secondSource.hashCode()
        result = 31 * result + (firstHomeTabId?.hashCode() ?: 0)
        result = 31 * result + (firstHomeTabName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (index ?: 0)
        result = 31 * result + (localPage?.hashCode() ?: 0)
        result = 31 * result + (localPageName?.hashCode() ?: 0)
        result = 31 * result + (stack?.hashCode() ?: 0)
        result = 31 * result + (h5Url?.hashCode() ?: 0)
        result = 31 * result + (tabTitle?.hashCode() ?: 0)
        result = 31 * result + (tabId?.hashCode() ?: 0)
        result = 31 * result + (automaticOrNot?.hashCode() ?: 0)
        result = 31 * result + (automaticSource?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every property, including private ones; null values print as the text null.
     */
    override fun toString(): String {
        return "TrackData(firstSource=$firstSource, " +
                "secondSource=$secondSource, " +
                "firstHomeTabId=$firstHomeTabId, " +
                "firstHomeTabName=$firstHomeTabName, " +
                "name=$name, id=$id, type=$type, " +
                "index=$index, localPage=$localPage, localPageName=$localPageName, " +
                "stack=$stack, h5Url=$h5Url, tabTitle=$tabTitle, " +
                "tabId=$tabId, automaticOrNot=$automaticOrNot, " +
                "automaticSource=$automaticSource)"
    }


}
