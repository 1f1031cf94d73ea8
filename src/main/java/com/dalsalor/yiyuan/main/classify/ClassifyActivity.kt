/*
 * Hosts the category page as a single ClassifyTagFragment inside a ViewPager, opened through start
 * or startWithTagId with the source name and an optional tag id as extras. initViewProperty
 * inflates the layout and sizes the top spacer, then initData installs the adapter and reports a
 * page view. Selection is posted to the root view so it runs after the ViewPager has had a chance
 * to add its fragment.
 */
package com.dalsalor.yiyuan.main.classify

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActivityClassifyBinding
import com.dalsalor.yiyuan.main.category.fragment.ClassifyTagFragment
import com.dalsalor.yiyuan.main.home.adapter.ClassifyTagFragmentAdapter
import com.dalsalor.yiyuan.utils.DensityUtils
import com.dalsalor.yiyuan.utils.StatusBarUtils

class ClassifyActivity : BaseActivity() {
    lateinit var mBinding: ActivityClassifyBinding

    /**
     * When the extra is absent, as after start(), getIntExtra returns -1002 instead of null.
     */
    val mSelectTagId: Int? by lazy {
        intent?.getIntExtra("key_tag_id", -1002)
    }

    val mSourceTypeName: String by lazy {
        intent?.getStringExtra("source_type_name").orEmpty()
    }

    companion object {
        fun start(context: Context, sourceTypeName: String?) {
            val intent = Intent(context, ClassifyActivity::class.java)
            // A non-Activity context has no task to launch into, so the new-task flag is needed to
            // start the activity.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("source_type_name", sourceTypeName)
            context.startActivity(intent)
        }

        /**
         * 跳转并自动选中指定 tagId
         */
        fun startWithTagId(context: Context, tagId: Int, sourceName: String) {
            val intent = Intent(context, ClassifyActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("key_tag_id", tagId)
            intent.putExtra("source_type_name", sourceName)
            context.startActivity(intent)
        }
    }

    override fun initViewProperty() {
        mBinding = ActivityClassifyBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        val statusHeight = StatusBarUtils.getStatusBarHeight()
        val tempMinHeight = DensityUtils.dp2px(this, 10)
        // Takes the larger of the status bar height and the 10-unit minimum from dp2px; for
        // example, 20 px against a 30 px minimum gives 30, while 72 px gives 72.
        val toolbarHeight = if (statusHeight < tempMinHeight) tempMinHeight else statusHeight
        mBinding.titleLayout.setBack(this)

        StatusBarUtils.setLightStatusBar(this, true)

        val layoutParams = mBinding.topStatus.layoutParams
        layoutParams.height = toolbarHeight
    }

    /**
     * 查找已添加的 ClassifyTagFragment
     */
    fun findTagFragment(): ClassifyTagFragment? {
        val adapter = mBinding.customViewPager.adapter ?: return null
        if (adapter !is ClassifyTagFragmentAdapter) return null

        // 找到ClassifyTagFragment在adapter中的位置
        val targetPosition = adapter.data.indexOfFirst { it == ClassifyTagFragment::class.java }
        // The adapter check only confirms a ClassifyTagFragment page exists; the instance is the
        // first match among the FragmentManager's fragments, or null if none is added yet.
        if (targetPosition == -1) return null

        // 通过 FragmentManager 查找已添加的 Fragment
        return supportFragmentManager.fragments
            .find { it is ClassifyTagFragment } as? ClassifyTagFragment
    }

    /**
     * 获取已添加的 ClassifyTagFragment
     */
    fun getCurrentTagFragment(): ClassifyTagFragment? {
        return findTagFragment()
    }

    override fun initData() {
        // 设置 ViewPager
        setupViewPager()
        // 上报 PageView 事件
        reportPageView()
    }


    fun setupViewPager() {
        // ViewPager 预加载：允许预加载相邻页面（left + 当前 + right = 3页）
        mBinding.customViewPager.offscreenPageLimit = 1
        mBinding.customViewPager.adapter = ClassifyTagFragmentAdapter(
            supportFragmentManager,
            listOf(ClassifyTagFragment::class.java), arrayListOf("分类页")
        )
        // 等待 ViewPager 设置完成后应用选中状态
        mBinding.root.post { applySelection() }
    }

    /**
     * adapter 设置完成，应用标签选中状态
     * 设置 sourceTypeName 和 tagId（如果有的话）
     */
    fun applySelection() {
        // 从 Intent 获取 sourceTypeName
        getCurrentTagFragment()?.setSourceTypeName(mSourceTypeName)
        // 从 Intent 获取 tagId（如果有的话）
        val tagId = mSelectTagId ?: return
        // The fragment is looked up again here; if it is still missing, neither value is applied
        // and nothing retries.
        getCurrentTagFragment()?.selectTag(tagId,true)
    }

    /**
     * 上报 PageView 事件
     */
    fun reportPageView() {
        // Sends the page-view event with the page name, the value 1 and the source name from the
        // intent.
        GGSMD.trackFindGameHomeView("分类", 1, mSourceTypeName)
    }

    override fun setStatusBarWite(): Boolean = false
}
