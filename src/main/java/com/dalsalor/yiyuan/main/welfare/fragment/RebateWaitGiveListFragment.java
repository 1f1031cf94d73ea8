/*
 * Shows a paged list of rebate applications, five rows per request, in a swipe-refresh
 * RecyclerView backed by RebateListAdapter. UserApplyPagePresenter does the loading. Results
 * arrive through showData, which replaces the rows, and appendData, which adds a later page under
 * them. page and totalPages are shared by three paths: refresh and onResume reset page to 1,
 * load-more advances it, and a failed later page steps it back. Tapping a row opens
 * ApplyWelfareDetailActivity for that application.
 */
package com.dalsalor.yiyuan.main.welfare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.welfare.presenter.UserApplyPagePresenter;

import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.welfare.RebateListResult;
import com.dalsalor.yiyuan.databinding.FragmentRebateAllListBinding;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareDetailActivity;
import com.dalsalor.yiyuan.main.welfare.adapter.RebateListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.mixiyou.xunwang7.R;

import contract.RebateListView;

import java.util.ArrayList;
import java.util.List;

public class RebateWaitGiveListFragment extends BaseFragment implements RebateListView {
    /**
     * The last page requested, starting at 1; load-more only advances it while it is below
     * totalPages.
     */
    public int page = 1;
    public int pageSize = 5;
    public FragmentRebateAllListBinding binding;
    /**
     * Handed to the adapter in initData, so it must be set before initData runs; newInstance does
     * this.
     */
    public RebateListAdapter.RebateCheckAgainListener listener;

    public RebateListAdapter adapter;
    public List<RebateListResult.DataPageBean.ResultBean> list;
    public UserApplyPagePresenter presenter6;
    /**
     * Page count from the latest showData; it is 0 before any result, so an early load-more goes
     * straight to the end state.
     */
    public int totalPages;

    /**
     * The listener is set as a plain field and is not saved in the fragment's arguments.
     */
    public static RebateWaitGiveListFragment newInstance(RebateListAdapter.RebateCheckAgainListener listener) {
        RebateWaitGiveListFragment rebateWaitGiveListFragment = new RebateWaitGiveListFragment();
        rebateWaitGiveListFragment.setListener(listener);
        return rebateWaitGiveListFragment;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        binding.refreshLayout.setColorSchemeResources(com.norteria.webgame.R.color.appColor);
        // The spinner stops 24dp below the top, converted to pixels for the current screen
        // density.
        binding.refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Reset before the request so a later load-more continues from page 2.
                page = 1;
                presenter6.loadUserApplyPage(pageSize, 1);
            }
        });
        // Starts on the empty list; showData later replaces the rows through setList.
        adapter = new RebateListAdapter(getActivity(), list, listener);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getActivity(), ApplyWelfareDetailActivity.class);
                // The outer adapter is named explicitly because the callback parameter shadows it;
                // the row's applyResultId reaches the detail screen under the "id" extra.
                intent.putExtra("id", RebateWaitGiveListFragment.this.adapter.getData().get(position).getApplyResultId());
                getActivity().startActivity(intent);
            }
        });
        adapter.setEmptyView(R.layout.rebate_empty_view);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalPages 3 and page 2 this requests page 3; at page 3 the footer
                // shows its end state instead.
                if (page < totalPages) {
                    page += 1;
                    presenter6.loadUserApplyPage(pageSize, page);
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }

        });
    }

    @Override
    public void initViewProperty() {
        // onResume and the refresh listener call presenter6, so it must be created before either
        // of them runs.
        presenter6 = new UserApplyPagePresenter();
        presenter6.attachView(this);
    }

    @Override
    public void showData(@NonNull RebateListResult model) {
        // Stops the spinner whether the load came from a pull or from onResume.
        if (binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(false);
        }
        list = model.getDataPage().getResult();
        // Updated on every first-page load; the load-more check compares against it.
        totalPages = model.getDataPage().getTotalPages();
        // Replaces every row, so a refresh drops any pages that were appended earlier.
        adapter.setList(model.getDataPage().getResult());
        adapter.getLoadMoreModule();
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        if (binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(false);
        }
        // Only a failed load-more is rolled back. If page 3 fails, page returns to 2 and the next
        // load-more asks for 3 again. A failed first page changes no rows.
        if (page > 1) {
            page -= 1;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRebateAllListBinding.inflate(inflater, container, false);
        return super.initView(binding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment reloads from page 1, replacing the list through showData.
        page = 1;
        presenter6.loadUserApplyPage(pageSize, 1);
    }


    @Override
    public void showErrorMsg(Object o) {

    }


    public void setListener(RebateListAdapter.RebateCheckAgainListener listener) {
        this.listener = listener;
    }

    @Override
    public void appendData(RebateListResult model) {
        // Adds a later page under the current rows and marks the footer complete so another
        // load-more can trigger.
        adapter.addData(model.getDataPage().getResult());
        adapter.getLoadMoreModule().loadMoreComplete();
    }


}
