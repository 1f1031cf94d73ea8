/*
 * Shows a paged, pull-to-refresh list of the user's applications with status 0, loaded through
 * UserApplyPagePresenter. The presenter reports back through onRefreshSuccess, onLoadMoreSuccess
 * or showErrorMessage. page holds the number of the last requested page. Refresh and onResume
 * reset it to 1, load-more raises it before requesting, and a failed load-more lowers it again.
 * totalPages from the latest refresh decides when load-more stops. The presenter is created in
 * initViewProperty and the adapter in initData, and both must exist before onResume or any
 * listener fires.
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

public class RebateAllListFragment extends BaseFragment implements RebateListView {
    public FragmentRebateAllListBinding binding;
    public RebateListAdapter adapter;

    /**
     * Last page requested; 1 means the next result replaces the list rather than extending it.
     */
    public int page = 1;
    /**
     * Status filter sent with every request from this fragment.
     */
    public int status = 0;
    public UserApplyPagePresenter presenter2;
    public List<RebateListResult.DataPageBean.ResultBean> results;
    //总页数
    public int totalPages;

    /**
     * Handed to RebateListAdapter when initData builds it, so it must be set before then.
     */
    public RebateListAdapter.RebateCheckAgainListener listener;

    /**
     * Stores the listener directly on the new instance through setListener.
     */
    public static RebateAllListFragment newInstance(RebateListAdapter.RebateCheckAgainListener listener) {
        RebateAllListFragment fragment = new RebateAllListFragment();
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public void showErrorMessage(String msg) {
        // Stops the refresh spinner; a failed load-more is marked failed and its page is stepped back.
        if (binding.refreshLayout != null) binding.refreshLayout.setRefreshing(false);
        // Example: a request for page 3 fails, page drops back to 2, and the next load-more asks
        // for page 3 again. A failed first-page load leaves page at 1.
        if (page > 1) {
            page--;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /** Both supertypes declare showErrorMsg; the fragment's own String handling wins. */
    @Override
    public void showErrorMsg(Object error) {
        // null stays null; any other error is passed on as its String.valueOf text.
        showErrorMsg(error == null ? null : String.valueOf(error));
    }

    @Override
    public void onRefreshSuccess(RebateListResult list) {
        binding.refreshLayout.setRefreshing(false);
        results = list.getDataPage().getResult();
        // totalPages is updated only here, so load-more keeps using the count from the last
        // refresh.
        totalPages = list.getDataPage().getTotalPages();
        // setList replaces the data, which drops any pages appended since the last refresh.
        adapter.setList(list.getDataPage().getResult());
        adapter.getLoadMoreModule();
    }

    @Override
    public void onLoadMoreSuccess(RebateListResult list) {
        adapter.addData(list.getDataPage().getResult());
        // Marking the load complete lets the module fire onLoadMore again at the list's end.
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
        // The first page is reloaded on every resume, including the return from the detail screen
        // opened by a row tap.
        page = 1;
        presenter2.loadUserApplyPage(status,page);
    }

    @Override
    public void initData() {
        results = new ArrayList<>();
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        binding.refreshLayout.setColorSchemeResources(com.norteria.webgame.R.color.appColor);
        // 24dp is converted to pixels for the spinner's end offset. At density 3.0 this gives 72.
        binding.refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                presenter2.loadUserApplyPage(status,page);
            }
        });

        // The adapter captures listener here; a later setListener does not reach it.
        adapter = new RebateListAdapter(getActivity(), results, listener);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ApplyWelfareDetailActivity.class);
                // The id is read from the adapter's current data, which refresh and load-more keep
                // in step with the rows shown.
                intent.putExtra("id", RebateAllListFragment.this.adapter.getData().get(position).getApplyResultId());
                getActivity().startActivity(intent);
            }
        });
        adapter.setEmptyView(R.layout.rebate_empty_view);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalPages 3 and page 2, page becomes 3 and page 3 is requested.
                // With page 3, the module is told there is no more.
                if (page < totalPages) {
                    presenter2.loadUserApplyPage(status,++page);
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    @Override
    public void initViewProperty() {
        // onResume, refresh and load-more all call presenter2, so it must be created and attached
        // here first.
        presenter2 = new UserApplyPagePresenter();
        presenter2.attachView(this);

    }

    public void setListener(RebateListAdapter.RebateCheckAgainListener listener) {
        this.listener = listener;
    }

}
