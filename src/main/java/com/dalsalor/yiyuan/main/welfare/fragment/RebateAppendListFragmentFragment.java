/*
 * Shows a paged, pull-to-refresh list of the user's applications with status 9, fetched through
 * UserApplyPagePresenter. The presenter answers through onRefreshSuccess, onLoadMoreSuccess or
 * showErrorMessage. page tracks the last requested page. onResume and pull-to-refresh reset it to
 * 1, and load-more pre-increments it and then rolls it back on failure. totalPages from the latest
 * first-page result bounds load-more. initViewProperty must have created presenter3, and initData
 * the adapter, before onResume or the listeners run.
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

public class RebateAppendListFragmentFragment extends BaseFragment implements RebateListView {
    public FragmentRebateAllListBinding binding;
    public RebateListAdapter adapter;

    /**
     * Number of the page last asked for; the first page replaces rows, later pages append.
     */
    public int page = 1;
    /**
     * Status sent with every request from this fragment.
     */
    public int status = 9;
    public UserApplyPagePresenter presenter3;
    public List<RebateListResult.DataPageBean.ResultBean> results;
    //总页数
    public int totalPages;

    /**
     * Passed into RebateListAdapter in initData; setting it later does not reach the adapter.
     */
    public RebateListAdapter.RebateCheckAgainListener listener;

    /**
     * The listener is set on the new instance rather than passed through arguments.
     */
    public static RebateAppendListFragmentFragment newInstance(RebateListAdapter.RebateCheckAgainListener listener) {
        RebateAppendListFragmentFragment fragment = new RebateAppendListFragmentFragment();
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public void showErrorMessage(String msg) {
        // Stops the spinner; a failed next-page load rolls the page back and marks load-more failed.
        if (binding.refreshLayout != null) binding.refreshLayout.setRefreshing(false);
        // Example: loading page 2 fails, so page returns to 1 and the next scroll to the end
        // requests page 2 again.
        if (page > 1) {
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onRefreshSuccess(RebateListResult list) {
        // Ends the pull-to-refresh spinner once the first page has arrived.
        if (binding.refreshLayout != null) binding.refreshLayout.setRefreshing(false);
        results = list.getDataPage().getResult();
        // Only first-page results update totalPages, so its value stays fixed during load-more.
        totalPages = list.getDataPage().getTotalPages();
        // Replaces the rows, discarding pages appended before this refresh.
        adapter.setList(list.getDataPage().getResult());
        adapter.getLoadMoreModule();
    }

    @Override
    public void onLoadMoreSuccess(RebateListResult list) {
        adapter.addData(list.getDataPage().getResult());
        // Completing the load re-arms the module so reaching the end fires onLoadMore again.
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
        // Every resume reloads from page 1, so rows shown after the detail screen closes come
        // fresh from the presenter.
        page = 1;
        presenter3.loadUserApplyPage(status,page);
    }

    @Override
    public void initData() {
        results = new ArrayList<>();
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        binding.refreshLayout.setColorSchemeResources(com.norteria.webgame.R.color.appColor);
        // The spinner's end offset is 24dp in pixels, for example 48 at density 2.0.
        binding.refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter3.loadUserApplyPage(status,page);
            }
        });

        adapter = new RebateListAdapter(getActivity(), results, listener);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), ApplyWelfareDetailActivity.class);
                // The id comes from the adapter's own list, so the tapped position matches the row
                // shown.
                intent.putExtra("id", RebateAppendListFragmentFragment.this.adapter.getData().get(position).getApplyResultId());
                getActivity().startActivity(intent);


            }
        });


        adapter.setEmptyView(R.layout.rebate_empty_view);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: totalPages 2 and page 1 requests page 2; page 2 ends loading.
                // totalPages 0 ends loading at once.
                if (page < totalPages) {
                    presenter3.loadUserApplyPage(status,++page);
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });

    }

    @Override
    public void initViewProperty() {
        // Later calls in onResume and the listeners depend on presenter3 being created and
        // attached here.
        presenter3 = new UserApplyPagePresenter();
        presenter3.attachView(this);
    }

    public void setListener(RebateListAdapter.RebateCheckAgainListener listener) {
        this.listener = listener;
    }
    /**
     * Errors passed as an Object are not shown or acted on here.
     */
    @Override
    public void showErrorMsg(Object error) {

    }
}
