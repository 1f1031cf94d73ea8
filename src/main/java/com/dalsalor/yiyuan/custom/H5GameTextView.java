/*
 * A reservation button for an H5 or mini game. updateState sets its text and colours from the game
 * status, reservation flag and type, and bindGame installs a click handler that either launches
 * the game or requests a reservation. A reservation result from the view's own SubscribeVM is
 * published as an H5SubscribeBean on the shared ClassifyEvent live data. Every instance observes
 * that live data, so all views bound to the same game id refresh together. bindGame only installs
 * its click handler once updateState has run at least once.
 */
package com.dalsalor.yiyuan.custom;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.yiyuan.base.H5GameInfo;
import com.dalsalor.yiyuan.bean.classifyGame.ClassifyEvent;
import com.dalsalor.yiyuan.bean.game.H5SubscribeBean;
import com.dalsalor.yiyuan.main.download.tracker.key.TrackData;
import com.dalsalor.yiyuan.main.game.viewmodel.SubscribeVM;
import com.dalsalor.yiyuan.utils.AccountUtils;
import com.dalsalor.yiyuan.utils.AppUtils2;
import com.dalsalor.yiyuan.utils.DownloadStatusUtils;
import com.dalsalor.yiyuan.utils.LogUtils;
import com.dalsalor.yiyuan.utils.web.H5GameJumpHelper;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import app.callback.OnIntSelectedCallback;

import app.common.AppConstants;

import app.launch.MiniGameLauncher;

import listener.ReservedClickListener;

/**
 * @Description: 自定义预约文本控件
 */
public class H5GameTextView extends AppCompatTextView {


    /**
     * Each view creates its own view model, and its reservation result is handled in
     * onSubscribeChanged.
     */
    private SubscribeVM subscribeVM = null;//预约VM
    /**
     * Holds updateState's gameStatus argument, checked by isSubscribable before clicks.
     */
    private int reserveStatus = 1;//游戏状态
    /**
     * Holds updateState's status argument, paired with reserveStatus in the eligibility checks.
     */
    private int reserveType = 2;//预约类型
    /**
     * Holds updateState's reserveIsne argument; 2 shows the reserve text and is the only state in
     * which a click requests a reservation.
     */
    private int subscribeState = 2;//预约状态

    /**
     * False until updateState runs; bindGame refuses to install a click handler before that.
     */
    private boolean bound = false; //模块是否初始化
    private H5GameInfo gameInfo = null;//游戏对象
    private String gameName = "";
    private OnIntSelectedCallback subscribeDialogListener = null;
    private ReservedClickListener reservedClickListener;
    private TrackData trackData = null;
    private String trackPage = "";
    public H5GameTextView(Context context) {
        super(context);

        initViewModel();
    }

    public H5GameTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initViewModel();
    }

    public H5GameTextView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViewModel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        //重新绑定游戏状态监听
        ClassifyEvent.Companion.getInstance().getH5SubscribeLiveData().observeForever(subscribeObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        //解绑游戏状态监听
        ClassifyEvent.Companion.getInstance().getH5SubscribeLiveData().removeObserver(subscribeObserver);
    }

    //预约回调
    private void onSubscribeChanged(Integer integer) {
        // The new result is stored, passed to the dialog listener, and published on the shared
        // live data, which calls updateState on every view observing that game, including this
        // one.
        subscribeState = integer;
        if(subscribeDialogListener != null) {
            subscribeDialogListener.onInt(integer);
        }
        if(gameInfo!=null) {
            ClassifyEvent.Companion.getInstance()
                    .setH5SubScribeState(new H5SubscribeBean(gameInfo.getGameId(), reserveStatus, integer, reserveType));
        }

    }

    //预约状态变化监听回调
    private Observer<H5SubscribeBean> subscribeObserver = this::onH5SubscribeUpdate;

    //预约状态变化监听
    private void onH5SubscribeUpdate(H5SubscribeBean data) {
        // Only updates for the bound game id are applied, and they reuse the tracking data already
        // held.
        if(gameInfo != null && gameInfo.getGameId() == data.getGameId()) {
            updateState(data.getStatus(),data.getReserve(),data.getReserveStatus(),trackData,trackPage);
        }
    }

    /**
     * 初始化viewModel
     */
    private void initViewModel() {

        // Instance field initialisers run before the constructor body, so subscribeObserver is
        // already set when it is registered here.
        bound = false;

        subscribeVM = new SubscribeVM();

        //预约监听
        subscribeVM.getReserveGameResult().observeForever(this::onSubscribeChanged);

        //h5游戏状态变化监听
        ClassifyEvent.Companion.getInstance().getH5SubscribeLiveData().observeForever(subscribeObserver);

    }

    /**
     * 设置弹窗回调
     */
    public void setSubscribeDialogListener(OnIntSelectedCallback subscribeDialogListener) {
        this.subscribeDialogListener = subscribeDialogListener;
    }

    /**
     * 更新游戏状态
     */
    public void updateState(int gameStatus, int reserveIsne, int status, TrackData trackData,String page ) {
        this.reserveStatus = gameStatus;
        this.subscribeState = reserveIsne;
        this.reserveType = status;
        // Marks the view ready, which bindGame requires.
        this.bound = true;
        this.trackData = trackData;
        this.trackPage = page;
        // A non-reservable game shows the play text in the enabled style and skips every
        // reservation check.
        boolean canSubscribe = isSubscribable(gameStatus, status);

        if(!canSubscribe) {
            setText("直接玩");
            applyEnabledStyle();
            return;
        }

        // The checks run in order: delisted, then the 2/2 combination (text from download status
        // 17), then the reservation flag. Any flag other than 2 shows the reserved state and fires
        // reservedClickListener on every such update.
        if(AppConstants.isTypeZero(gameStatus)) {
            setText("下架");
            applyDisabledStyle();
        }else if(AppConstants.isTypeTwoTwo(gameStatus, status)) {
            setText(DownloadStatusUtils.getByStatus(17).getDes());
            applyDisabledStyle();
        }else{
            if(reserveIsne == 2) {
                setText(reserveText);
                applyEnabledStyle();
            }else{
                setText("已预约");
                applyDisabledStyle();
                if(reservedClickListener != null){
                    reservedClickListener.onClick();
                }
            }
        }
    }

    private String reserveText = "预约";

    public void setReserveTitle(String reserveTitle) {
        // An empty title falls back to a default text; the value is only applied on the next
        // updateState.
        if(TextUtils.isEmpty(reserveTitle)){
            this.reserveText = "预约首发";
        }else {
            this.reserveText = reserveTitle;
        }
    }

    public void setReservedListener(ReservedClickListener listener) {
        this.reservedClickListener = listener;
    }


    /*
     * 设置可点击样式
     */
    private void applyEnabledStyle() {
        setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_appcolor_r100));
    }

    /**
     * 设置游戏状置不可预约
     * */
    private void applyDisabledStyle() {
        setTextColor(ContextCompat.getColor(getContext(), R.color.color_FFC8C8CC));
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ececf0_r100));
    }

    /**
     * 跳转游戏
     */
    private void onReserveClick(Activity activity,int clickType,String clickWhere,H5GameInfo game ,String gameName,int position,View view) {
        VdsAgent.lambdaOnClick(view);
        // Falls back to the current activity when bindGame was given none.
        if (activity == null) {
            activity = AppUtils2.getCurrentActivity();
        }
        // When requireLogin returns false the click stops here, and only non-reservable games
        // still report it.
        if (!AccountUtils.requireLogin(activity)) {
            if (!isSubscribable(reserveStatus, reserveType)) {
                reportClick(clickType,clickWhere);
            }
            return;
        }

        if (!isSubscribable(reserveStatus, reserveType)) {
            //不可预约
            //直接去玩
            if(clickType == 1){
                MiniGameLauncher.getInstance().openGame(activity,game.getGameId(),gameInfo,clickWhere);
            }else {
                H5GameJumpHelper.getInstance().openWebGame(activity, gameName,gameInfo,position);
            }
            reportClick(clickType,clickWhere);
        } else if (AppConstants.matchesTypeTwoOne(reserveStatus, reserveType)) {
            //预约 没预约的状态 点击预约
            if(gameInfo!=null&&subscribeVM!=null && subscribeState == 2) {
                // A reservation is requested only when the game is in the reservable state and not
                // yet reserved; the answer arrives through the view model's result and
                // onSubscribeChanged.
                subscribeVM.reserveGame(gameInfo.getGameId(),result->null);
            }
        }
    }

    private boolean isSubscribable(int status, int type) {
        return AppConstants.isEligible(status, type);
    }

    /**
     * 绑定游戏
     */
    public void bindGame(Activity activity,H5GameInfo gameInfo,int clickType,String gameName,String clickWhere,int position) {
        // The game and name are stored even when the view is not yet bound, but the click handler
        // is only set after updateState.
        this.gameInfo = gameInfo;
        this.gameName = gameName;

        if(!bound) {
            LogUtils.logError("自定义TextView","请先初始化view");
            return;
        }

        setOnClickListener(view-> onReserveClick(activity,clickType,clickWhere,gameInfo,gameName,position,view));
    }

    /**
     * 上报点击
     */
    private void reportClick(int clickType,String clickWhere) {
        try{
            // Nothing is reported until updateState has supplied tracking data. clickType 1
            // reports a mini-game start with clickWhere, other types an H5 start with the game
            // name, and any exception is printed and swallowed.
            if(trackData != null && gameInfo!=null) {
                //小游戏
                if(clickType == 1){
                    GGSMD.reportSmallGameStartClick(gameInfo.getGameId(),gameInfo.getGameName(),trackPage,clickWhere);
                }else{
                    GGSMD.reportH5StartGameClick(gameInfo.getGameId(),gameInfo.getGameName(),trackPage,gameName);
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

}
