/*
 * Renders a game button whose label and colours come from a game's status, reserve and
 * reserveStatus values, and turns clicks into either launching the game or reserving it.
 * updateStatus must run before setGameInfo, because setGameInfo installs the click listener only
 * once statusReady is true; bind calls them in that order. A reservation goes through subscribeVM,
 * whose result lands in updateSubscribeState, which publishes an H5SubscribeBean on the shared
 * ClassifyEvent LiveData; attached LightGameViews observe it and refresh themselves when the
 * gameId matches their own. Click and reservation events are reported through EventTracker with
 * the stored trackData and source.
 */
package com.dalsalor.yiyuan.custom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.dalsalor.common.utils.EventTracker;
import com.dalsalor.yiyuan.base.H5GameInfo;
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.bean.game.H5SubscribeBean;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.viewmodel.SubscribeVM;
import com.dalsalor.yiyuan.main.home.helper.GameReserveHelper;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.ActivityStackUtils;
import com.dalsalor.yiyuan.utils.AppLogUtil;
import com.dalsalor.yiyuan.utils.DownloadStatusUtils;
import com.dalsalor.yiyuan.utils.web.H5GameJumpHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import app.callback.OnIntSelectedCallback;

import app.launch.MiniGameLauncher;

import kotlin.Unit;

import function.VoidCallback;

import app.common.AppConstants;

/**
 * Description:轻游戏view
 */
public class LightGameView extends RelativeLayout {
    /**
     * Set through setGameTopic; when present, reservation results are reported as a topic click
     * instead of a plain reserve click.
     */
    public GameTopicBean.DataBeanX gameTopic;

    // 预约用 VM
    public SubscribeVM subscribeVM = null;

    // 游戏当前各类状态
    public int status = 1;
    /**
     * Together with status, decides through AppConstants whether the button plays the game or
     * offers a reservation.
     */
    public int reserveStatus = 2;
    /**
     * Only the value 2 lets a click start a reservation and shows reserveTitle; any other value in
     * the reservable branch shows 已预约.
     */
    public int reserve = 2; //1预约过了 2没有预约过也可以预约
    /**
     * Set by updateStatus and reset by initView; setGameInfo refuses to install the click listener
     * while this is false.
     */
    public boolean statusReady = false;//状态已准备好
    public H5GameInfo gameInfo = null;
    /**
     * Opened by openWebGame and reported with web start clicks; stored even when setGameInfo
     * returns early.
     */
    public String h5Url = "";
    /**
     * Receives the new reserve value each time a reservation result arrives, before the state is
     * broadcast.
     */
    public OnIntSelectedCallback subscribeDialogListener = null;//预约弹窗监听

    // 统计相关
    public TrackData trackData = null;
    /**
     * Kept so that updates arriving through the shared LiveData can reuse the last trackData and
     * source.
     */
    public String source = "";

    public TextView tv_playing_game = null;

    /**
     * Read from attribute index 1 with default true before inflation; initView uses it to show or
     * hide the play icon.
     */
    public boolean icon = true;//是否展示 icon
    /**
     * Only 2 makes applyDefaultStyle use the light background with app-coloured text; other values
     * use the app-colour background with white text.
     */
    public int style = 0;
    /**
     * Zero or less keeps the text size from the layout.
     */
    public float textSize = 0;
    /**
     * 1 gives bold, 2 gives bold plus fake bold, any other value normal.
     */
    public int typeface = 0;

    public VoidCallback clickOpenGameListener = null;

    /**
     * setReserveTitle replaces an empty value with 预约首发; a new title appears only on the next
     * updateStatus.
     */
    public String reserveTitle = "预约";

    /**
     * Passed to GameReserveHelper when a reservation result refreshes the reserve dialog.
     */
    public Boolean reserveChecked = false;

    /**
     * Chooses the page code sent by reportReserveClick.
     */
    public boolean isrecommend = false;


    /**
     * No attributes are read on this path, so inflation uses the field defaults.
     */
    public LightGameView(Context context) {
        super(context);
        initView();
    }

    public LightGameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public LightGameView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    /**
     * Attributes are read by position, then initView runs in the finally block; it has to come
     * after reading because it uses icon, textSize and typeface, and it still runs if reading
     * throws.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, com.dalsalor.yiyuan.R.styleable.light_game_style);
        try {
            icon = array.getBoolean(1, true);
            style = array.getInt(0, style);
            textSize = array.getDimension(2, textSize);
            typeface = array.getInt(3, 0);
        } finally {
            array.recycle();
            initView();
        }
    }

    public void setReserveTitle(String reserveTitle) {
        if(TextUtils.isEmpty(reserveTitle)){
            this.reserveTitle = "预约首发";
        }else{
            this.reserveTitle = reserveTitle;
        }
    }

    public final void initView() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_new_light_game_playing, this, true);
        tv_playing_game = (TextView) inflate.findViewById(R.id.tv_playing_game);
        if (textSize > 0) {
            tv_playing_game.getPaint().setTextSize(textSize);
        }
        switch (typeface) {
            case 1:
                tv_playing_game.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case 2:
                tv_playing_game.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_playing_game.getPaint().setFakeBoldText(true);
                break;
            default:
                tv_playing_game.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
        }


        // After inflation, status must be supplied again through updateStatus before clicks are
        // wired.
        statusReady = false;
        subscribeVM = new SubscribeVM();

        // Each reservation result from the VM is routed into updateSubscribeState.
        subscribeVM.getReserveGameResult().observeForever(reserveState -> {
            updateSubscribeState(reserveState);
        });

        // Also registered in onAttachedToWindow; LiveData treats a second observeForever with the
        // same observer instance as a no-op.
        ClassifyEvent.Companion.getInstance().getH5SubscribeLiveData().observeForever(h5SubscribeObserver);

        ImageView iv_play_game_icon = inflate.findViewById(R.id.iv_play_game_icon);
        if (this.icon) {
            iv_play_game_icon.setVisibility(View.VISIBLE);
        } else {
            iv_play_game_icon.setVisibility(View.GONE);
        }
    }

    public void setClickOpenGameListen(VoidCallback clickOpenGameListener) {
        this.clickOpenGameListener = clickOpenGameListener;
    }

    public void setIsRecommend(Boolean isrecommend) {
        this.isrecommend = isrecommend;
    }


    /**
     * Kept in a field so the same instance can be removed in onDetachedFromWindow.
     */
    public final Observer<H5SubscribeBean> h5SubscribeObserver = bean -> onH5SubscribeChanged(bean);

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ClassifyEvent.Companion.getInstance().getH5SubscribeLiveData().observeForever(h5SubscribeObserver);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops cross-view updates while detached; onAttachedToWindow registers the observer
        // again.
        ClassifyEvent.Companion.getInstance().getH5SubscribeLiveData().removeObserver(h5SubscribeObserver);
    }

    /**
     * Stores the result, tells the dialog listener, broadcasts the combined state for this gameId
     * so views observing it with the same id re-run updateStatus, and then refreshes the reserve
     * dialog.
     */
    private void updateSubscribeState(Integer reserve) {
        this.reserve = reserve;
        if (subscribeDialogListener != null) {
            subscribeDialogListener.onInt(reserve);
        }
        if (gameInfo != null) {
            ClassifyEvent.Companion.getInstance().setH5SubScribeState(new H5SubscribeBean(gameInfo.getGameId(), status, reserve, reserveStatus));
        }
        // Reads gameInfo.getGameId(), so gameInfo must already be set by setGameInfo.
        refreshReserveDialog();
    }

    /**
     * 预约状态变化时回调此方法，按 gameId 刷新当前轻游戏的按钮状态
     */
    private void onH5SubscribeChanged(H5SubscribeBean bean) {
        // Events for other games are ignored; matching ones reuse this view's stored trackData and
        // source.
        if (this.gameInfo != null && this.gameInfo.getGameId() == bean.getGameId()) {
            updateStatus(bean.getStatus(), bean.getReserve(), bean.getReserveStatus(), this.trackData, this.source);
        }
    }

    /**
     * True sends updateStatus and the click handler down the reservation branch; false means the
     * game can be played directly.
     */
    public final boolean isSubscribed(int status, int reserveStatus) {
        return AppConstants.isEligible(status, reserveStatus);
    }

    public final void refreshReserveDialog() {
        // The activity found by walking the context chain may be null; the reserve result is
        // handed over together with reserveChecked.
        GameReserveHelper.INSTANCE.handleReserveSuccess(findAppCompatActivity(this), false, gameInfo.getGameId(), reserveChecked, false, null, null);
    }

    /**
     * Each apply*Style method sets the text colour only when the label exists, but always replaces
     * this view's background.
     */
    public final void applyGreyStyle() {
        if(tv_playing_game != null){
            tv_playing_game.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF8A8A99));
        }
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_e9e9ed_r100));
    }

    public final void applyOrangeStyle() {
        if(tv_playing_game != null){
            tv_playing_game.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FFF57D05));
        }
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_faeadc_r100));
    }

    public final void applyOfflineStyle() {
        if(tv_playing_game != null){
            tv_playing_game.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FFC8C8CC));
        }
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ececf0_r100));
    }

    public final void applyDefaultStyle() {
        if (style == 2) {
            if(tv_playing_game != null){
                tv_playing_game.setTextColor(ContextCompat.getColor(getContext(), com.norteria.webgame.R.color.appColor));
            }
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ffe1f7fa_r100));
        } else {
            if(tv_playing_game != null){
                tv_playing_game.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }
            setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_appcolor_r100));
        }
    }

    public void setSubscribeDialogListener(OnIntSelectedCallback subscribeDialogListener) {
        this.subscribeDialogListener = subscribeDialogListener;
    }

    /**
     * Stores all the state, marks the view ready, then picks one label and style. If isSubscribed
     * is false the result is 直接玩. Otherwise a type-zero status gives 下架, and the type-two-two case
     * shows the description of download status 17. The remaining cases show reserveTitle in orange
     * when reserve is 2, or 已预约 in grey otherwise.
     */
    public void updateStatus(int status, int reserve, int reserveStatus, TrackData trackData, String source) {
        this.status = status;
        this.reserve = reserve;
        this.reserveStatus = reserveStatus;
        this.statusReady = true;
        this.trackData = trackData;
        this.source = source;
        if (isSubscribed(status, reserveStatus)) {
            if (AppConstants.isTypeZero(status)) {
                if (tv_playing_game != null) {
                    tv_playing_game.setText("下架");
                }
                applyOfflineStyle();
            } else if(AppConstants.isTypeTwoTwo(status, reserveStatus)) {
                if (tv_playing_game != null) {
                    tv_playing_game.setText(DownloadStatusUtils.getByStatus(17).getDes());
                }
                applyOfflineStyle();
            } else {
                if (reserve == 2) {
                    if (tv_playing_game != null) {
                        tv_playing_game.setText(reserveTitle);
                    }
                    applyOrangeStyle();
                } else {
                    if (tv_playing_game != null) {
                        tv_playing_game.setText("已预约");
                    }
                    applyGreyStyle();
                }
            }
        } else {
            if (tv_playing_game != null) {
                tv_playing_game.setText("直接玩");
            }
            applyDefaultStyle();
        }
    }

    /**
     * Null data is ignored. Status is applied first so that setGameInfo sees statusReady. A
     * miniGame value of 1 maps to clickType 1, which uses the mini-game launcher; any other value
     * maps to 0, the web game. The mini-game appid is passed as setGameInfo's gameId string.
     */
    public void bind(Activity activity, GameInfoResult.DataBean gameInfo, TrackData trackData, String source) {
        if (gameInfo == null) {
            return;
        }
        updateStatus(gameInfo.getStatus(), gameInfo.getReserve(), gameInfo.getReserveStatus(), trackData, source);

        H5GameInfo h5GameInfo = new H5GameInfo(gameInfo.getGameId(), gameInfo.getGameName(), gameInfo.getGameIcon());

        setGameInfo(activity, h5GameInfo, gameInfo.getMiniGame() == 1 ? 1 : 0, gameInfo.getH5url(), gameInfo.getMiniGameAppid(),gameInfo.getGameScreens());
    }

    /**
     * The listener reads status, reserveStatus and reserve at click time, so later updateStatus
     * calls change its behaviour without rebinding. The gameId string is passed to the launcher
     * and reported as moduleId; it is not gameInfo's id.
     */
    public void setGameInfo(Activity _activity, H5GameInfo gameInfo, int clickType, String h5Url, String gameId, int screen) {
        this.gameInfo = gameInfo;
        this.h5Url = h5Url;
        if (!statusReady) {
            AppLogUtil.logError("自定义TextView", "请先初始化view");
            return;
        }
        setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // A null activity falls back to the current activity on the stack.
            Activity activity = _activity == null ? ActivityStackUtils.getCurrentActivity() : _activity;

            // When requireLogin returns false, a playable game still has its click reported, and
            // nothing else happens.
            if(!AccountUtils.requireLogin(activity)) {
                if (!isSubscribed(status, reserveStatus)) {
                    reportClick(clickType, gameId);
                }
                return;
            }
            if (!isSubscribed(status, reserveStatus)) {
                // 启动游戏
                if (clickType == 1) {
                    // clickType 1 launches through the mini-game launcher; any other value opens
                    // h5Url as a web game with the screen value.
                    MiniGameLauncher.getInstance().openGame(activity, gameInfo.getGameId(), this.gameInfo, gameId);
                } else {
                    H5GameJumpHelper.getInstance().openWebGame(activity, h5Url, this.gameInfo, screen);
                }

                reportClick(clickType, gameId);

                if (clickOpenGameListener != null) {
                    clickOpenGameListener.invoke();
                }

            } else {
                // A reservation needs both the type-two-one match and reserve 2. The new state
                // arrives later from subscribeVM into updateSubscribeState, while
                // onSubscribeAction reports the click.
                if (AppConstants.matchesTypeTwoOne(status, reserveStatus)) {
                        if (this.gameInfo != null && subscribeVM != null) {
                            if(reserve == 2){
                                subscribeVM.reserveGame(this.gameInfo.getGameId(), this::onSubscribeAction);
                            }
                        }
                }
            }
        });
    }


    public void setGameTopic(GameTopicBean.DataBeanX gameTopic) {
        this.gameTopic = gameTopic;
    }

    /**
     * Unwraps the ContextWrapper chain from the view's context until it finds an
     * AppCompatActivity; returns null for a null view or when the chain ends first.
     */
    public final AppCompatActivity findAppCompatActivity(@Nullable View currentView) {
        Context context;
        if (currentView != null) {
            for (context = currentView.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                if (context instanceof AppCompatActivity) {
                    return (AppCompatActivity) context;
                }
            }
        }
        return null;
    }

    /**
     * Mini-game clicks report moduleId and web-game clicks report h5Url. Nothing is reported
     * without gameInfo, and any exception from the tracker is printed and swallowed.
     */
    public final void reportClick(int clickType, String moduleId) {
        try {
            if (gameInfo != null) {
                if (clickType == 1) {
                    EventTracker.reportSmallGameStartClick(gameInfo.getGameId(), gameInfo.getGameName(), source, moduleId);
                } else {
                    EventTracker.reportH5StartGameClick(gameInfo.getGameId(), gameInfo.getGameName(), source, h5Url);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads gameInfo, so it assumes setGameInfo has run.
     */
    public final void reportReserveClick(boolean isReserve) {
        String pageCode = isrecommend ? "21" : "22";
        EventTracker.reportGameReserveClick(this.gameInfo.getGameId(), this.gameInfo.getGameName(), "8", this.gameInfo.getGameName(), pageCode, isReserve, this.trackData);
    }

    public final void reportTopicClick(GameTopicBean.DataBeanX topic, boolean isReserve) {
        int i = topic.getType();
        // The block type is 12 plus the topic type, as a string; for example, type 3 gives "15".
        String blockType = "" + (12 + i);
        EventTracker.reportGameReserveClick(this.gameInfo.getGameId(), this.gameInfo.getGameName(), "5", topic.getTitle(), blockType, isReserve, this.trackData);
    }

    /**
     * Callback for SubscribeVM.reserveGame, where a set gameTopic takes precedence over the plain
     * reserve report; it returns null where the Kotlin function type expects Unit.
     */
    private Unit onSubscribeAction(Boolean isReserve) {
        if (gameTopic != null){
            reportTopicClick(gameTopic, isReserve);
        }else {
            reportReserveClick(isReserve);
        }
        return null;
    }
}
