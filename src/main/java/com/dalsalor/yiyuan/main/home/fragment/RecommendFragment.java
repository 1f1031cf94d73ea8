/*
 * Shows one tab of the recommendation home page as a paged RecyclerView and keeps its decorations,
 * floating widgets and exposure reports in step with scrolling. initData creates the
 * HomePresenter, and initViewProperty builds the RecommendListAdapter and the scroll listener.
 * lazyLoad and onRefresh go through requestData, which asks for top data and passes
 * requestFirstPage as the callback; list pages come back through onRefreshResult and
 * onLoadMoreResult. Scrolling accumulates scrollOffset, which drives the background images, the
 * parent's title bar, load-more, video playback and the positionMap used for card exposure reports
 * on a single-thread executor. EventBus subscribers and the presenter's spread-game result drive
 * the pop ball, the new-user bubble, the download float and the launch dialogs.
 */
package com.dalsalor.yiyuan.main.home.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.dalsalor.yiyuan.bean.details.RecommendResultBean;
import com.dalsalor.yiyuan.bean.init.InitModel;
import com.dalsalor.yiyuan.bean.main.NewUserGiftBean;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;
import com.dalsalor.yiyuan.custom.mediaplayer.view.YiYuanPlayerView;
import com.dalsalor.yiyuan.custom.swipeview.SwipeShellHolder;
import com.dalsalor.yiyuan.databinding.FloatDownViewBinding;
import com.dalsalor.yiyuan.databinding.FloatSmallGameBinding;
import com.dalsalor.yiyuan.databinding.FragmentRecommendBinding;
import com.dalsalor.yiyuan.dialog.GetNewUserGiftDialog;
import com.dalsalor.yiyuan.dialog.LaunchGameActDialog;
import com.dalsalor.yiyuan.dialog.LaunchGameDialog;
import com.dalsalor.yiyuan.dialog.WebDisCountDialog;
import com.dalsalor.yiyuan.main.chat.helper.BannerLoopHelper;
import com.dalsalor.yiyuan.main.download.DownloadBroadcastReceiver;
import com.dalsalor.yiyuan.main.download.DownloadTaskManager;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackNodeUtils;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackParams;
import com.dalsalor.yiyuan.main.download.tracker.helper.TrackStackHelper;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.feedback.dialog.FeedbackDialog;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.view.HintInstallTipViewManager;
import com.dalsalor.yiyuan.main.helper.GameListPostHelper;
import com.dalsalor.yiyuan.main.helper.RecommendBannerPostHelper;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.adapter.RecommendListAdapter;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.GuessYouLikeViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.HalfActiveVideoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.NewGameVideoInfoViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.OfficialChoiceViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RecommendGameListContentViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.RecommendGameListTitleViewHolder;
import com.dalsalor.yiyuan.main.home.adapter.viewholder.SingleGameVideoViewHolder;
import com.dalsalor.yiyuan.main.home.helper.HomeSkinTransformation;
import com.dalsalor.yiyuan.main.home.helper.NavigatorHelper;
import com.dalsalor.yiyuan.main.home.view.RecommendDecoration;
import com.dalsalor.yiyuan.main.web.SmallGameWebActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.InitDataManager;
import com.dalsalor.yiyuan.manager.NewUserGiftManager;
import com.dalsalor.yiyuan.manager.SingleSpreadGiftManager;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.AppLogUtil;
import com.dalsalor.yiyuan.utils.DensityUtils;
import com.dalsalor.yiyuan.utils.FloatViewUtil;
import com.dalsalor.yiyuan.utils.PreferenceUtils;
import com.dalsalor.yiyuan.utils.StringUtils2;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.dalsalor.yiyuan.utils.TimeUtils;
import com.dalsalor.yiyuan.utils.analytics.RecyclerBeanFilter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.mixiyou.xunwang7.R;

import app.common.AppConstants;
import app.common.JumpKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import presenter.HomePresenter;

import kotlin.Unit;

import contract.HomeView;

import callback.RecommendView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class RecommendFragment extends BaseFragment<HomePresenter> implements HomeView, RecommendView {

    public FragmentRecommendBinding binding;
    public RecommendListAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Page numbering starts at 1. onScrolled increments it just before requesting the next page,
     * and requestFirstPage resets it to 1.
     */
    public int currentPage = 1;
    /**
     * Stays 0 until the first onRefreshResult. While it is 0, currentPage (1) is not below it, so
     * reaching the bottom only sets the "no more" status.
     */
    public int totalPages = 0;
    public RefreshLayout refreshView;
    /**
     * True in any non-idle scroll state; refreshAdapterIfIdle does not advance the banner while it
     * is set.
     */
    public boolean scrolling = false;
    public long lastClickTime = 0L;
    /**
     * Running sum of dy from onScrolled. handleTopScroll resets it to 0 whenever the list can no
     * longer scroll up. It is compared with 300 for the background swap and 550 for banner
     * scrolling.
     */
    public int scrollOffset = 0;
    /**
     * Guards against a second page request while one is in flight: set in onScrolled, cleared in
     * onLoadMoreResult.
     */
    public boolean loadingMore = false;
    /**
     * Read by the set_float_down_visible handler so that event cannot show the download float
     * while the fragment is paused.
     */
    public boolean isResumed = true;
    /**
     * Keys are RecyclerView positions and values are indices into adapter.getItems(). Writers lock
     * on the map itself because reportVisibleCards copies it from the single-thread executor.
     */
    public HashMap<Integer, Integer> positionMap = new HashMap<>();
    /**
     * Set by the content_card_pager_select_index event and used by reportItemExposure to pick
     * which subject of a topic card to report.
     */
    public int contentPagerIndex = 0; //用于内容卡切换上报发送的值为当前position
    public int mainPagerIndex = 0;//用于分析是否是首页 ，发送的值为当前position
    /**
     * Set the first time the single_game_dialog event arrives, so later events do not run
     * showSingleGameDialogIfNeeded again for this instance.
     */
    public boolean singleGameDialogShown = false;

    /**
     * Pixel height from the "top" argument. It sizes topSpace and is the offset used by
     * scrollToContentTop.
     */
    public int topOffset;
    /**
     * Null until showFloatDown runs. onResume, onPause and hideFloatDown only change its
     * visibility when it exists.
     */
    public FloatDownViewBinding floatDownBinding;
    /**
     * Replaced on each main_pop event after the previous timer is cancelled; also cancelled on
     * closepop and in onDestroyView.
     */
    public CountDownTimer popCountDownTimer;

    @Override
    public void setRefreshController(@NonNull RefreshLayout refreshController) {
        // Until this is called, hideLoading and scrollFloatTo do nothing.
        refreshView = refreshController;
    }


    /**
     * The id is later passed to Integer.parseInt in initViewProperty, so it must be a numeric
     * string or view setup throws NumberFormatException. "top" becomes topOffset, and
     * "isFirstRecommend" enables the background, gift and single-game logic that only the first
     * tab uses.
     */
    public static RecommendFragment newInstance(RecomTopResult.TemplateListBean bean, int top, boolean isFirstRecommend) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getId());
        bundle.putInt("top", top);
        bundle.putBoolean("isFirstRecommend", isFirstRecommend);
        bundle.putString("key_name", bean.getName());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Loading starts when BaseFragment calls lazyLoad, not in onCreateView.
        requestData();
    }

    //滚动到内容区域顶部
    public void scrollToContentTop() {
        // Data items start one row after the header types. Example: with 2 header types the first
        // content row is adapter position 3, so that is where the list scrolls.
        int headerCount = adapter.buildHeaderTypes().size() + 1; // 计算头部视图个数

        // With no content rows past the header there is nothing to scroll to, so the call is
        // skipped.
        if (adapter.getItemCount() > headerCount) {
            // 直接滚动到头部 内容视图的位置
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvList.getLayoutManager();
            if (layoutManager != null) {
                // Puts the first content row topOffset pixels below the top, just under the space
                // kept by topSpace.
                layoutManager.scrollToPositionWithOffset(headerCount, topOffset);
            }
        }
    }

    // 保存轮播图帮助类的引用
    public BannerLoopHelper bannerHelper;

    public void setBannerHelper(BannerLoopHelper helper) {
        this.bannerHelper = helper;
    }

    //设置轮播状态
    public void setBannerPlaying(Boolean isHidden) {
        // Before setBannerHelper is called there is no banner to start or stop.
        if (bannerHelper == null) {
            return;
        }


        // onPause passes true to stop the loop and onResume passes false to restart it.
        if (isHidden) {
            // 当前 Tab 不可见时，停止轮播
            bannerHelper.clearRunning();
        } else {
            // 当前 Tab 可见时，开始轮播
            bannerHelper.start();
        }
    }

    public void refreshAdapterIfIdle() {
        // Banner scrolling is skipped while a scroll is in progress or the list is scrolled down
        // by 550 px or more. For example, an offset of 600 returns here.
        if (scrolling || scrollOffset >= 550) {
            return;
        }

        if (adapter != null) {
            adapter.scrollBanner();
        } else {
            AppLogUtil.logError(tag, "Adapter 没有初始化");
        }
    }

    /**
     * False both before the adapter exists and when it has no items.
     */
    public boolean checkAdapterState() {
        if (adapter != null) {
            return !adapter.getItems().isEmpty();
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container here; the root goes through
        // BaseFragment.initView before it is returned.
        binding = FragmentRecommendBinding.inflate(inflater, container, false);

        // The height is set on the existing layout params before the first layout pass, so no
        // further layout request is made.
        topOffset = requireArguments().getInt("top");
        binding.topSpace.getLayoutParams().height = topOffset;

        // The observer is tied to the view lifecycle, so it stops delivering after onDestroyView.
        observeNavigatorTop();

        return super.initView(binding.getRoot());
    }

    /**
     * Used as the Function0 callback of loadTopData. It always reloads from page 1, and the null
     * return satisfies the Kotlin Unit return type.
     */
    private Unit requestFirstPage() {
        currentPage = 1;
        presenter.loadRecommendList(currentPage, requireArguments().getString("id"));
        return null;
    }

    public final void hideLoading() {
        // Stops the pull-to-refresh header; it is called from every presenter callback, including
        // errors.
        if (refreshView != null) {
            refreshView.finishRefresh();
        }
    }

    /**
     * Clears the banner exposure records so banners can be reported again. It requests only top
     * data, with no callback, unlike requestData, which chains requestFirstPage.
     */
    private void refreshAll() {
        RecommendBannerPostHelper.INSTANCE.clearRecords();
        sendRequest(null);
    }

    public int currentScrollOffset() {
        return scrollOffset;
    }

    /**
     * Bound as refreshAction for the adapter. It plays a 300 ms refresh animation and runs
     * refreshAll once that delay has passed; the null return fits Function0.
     */
    private Object refreshWithDelay() {
        scrollFloatTo(300);
        TaskUtils.INSTANCE.postDelayed(() -> refreshAll(), 300);
        return null;
    }

    public final void postScrollCheck() {
        // The 100 ms delay lets the RecyclerView lay out freshly appended rows first. isBefore =
        // true then records every card above the last visible row, not just one.
        binding.rvList.postDelayed(() -> loadItemsAround(true, false), 100L);
    }

    /**
     * 上报可见区域的游戏列表卡片曝光
     */
    public final void postGameListExposure() {
        // 定义需要过滤的 ViewHolder 类型
        List filterClass = new ArrayList<>();
        // These holder classes are passed to RecyclerBeanFilter to choose the rows whose
        // CardGameListBean data is collected.
        filterClass.add(RecommendGameListContentViewHolder.class);
        filterClass.add(RecommendGameListTitleViewHolder.class);

        // 获取可见区域内的游戏列表数据
        List<RecommendResultBean.CardGameListBean> gameList = RecyclerBeanFilter.INSTANCE.collectVisibleBeans(
                binding.rvList,
                adapter.getItems(),
                RecommendResultBean.CardGameListBean.class,
                filterClass,
                this::toAdapterPosition
        );

        // Null from the filter means there is nothing to report.
        if (gameList == null) {
            return;
        }

        // 获取第一个卡片信息用于上报
        RecommendResultBean.CardGameListBean firstGame = gameList.get(0);
        // A set, so a game shown in several visible rows is reported once. The card id comes from
        // the first collected bean.
        HashSet<String> gameIds = new HashSet<>();
        for (RecommendResultBean.CardGameListBean game : gameList) {
            gameIds.add("" + game.getGameId());
        }

        // A single exposure for the whole visible game list, with the literal 3 passed as the
        // third argument.
        GameListPostHelper.INSTANCE.postExposure(
                firstGame.getCardId(),
                GameListPostHelper.GameListType.GAME_LIST,
                3, // 固定值为3
                gameIds
        );
    }

    /**
     * Converts a RecyclerView index to a data index through the adapter, which accounts for header
     * rows.
     */
    private Integer toAdapterPosition(Integer recyclerViewIndex) {
        return adapter.getDataPosition(recyclerViewIndex);
    }

    public final void scrollFloatTo(int duration) {
        if (refreshView != null) {
            // Plays only the refresh header animation over the given duration, without delay;
            // refreshWithDelay schedules the real refresh itself.
            refreshView.autoRefresh(0, duration, 1f, true);
        }
    }

    //发送推荐页数据上报
    private void reportVisibleCards() {
        // Iterates a copy of positionMap taken under its lock, since loadItemsAround changes it on
        // the UI thread; reports run from the single-thread executor.
        Map<Integer, Integer> snapshot;
        synchronized (positionMap) {
            snapshot = new HashMap<>(positionMap);
        }
        // The snapshot is read without the lock, so items may have changed since it was taken.
        for (Map.Entry<Integer, Integer> entry : snapshot.entrySet()) {
            List<Object> beanList = adapter.getItems();
            // Stale entries whose data index is past the current list size are skipped rather than
            // read out of range.
            if (beanList == null || entry.getValue() >= beanList.size()) {
                continue;
            }

            Object beanObj = beanList.get(entry.getValue());
            if (beanObj instanceof RecommendResultBean) {
                RecommendResultBean bean = (RecommendResultBean) beanObj;

                // Each recorded card is reported twice: once as a card-list event and once through
                // reportItemExposure with its RecyclerView position and data index.
                GGSMD.reportRecommendCardListClick(bean, bean.getType(), bean.getTitle(), bean.getKeyId());

                reportItemExposure(entry.getKey(), entry.getValue());

                try {
                    // This sleeps on the single-thread executor, so queued reports run at least 20
                    // ms apart and the UI thread is never blocked.
                    Thread.sleep(20L); // 间隔 20ms 上报
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Queued by the isBefore branch of loadItemsAround. The sleep runs on the single executor
     * thread, which delays every later task queued there.
     */
    private void reportItemAfterDelay(int a, int b) { // 间隔 20ms 上报
        try {
            Thread.sleep(20L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        reportItemExposure(a, b);
    }


    /**
     * Queued by the scrolling branch of loadItemsAround. The body is the same as
     * reportItemAfterDelay.
     */
    private void reportOtherItemAfterDelay(int a, int b) { // 间隔 20ms 上报
        try {
            Thread.sleep(20L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        reportItemExposure(a, b);
    }

    /**
     * 上报卡片点击曝光
     */
    public final void reportItemExposure(int position, int index) {
        // position is a RecyclerView position used to check the view type, and index is a data
        // index into getItems. Only view types 10 and 8 are reported, and only when the bean has a
        // subject list.
        if (adapter.getItemViewType(position) == 10
                || adapter.getItemViewType(position) == 8) {
            Object view = adapter.getItems().get(index);
            if (view instanceof RecommendResultBean) {
                RecommendResultBean bean = (RecommendResultBean) view;
                if (bean.getCardSubjectList() == null) {
                    return;
                }
                // The subject follows the index last sent by the content pager; an index outside
                // this card's subject list reports nothing.
                if (contentPagerIndex < bean.getCardSubjectList().size()) {
                    RecommendResultBean.CardSubjectListBean subject = bean.getCardSubjectList().get(contentPagerIndex);
                    GGSMD.trackTopicCardExposure(
                            bean.getTitle(),
                            bean.getKeyId(),
                            bean.getJumpurl(),
                            subject.getTitle());
                }
            }
        }
    }

    //上报可见位置的卡片曝光
    public final void loadItemsAround(boolean isBefore, boolean isDelay) {
        // Null until initViewProperty runs, so calls made earlier do nothing.
        if (layoutManager == null) {
            return;
        }

        // When scrolling up (isDelay true) the row examined is the first visible one; when
        // scrolling down or checking after a load it is the last visible one.
        int loadPosition = isDelay ? layoutManager.findFirstVisibleItemPosition() : layoutManager.findLastVisibleItemPosition();
        Iterator<Map.Entry<Integer, Integer>> it = positionMap.entrySet().iterator();

        // 删去不可见的数据
        synchronized (positionMap) {
            // Entries that scrolled out of view are dropped, so a card is reported again when it
            // comes back into view.
            while (it.hasNext()) {
                Map.Entry<Integer, Integer> entry = it.next();
                if (entry.getKey() <= layoutManager.findLastVisibleItemPosition() &&
                        entry.getKey() >= layoutManager.findFirstVisibleItemPosition()) {
                    continue;
                }

                it.remove();
            }
        }

        //越界、列表不可见或已经在map中时不处理
        if (loadPosition < 0 || !binding.rvList.isVisibleOnScreen() || positionMap.containsKey(loadPosition)) {
            return;
        }


        int count = adapter.getItemCount();
        int offset = adapter.buildHeaderTypes().size();
        // Data indices are offset by the header count. Example: 2 header types and loadPosition 5
        // give realPos 3. The data row at index 2 sits at position 2 + 2 + 1 = 5, matching the key
        // stored by either branch.
        int realPos = loadPosition - offset;
        List<Object> beanList = adapter.getItems();

        // realPos may equal the list size: the loop stops at realPos - 1, and the other branch
        // reads realPos - 1.
        if (realPos >= 0 && loadPosition < count && realPos <= beanList.size()) {
            if (isBefore) {
                // Records every data row from index 0 up to just above loadPosition, keyed by
                // RecyclerView position i + offset + 1.
                for (int i = 0; i < realPos; i++) {
                    final int position = i;
                    final int recyclerViewPosition = position + offset + 1;

                    if (adapter.getItems().get(position) instanceof RecommendResultBean) {
                        RecommendResultBean bean = (RecommendResultBean) beanList.get(position);
                        GGSMD.reportRecommendCardListClick(bean, bean.getType(), bean.getTitle(), bean.getKeyId());

                        synchronized (positionMap) {
                            positionMap.put(recyclerViewPosition, position);
                        }
                    }
                    // A delayed exposure is queued for every index, not only RecommendResultBean
                    // ones; reportItemExposure filters by view type itself.
                    TaskUtils.INSTANCE.submitToSingle(() -> reportItemAfterDelay(recyclerViewPosition, position));
                }
            } else {
                if (realPos - 1 < 0) { // 防止下标为-1
                    return;
                }

                // Only the row at realPos - 1 is recorded here. It is the data row at
                // loadPosition, given the same i + offset + 1 layout.
                if (adapter.getItems().get(realPos - 1) instanceof RecommendResultBean) {
                    RecommendResultBean bean = (RecommendResultBean) beanList.get(realPos - 1);
                    GGSMD.reportRecommendCardListClick(bean, bean.getType(), bean.getTitle(), bean.getKeyId());
                    synchronized (positionMap) {
                        positionMap.put(loadPosition, realPos - 1);
                    }
                }

                // Both values are effectively final and captured by the lambda, which runs later
                // on the single executor thread.
                TaskUtils.INSTANCE.submitToSingle(() -> reportOtherItemAfterDelay(loadPosition, realPos - 1));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the report and banner logic, so set_float_down_visible events received from
        // here on may show the float again.
        isResumed = true;
        if (floatDownBinding != null) {
            floatDownBinding.getRoot().setVisibility(View.VISIBLE);
        }

        if (isRealResume()) {
            // 当前页面按理论上是可见的 , 上报可见部分的卡片数据
            scheduleReportOnResume();
        }

        // Restarts the banner loop that onPause stopped.
        setBannerPlaying(false);
        String name = requireArguments().getString("key_name");
        // The install tip is shown only while MainActivity.tagPosition is 0 and the activity and
        // fragment are still live. The source label includes this tab's name.
        if (MainActivity.tagPosition == 0 && !requireActivity().isFinishing() && !isDetached() && isAdded()) {
            HintInstallTipViewManager.getInstance().showTipForSource(requireActivity(),  "首页-推荐-" + name);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // While paused, set_float_down_visible events keep the download float hidden.
        isResumed = false;

        if (floatDownBinding != null) {
            floatDownBinding.getRoot().setVisibility(View.GONE);
        }

        // Stops the banner loop while the tab is not in front.
        setBannerPlaying(true);
    }

    private void updateBackground(Boolean state) {
        // Observed from the adapter's loading state. Only a false value swaps in the solid
        // background; true leaves the current drawable as it is.
        if (!state) {
            binding.contentLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.shape_recommend_bg));
        }
    }

    public final void hidePopViews() {
        // binding can be null after the view is destroyed, for example when a pop timer finishes
        // late.
        if (binding != null) {
            binding.popLayout.setVisibility(View.GONE);
            binding.ivNewTip.setVisibility(View.GONE);
        }
    }

    private void openSmallGame(String h5url, int gameId) {
        SmallGameWebActivity.Companion.jump(requireActivity(), h5url);

        // The click is reported after the web page is launched.
        GGSMD.trackHomeMiniGameBallClick(gameId);//上报
    }

    public final void showSmallGameFloat(String h5url, int gameId) {
        // Each call inflates a new float view and replaces the click handler on the shared
        // FloatViewUtil instance.
        FloatSmallGameBinding smallBinding = FloatSmallGameBinding.inflate(getLayoutInflater());
        Glide.with(requireActivity()).load(R.drawable.ic_float_game).into(smallBinding.icon);
        FloatViewUtil.Companion.getInstance().showFloat(smallBinding.getRoot(), requireContext());
        FloatViewUtil.Companion.getInstance().setOnFloatClick(() -> openSmallGame(h5url, gameId));

        // Must run before startDailyCountDown, which counts down from the time saved here.
        recordFirstOpenTime();
        startDailyCountDown(smallBinding.name);
    }

    public final void recordFirstOpenTime() {
        long time = PreferenceUtils.getLong(requireContext(), AppConstants.firstInitFloatTimeKey);

        // -1 means no time is stored yet. Only the first display writes it, so the 24-hour window
        // starts at the first float shown, whether it is the small-game float or the download
        // float.
        if (time == -1L) {
            PreferenceUtils.putLong(requireContext(), AppConstants.firstInitFloatTimeKey, System.currentTimeMillis());
        }
    }

    public CountDownTimer floatCountDownTimer;

    public final void startDailyCountDown(TextView tvCountdown) {
        long firstOpenTimeKey = PreferenceUtils.getLong(requireContext(), AppConstants.firstInitFloatTimeKey);
        // 86400000 ms is 24 hours, reduced by the time since the first display. Example: first
        // shown 20 hours ago leaves 4 hours. When nothing is stored, the full 24 hours is used.
        long countdownTime = 86400000L;
        if (firstOpenTimeKey != -1L) {
            countdownTime = countdownTime - (System.currentTimeMillis() - firstOpenTimeKey);
        }

        // Once the window has passed, no timer starts, and the text keeps whatever the layout set.
        if (countdownTime <= 0L){
            return;
        }

        floatCountDownTimer = new CountDownTimer(countdownTime, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Parts 1 to 3 are joined as h:m:s; part 0 is not shown.
                String[] timeParts = TimeUtils.formatCountdown(millisUntilFinished, true);
                String countdownText = timeParts[1] +
                        ":" +
                        timeParts[2] +
                        ":" +
                        timeParts[3];

                tvCountdown.setText(countdownText);
            }

            @Override
            public void onFinish() {
                //倒计时结束，移除浮窗
                FloatViewUtil.Companion.getInstance().dismissFloat();
            }
        };
        floatCountDownTimer.start();
    }

    /**
     * Created at field initialization so it can be handed to the adapter in initViewProperty.
     */
    public Function0 refreshAction = this::refreshWithDelay;

    /**
     * 顶部背景是否已切换
     */
    public boolean topBackgroundChanged = false;

    public final void updateTopBackground() {
        // While the adapter reports a loading state of false, updateBackground owns the
        // background, so this returns early.
        if (adapter != null && adapter.getLoadingState().getValue() != null
                && !adapter.getLoadingState().getValue()) {
            return;
        }

        // The drawable changes only when the offset crosses 300 px, not on every scroll event.
        // Example: 250 to 320 switches to the solid background, and 320 to 290 restores the
        // gradient.
        if (scrollOffset > 300) {// 非顶部
            if (!topBackgroundChanged) {
                binding.contentLayout.setBackground(ContextCompat.getDrawable(requireActivity(),
                        R.drawable.shape_recommend_bg));
                topBackgroundChanged = true;
            }
        } else {//滚动到顶部
            if (topBackgroundChanged) {
                // 切回渐变 drawable
                if (requireArguments().getBoolean("isFirstRecommend")) {
                    // The first recommend tab uses a different gradient from the other tabs.
                    binding.contentLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.shape_gradient_transparent_to_f7f7fa));
                } else {
                    binding.contentLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.shape_gradient_recommend_bg));
                }

                topBackgroundChanged = false;
            }
        }
    }

    public final void showSingleGameDialogIfNeeded() {
        // Only the first recommend tab can show the single-game float or dialog.
        if (!requireArguments().getBoolean("isFirstRecommend")) {
            return;
        }

        // Clears MainActivity's pending flag so initData does not call this again.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hasPendingSingleGameDialog = false;
        }

        // 判断是否需要显示单机游戏弹窗， 单机类型
        InitModel initModel = InitDataManager.INSTANCE.getInitModel();
        // Nothing is shown unless the init model is loaded and has a launch dialog type.
        if (initModel == null || !initModel.hasLaunchDialogType()) {
            return;
        }

        long time = PreferenceUtils.getLong(requireContext(), AppConstants.firstInitFloatTimeKey);

        // -1 means no float has been shown yet, so the 24-hour window has not started. Otherwise,
        // more than 24 hours since the first display suppresses it.
        if (time != -1L) {
            if ((System.currentTimeMillis() - time) > 86400000L) {
                return;
            }
        }

        //如果是小游戏的逻辑
        if (initModel.hasSmallGameType() && StringUtils2.isNotEmpty(initModel.getSpreadJumpH5Url())) {
            showSmallGameFloat(initModel.getSpreadJumpH5Url(), initModel.getGameId());
            boolean isFirst = PreferenceUtils.getGlobalBoolean("small_game_first_auto_open", true);
            if (isFirst){
                PreferenceUtils.putGlobalBoolean("small_game_first_auto_open", false);
                SmallGameWebActivity.Companion.jump(requireActivity(),initModel.getSpreadJumpH5Url() );
            }
            return;
        }
        // A game id of 0 means there is no spread game. Otherwise the presenter loads it and
        // onSpreadGameResult continues the flow.
        if (initModel.getGameId() != 0) {
            presenter.loadSpreadGame(initModel.getGameId());
        }
    }

    private void onSpreadGameClick(SingleSpreadGameBean bean, DownloadEntity entity) {
        // The launch dialog is shown on every click of the float, before the report is built.
        showLaunchDialog(bean);
        // Later sources override the package type: the bean's own value, then the download task's
        // value, then 2 for H5 games, then the spread-type overrides below. Example: an H5 game
        // under the discount spread type is reported as 4.
        int packageType = bean.getPackageType();

        if (entity != null) {
            packageType = entity.getPackageType();
        }
        if (bean.isH5Game()) {
            packageType = 2;
        }

        // Stays 0 unless the spread type is an activity dialog, which reports 2.
        int jump_type = 0;
        InitModel initModel = InitDataManager.INSTANCE.getInitModel();
        if (initModel.getSpreadType() != null) {
            if (initModel.hasLaunchActDialogType()) {//弹窗活动
                jump_type = 2;
            } else if (initModel.hasLaunchH5GameDialogType()) {
                packageType = 1;
                jump_type = 0;
            } else if (initModel.hasDisCountGameType()) {
                packageType = 4;
                jump_type = 0;
            }
        }

        GGSMD.reportHomeFloatClick(bean.getGameId(), bean.getGameName(), packageType, jump_type);
    }

    /**
     * 监听导航栏配置
     */
    public final void observeNavigatorTop() {
        NavigatorHelper.getInstance().getResultLiveData().observe(getViewLifecycleOwner(), this::handleTopResult);
    }

    private void handleTopResult(RecomTopResult result) {
        handleTopConfig(result);
    }

    //接收新人礼包配置
    private void observeNewUserGift(NewUserGiftBean gift) {
        // The callback runs when the gift entry is used. A null bean is ignored, and the null
        // return fits Kotlin Unit.
        adapter.setNewUserGift(gift, newUserGiftBean -> {
            if (newUserGiftBean != null) {
                showNewUserGiftDialog(newUserGiftBean);
            }
            return null;
        });
    }

    /**
     * Looks for the first template with homePage 1 and linkType "0" and uses its item config. A
     * null result or an empty template list leaves the config null, which hides the top
     * background.
     */
    public final void handleTopConfig(RecomTopResult templateListBeanList) {
        RecomTopResult.HomeItemConfBean homeItemConfBean = null;

        if (templateListBeanList != null) {
            List<RecomTopResult.TemplateListBean> filterBeanList = templateListBeanList.getTemplateList();

            if (filterBeanList != null && filterBeanList.size() > 0) {
                for (int i = 0; i < filterBeanList.size(); i++) {
                    RecomTopResult.TemplateListBean bean = filterBeanList.get(i);
                    if (1 == bean.getHomePage() && "0".equals(bean.getLinkType())) {
                        homeItemConfBean = filterBeanList.get(i).getHomeItemConf();
                        break;
                    }
                }
            }
        }

        // handleTopScroll reads this on every scroll to decide whether the background may show.
        hasHomeItemConf = homeItemConfBean != null && homeItemConfBean.getItemStatus() == 1;

        //配置可用且为首个推荐页时显示背景，否则隐藏
        if (homeItemConfBean != null && homeItemConfBean.getItemStatus() == 1
                && requireArguments().getBoolean("isFirstRecommend")) {
            // The image is made visible only in onResourceReady, so a failed load leaves it in its
            // prior state.
            Glide.with(this).load(homeItemConfBean.getBannerBackgroundImg()).transform(new HomeSkinTransformation.BannerTransformation()).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false keeps Glide's default failure handling.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    binding.ivRecommendBg.setVisibility(View.VISIBLE);
                    // Returning false lets Glide still set the drawable on the view after it
                    // becomes visible.
                    return false;
                }
            }).into(binding.ivRecommendBg);
        } else {
            binding.ivRecommendBg.setVisibility(View.GONE);
        }
    }

    //显示下载进度，在悬浮球逻辑上
    public final void bindDownloadProgress(SingleSpreadGameBean bean, int gameId) {
        DownloadEntity downloadEntity = new DownloadEntity();
        downloadEntity.setGameId(gameId);
        downloadEntity.setUrl(bean.getDownloadUrl());
        downloadEntity.setIcon(bean.getGameIcon());
        downloadEntity.setStatus(0);
        downloadEntity.setGameName(bean.getGameName());
        downloadEntity.setMd5(bean.getMd5code());
        downloadEntity.setMd5(bean.getMd5code());
        downloadEntity.setPackageName(bean.getPackageName());

        // The receiver ignores broadcasts for other games. Its progress callbacks write to
        // floatDownBinding, which showFloatDown has already created.
        DownloadBroadcastReceiver downloadReceiver = new DownloadBroadcastReceiver(requireContext()) {
            @Override
            public void onReceiveDownloader(DownloadEntity entity) {
                if (entity == null || entity.getGameId() != gameId) {
                    return;
                }

                long progress = 100L;

                // Statuses 2 and 3 keep progress at 100. Otherwise progress is offset * 100 /
                // total, for example 30 of 120 gives 25. A zero total gives 0 and avoids dividing
                // by zero.
                if (entity.getStatus() != 2 && entity.getStatus() != 3) {
                    if (entity.getTotal() == 0L) {
                        floatDownBinding.progress.setProgress(100);
                        progress = 0L;
                    } else {
                        progress = entity.getOffset() * 100L / entity.getTotal(); //下载进度
                    }
                }

                //根据状态变化 修改悬浮按钮状态
                floatDownBinding.progress.setProgress((int) progress);


            }

            @Override
            public void onReceiveDeleteTask(int taskId, String url) {
            }
        };
        downloadReceiver.registerReceiver();
    }

    public final void showFloatDown(SingleSpreadGameBean bean) {
        // The previous floatDownBinding, if any, is replaced, so visibility toggles in onResume
        // and onPause apply to the newest float.
        floatDownBinding = FloatDownViewBinding.inflate(getLayoutInflater());

        // The discount spread type shows a fixed image in place of the game icon.
        if (InitDataManager.INSTANCE.getInitModel().hasDisCountGameType()) {
            floatDownBinding.image.setVisibility(View.VISIBLE);
            floatDownBinding.image.setImageResource(R.drawable.discount_game_icon);
            floatDownBinding.icon.setVisibility(View.GONE);
        } else {
            floatDownBinding.setText(bean.getGameIcon());
            floatDownBinding.image.setVisibility(View.GONE);
            floatDownBinding.icon.setVisibility(View.VISIBLE);
        }

        // The task is looked up once here and captured by the click handler below, so
        // onSpreadGameClick sees the task as it was when the float was shown.
        DownloadEntity downloadEntity = DownloadTaskManager.getInstance(requireContext()).getTaskByGameId(bean.getGameId());
        FloatViewUtil.Companion.getInstance().showFloat(floatDownBinding.getRoot(), requireContext());
        FloatViewUtil.Companion.getInstance().setOnFloatClick(() -> onSpreadGameClick(bean, downloadEntity));

        // An existing task sets the progress once from its stored state. Statuses 3 and 2 show
        // 100, a zero total shows 0, and otherwise the value is offset * 100 / total in long
        // arithmetic, for example 50 of 200 gives 25. With no task and a non-H5 game, a receiver
        // tracks live progress.
        if (downloadEntity != null) {
            if (downloadEntity.getStatus() == 3 || downloadEntity.getStatus() == 2) {
                floatDownBinding.progress.setProgress(100);
            } else if (downloadEntity.getTotal() == 0L) {
                floatDownBinding.progress.setProgress(0);
            } else {
                int progress = (int) (downloadEntity.getOffset() * 100L / downloadEntity.getTotal());
                floatDownBinding.progress.setProgress(progress);
            }
        } else if (!bean.isH5Game()) {
            bindDownloadProgress(bean, bean.getGameId());
        }

        // Starts the 24-hour window used by showSingleGameDialogIfNeeded if it has not started
        // yet.
        recordFirstOpenTime();
    }

    // 是否向下滑动
    public boolean isScrolledDown = false;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViewProperty() {
        // bannerHelper must already be set, because it is passed into the adapter here.
        adapter = new RecommendListAdapter(getActivity(), bannerHelper, refreshAction, new GuessYouLikeViewHolder.CardListener() {
            @Override
            public void onCardClick(int position, @NonNull RecommendResultBean bean) {
                FeedbackDialog dialog = new FeedbackDialog();
                dialog.show(getChildFragmentManager(), null);

                // A stale result is cleared first so an earlier feedback answer cannot fire this
                // listener.
                getChildFragmentManager().clearFragmentResult("req_key_result");
                getChildFragmentManager().setFragmentResultListener("req_key_result", getViewLifecycleOwner(), new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                        // A successful feedback sets keyId to 1 and rebinds only this row.
                        boolean isSuccess = result.getBoolean("key_result");
                        if (isSuccess) {
                            bean.setKeyId(1);
                            adapter.notifyItemChanged(position);
                        }
                    }
                });
            }

            @Override
            public void onGameClick(@NonNull RecommendResultBean parentBean,
                                    @NonNull RecommendResultBean.CardGameListBean bean,
                                    @NonNull View itemView) {
                // Tab title and id are read from the item view's track data under these keys and
                // cast to String.
                String tabTitle = (String) TrackNodeUtils.findTrackValue(itemView, "load_source_1_name");
                String tabId = (String) TrackNodeUtils.findTrackValue(itemView, "load_source_1_id");

                // The install track carries the parent card's title and the game's card id and
                // type; the index is always 0.
                TrackData trackData = TrackData.createInstallTrack()
                        .initSource()
                        .setName(parentBean.getTitle())
                        .setId(String.valueOf(bean.getCardId()))
                        .setIndex(0)
                        .setType(String.valueOf(bean.getCardType()))
                        .setTabTitle(tabTitle)
                        .setTabId(tabId);

                GameInfoActivity.jump(requireContext(), bean.getGameId(), trackData);
            }
        });

        adapter.setHeaderView(binding.layout);
        layoutManager = new LinearLayoutManager(getActivity());
        String id = requireArguments().getString("id");
        // Fails early on a missing id. The numeric id becomes the RecyclerView's view id, which
        // differs per tab and so gives each tab's list its own id; a non-numeric id throws here.
        Objects.requireNonNull(id);
        binding.rvList.setId(Integer.parseInt(id));

        binding.rvList.setLayoutManager(layoutManager);
        // Remove and move animations are turned off so rows do not animate when pages are
        // replaced.
        if (binding.rvList.getItemAnimator() != null) {
            binding.rvList.getItemAnimator().setRemoveDuration(0L);
            binding.rvList.getItemAnimator().setMoveDuration(0L);
        }
        binding.rvList.setAdapter(adapter);
        binding.rvList.addItemDecoration(new RecommendDecoration());
        binding.rvList.setHasFixedSize(true);
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Y coordinate on screen that counts as the playback trigger line.
            private final int screenThird; // 使用屏幕三分之一处作为滚动Y坐标的判定点

            {
                Point screenSize = new Point(0, 0);
                requireActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
                // Computed once when the listener is created. Example: a 2400 px tall display
                // gives 800.
                screenThird = screenSize.y / 3;
            }

            // True when the trigger line falls between the view's top and bottom edges on screen,
            // inclusive.
            private boolean isAtPivot(View view) {
                int[] viewLocation = new int[2];
                view.getLocationOnScreen(viewLocation);
                int top = viewLocation[1]; // 上边边缘的Y坐标
                int bottom = viewLocation[1] + view.getHeight(); // 下边边缘的Y坐标

                if (screenThird >= top && screenThird <= bottom) {
                    return true;
                }
                return false;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // All per-row work happens only when scrolling stops, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {// 滚动结束，重新计算位置
                    scrolling = false;

                    // Goes up to getItemCount inclusive. Rows without an attached holder return
                    // null and are skipped.
                    for (int i = 0; i <= adapter.getItemCount(); i++) {
                        RecyclerView.ViewHolder vh = binding.rvList.findViewHolderForLayoutPosition(i);
                        if (vh == null) {
                            continue;
                        }

                        YiYuanPlayerView playerViewNew = null;

                        if (vh instanceof SingleGameVideoViewHolder || vh instanceof NewGameVideoInfoViewHolder) {
                            playerViewNew = vh.itemView.findViewById(R.id.dkVideo);
                        } else if (vh instanceof HalfActiveVideoViewHolder) {
                            playerViewNew = ((HalfActiveVideoViewHolder) vh).getPlayerView();
                        } else if (vh instanceof OfficialChoiceViewHolder) {
                            playerViewNew = ((OfficialChoiceViewHolder) vh).getPlayerView();
                        } else if (vh instanceof SwipeShellHolder) {
                            SwipeShellHolder showHolder = (SwipeShellHolder) vh;

                            int itemHeight = vh.itemView.getHeight();
                            Rect rect = new Rect();
                            // The local visible rect shows which edges are clipped: a positive top
                            // means the top is cut off, and a bottom below the height means the
                            // bottom is cut off.
                            vh.itemView.getLocalVisibleRect(rect);
                            //判断top值是否大于0，top大于0表示被顶部遮挡
                            if (rect.top > 0 && rect.left == 0 && rect.bottom == itemHeight) {//view被顶部遮挡且底部完全显示
                                showHolder.stopAutoSwipe(true);
                            } else if (rect.top == 0 && rect.left == 0 && rect.bottom < itemHeight) {//view被底部遮挡，且顶部完全显示
                                showHolder.stopAutoSwipe(true);
                            } else {
                                // Otherwise, for example when the row is fully visible,
                                // auto-swiping is scheduled unless the holder reports the swipe is
                                // finished or no animator is available.
                                ValueAnimator valueAnimator = showHolder.createAutoAnimator(requireActivity());
                                if (valueAnimator != null && !showHolder.isSwipeFinished()) {
                                    showHolder.scheduleAutoSwipe(valueAnimator, true, false);
                                }
                            }
                        } else if (vh instanceof RecommendGameListTitleViewHolder) {
                            ((RecommendGameListTitleViewHolder) vh).updateVideoPlayback(screenThird, isScrolledDown);
                        }

                        if (playerViewNew != null) {
                            // 判断视频是否处于判定点
                            if (isAtPivot(vh.itemView)) {
                                if (!playerViewNew.isPlayerReady()) {
                                    playerViewNew.resetPlayer();
                                }
                            } else {
                                playerViewNew.tryResume();
                            }
                        }
                    }

                    postGameListExposure();//触发数据上报
                } else {// 滚动中
                    // Any state other than idle counts as scrolling. Only a drag sets the float
                    // event value.
                    scrolling = true;
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        ClassifyEvent.Companion.getInstance().setFloatEventValue(true);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The offset goes to the parent RecommendMainFragment so its title bar can
                // restyle.
                scrollOffset += dy;
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof RecommendMainFragment) {
                    ((RecommendMainFragment) parentFragment).resetTitleBarStyle(scrollOffset);
                }

                // 是否向下滑动
                if (dy > 0) {
                    isScrolledDown = true;
                }else {
                    isScrolledDown = false;
                }

                // Load-more fires when the last visible row is within 4 of the end while scrolling
                // down and no page is loading. Example: 20 items triggers at position 16. On the
                // last page the adapter is only told there is no more.
                int lastPosition = layoutManager.findLastVisibleItemPosition(); // 判断是否滑到底部
                if (lastPosition >= layoutManager.getItemCount() - 4 && dy > 0 && !loadingMore) {
                    if (currentPage < totalPages) {
                        currentPage++;
                        presenter.loadRecommendList(currentPage, requireArguments().getString("id"));
                        loadingMore = true;

                        if (adapter != null) {
                            adapter.setMoreStatus(1);
                        }
                    } else {
                        if (adapter != null) {
                            adapter.setMoreStatus(2);
                        }
                    }
                }

                int overallXScroll = scrollOffset;
                // handleTopScroll may reset scrollOffset to 0 at the top before
                // updateTopBackground reads it.
                handleTopScroll(overallXScroll, dy, recyclerView);
                updateTopBackground();

                if (dy <= 0) { //向前加载上一条
                    loadItemsAround(false, true);
                } else { //向后加载下一条
                    loadItemsAround(false, false);
                }
            }
        });//注册滑动监听
        // Observed with the view lifecycle, like the navigator result.
        adapter.getLoadingState().observe(getViewLifecycleOwner(), this::updateBackground);
    }

    /**
     * 顶部配置是否可用
     */
    public boolean hasHomeItemConf = false;


    /**
     * 根据滑动后的情况判断是否需要显示顶部背景图，分两种情况（有配置或没有配置）
     *
     * @param yyOffset         Y轴滑动偏移
     * @param dy               recycledview滚动增量，正表示向下滑动了
     * @param recyclerViewRoot 滚动的View
     */
    public final void handleTopScroll(int yyOffset, int dy, RecyclerView recyclerViewRoot) {
        // canScrollVertically(-1) is false at the very top. At the top the accumulated offset is
        // reset to 0, so drift in the summed dy values cannot build up.
        boolean hasAtTop = recyclerViewRoot.canScrollVertically(-1);//false表示已在顶部

        if (!hasAtTop) {
            scrollOffset = 0;
            yyOffset = 0;
        }

        // The third argument is true when the list is at the top.
        updateFloatTopMargin(yyOffset, dy, !hasAtTop);

        //隐藏显示逻辑，根据滑动规则判断是否需要清除背景
        if (hasHomeItemConf) {//如果有配置
            //只有首个推荐页才设置背景
            if (requireArguments().getBoolean("isFirstRecommend")) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivRecommendBg.getLayoutParams();

                // While the list can still scroll up, a negative margin is kept. Otherwise the
                // margin is reset to 0 first.
                if (params.topMargin < 0 && hasAtTop) {
                } else {
                    params.topMargin = 0;
                    binding.ivRecommendBg.setLayoutParams(params);
                }

                // Past 246 dp the image is hidden. Below that its top margin is minus the offset,
                // so it moves up with the content. Example: an offset of 100 px gives a margin of
                // -100; an offset of 0 or less gives 0.
                if (yyOffset > DensityUtils.dp2px(246, requireActivity())) {
                    binding.ivRecommendBg.setVisibility(View.GONE);
                } else {
                    binding.ivRecommendBg.setVisibility(View.VISIBLE);
                    if (yyOffset < DensityUtils.dp2px(246, requireActivity())) {
                        if (0 - yyOffset >= 0) {
                            params.topMargin = 0;
                        } else {
                            params.topMargin = 0 - yyOffset;
                        }

                        binding.ivRecommendBg.setLayoutParams(params);
                    }
                }
            } else {
                binding.ivRecommendBg.setVisibility(View.GONE);
            }
        } else {
            binding.ivRecommendBg.setVisibility(View.GONE);
        }
    }

    public final void updateFloatTopMargin(int yyOffset, int dy, boolean hasAtTop) {
        // Only the first recommend tab has this color background.
        if (!requireArguments().getBoolean("isFirstRecommend")) {
            return;
        }
        RelativeLayout.LayoutParams floatParams = (RelativeLayout.LayoutParams) binding.ivNewRecommendColorBg.getLayoutParams();
        // The margin is read before it may be reset, and this old value is used in the hide check
        // below.
        int topMargin = floatParams.topMargin;

        // When the list is not at the top a negative margin is kept; otherwise the margin is reset
        // to 0.
        if (topMargin < 0 && !hasAtTop) {
        } else {
            floatParams.topMargin = 0;
            binding.ivNewRecommendColorBg.setLayoutParams(floatParams);
        }

        // Hidden only when scrolling down past 200 dp with a positive margin read earlier.
        // Otherwise it stays visible, and below 200 dp its margin follows minus the offset, as in
        // handleTopScroll.
        if (dy > 0 && yyOffset > DensityUtils.dp2px(200, requireActivity()) && topMargin > 0) {
            binding.ivNewRecommendColorBg.setVisibility(View.GONE);
        } else {
            binding.ivNewRecommendColorBg.setVisibility(View.VISIBLE);
            if (yyOffset < DensityUtils.dp2px(200, requireActivity())) {
                if (0 - yyOffset >= 0) {
                    floatParams.topMargin = 0;
                } else {
                    floatParams.topMargin = 0 - yyOffset;
                }

                binding.ivNewRecommendColorBg.setLayoutParams(floatParams);
            }
        }
    }

    /**
     * 显示新手礼包弹框
     */
    public final void showNewUserGiftDialog(NewUserGiftBean gift) {
        // Nothing is requested unless requireLogin returns true.
        if (!AccountUtils.requireLogin(getContext())) {
            return;
        }

        LiveData<BaseDataModel<Object>> model = NewUserGiftManager.getInstance().receiveNewUserGift();
        model.observe(getViewLifecycleOwner(), new Observer<BaseDataModel<Object>>() {
            @Override
            public void onChanged(BaseDataModel<Object> objectBaseDataModel) {
                // The observer removes itself on the first value, so each call handles a single
                // response.
                model.removeObserver(this);

                if (objectBaseDataModel.isFail()) {
                    showToast(objectBaseDataModel.getMessage());
                    return;
                }

                // The dialog shows the big-gift total when isBig is 1 and the normal total
                // otherwise.
                GetNewUserGiftDialog dialog = new GetNewUserGiftDialog(getContext(), gift.isBig() == 1 ? gift.getBigGiftTotal() : gift.getNormalGiftTotal(), new Function0<Unit>() {

                    @Override
                    public Unit invoke() {
                        // The same string is posted as both the event and its tag; handlers that
                        // open the welfare center tab subscribe to it.
                        EventBus.getDefault().post("tab_welfare_center", "tab_welfare_center");//打开福利中心页面
                        return null;
                    }
                });
                dialog.show();
            }
        });
    }

    public final void sendRequest(Function0<Unit> callback) {
        // The callback is handed to the presenter with the top-data request; requestData passes
        // requestFirstPage, and refreshAll passes null.
        presenter.loadTopData(requireArguments().getString("id"), callback);
    }

    public void requestData() {
        // presenter is null before initData, so earlier calls do nothing.
        if (presenter != null) {
            // 刷新第一页数据
            sendRequest(this::requestFirstPage);
        }
    }

    //加载新人气泡
    public final void loadFloatBubble(String url) {
        // No bubble is loaded once the view binding is gone.
        if (binding == null) {
            return;
        }

        Glide.with(this).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.ivNewTip.setVisibility(View.VISIBLE);
                binding.ivNewTip.setImageDrawable(resource);

                // The bubble hides itself 3 seconds after it appears.
                TaskUtils.INSTANCE.postDelayed(() -> hideBanner(), 3000L);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }

            private void hideBanner() {
                binding.ivNewTip.setVisibility(View.GONE);
            }
        });
    }


    ////////////////////////////// 接收事件 //////////////////////////////
    @Subscriber(mode = ThreadMode.MAIN, tag = "main_pop")
    private void freshPop(PopBean bean) {
        // Events without a bean or data are ignored, leaving the current pop views unchanged.
        if (bean == null || bean.getData() == null) return;
        PopBean.DataListBean pop = bean.getData();

        pop.getPopType();
        pop.getFloatBallUrl();
        pop.getPopUrl();

        if (pop.getHaveFloatBall() == 1) {
            int styleType = pop.getFloatBallType();

            // Styles 2 and 0 use the fish layout, and style 1 uses the float ball layout.
            if (styleType == 2) {
                binding.newFish.fishLayout.setVisibility(View.VISIBLE);
                binding.floatBall.layout.setVisibility(View.GONE);
            } else if (styleType == 1) {
                binding.newFish.fishLayout.setVisibility(View.GONE);
                binding.floatBall.layout.setVisibility(View.VISIBLE);
            } else if (styleType == 0) {
                binding.newFish.fishLayout.setVisibility(View.VISIBLE);
                binding.floatBall.layout.setVisibility(View.GONE);
            }

            // Styles 1 and 2 load the icon and set the same click listener on both layouts,
            // whichever one is visible.
            if (styleType == 2 || styleType == 1) {
                binding.floatBall.tvTitle.setText("" + pop.getTitle());

                //显示悬浮球
                Glide.with(getContext()).load(pop.getFloatBallIcon()).into(binding.newFish.fishIcon);
                Glide.with(getContext()).load(pop.getFloatBallIcon()).into(binding.floatBall.ivIcon);

                //点击事件
                View.OnClickListener onClickListener = view -> {
                    onFloatBallClick(pop, bean, view);
                };
                binding.newFish.fishLayout.setOnClickListener(onClickListener);
                binding.floatBall.layout.setOnClickListener(onClickListener);

                //判断展示截止时间
                if (this.popCountDownTimer != null) this.popCountDownTimer.cancel();
                // The countdown runs only while the end time, in milliseconds, is still ahead; a
                // past end time hides both layouts.
                if (pop.getFloatBallShowEndtimeM() > System.currentTimeMillis()) {
                    long countdownTime = pop.getFloatBallShowEndtimeM() - System.currentTimeMillis();
                    this.popCountDownTimer = new CountDownTimer(countdownTime, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // The timer can tick after the view is gone, so it checks the binding
                            // first.
                            if (binding == null || binding.newFish == null || binding.newFish.fishLayout == null) {
                                return;
                            }
                            String[] timeParts = TimeUtils.formatCountdown(millisUntilFinished, true);
                            int day = 0;
                            try {
                                // If the day part cannot be parsed, day stays 0 and the short
                                // format is used.
                                day = Integer.parseInt(timeParts[0]);
                            }catch (Exception e){

                            }
                            String hour = timeParts[1];
                            String minute = timeParts[2];
                            String second = timeParts[3];

                            // Three or more days show days and hours. Under three days the days
                            // are folded into hours, for example 2 days and 5 hours gives
                            // 53:mm:ss. With no days left it shows h:m:s.
                            if (day >= 3){
                                String format = day + "天" + hour + "小时";
                                binding.newFish.fishTime.setText(format);
                            }else if(day > 0){//3天内
                                try {
                                    int nextHour = Integer.parseInt(hour) + day * 24; // 转为小时
                                    String format = nextHour + ":" + minute + ":" + second;
                                    binding.newFish.fishTime.setText(format);
                                }catch (Exception e){

                                }
                            }else {
                                String format = hour + ":" + minute + ":" + second;
                                binding.newFish.fishTime.setText(format);
                            }

                            // The float ball always shows h:m:s without days.
                            String phoneFormat = hour + ":" + minute + ":" + second;
                            binding.floatBall.tvTime.setText(phoneFormat);
                        }

                        @Override
                        public void onFinish() {
                            // When the end time is reached, both pop views and the bubble are
                            // hidden.
                            hidePopViews();
                        }
                    }.start();

                    // A pageview is reported only when a countdown starts.
                    GGSMD.reportNewTaskBallPageview("首页", pop.getTitle());
                } else {
                    binding.newFish.fishLayout.setVisibility(View.GONE);
                    binding.floatBall.layout.setVisibility(View.GONE);
                }
            } else {
                // With the float ball enabled and a style other than 1 or 2, only style 0 gets an
                // icon and a click handler, which goes through onPopBallClick rather than
                // onFloatBallClick.
                if (styleType == 0) {
                    Glide.with(getContext()).load(pop.getFloatBallIcon()).into(binding.newFish.fishIcon);
                    binding.newFish.fishLayout.setOnClickListener(view -> {
                        onPopBallClick(bean, view);
                    });
                }
            }
        } else {
            binding.newFish.fishLayout.setVisibility(View.GONE);
            binding.floatBall.layout.setVisibility(View.GONE);
        }

    }

    private void onPopBallClick(PopBean bean, View view) {
        JumpKit.handlePopClick(requireActivity(), bean, true);
    }

    private void onFloatBallClick(PopBean.DataListBean pop, PopBean bean, View view) {
        // Both tracking events fire on every tap, before the debounce check.
        GGSMD.trackEvent("home_newuser_voucher_window_button_click_count", "新人红包-首页浮球入口-点击数");

        GGSMD.reportNewTaskBallClick("首页", pop.getTitle());
        // Taps within 500 ms of the last jump are dropped. Example: taps at 0 ms and 300 ms open
        // the page once.
        if (System.currentTimeMillis() - lastClickTime > 500L) {
            lastClickTime = System.currentTimeMillis();

            JumpKit.handlePopClick(getActivity(), bean, false);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "closepop")
    private void closePop(String type) {
        // The timer is cancelled first so it cannot tick into views that are being hidden.
        if (popCountDownTimer != null) popCountDownTimer.cancel();

        hidePopViews();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "home_new_person_bubble")
    private void setFloatBubble(String url) {
        loadFloatBubble(url);
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "single_game_dialog")
    private void showSingleGameDialog(String msg) {
        if (singleGameDialogShown) return; // 防止重复显示
        // The flag is set before the checks run, so the event is handled once even if nothing ends
        // up shown.
        singleGameDialogShown = true;
        showSingleGameDialogIfNeeded();
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "set_float_down_visible")
    private void hideFloatDown(Boolean isVisibility) {
        if (floatDownBinding != null) {
            // Shown only when the event asks for it and the fragment is resumed; otherwise hidden.
            if (isVisibility && isResumed) {
                floatDownBinding.getRoot().setVisibility(View.VISIBLE);
            } else {
                floatDownBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    // 主页面
    @Subscriber(mode = ThreadMode.MAIN, tag = "main_navigation_pager_select_index")
    private void getMainPagerSelectIndex(int index) {
        // A report is scheduled only when the selected main tab changes. scheduleReportOnResume
        // then reports only if the new index is 0.
        if (mainPagerIndex != index) {
            mainPagerIndex = index;
            scheduleReportOnResume();
        }
    }

    // 内容卡
    @Subscriber(mode = ThreadMode.MAIN, tag = "content_card_pager_select_index")
    private void getContentPagerSelectIndex(int index) {
        // Stored only; reportItemExposure reads it on its next run.
        contentPagerIndex = index;
    }

    /**
     * 在单线程中上报已记录的可见卡片
     */
    public final void scheduleReportVisibleCards() {
        // Without an adapter there is nothing to read the cards from.
        if (adapter == null) return;

        // Runs on the same single executor as the other reports, so they do not interleave.
        TaskUtils.INSTANCE.submitToSingle(() -> reportVisibleCards());
    }

    /**
     * 在首页时延迟 200ms 上报可见卡片
     */
    public final void scheduleReportOnResume() {
        // Only the first main page, index 0, reports.
        if (mainPagerIndex != 0) return;

        // The 200 ms delay lets the list settle after resuming or switching tabs before positions
        // are read.
        TaskUtils.INSTANCE.postDelayed(() -> scheduleReportVisibleCards(), 200L);
    }

    @Override
    public void onRefresh() {
        // Banner exposure records are cleared so banners can be reported again after the refresh.
        RecommendBannerPostHelper.INSTANCE.clearRecords();

        // requestData runs on the single executor thread here, not directly on the UI thread.
        TaskUtils.INSTANCE.submitToSingle(this::requestData);
        if (requireArguments().getBoolean("isFirstRecommend")) {
            // Only the first tab refreshes the new-user gift, matching the observer set up in
            // initData.
            NewUserGiftManager.getInstance().refreshNewUserGift();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        String name = requireArguments().getString("key_name");
        String id = requireArguments().getString("id");
        // The track node is attached to the root before super runs; onGameClick later reads the
        // tab name and id from it.
        TrackNodeUtils.setTrackNode(view, TrackParams.createTabParams(getClass(), name, id));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both timers are cancelled so they stop updating views of the destroyed binding.
        if (floatCountDownTimer != null) {
            floatCountDownTimer.cancel();
        }
        if (popCountDownTimer != null) {
            popCountDownTimer.cancel();
        }
    }

    //网络请求部分回调
    @Override
    public void onRefreshResult(RecommendListResult result) {
        hideLoading();

        // totalPages is updated on every first-page result, and load-more checks it.
        totalPages = result.getDataPage().getTotalPages();

        // An empty page or reaching the last page marks the list as having no more items.
        if (result.getDataPage().getResult().size() == 0) {
            adapter.setMoreStatus(2);
        }

        if (currentPage >= totalPages) {
            adapter.setMoreStatus(2);
        }

        if (adapter != null) {
            // The true flag distinguishes a refresh result from load-more's false. The delayed
            // scroll check then reports the cards visible after layout.
            adapter.appendData(result, true);
            postScrollCheck();
        }
    }

    @Override
    public void onLoadMoreResult(RecommendListResult result) {
        if (adapter != null) {
            adapter.appendData(result, false);
        }
        // Cleared after appending so the next near-bottom scroll can request the following page.
        loadingMore = false;

        // Status 2 marks no more pages, and 0 resets the footer so more can be loaded.
        if (currentPage >= totalPages) {
            if (adapter != null) {
                adapter.setMoreStatus(2);
            }
        } else {
            if (adapter != null) {
                adapter.setMoreStatus(0);
            }
        }
    }

    @Override
    public void onTopResult(RecomTopResult model) {
        // A null model only stops the refresh animation.
        hideLoading();
        if (model != null) {
            if (adapter != null) {
                adapter.setTopResult(model);
            }
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        // Errors only stop the refresh animation; the current list is kept.
        hideLoading();
    }

    @Override
    public void initData() {
        presenter = new HomePresenter();
        // Created here rather than in the constructor, which is why requestData checks for null.
        presenter.attachView(this);

        if (requireArguments().getBoolean("isFirstRecommend")) {

            //接收新人礼包配置
            NewUserGiftManager.getInstance().getNewUserGift().observe(this, gift -> {
                // The observer uses the fragment lifecycle, so it outlives the view.
                // observeNewUserGift uses the adapter, which must exist by the time a gift
                // arrives.
                observeNewUserGift(gift);
            });

            // A dialog that MainActivity marked as pending before this tab existed is handled
            // here; showSingleGameDialogIfNeeded clears the flag.
            if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).hasPendingSingleGameDialog) {
                showSingleGameDialogIfNeeded();
            }
        }
    }

    @Override
    public void onSpreadGameResult(SingleSpreadGameBean resultModel) {
        //接收推广数据配置
        SingleSpreadGiftManager.INSTANCE.setLastGiftBean(resultModel);
        //有推广游戏时才走之后的流程
        if (InitDataManager.INSTANCE.getGameId() != 0) {
            // The float is shown only when a spread game id is configured.
            showFloatDown(resultModel);
            // On the first app open, firstOpenAppKey flips to false and marks the launch dialog as
            // due; any later result marks it not due. So the dialog shows once per install.
            if (PreferenceUtils.getBoolean(getActivity(), AppConstants.firstOpenAppKey, true)) {
                PreferenceUtils.putBoolean(getActivity(), AppConstants.firstOpenAppKey, false);
                PreferenceUtils.putBoolean(getActivity(), AppConstants.firstLaunchGameDialogKey, true);

            } else {
                PreferenceUtils.putBoolean(getActivity(), AppConstants.firstLaunchGameDialogKey, false);
            }
            boolean launchDialogShow = PreferenceUtils.getBoolean(getActivity(), AppConstants.firstLaunchGameDialogKey, false);
            if (launchDialogShow) {//第一次打开APP
                showLaunchDialog(resultModel);
            }
        }
    }

    public final void showLaunchDialog(SingleSpreadGameBean resultModel) {
        InitModel initModel = InitDataManager.INSTANCE.getInitModel();
        // The activity type opens the stored web page when a url is saved, else the activity
        // dialog. The discount type opens the H5 discount dialog, and every other type opens the
        // plain launch dialog.
        if (initModel.hasLaunchActDialogType()) { //可能为活动弹窗

            String actUrl = PreferenceUtils.getString(AppConstants.singleGameActUrlKey, null);

            if (StringUtils2.isNotEmpty(actUrl)) {//有活动弹窗的链接直接调用，没有url 则显示弹窗
                TrackData trackData = buildTrackData();
                WebActivity.jumpWithDown(getActivity(), actUrl, trackData);
            } else {
                Dialog launchGameActDialog = new LaunchGameActDialog(getActivity(), resultModel);
                launchGameActDialog.show();
            }
        } else if (initModel.hasDisCountGameType()) {
            TrackData trackData = buildTrackData();
            WebDisCountDialog.show(getActivity(), initModel.getSpreadJumpH5Url(), trackData);
        } else {
            Dialog launchGameDialog = new LaunchGameDialog(getActivity(), resultModel);
            launchGameDialog.show();
        }
    }

    public final TrackData buildTrackData() {
        // The install track gets the current trace stack so the opened page can attribute the
        // install.
        TrackData trackData = TrackData.createInstallTrack().buildTrack();
        trackData.setStack(TrackStackHelper.buildTrace());
        return trackData;
    }
}
