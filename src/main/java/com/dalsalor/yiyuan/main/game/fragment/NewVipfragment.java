/*
 * Shows a game's member-level list in a RecyclerView, or an empty-state layout when there is
 * nothing to show. The list to render is kept in the public vipList field. lazyLoad marks the
 * fragment as loaded and renders that field, and showVipList can also be called directly with any
 * list. Rendering needs the binding created in onCreateView, so calls made before the view exists
 * do nothing.
 */
package com.dalsalor.yiyuan.main.game.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.databinding.FragmentNewVipBinding;
import com.dalsalor.yiyuan.main.game.adapter.NewVipAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;

/**
 * 会员等级
 */
public class NewVipfragment extends BaseFragment{

    public FragmentNewVipBinding binding;
    public LinearLayoutManager layoutManager;
    public NewVipAdapter adapter;
    /**
     * Read only by lazyLoad. showVipList never writes it, so it must be assigned before the lazy
     * load for the list to appear then.
     */
    public List<GameInfoResult.DataBean.VipListBean> vipList;
    /**
     * Set to true by lazyLoad. Nothing in this class reads it back.
     */
    public boolean loaded = false;/*是否已经加载过*/

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        loaded = true;
        showVipList(vipList);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNewVipBinding.inflate(inflater,container,false);
        return super.initView(binding.getRoot());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Works only from its argument. A non-null, non-empty list gets a new layout manager and
     * adapter on every call, and the list replaces the empty layout. A null or empty list hides
     * refreshLayout and shows emptyLayout instead. Each visibility change is also reported to
     * VdsAgent.
     */
    public final void showVipList(List<GameInfoResult.DataBean.VipListBean> vipList) {
        if (binding == null) return;
        if (vipList!=null && vipList.size() > 0){//会员等级
            layoutManager = new LinearLayoutManager(getActivity());
            adapter = new NewVipAdapter(getActivity(),vipList);
            binding.rvList.setLayoutManager(layoutManager);
            binding.rvList.setAdapter(adapter);

            binding.emptyLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.emptyLayout, View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.refreshLayout, View.VISIBLE);
        }else {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.emptyLayout, View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.refreshLayout, View.GONE);
        }

        // 放入 post 中执行, 滚动到顶部
        binding.scrollView.post(this::scrollToTop);

    }

    /**
     * Resets the scroll view to its top-left corner. Returns without scrolling if the binding has
     * no scrollView.
     */
    private void scrollToTop() {
        if (binding.scrollView == null) return;
        binding.scrollView.scrollTo(0, 0);
    }

}
