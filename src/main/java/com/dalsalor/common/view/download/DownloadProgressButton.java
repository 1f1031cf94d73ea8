/*
 * A composite download button that inflates its own layout and keeps a state integer, a progress
 * value and a label, then renders them onto a progress bar, a text view and an optional icon.
 * Rendering goes through refresh: a CustomStyleListener, if set, takes over completely. Otherwise
 * refreshView asks the StatusStyler first and uses the built-in rendering only when that styler
 * does not handle the state. The built-in rendering either maps each state to colour codes
 * resolved by resolveBackground and getColorForIndex (when mode equals targetMode) or uses fixed
 * resource switches. A second cloud-game button posts a debounced EventBus event.
 */
package com.dalsalor.common.view.download;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import downloadview.DownloadStateView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.mixiyou.xunwang7.R;

import org.simple.eventbus.EventBus;

import app.progress.StatusStyler;

/**
 * 资源的自定义进度button，实现普通资源的下载和安装进度显示和整合
 */
public class DownloadProgressButton extends RelativeLayout implements DownloadStateView {
    /**
     * When this listener is set, refresh hands it the state, progress, bar, label view and text
     * and skips refreshView entirely, including the StatusStyler hook.
     */
    public interface CustomStyleListener {
        void applyStyle(int state, int progress, ProgressBar progressBar, TextView textView, CharSequence text);
    }

    /**
     * Controls the split layout in setButtonStyle and which drawable family resolveBackground
     * returns.
     */
    public enum ButtonStyle {
        DOWNLOAD_ONLY,              // 仅显示下载按钮
        DOWNLOAD_AND_CLOUD_GAME     // 显示下载和云游戏按钮
    }

    /**
     * Inflating with attach set to true returns the root passed in, so this field refers to this
     * layout itself and not to the inflated child.
     */
    public View rootView;
    /**
     * 当前进度
     */
    public int progress = 0;

    /**
     * 最大进度
     */
    public int maxProgress = 100;

    /**
     * 最小进度
     */
    public int minProgress;

    /**
     * 状态
     */
    public int state;

    /**
     * 当前显示的文字
     */
    public CharSequence currentText = "下载";

    /**
     * 显示文字的大小data
     */
    public float textSize = 40;

    /**
     * 显示文字的字体样式
     */
    public Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);

    /**
     * 字体颜色
     */
    public int textColor;

    /**
     * 强制从新定义样式开关 0 关闭 1 开启
     */
    public int mode = 0;

    /**
     * 强制走新定义方法
     */
    public int targetMode = 1;

    /**
     * Read only on the mode == targetMode path: false hides the icon in updateIcon, which in turn
     * stops the prefixed labels that updateStatusText shows for states 1 and 7.
     */
    public boolean iconEnabled = false;
    //未下载
    public int idleTextColor = 0;
    //下载完成
    public int finishedColor = 0;
    //已安装
    public int completedColor = 0;
    //开启闪电
    public int doneColor = 0;
    //开启等待
    public int waitingColor = 0;
    //下载中（显示暂停）
    public int pauseColor = 1;
    //已暂停（显示继续）
    public int resumeColor = 1;
    //排队
    public int pendingColor = 1;
    //默认
    public int defaultColor = 6;
    //预约成功
    public int orderedColor = 6;
    //预留字段A
    public int reservedColorA = 6;
    //预留字段B
    public int reservedColorB = 6;
    //预留字段C
    public int reservedColorC = 6;
    //预留字段D
    public int reservedColorD = 6;
    //失败
    public int failedColor = 2;
    //取消
    public int cancelledColor = 2;
    //云游戏
    public int cloudGameColor = 4;

    /**
     * Like the fields above, this holds a colour code, not an ARGB value; the code goes to
     * getColorForIndex for the text and to resolveBackground for the bar. For example, code 6 in
     * download-only style gives the bg_ececf0 background with color_FFC8C8CC text. This field is
     * used for state 18.
     */
    public int extraStateColor = 0;

    /**
     * When non-null, refresh uses only this listener and never calls refreshView.
     */
    public CustomStyleListener customStyle;
    /**
     * Consulted first inside refreshView; if its updateStatus returns true, nothing else is drawn.
     */
    public StatusStyler downButtonStyle;
    /**
     * Stays null until initView calls setButtonStyle; resolveBackground treats any value other
     * than DOWNLOAD_ONLY as the split style.
     */
    public ButtonStyle buttonStyle;
    /**
     * Debounce flag for startCloudGame: it is set when an event is posted and cleared by a delayed
     * release.
     */
    public boolean cloudLaunching = false;

    public ProgressBar progressBar;
    public TextView statusText;
    public ImageView iconView;
    public Guideline guideline;
    public ConstraintLayout downloadLayout;
    public LinearLayout cloudGameButton;
    public ImageView partingView;

    public DownloadProgressButton(Context context) {
        this(context, null);
    }

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The order of steps matters here. The child views must be found before initView and
     * setButtonStyle use them, and readAttributes must fill the colour fields before
     * setButtonStyle calls updateProgress.
     */
    public DownloadProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_download_button, this, true);
        progressBar = findViewById(R.id.download_progress_bar);
        statusText = findViewById(R.id.download_status_text);
        iconView = findViewById(R.id.iv_download_icon);
        guideline = findViewById(R.id.guideline);
        downloadLayout = findViewById(R.id.cl_download);
        cloudGameButton = findViewById(R.id.btn_cloud_game);
        partingView = findViewById(R.id.iv_parting);

        //读出自定义属性
        readAttributes(context, attrs);
        //修正一些界面的美工初始化值
        initView();
    }

    /**
     * 初始化界面值
     */
    public final void initView() {
        // Applies the values from readAttributes; textSize comes from getDimension and is
        // therefore set on the paint in pixels.
        statusText.setTextColor(textColor);
        statusText.getPaint().setTextSize(textSize);
        statusText.setTypeface(typeface);

        // Resets the state without a refresh; the bar is still painted by setButtonStyle, because
        // updateProgress maps state 0 to idleTextColor.
        state = 0;


        setButtonStyle(ButtonStyle.DOWNLOAD_ONLY);

        // Clicks go through onCloudButtonClick, so they share the one-second debounce in
        // startCloudGame.
        cloudGameButton.setOnClickListener(this::onCloudButtonClick);

        invalidate();
    }

    private void onCloudButtonClick(View view) {
        // Hands the click to the tracking hook first, then starts the cloud game.
        VdsAgent.lambdaOnClick(view);
        startCloudGame();
    }

    private void releaseCloudLock() {
        cloudLaunching = false;
    }

    /**
     * Posts the tag "start_cloud_game" with payload 0 on the default EventBus, and ignores calls
     * until the delayed release runs. For example, taps at 0 ms and 400 ms post a single event,
     * and a tap at 1100 ms posts again.
     */
    public final void startCloudGame() {
        if (cloudLaunching) {
            return;
        }
        cloudLaunching = true;
        EventBus.getDefault().post(0, "start_cloud_game");
        // 一秒内忽略重复点击
        postDelayed(this::releaseCloudLock, 1000);

    }

    /**
     * 转换属性
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        // Attributes are read by index in the styleable array, and each getter falls back to the
        // field's current value when the attribute is absent.
        TypedArray arr = context.obtainStyledAttributes(attrs, com.dalsalor.yiyuan.R.styleable.DownloadProgressButton);
        // Defaults to 1, which setTypefaceStyle maps to bold, matching the typeface field's
        // initializer.
        int typefaceValue = 1;
        try {
            textSize = arr.getDimension(10, textSize);
            typefaceValue = arr.getInt(11, 1);
            textColor = arr.getColor(7, Color.WHITE);
            mode = arr.getInt(12, mode);
            iconEnabled = arr.getBoolean(29, iconEnabled);
            idleTextColor = arr.getInt(20, idleTextColor);
            extraStateColor = arr.getInt(20, extraStateColor);

            // - 进行中
            pauseColor = arr.getInt(14, pauseColor);
            // - 已完成
            finishedColor = arr.getInt(16, finishedColor);
            // - 已安装
            completedColor = arr.getInt(17, completedColor);
            // - 默认
            defaultColor = arr.getInt(13, defaultColor);
            // - 失败
            failedColor = arr.getInt(15, failedColor);
            // - 取消
            cancelledColor = arr.getInt(28, cancelledColor);
            // - 继续
            resumeColor = arr.getInt(23, resumeColor);
            // - 开启闪电
            doneColor = arr.getInt(24, doneColor);
            // - 云游戏
            cloudGameColor = arr.getInt(21, cloudGameColor);
            // - 已预约
            orderedColor = arr.getInt(22, orderedColor);
            // - 预留字段A
            reservedColorA = arr.getInt(26, reservedColorA);
            // - 预留字段B
            reservedColorB = arr.getInt(19, reservedColorB);
            // - 开启等待
            waitingColor = arr.getInt(25, waitingColor);
            // - 排队
            pendingColor = arr.getInt(18, pendingColor);
            // - 预留字段C
            reservedColorC = arr.getInt(27, reservedColorC);
            // - 预留字段D
            reservedColorD = arr.getInt(0, reservedColorD);

        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            arr.recycle();
        }
        setTypefaceStyle(typefaceValue);
    }

    /**
     * 设置字体样式
     */
    public final void setTypefaceStyle(int typefaceValue) {
        // Codes 0 to 3 map to the standard Typeface styles, and 4 adds fake bold on the label's
        // paint. Any other value keeps the current typeface. Only the field changes; the typeface
        // reaches statusText in initView.
        if (typefaceValue == 0) {
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        } else if (typefaceValue == 1) {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        } else if (typefaceValue == 2) {
            typeface = Typeface.defaultFromStyle(Typeface.ITALIC);
        } else if (typefaceValue == 3) {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD_ITALIC);
        } else if (typefaceValue == 4) {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            // During construction, readAttributes runs after the views are found, so statusText is
            // normally set here.
            if (statusText != null) {
                statusText.getPaint().setFakeBoldText(true);
            }
        }
    }

    /**
     * 设置最小进度
     */
    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
    }

    /**
     * 设置最大进度
     */
    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    /**
     * 设置当前显示文本
     */
    @Override
    public void setCurrentText(CharSequence currentText) {
        this.currentText = currentText;

        // Redraws at once; use setCurrentTextSilently to change the text without redrawing.
        refresh();
    }

    /**
     * 设置进度
     */
    @Override
    public void setProgress(float progress) {
        // Truncates the value, so 42.9 becomes 42. No redraw is triggered, and the value appears
        // at the next refresh.
        this.progress = (int) progress;
    }

    /**
     * 获取当前文本
     */
    public String getCurrentText() {
        return currentText.toString();
    }

    /**
     * 最大进度值
     */
    public int getMaxProgress() {
        return maxProgress;
    }

    /**
     * 获取最小进度
     */
    public int getMinProgress() {
        return minProgress;
    }

    /**
     * get style by resourceid
     * @param drawable
     * @param textColor
     */
    public void setStyleResource(int drawable, int textColor) {
        // Both arguments are resource ids. The look is applied directly to the views and is
        // replaced by the next refresh.
        progressBar.setProgressDrawable(getResources().getDrawable(drawable));
        statusText.setTextColor(ContextCompat.getColor(getContext(), textColor));
        invalidate();
    }
    /* get style by hex color
     * @param drawable
     * @param textColor
     */
    public void  setStyleWithHexColor(int drawable, String textColor) {
        progressBar.setProgressDrawable(getResources().getDrawable(drawable));
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // a string it cannot parse.
        statusText.setTextColor(Color.parseColor(textColor));
        invalidate();
    }

    /**
     * 获取进度
     */
    public int getProgress() {
        return progress;
    }

    /**
     * 获取当前状态
     */
    public int getState() {
        return state;
    }

    public TextView getTV() {
        return statusText;
    }

    /**
     * 获取当前文本颜色
     */
    public int getTextColor() {
        return textColor;
    }


    /**
     * 设置当前文本颜色
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * Unlike setState, this always redraws and goes straight to refreshView, bypassing
     * customStyle.
     */
    public void changeState(int state) {
        this.state = state;
        refreshView();
        this.invalidate();
    }

    public final void refreshView() {
        if (downButtonStyle != null && downButtonStyle.updateStatus(state, progressBar, progress, statusText, currentText)) {
            return;
        }
        // mode comes from the attribute at index 12 and defaults to 0, while targetMode is 1, so
        // the fixed-resource branch runs unless the layout sets mode to 1.
        if (mode == targetMode) {
            // 更新图标显示
            updateIcon();

            // 更新进度与背景
            updateProgress();

            // 更新文本与图标
            updateStatusText();
        } else {
            // The fixed-resource path: the state picks the bar drawable and the text colour from
            // resources, and the icon is always hidden.
            updateProgressDrawable();
            updateTextColor();
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Sets the state and text and renders once, even when neither has changed.
     */
    public void setStateAndText(int state, CharSequence text) {
        this.currentText = text;
        this.state = state;
        refresh();
    }

    /** Sets state and label together and renders once. */
    public void setStateText(int state, CharSequence text) {
        this.state = state;
        this.currentText = text;
        refresh();
    }


    /**
     * Only the listed states change the label; any other state keeps its previous text and colour.
     */
    public final void updateTextColor() {
        switch (state) {
            case 0:
            case 9:
            case 18:
                statusText.setText(currentText);
                statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.txt_black1));
                break;

            case 1:
            case 7:
            case 10:
                statusText.setText(currentText);
                statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.c333333));
                break;

            case 2:
            case 3:
            case 8:
                statusText.setText(currentText);
                statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case 6:
            case 13:
                statusText.setText(currentText);
                statusText.setTextColor(ContextCompat.getColor(getContext(), com.mobile.auth.R.color.colorPrimary));
                break;
            case 5:
                statusText.setText(currentText);
                statusText.setTextColor(-41188);
                statusText.setTextColor(ContextCompat.getColor(getContext(), R.color.red_EE5251));
                break;
            default:
                break;
        }
    }

    /**
     * Only states 1 and 7 show live progress; the other listed states use a fixed fill of 0 or
     * 100, and unlisted states keep the previous drawable.
     */
    public final void updateProgressDrawable() {
        switch (state) {
            case 0:
            case 9:
            case 14:
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.download_backgorond));
                progressBar.setProgress(0);
                break;

            case 1:
            case 7:
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.download_backgorond4));
                progressBar.setProgress(progress);
                break;

            case 2:
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.shape_app_gradient_r4));
                progressBar.setProgress(100);
                break;
            case 3:
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.shape_app_gradient_r4));
                progressBar.setProgress(100);
                break;
            case 6:
            case 13:
                progressBar.setProgress(0);
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_round_2_red111));
                break;
            case 5:
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.bg_round_2_red11));
                progressBar.setProgress(0);
                break;
            case 8:
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.download_finish_backgorond3));
                progressBar.setProgress(0);
                break;
            case 10:
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.download_ordered_backgorond));
                progressBar.setProgress(100);
                break;
            default:
                break;
        }
    }

    /**
     * Reads the current state only; it neither renders nor changes anything.
     */
    public boolean isInterrupted() {
        return state == 5 || state == 13 || state == 6 || state == 14;
    }

    public boolean isCompleted() {
        return state == 2 || state == 8 || state == 3;
    }

    public void setOnDownButtonStyle(StatusStyler downStyleUtil) {
        this.downButtonStyle = downStyleUtil;
    }

    public void setOnCustomStyle(CustomStyleListener downStyleUtil) {
        this.customStyle = downStyleUtil;
    }

    /**
     * 主动渲染
     */
    @Override
    public void onDraw(Canvas canvas) {
        // Re-renders on each framework draw, so a value from setProgress shows up even without a
        // state change.
        super.onDraw(canvas);
        refresh();
    }

    public final void refresh() {
        // Both branches end with invalidate, so each refresh requests another draw.
        if (this.customStyle == null) {
            refreshView();
        } else {
            this.customStyle.applyStyle(state, progress, progressBar, statusText, currentText);
        }
        invalidate();
    }

    @Override
    public void setState(int state) {
        // Returns early for an unchanged state, so a progress change within the same state needs
        // another route to the screen.
        if (this.state == state) {
            return;
        }
        this.state = state;
        refresh();
    }

    public void setCurrentTextSilently(CharSequence currentText) {
        this.currentText = currentText;
    }

    /**
     * Shares colour codes with getColorForIndex, so one state field drives both the bar background
     * and the text colour.
     */
    public final Drawable resolveBackground(int colorCode) {
        return (buttonStyle == ButtonStyle.DOWNLOAD_ONLY)
                ? getDownloadOnlyDrawable(colorCode)
                : getRightSemicircleDrawable(colorCode);
    }

    /**
     * Codes 1 to 6 select a full-width background, and any other code falls back to
     * bg_download_button_common.
     */
    public final Drawable getDownloadOnlyDrawable(int colorCode) {
        switch (colorCode) {
            case 1:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.new_download_backgorond, null);
            case 2:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.bg_ffe1f7fa_r100, null);
            case 3:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.bg_stroke_29bccc_r100, null);
            case 4:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.bg_faeadc_r100, null);
            case 5:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.bg_e9e9ed_r100, null);
            case 6:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.bg_ececf0_r100, null);
            default:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.bg_download_button_common, null);
        }
    }

    /**
     * Codes 2 and 3 share appColor, while code 1 and any unknown code give white. For example, the
     * default pauseColor of 1 gives white text over new_download_backgorond.
     */
    public final int getColorForIndex(int colorCode) {
        switch (colorCode) {
            case 2:
            case 3:
                return ContextCompat.getColor(getContext(), com.norteria.webgame.R.color.appColor);
            case 4:
                return ContextCompat.getColor(getContext(), R.color.color_FFF57D05);
            case 5:
                return ContextCompat.getColor(getContext(), R.color.color_FF8A8A99);
            case 6:
                return ContextCompat.getColor(getContext(), R.color.color_FFC8C8CC);
            default:
                return ContextCompat.getColor(getContext(), R.color.white);
        }
    }

    /**
     * Uses the same codes as getDownloadOnlyDrawable with right-semicircle variants, except that
     * code 3 reuses the same stroke drawable in both families.
     */
    public final Drawable getRightSemicircleDrawable(int colorCode) {
        switch (colorCode) {
            case 1:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.new_right_semicircle_download_backgorond, null);
            case 2:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.bg_right_semicircle_ffe1f7fa_r100, null);
            case 3:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.bg_stroke_29bccc_r100, null);
            case 4:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.bg_right_semicircle_faeadc_r100, null);
            case 5:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.bg_right_semicircle_e9e9ed_r100, null);
            case 6:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.bg_right_semicircle_ececf0_r100, null);
            default:
                return ResourcesCompat.getDrawable(getResources(), R.drawable.bg_download_button_right_semicircle_r100, null);
        }
    }

    /**
     * Must run before updateStatusText, because the prefixed labels for states 1 and 7 check
     * whether the icon is visible.
     */
    public final void updateIcon() {
        if (iconView == null) {
            return;
        }
        if (!iconEnabled) {
            iconView.setVisibility(View.GONE);
            return;
        }
        switch (state) {
            case 1:
                iconView.setImageResource(R.drawable.download_start_stop_icon);
                iconView.setVisibility(View.VISIBLE);
                break;
            case 0:
            case 7:
                iconView.setImageResource(R.drawable.bt_download_icon);
                iconView.setVisibility(View.VISIBLE);
                break;
            default:
                iconView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Maps the state to a fill and a colour code; only states 1 and 7 pass the live progress.
     * Unlisted states such as 10 get a fill of 100 with code 6. For example, state 1 at progress
     * 37 in download-only style shows new_download_backgorond filled to 37.
     */
    public final void updateProgress() {
        switch (state) {
            case 0:
                applyProgress(0, this.idleTextColor);
                break;
            case 1:
                applyProgress(progress, this.pauseColor);
                break;
            case 2:
                applyProgress(100, this.finishedColor);
                break;
            case 3:
                applyProgress(100, this.completedColor);
                break;
            case 5:
                applyProgress(0, this.failedColor);
                break;
            case 6:
                applyProgress(0, this.cancelledColor);
                break;
            case 7:
                applyProgress(progress, this.resumeColor);
                break;
            case 8:
                applyProgress(0, this.doneColor);
                break;
            case 9:
                applyProgress(0, this.cloudGameColor);
                break;
            case 13:
                applyProgress(0, this.waitingColor);
                break;
            case 14:
                applyProgress(0, this.pendingColor);
                break;
            case 18:
                applyProgress(0, this.extraStateColor);
                break;
            default:
                applyProgress(100, 6);
                break;
        }
    }

    public final void applyProgress(int progress, int colorCode) {
        // Sets the drawable before the progress value, so the new fill is drawn on the new
        // background.
        this.progressBar.setProgressDrawable(resolveBackground(colorCode));
        this.progressBar.setProgress(progress);
    }

    /**
     * State 1 with a visible icon prefixes the text with "暂停 ". State 7 with a visible icon
     * replaces the text with "继续 " followed by the bar's current progress, so progress 37 shows
     * "继续 37%". States such as 14 fall to code 6 even though the bar uses pendingColor.
     */
    public final void updateStatusText() {
        switch (state) {
            case 0:
                setStatusText(currentText, this.idleTextColor);
                break;
            case 1:
                if (iconEnabled && iconView != null && iconView.getVisibility() == View.VISIBLE) {
                    setStatusText("暂停 " + currentText, this.pauseColor);
                    return;
                }
                setStatusText(currentText, this.pauseColor);
                break;
            case 2:
                setStatusText(currentText, this.finishedColor);
                break;
            case 3:
                setStatusText(currentText, this.completedColor);
                break;
            case 5:
                setStatusText(currentText, this.failedColor);
                break;
            case 6:
                setStatusText(currentText, this.cancelledColor);
                break;
            case 7:
                if (iconEnabled && iconView != null && iconView.getVisibility() == View.VISIBLE) {
                    setStatusText("继续 " + (progressBar != null ? progressBar.getProgress() + "%" : ""), this.resumeColor);
                    break;
                }
                setStatusText(currentText, this.resumeColor);
                break;
            case 8:
                setStatusText(currentText, this.doneColor);
                break;
            case 9:
                setStatusText(currentText, this.cloudGameColor);
                break;
            case 10:
                setStatusText(currentText, this.orderedColor);
                break;
            case 13:
                setStatusText(currentText, this.waitingColor);
                break;
            case 18:
                setStatusText(currentText, this.extraStateColor);
                break;
            default: setStatusText(currentText, 6);
        }
    }

    public final void setStatusText(CharSequence text, int colorCode) {
        this.statusText.setText(text);
        this.statusText.setTextColor(getColorForIndex(colorCode));
    }

    public final int dpToPx(int dp) {
        // The cast truncates the result; at a density of 2.75, 9 dp gives 24.75 and therefore 24
        // px.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density);
    }

    public void setButtonStyle(ButtonStyle style) {
        // Download-only puts the guideline at 0, gives full width and no margin, and hides the
        // divider; the split style uses 0.5, half width, a 9 dp end margin and shows the divider.
        guideline.setGuidelinePercent(style == ButtonStyle.DOWNLOAD_ONLY ? 0f : 0.5f);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) downloadLayout.getLayoutParams();
        params.width = 0;
        params.setMarginEnd(style == ButtonStyle.DOWNLOAD_ONLY ? 0 : dpToPx(9));
        params.matchConstraintPercentWidth = (style == ButtonStyle.DOWNLOAD_ONLY) ? 1f : 0.5f;
        params.matchConstraintPercentHeight = 1f;
        this.partingView.setVisibility(style == ButtonStyle.DOWNLOAD_ONLY ? GONE : VISIBLE);
        downloadLayout.setLayoutParams(params);

        // Stored before updateProgress so that resolveBackground picks the drawable family for the
        // new style; the label is not re-rendered here.
        this.buttonStyle = style;

        updateProgress();
        downloadLayout.requestLayout();
    }
}
