/*
 * Lists the user's applications with status 4, one page at a time with pull-to-refresh, using
 * UserApplyPagePresenter. The presenter calls back onRefreshSuccess, onLoadMoreSuccess or
 * showErrorMessage. page holds the page last requested. onResume and refresh set it to 1, and
 * load-more raises it before asking. A failed load-more lowers it so the same page is retried.
 * totalPages comes only from first-page results and decides when loading ends. presenter4 and the
 * adapter are built in initViewProperty and initData and are used by onResume and every listener.
 */
package com.dalsalor.yiyuan.main.welfare.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public class RebateHasGiveListFragment extends BaseFragment implements RebateListView {
    public FragmentRebateAllListBinding binding;
    public RebateListAdapter adapter;

    /**
     * Last page requested; page 1 results replace the list and higher pages append.
     */
    public int page = 1;
    /**
     * Status value sent on every load.
     */
    public int status = 4;
    public UserApplyPagePresenter presenter4;
    public List<RebateListResult.DataPageBean.ResultBean> results;
    //总页数
    public int totalPages;

    /**
     * Given to RebateListAdapter at construction in initData.
     */
    public RebateListAdapter.RebateCheckAgainListener listener;

    /**
     * The listener is set on the instance through setListener before the fragment is shown.
     */
    public static RebateHasGiveListFragment newInstance(RebateListAdapter.RebateCheckAgainListener listener) {
        RebateHasGiveListFragment fragment = new RebateHasGiveListFragment();
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public void showErrorMessage(String msg) {
        // Stops the pull-to-refresh spinner; a failed load-more rolls back its page and marks it failed.
        if (binding.refreshLayout != null) binding.refreshLayout.setRefreshing(false);
        // Example: page 4 fails, page returns to 3, and the next load-more asks for 4 again. A
        // failed page-1 load changes nothing here.
        if (page > 1) {
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onRefreshSuccess(RebateListResult list) {
        if (binding.refreshLayout != null) binding.refreshLayout.setRefreshing(false);
        // The count of pages from this result bounds every later load-more until the next refresh.
        results = list.getDataPage().getResult();
        totalPages = list.getDataPage().getTotalPages();
        // Replaces all rows, so earlier appended pages are discarded.
        adapter.setList(list.getDataPage().getResult());
        adapter.getLoadMoreModule();
    }

    @Override
    public void onLoadMoreSuccess(RebateListResult list) {
        adapter.addData(list.getDataPage().getResult());
        // Re-arms load-more so the next scroll to the end triggers onLoadMore.
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRebateAllListBinding.inflate(inflater, container, false);
        return super.initView(binding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on each resume, including the return from the detail screen.
        page = 1;
        presenter4.loadUserApplyPage(status,page);
    }

    @Override
    public void initData() {
        results = new ArrayList<>();
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        binding.refreshLayout.setColorSchemeResources(com.norteria.webgame.R.color.appColor);
        // The spinner's end offset is 24dp converted to pixels, for example 72 at density 3.0.
        binding.refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter4.loadUserApplyPage(status,page);
            }
        });

        adapter = new RebateListAdapter(getActivity(), results, listener);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ApplyWelfareDetailActivity.class);
                // The tapped row's id is read from the adapter data that backs the visible rows.
                intent.putExtra("id", RebateHasGiveListFragment.this.adapter.getData().get(position).getApplyResultId());
                getActivity().startActivity(intent);

            }
        });


        adapter.setEmptyView(R.layout.rebate_empty_view);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: totalPages 5 and page 5 ends loading; page 4 becomes 5 and requests it.
                if (page < totalPages) {
                    presenter4.loadUserApplyPage(status,++page);
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });

    }

    @Override
    public void initViewProperty() {
        // presenter4 must exist before onResume, which loads the first page through it.
        presenter4 = new UserApplyPagePresenter();
        presenter4.attachView(this);
    }
    /**
     * Errors passed as an Object get no handling in this fragment.
     */
    @Override
    public void showErrorMsg(Object error) {

    }
    /**
     * Has effect only before initData, because the adapter keeps the listener it was built with.
     */
    public void setListener(RebateListAdapter.RebateCheckAgainListener listener) {
        this.listener = listener;
    }

}
