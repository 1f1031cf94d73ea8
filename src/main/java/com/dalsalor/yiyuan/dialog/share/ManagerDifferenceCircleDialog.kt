/*
 * Lets a manager move a post into another circle and pick a category there. Each edit of the
 * circle-name field runs a keyword search whose results fill searchCircleNames, shown in a list.
 * Picking a result writes its name back into the field, shows the category section and loads that
 * community's modules into communityReasonList. Picking a category stores selectReasonBean, and
 * submitting sends the move for commentId and reports the click. The two adapters share these
 * lists with the dialog, so every change to a list is followed by notifyDataSetChanged.
 */
package com.dalsalor.yiyuan.dialog.share

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.OnCircleNameCallback
import app.callback.OnCircleNamesCallback
import app.callback.OnCommunityConfigCallback
import app.common.SafeToastUtils
import com.dalsalor.common.utils.GGSMD
import com.dalsalor.yiyuan.bean.community.CommunityConfigListBean
import com.dalsalor.yiyuan.bean.share.CommunityReasonBean
import com.dalsalor.yiyuan.bean.share.SearchCircleNameBean
import com.dalsalor.yiyuan.bean.share.ShareBean
import com.dalsalor.yiyuan.databinding.LayoutManagerDifferenceCircleDialogBinding
import com.dalsalor.yiyuan.dialog.BaseFullScreenDialog
import com.dalsalor.yiyuan.dialog.share.adapter.AutoLayoutManager
import com.dalsalor.yiyuan.dialog.share.adapter.CircleNameAdapter
import com.dalsalor.yiyuan.dialog.share.adapter.TwiceReasonAdapter
import com.dalsalor.yiyuan.dialog.share.adapter.viewModel.ManagerViewModel
import com.dalsalor.yiyuan.dialog.share.adapter.viewModel.SearchCircleNameViewModel
import com.dalsalor.yiyuan.utils.AppUtils2
import com.dalsalor.yiyuan.utils.DensityUtils

/**
 * 移动至其他分区弹窗
 */
class ManagerDifferenceCircleDialog(
    activity: AppCompatActivity,
    private val communityId: String,
    private val commentId: String,
    private val config: ShareBean
) : BaseFullScreenDialog<LayoutManagerDifferenceCircleDialogBinding>(activity) {
    // 搜索圈名ViewModel
    private var searchCircleNameViewModel: SearchCircleNameViewModel? = null
    // 管理员ViewModel
    private var managerViewModel: ManagerViewModel? = null
    // 圈名搜索结果adapter
    private var circleNamesAdapter: CircleNameAdapter? = null
    // 分类列表Adapter
    private var reasonsAdapter: TwiceReasonAdapter? = null

    // 选中的分类
    private var selectReasonBean : CommunityReasonBean? = null
    // 搜索到的数据
    private val searchCircleNames = ArrayList<SearchCircleNameBean>()
    // 分类数据
    private val communityReasonList = ArrayList<CommunityReasonBean>()
    // 是否需要开启搜索
    private var isNeedSearch = true
    // 选中的圈名
    private var selectedCircleName: String = ""
    // 选中的圈id
    private var selectedCommunityId: String = ""

    /**
     * Both view models are created before initAdapter and initListener, because the callbacks
     * those methods register call into them.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        searchCircleNameViewModel = SearchCircleNameViewModel()
        managerViewModel = ManagerViewModel()
        window?.attributes?.width = WindowManager.LayoutParams.WRAP_CONTENT
        // The category section stays hidden until a circle is picked from the search results.
        binding.llSortTopicRoot.visibility = View.GONE

        initAdapter()
        initListener()
    }

    public override fun createBinding(): LayoutManagerDifferenceCircleDialogBinding {
        return LayoutManagerDifferenceCircleDialogBinding.inflate(layoutInflater)
    }

    private fun initAdapter() {
        circleNamesAdapter = CircleNameAdapter(searchCircleNames, object : OnCircleNameCallback{
            override fun onCircleName(bean: SearchCircleNameBean) {
                // 这里选中圈名后
                if (bean.circleName.isNotEmpty()) {
                    selectedCircleName = bean.circleName
                    selectedCommunityId = bean.circleId
                    isNeedSearch = false
                    // setText fires onTextChanged at once. Clearing isNeedSearch first stops that
                    // change from starting a new search and wiping the category list.
                    // onTextChanged then sets the flag back to true, so only this one change is
                    // skipped.
                    binding.etInputCircleName.setText(bean.circleName.toCharArray(),0, bean.circleName.length)
                    binding.llSortTopicRoot.visibility = View.VISIBLE
                }
                // 获取下面的二级分类列表
                if (bean.communityId.isNotEmpty()) {
                    // The old categories are dropped before the request, so the ones loaded here
                    // are not mixed with those of the previously picked circle.
                    communityReasonList.clear()
                    managerViewModel?.getConfigList("", bean.communityId, object : OnCommunityConfigCallback{
                        override fun onConfigLoaded(communityDataBean: CommunityConfigListBean) {
                            communityDataBean.communityModule.forEach {
                                // Modules of type 1 or 2 never become categories. For example,
                                // modules of types 1, 2 and 3 give one category, the type 3 one.
                                if (it.type != 1 && it.type != 2) {
                                    // The module id fills both id slots, the bean starts
                                    // unselected, and it carries the picked community id, which
                                    // onSubmitClick later sends as the move target.
                                    val manyBean = CommunityReasonBean(
                                        it.moduleName,
                                        it.moduleId,
                                        false,
                                        it.moduleId,
                                        it.showStatus,
                                        bean.communityId
                                    )
                                    communityReasonList.add(manyBean)
                                }
                            }
                            // The adapter is refreshed once, after the whole loop has run.
                            reasonsAdapter?.notifyDataSetChanged()
                        }

                        override fun onConfigError(massage: String) {
                            // On error only a toast is shown, so the category list stays empty.
                            SafeToastUtils.showAppToastSafe(massage)
                        }
                    })
                }
                // 选中后 关闭搜索列表
                binding.rvSearchCircleName.visibility = View.GONE
            }
        })
        binding.rvSearchCircleName.layoutManager = LinearLayoutManager(context)
        binding.rvSearchCircleName.adapter = circleNamesAdapter

        // This adapter works on communityReasonList itself. A tap only records the bean, and that
        // bean is what onSubmitClick checks.
        reasonsAdapter = TwiceReasonAdapter(communityReasonList, object : TwiceReasonAdapter.OnReasonClickListener{
            override fun onReasonSelected(position: Int, bean: CommunityReasonBean) {
                selectReasonBean = bean
            }
        })
        // Both spacing values are 8 dp, converted to pixels for this screen.
        binding.rvSortTopic.layoutManager = AutoLayoutManager(context,
            DensityUtils.dp2px(context, 8), DensityUtils.dp2px(context, 8))
        binding.rvSortTopic.adapter = reasonsAdapter


    }

    /**
     * Every search first drops the chosen category. selectedCircleName and selectedCommunityId are
     * not reset here.
     */
    private fun searchCircleName(keyword: String) {
        clearSelectedData()

        // 空关键字直接隐藏列表
        if (AppUtils2.isBlank(keyword)) {
            // A blank keyword hides the results and sends no request.
            binding.rvSearchCircleName.visibility = View.GONE
            return
        }
        searchCircleNameViewModel?.searchCircleName(keyword, object : OnCircleNamesCallback{
            override fun onCircleNames(circleNameList: List<SearchCircleNameBean>) {
                searchCircleNames.clear()
                searchCircleNames.addAll(circleNameList)
                circleNamesAdapter?.notifyDataSetChanged()
                // An empty result hides the list, so it is never shown empty.
                if (circleNameList.isNotEmpty()) {
                    binding.rvSearchCircleName.visibility = View.VISIBLE
                } else {
                    binding.rvSearchCircleName.visibility = View.GONE
                }
            }
            // On failure the category section is hidden as well, and any chosen category is
            // cleared.
            override fun onFail(message: String) {
                binding.rvSearchCircleName.visibility = View.GONE
                binding.llSortTopicRoot.visibility = View.GONE
                clearSelectedData()
            }
        })
    }

    private fun clearSelectedData() {
        // This only acts when categories are loaded. With an empty list it leaves selectReasonBean
        // as it is and skips the refresh.
        if (communityReasonList.isNotEmpty()) {
            selectReasonBean = null
            communityReasonList.clear()
            reasonsAdapter?.notifyDataSetChanged()
        }
    }

    private fun initListener() {
        isNeedSearch = true
        // tvSecondTitle runs the skip path and tvCancel runs the submit path.
        binding.tvSecondTitle.setOnClickListener { onSkipClick(it) }
        binding.tvCancel.setOnClickListener { onSubmitClick(it) }
        // 圈名输入
        binding.etInputCircleName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every change in the text, including each keystroke, starts a search unless the flag
            // was cleared by a programmatic setText.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isNeedSearch) {
                    searchCircleName(s.toString())
                }
                isNeedSearch = true
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * 跳过
     */
    private fun onSkipClick(view: View) {
        // The skip is reported with action 0 and empty target values, then the dialog closes with
        // no move.
        GGSMD.reportPostMoveCircleClick(
            config.gameId, config.circleId,
            config.communityId, 0, "", ""
        )
        dismiss()
    }

    /**
     * 确定
     */
    private fun onSubmitClick(view: View) {
        // Without a chosen category the dialog stays open and only shows a toast.
        if (selectReasonBean == null) {
            SafeToastUtils.showAppToastSafe("请选择论坛分类~")
        } else {
            selectReasonBean?.also {
                // The move uses the community id and module id stored in the chosen category bean.
                // The dialog closes right after the call, without waiting for its result.
                managerViewModel?.moveCommunityModule(1, it.communityId, it.communityModuleId.toString(), commentId)
                GGSMD.reportPostMoveCircleClick(
                    config.gameId, config.circleId,
                    config.communityId, 1, selectedCommunityId,
                    it.reason
                )
                dismiss()
            }
        }
    }
}
