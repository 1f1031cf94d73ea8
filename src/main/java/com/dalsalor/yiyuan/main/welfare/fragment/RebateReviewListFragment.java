/*
 * Lists the user's applications with status 3 in pages, with pull-to-refresh, through
 * UserApplyPagePresenter. Each first-page result also posts its total count on EventBus with the
 * tag "fresh_red". The presenter answers through onRefreshSuccess, onLoadMoreSuccess or
 * showErrorMessage. page is reset to 1 by onResume and refresh, raised before each load-more, and
 * lowered after a failed one. totalPages from the first page bounds load-more. presenter5 is
 * created in initViewProperty and the adapter in initData, and both are needed by onResume and the
 * listeners.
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

import org.simple.eventbus.EventBus;

public class RebateReviewListFragment extends BaseFragment implements RebateListView {
    public FragmentRebateAllListBinding binding;
    public RebateListAdapter adapter;

    /**
     * Page last requested; 1 replaces rows, later pages append.
     */
    public int page = 1;
    /**
     * Status sent with each load from this fragment.
     */
    public int status = 3;
    public UserApplyPagePresenter presenter5;
    public List<RebateListResult.DataPageBean.ResultBean> results;
    //总页数
    public int totalPages;

    public RebateListAdapter.RebateCheckAgainListener listener;

    public static RebateReviewListFragment newInstance(RebateListAdapter.RebateCheckAgainListener listener) {
        RebateReviewListFragment fragment = new RebateReviewListFragment();
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public void showErrorMessage(String msg) {
        // Stops the spinner; the red dot count is not updated on failure.
        if (binding.refreshLayout != null) binding.refreshLayout.setRefreshing(false);
        // Example: page 2 fails, page goes back to 1, and the next load-more retries page 2.
        if (page > 1) {
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onRefreshSuccess(RebateListResult list) {
        if (binding.refreshLayout != null) binding.refreshLayout.setRefreshing(false);
        results = list.getDataPage().getResult();
        // totalPages changes only on first-page results.
        totalPages = list.getDataPage().getTotalPages();
        adapter.setList(list.getDataPage().getResult());
        // 发送总条数，用于刷新红点
        EventBus.getDefault().post(list.getDataPage().getTotalCount(), "fresh_red");
        adapter.getLoadMoreModule();
    }

    @Override
    public void onLoadMoreSuccess(RebateListResult list) {
        adapter.addData(list.getDataPage().getResult());
        // Re-arms load-more for the next scroll to the end.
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
        // Each resume reloads page 1 and so also posts a fresh count.
        page = 1;
        presenter5.loadUserApplyPage(status,page);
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
                presenter5.loadUserApplyPage(status,page);
            }
        });

        // The adapter keeps this listener; a later setListener does not reach it.
        adapter = new RebateListAdapter(getActivity(), results, listener);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvList.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ApplyWelfareDetailActivity.class);
                // The id is read from the adapter's data for the tapped position.
                intent.putExtra("id", RebateReviewListFragment.this.adapter.getData().get(position).getApplyResultId());
                getActivity().startActivity(intent);
            }
        });


        adapter.setEmptyView(R.layout.rebate_empty_view);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalPages 2, page 1 becomes 2 and is requested; at page 2 loading
                // ends.
                if (page < totalPages) {
                    presenter5.loadUserApplyPage(status,++page);
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });

    }

    @Override
    public void initViewProperty() {
        // presenter5 has to be attached here before onResume triggers the first load.
        presenter5 = new UserApplyPagePresenter();
        presenter5.attachView(this);

    }
    /**
     * Errors passed as an Object are not acted on here.
     */
    @Override
    public void showErrorMsg(Object error) {

    }
    public void setListener(RebateListAdapter.RebateCheckAgainListener listener) {
        this.listener = listener;
    }

}
