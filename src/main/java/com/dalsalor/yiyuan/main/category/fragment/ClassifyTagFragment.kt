/*
 * Builds its layout in code: an 88 dp tag list on the left and a vertical ViewPager2 with swiping
 * turned off, so pages change only through selectTag. onViewCreated starts loadTags, and showTags
 * feeds the result to both adapters and the companion cache, then selects the pending tag or the
 * first one. selectTag may be called before the view or the tags exist. In that case it stores the
 * id in pendingTagId, which showTags later picks up. Taps in the side list also go through
 * selectTag.
 */
package com.dalsalor.yiyuan.main.category.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.main.category.adapter.ClassifyTagFragmentAdapter
import com.dalsalor.yiyuan.main.category.adapter.NewClassifyTagAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Finding games by category: the tags down the side and, for the chosen tag, its games
 * (ClassSubListFragment) beside them.
 */
class ClassifyTagFragment : BTBaseFragment() {

    companion object {
        /** The tags last loaded, for pages (search) that show them without loading again. */
        private var tagList: List<GameTagBean> = emptyList()

        @JvmStatic
        fun getTagList(): List<GameTagBean> = tagList

        @JvmStatic
        fun newInstance(): ClassifyTagFragment = ClassifyTagFragment()
    }

    private lateinit var tagView: RecyclerView
    private lateinit var pager: ViewPager2
    /**
     * A tapped tag switches pages without animation, through the same path as outside calls.
     */
    private val tagAdapter = NewClassifyTagAdapter { selectTag(it.tagId, false) }
    private lateinit var pageAdapter: ClassifyTagFragmentAdapter
    /**
     * Kept so a new load or onDestroyView can cancel a request still running.
     */
    private var request: Disposable? = null

    /** This page's own tags (another page's, e.g. the games tab's, may still be loading or differ). */
    private var shownTags: List<GameTagBean> = emptyList()

    /** A tag to show once the tags are in. */
    private var pendingTagId: Int? = null
    private var sourceTypeName: String = ""
    private var jumpSource: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        tagView = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = tagAdapter
        }
        pageAdapter = ClassifyTagFragmentAdapter(this)
        pager = ViewPager2(context).apply {
            orientation = ViewPager2.ORIENTATION_VERTICAL
            isUserInputEnabled = false
            adapter = pageAdapter
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(tagView, LinearLayout.LayoutParams(DensityUtils.dp2px(context, 88), ViewGroup.LayoutParams.MATCH_PARENT))
            addView(pager, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadTags()
    }

    private fun loadTags() {
        request?.dispose()
        // Disposing first ensures only the latest request can reach showTags. The params start
        // from an empty map.
        request = BTApp.getInstances().httpServer.getGameTagList(BasePresenter.buildGetParams(HashMap<String, Any>()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On a failed answer the tags, selection and pending id stay as they were.
                if (it.isFail()) {
                    showErrorMsg(it.message)
                    return@subscribe
                }
                showTags(it.dataList)
            }, { showErrorMsg("网络异常") })
    }

    private fun showTags(tags: List<GameTagBean>) {
        tagList = tags
        shownTags = tags
        tagAdapter.submitTags(tags)
        pageAdapter.updateTags(tags)
        val pending = pendingTagId
        // If the pending id is not among the new tags, selectTag keeps it pending and no tag is
        // marked.
        if (pending != null) selectTag(pending, false) else selectFirstTag()
    }

    /** Shows the given tag's games; before the tags are in, it is shown once they are. */
    fun selectTag(tagId: Int, smooth: Boolean) {
        val index = shownTags.indexOfFirst { it.tagId == tagId }
        // Before onCreateView the pager does not exist. Before tags load, or for an unknown id,
        // index is -1. Both cases just remember the id.
        if (!::pager.isInitialized || index < 0) {
            pendingTagId = tagId
            return
        }
        pendingTagId = null
        // Relies on the pages being in the order of shownTags, as showTags hands both adapters the
        // same list.
        pager.setCurrentItem(index, smooth)
        // shownTags itself is never changed; each call submits fresh copies with only one tag
        // marked. Selecting B in [A, B, C] submits flags [false, true, false].
        tagAdapter.submitTags(shownTags.mapIndexed { i, tag -> tag.copy(isSelected = i == index) })
        tagView.scrollToPosition(index)
    }

    fun selectFirstTag() {
        // With no tags nothing happens.
        shownTags.firstOrNull()?.let { selectTag(it.tagId, false) }
    }

    /** Where the user came from, for the page's reports. */
    fun setSourceTypeName(name: String?) {
        // Null is stored as an empty string; the same holds for setJumpSource.
        sourceTypeName = name.orEmpty()
    }

    fun setJumpSource(source: String?) {
        jumpSource = source.orEmpty()
    }

    override fun onDestroyView() {
        // Cancelling here stops a late answer from touching adapters whose views are gone.
        request?.dispose()
        super.onDestroyView()
    }
}
