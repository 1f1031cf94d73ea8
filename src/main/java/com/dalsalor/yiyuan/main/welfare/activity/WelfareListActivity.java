/*
 * Lists a game's rebate activities grouped by welfare type, with a horizontal type strip kept in
 * step with the list. initData, and each pull-to-refresh, ask GameWelfarePresenter to load the
 * game's welfare list. showGameWelfare receives the result, flattens it with buildWelfareItems
 * into header and item rows, and records each type's header position in selectedTypes.
 * updateTypeSelector then turns that map into the type strip or the empty view. Tapping a type
 * scrolls the list to its header, and scrolling the list selects the type of the first visible
 * row. The static pendingCallback, set only by h5Jump, decides whether going back calls that
 * callback or launches the pending app and finishes.
 */
package com.dalsalor.yiyuan.main.welfare.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.BackHandler;
import app.launch.AppLaunchHelper;
import app.welfare.presenter.GameWelfarePresenter;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.welfare.GameWelfareResult;
import com.dalsalor.yiyuan.bean.welfare.WelfareTypeSelectBean;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityWelfareListBinding;
import com.dalsalor.yiyuan.main.welfare.adapter.WelfareListAdapter;
import com.dalsalor.yiyuan.main.welfare.adapter.WelfareTypeSelectAdapter;
import com.dalsalor.yiyuan.main.welfare.adapter.decoration.WelfareListDecoration;
import com.dalsalor.yiyuan.main.welfare.view.RightDecoration;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.norteria.webgame.R;

import contract.GameWelfareView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 游戏活动列表
 */
public class WelfareListActivity extends BaseActivity implements GameWelfareView {

    public ActivityWelfareListBinding binding;
    public int gameId;
    public String gameName;
    public WelfareListAdapter adapter;
    /**
     * Maps welfareType to its strip entry and header index. LinkedHashMap keeps insertion order,
     * so the strip lists types in the order they first appear in the list.
     */
    public Map<Integer, WelfareTypeSelectBean> selectedTypes = new LinkedHashMap<>();
    public GameWelfarePresenter presenter;
    public WelfareTypeSelectAdapter typeAdapter;

    /**
     * Static, so it is shared by every instance and outlives this one. Both jump overloads clear
     * it, h5Jump sets it, and launchWelfareList leaves it unchanged.
     */
    public static BackHandler pendingCallback = null;

    /**
     * Last fade step applied to typeList, from 0 to 100. It lets onScrolled skip recolouring when
     * the step has not changed.
     */
    public int scrollProgress = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityWelfareListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewProperty() {
        gameId = getIntent().getIntExtra("gameId", 0);
        // a /welfareList link may name no game (the list's rows take a non-null name)
        gameName = getIntent().getExtras() != null ? getIntent().getExtras().getString("gamename", "") : "";
        presenter = new GameWelfarePresenter();
        presenter.attachView(this);

        //初始化title
        binding.titleLayout.setRightTextColor(ContextCompat.getColor(this, R.color.appColor));
        binding.titleLayout.setRightIconOrText(0, "申请记录");
        binding.titleLayout.setTitleText(getString(com.mixiyou.xunwang7.R.string.rebate_activities));
        binding.titleLayout.setOnTitleListener(new TitleLayout.OnTitleListener() {
            @Override
            public void onClickBack() {
                // With a pending callback, back only calls it and clears it; the activity is not
                // finished in that branch. Without one, the pending app is launched before
                // finishing.
                if (pendingCallback != null) {
                    pendingCallback.onBack();
                    pendingCallback = null;
                } else {
                    AppLaunchHelper.INSTANCE.launchPendingApp();
                    finish();
                }
            }

            @Override
            public void onClickRight1() {
                if (presenter == null) {
                    return;
                }

                if (AccountUtils.requireLogin(WelfareListActivity.this)) {
                    Intent intent = new Intent(WelfareListActivity.this, ApplyWelfareListActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onClickRight2() {

            }
        });

        //刷新设置
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(com.mixiyou.xunwang7.R.color.white));
        binding.refreshLayout.setColorSchemeResources(R.color.appColor);
        // Places the refresh spinner's end position 24 dp down, converted to pixels for the
        // current display.
        binding.refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        // A refresh reloads the whole list, and showGameWelfare stops the spinner when the result
        // arrives.
        binding.refreshLayout.setOnRefreshListener(() -> {
            presenter.loadGameWelfare(gameId);
        });

        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.addItemDecoration(new WelfareListDecoration());

        setupScrollFade();
    }

    /**
     * Blends typeList's background from color_FFF8F8FA to white over the first 60 dp of list
     * scroll. For example, at a density of 3 the range is 180 px, so an offset of 90 px gives step
     * 50 and a colour halfway between the two.
     */
    public final void setupScrollFade() {
        final int scrollRange = DensityUtils.dp2px(60);

        final int colorStart = ContextCompat.getColor(this, com.mixiyou.xunwang7.R.color.color_FFF8F8FA);
        final int colorEnd = Color.WHITE;

        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int totalScrolled = recyclerView.computeVerticalScrollOffset();

                int progress = (int) (((float) totalScrolled / scrollRange) * 100f);
                // Caps the step at 100, so scrolling beyond the range keeps the background fully
                // white.
                progress = Math.min(100, progress);

                if (progress == scrollProgress) {
                    return;
                }

                scrollProgress = progress;

                int currentColor = ColorUtils.blendARGB(colorStart, colorEnd, progress / 100f);

                binding.typeList.setBackgroundColor(currentColor);
            }
        });
    }

    @Override
    public void initData() {
        presenter.loadGameWelfare(gameId);
    }

    @Override
    public void showGameWelfare(List<GameWelfareResult.DataListBean> list) {
        // The spinner is stopped even when list is null, in which case the current adapter and
        // strip stay as they were.
        binding.refreshLayout.setRefreshing(false);

        if (list != null) {
            List<Object> lists = buildWelfareItems(list);

            // Each load builds a new adapter and replaces the previous one.
            adapter = new WelfareListAdapter(lists, this, gameId, gameName);
            binding.listView.setAdapter(adapter);

            binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager){
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        //第一个可见的Item
                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        // Maps the first visible row to the name of its type group, and the strip
                        // highlights the entry with that name.
                        String typeName = adapter.getTypeName(firstVisibleItemPosition);

                        typeAdapter.selectByName(binding.typeList, typeName);
                    }
                }
            });

            // Must run after buildWelfareItems, because it reads the selectedTypes that
            // buildWelfareItems has just refilled.
            updateTypeSelector();
        }
    }

    /**
     * Clears selectedTypes and inserts a header row before the first item of each new welfareType.
     * For example, types [2, 2, 5] become [H2, w0, w1, H5, w2], with type 2 at header 0 (selected)
     * and type 5 at header 3. Headers are added only on the first sight of a type, so grouping
     * relies on the input being ordered by type: [2, 5, 2] would place the last item under the
     * type-5 header.
     */
    public final List<Object> buildWelfareItems(List<GameWelfareResult.DataListBean> list) {
        List<Object> lists = new ArrayList<>();
        selectedTypes.clear();
        for (int i = 0; i < list.size(); i++) {
            GameWelfareResult.DataListBean welfare = list.get(i);

            //构建标题item
            if (!selectedTypes.containsKey(welfare.getWelfareType())) {
                String typeString = WelfareListAdapter.Companion.welfareTypeName(welfare.getWelfareType());

                WelfareListAdapter.WelfareTypeBean welfareTypeBean = new WelfareListAdapter.WelfareTypeBean(typeString);
                lists.add(welfareTypeBean);

                // Only the first type added is marked selected, which highlights the leftmost
                // strip entry on each load.
                boolean select = selectedTypes.size() == 0;

                // lists.size() - 1 is the index of the header just added, and selectTypeAndScroll
                // later scrolls to it.
                WelfareTypeSelectBean bean = new WelfareTypeSelectBean(typeString, lists.size() - 1, select);
                selectedTypes.put(welfare.getWelfareType(), bean);
            }

            //游戏活动
            lists.add(welfare);
        }

        return lists;
    }

    public final void updateTypeSelector() {
        // An empty map, meaning the list had no items, shows the empty view instead of the strip.
        if (selectedTypes.size() > 0) {
            binding.emptyBinding.getRoot().setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.emptyBinding.getRoot(), View.GONE);
            binding.typeList.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.typeList, View.VISIBLE);

            Iterator<Map.Entry<Integer, WelfareTypeSelectBean>> iterator = selectedTypes.entrySet().iterator();
            List<WelfareTypeSelectBean> list2 = new ArrayList<>();
            while (iterator.hasNext()) {
                Map.Entry<Integer, WelfareTypeSelectBean> entry = iterator.next();
                //添加到可变List集合
                list2.add(entry.getValue());
            }

            // The layout manager, adapter and spacing decoration are installed only on the first
            // load. Later loads pass the new entries to updateData, so decorations do not pile up.
            if (typeAdapter == null) {
                typeAdapter = new WelfareTypeSelectAdapter(this, list2, (index, position) -> {
                    selectTypeAndScroll(list2, index, position);
                });
                binding.typeList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                binding.typeList.setAdapter(typeAdapter);
                binding.typeList.addItemDecoration(new RightDecoration(DensityUtils.dip2px(this, 10)));
            } else {
                typeAdapter.updateData(list2);
            }
        } else {
            // typeList is hidden when there are no types; the non-empty branch shows it again.
            binding.typeList.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(binding.typeList, View.GONE);
            binding.emptyBinding.getRoot().setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.emptyBinding.getRoot(), View.VISIBLE);
        }
    }

    /**
     * Scrolls so the chosen type's header sits at the top of the list, with offset 0. It then
     * marks only the entry at index as selected and redraws the strip.
     */
    private void selectTypeAndScroll(List<WelfareTypeSelectBean> list2, int index, int position) {
        GGSMD.trackRebateTabClick();

        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.listView.getLayoutManager();
        if (layoutManager != null) {
            layoutManager.scrollToPositionWithOffset(position, 0);
        }

        for (int i = 0; i < list2.size(); i++) {
            if (i == index) {
                list2.get(i).setSelect(true);
            } else {
                list2.get(i).setSelect(false);
            }
        }

        typeAdapter.notifyDataSetChanged();
    }

    /**
     * Clears any callback left from an h5Jump, so back uses the default path.
     */
    public static void jump(Activity activity, int gameId, String gameName) {
        pendingCallback = null;

        launchWelfareList(activity, gameId, gameName);
    }

    /**
     * H5跳转
     */
    public static void h5Jump(Activity activity, int gameId, String gameName, BackHandler callback) {
        // Stores callback in the static field for the next instance. Back, from either the title
        // bar or the system button, then calls it once and clears it.
        pendingCallback = callback;

        launchWelfareList(activity, gameId, gameName);
    }

    /**
     * Matches the Activity overload, including clearing pendingCallback, for callers that hold
     * only a Context.
     */
    public static void jump(Context context, int gameId, String gameName) {
        pendingCallback = null;
        Intent intent = new Intent(context, WelfareListActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gamename", gameName);
        context.startActivity(intent);
    }

    public static void launchWelfareList(Activity activity, int gameId, String gameName) {
        Intent intent = new Intent(activity, WelfareListActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gamename", gameName);
        activity.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Mirrors onClickBack: the callback case returns without calling super, so the activity
        // stays open.
        if (pendingCallback != null) {
            pendingCallback.onBack();

            pendingCallback = null;
            return;
        }

        AppLaunchHelper.INSTANCE.launchPendingApp();

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLaunchHelper.INSTANCE.launchPendingApp();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reported on every resume with the gameName and gameId read in initViewProperty.
        GGSMD.trackRebatePageView(gameName, gameId);
    }
}
