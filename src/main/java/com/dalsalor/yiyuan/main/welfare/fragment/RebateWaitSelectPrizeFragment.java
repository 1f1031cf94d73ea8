/*
 * Lists rebate applications that are waiting for a prize choice, two rows per request, using the
 * same swipe-refresh, load-more and detail-screen flow as the other rebate lists.
 * UserApplyPagePresenter loads pages. showData replaces the rows, and appendData adds a later
 * page. Every first-page result also posts the server's total count on the simple EventBus, so
 * another screen can show how many items are waiting. page and totalPages are shared: refresh and
 * onResume reset page to 1, load-more advances it, and a failed later page steps it back.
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

import org.simple.eventbus.EventBus;

public class RebateWaitSelectPrizeFragment extends BaseFragment implements RebateListView {
    public int page = 1;
    /**
     * Rows per request; both first-page loads and load-more pass it.
     */
    public int pageSize = 2;
    public FragmentRebateAllListBinding binding;
    public RebateListAdapter.RebateCheckAgainListener listener;

    public RebateListAdapter adapter;
    public List<RebateListResult.DataPageBean.ResultBean> list;
    /**
     * Set by showData; while it is 0, a load-more goes straight to the end state.
     */
    public int totalPages;
    public UserApplyPagePresenter presenter7;

    public static RebateWaitSelectPrizeFragment newInstance(RebateListAdapter.RebateCheckAgainListener listener) {
        // The listener is kept as a plain field, not in the fragment's arguments, so it must be
        // given here before the view is built.
        RebateWaitSelectPrizeFragment rebateWaitGivePrizeFragment = new RebateWaitSelectPrizeFragment();
        rebateWaitGivePrizeFragment.setListener(listener);
        return rebateWaitGivePrizeFragment;
    }

    @Override
    public void initData() {
        list = new ArrayList<>();
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        binding.refreshLayout.setColorSchemeResources(com.norteria.webgame.R.color.appColor);
        binding.refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset first so the next load-more asks for page 2.
                page = 1;
                presenter7.loadUserApplyPage(pageSize, 1);
            }
        });

        // The adapter starts on the empty list, and showData swaps in rows later.
        adapter = new RebateListAdapter(getActivity(), list, listener);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvList.setAdapter(adapter);
        // Shown by the adapter whenever it holds no rows, for example after a first page with no
        // results.
        adapter.setEmptyView(R.layout.rebate_empty_view);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getActivity(), ApplyWelfareDetailActivity.class);
                // The callback parameter shadows the field, so the outer adapter is named; its
                // row's applyResultId goes out as the "id" extra.
                intent.putExtra("id", RebateWaitSelectPrizeFragment.this.adapter.getData().get(position).getApplyResultId());
                getActivity().startActivity(intent);
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: page 1 of totalPages 4 requests page 2, while page 4 of 4 ends loading.
                if (page < totalPages) {
                    page += 1;
                    presenter7.loadUserApplyPage(pageSize, page);
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });

    }

    @Override
    public void initViewProperty() {
        // onResume and the refresh listener both use presenter7, so it must exist before they run.
        presenter7 = new UserApplyPagePresenter();
        presenter7.attachView(this);
    }

    @Override
    public void showData(@NonNull RebateListResult model) {
        // Stops the spinner for both pull-to-refresh and resume loads.
        if (binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(false);
        }
        list = model.getDataPage().getResult();
        // This total bounds the load-more check.
        totalPages = model.getDataPage().getTotalPages();
        adapter.setList(model.getDataPage().getResult());
        // Posted under the "fresh_red_buff" tag on each first-page load. Appended pages post
        // nothing, so subscribers see the total as of the last refresh or resume.
        EventBus.getDefault().post(model.getDataPage().getTotalCount(), "fresh_red_buff");
        adapter.getLoadMoreModule();
    }


    @Override
    public void showErrorMessage(@NonNull String message) {
        if (binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(false);
        }
        // A failed later page steps back. If page 3 fails, page becomes 2, and the retry asks for
        // 3 again. A first-page failure keeps the rows as they are.
        if (page > 1) {
            page -= 1;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /** Both supertypes declare showErrorMsg; the fragment's own String handling wins. */
    @Override
    public void showErrorMsg(Object error) {
        showErrorMsg(error == null ? null : String.valueOf(error));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRebateAllListBinding.inflate(inflater, container, false);
        return super.initView(binding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume starts over from page 1 and replaces the list.
        page = 1;
        presenter7.loadUserApplyPage(pageSize, 1);
    }


    public void setListener(RebateListAdapter.RebateCheckAgainListener listener) {
        this.listener = listener;
    }

    @Override
    public void appendData(RebateListResult model) {
        // Adds the page under existing rows and clears the footer's loading state so another
        // load-more can trigger.
        adapter.addData(model.getDataPage().getResult());
        adapter.getLoadMoreModule().loadMoreComplete();
    }

}
