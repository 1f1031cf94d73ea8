/*
 * Builds a title bar by inflating LayoutTitleBinding into this RelativeLayout and sending its back
 * click and two right-side clicks to an OnTitleListener. If no listener is set, the back click
 * finishes the host Activity instead. Callers can set the title, the right-side icon, text or
 * remote image, and switch between light, dark and transparent-dark looks, either directly or by
 * tying the bar to a ScrollView. setTittleStyle replaces the centered title with a left-aligned
 * title and an optional colored label. The binding is created inside setupClickListeners, which
 * each constructor calls before any view is touched.
 */
package com.dalsalor.yiyuan.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.dalsalor.yiyuan.bean.web.WebLeftTitleStyle;
import com.dalsalor.yiyuan.databinding.LayoutTitleBinding;
import com.mixiyou.xunwang7.R;

import app.image.loader.ImageLoader2;

/**
 * 自定义 标题栏
 */
public class TitleLayout extends RelativeLayout {

    public String title;//标题
    public boolean showDividerLine;//是否显示分割线
    public LayoutTitleBinding binding;

    /**
     * This constructor sets context and inflates the binding, without reading any attributes.
     */
    public TitleLayout(Context context) {
        super(context, null);
        this.context = context;
        setupClickListeners();
    }

    /**
     * Each constructor assigns this before setupClickListeners uses it to get the inflater.
     */
    public Context context;


    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, com.dalsalor.yiyuan.R.styleable.TitleLayout);
        // Index 1 is read as the title and index 0 as the divider flag, which defaults to false
        // when unset.
        title = ta.getString(1);
        showDividerLine = ta.getBoolean(0, false);

        ta.recycle();
        // Must run before the lines below, because it creates binding.
        setupClickListeners();

        //设置标题
        binding.titleTitleTv.setText(title == null ? "" : title);
        if (!showDividerLine) {
            binding.vLine.setVisibility(View.GONE);
        } else {
            binding.vLine.setVisibility(View.VISIBLE);
        }
    }

    public void hideBottomLine(){
        binding.vLine.setVisibility(GONE);
    }

    public final void setupClickListeners() {
        // Inflated with attachToRoot set to true; the back handler set here stays until setBack or
        // setBackListener replaces it.
        binding = LayoutTitleBinding.inflate(LayoutInflater.from(context), this, true);

        binding.titleBackImgV.setOnClickListener(this::onBackClick);
        binding.llTitleRight1.setOnClickListener(this::onRightOneClick);
        binding.llTitleRight2.setOnClickListener(this::onRightTwoClick);
    }

    public LayoutTitleBinding getLayoutTitleBinding() {
        return binding;
    }

    /**
     * 获取标题文字内容
     */
    public String getTitleText() {
        return binding.titleTitleTv.getText().toString();
    }

    /**
     * 设置右边功能按钮的图标和文字显示，传了icon且没有文字时显示icon，否则显示文字
     *
     * @param rightXIconID
     * @param rightXText
     */
    public void setRightIconOrText(int rightXIconID, String rightXText) {
        // The icon is shown only when an icon id is given and the text is empty. (icon, "") shows
        // the icon, (icon, "Done") shows the text, and (0, "") shows an empty text view.
        if (rightXIconID != 0 && TextUtils.isEmpty(rightXText)) {
            binding.ivTitleRight1.setVisibility(View.VISIBLE);
            binding.ivTitleRight1.setImageResource(rightXIconID);
            binding.tvTitleRight1.setVisibility(View.GONE);

        } else {
            binding.tvTitleRight1.setVisibility(View.VISIBLE);
            binding.tvTitleRight1.setText(rightXText);
            binding.ivTitleRight1.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View v) {
        // A set OnTitleListener takes over back handling. Without one, the bar finishes its
        // context if that context is an Activity, and does nothing otherwise.
        if (listener != null) {
            listener.onClickBack();
        } else {
            Context context = getContext();
            if (null != context && context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }

    private void onRightOneClick(View v) {
        if (listener != null) {
            listener.onClickRight1();
        }
    }

    private void onRightTwoClick(View v) {
        if (listener != null) {
            listener.onClickRight2();
        }
    }


    //标题栏状态切换: 透明背景, 白色返回图标, 隐藏标题
    public void setLightStyle() {
        // An alpha of 00 makes the background fully transparent.
        binding.getRoot().setBackgroundColor(Color.parseColor("#00ffffff"));
        binding.backicon.setBackgroundResource(R.drawable.ic_white);

        binding.titleTitleTv.setVisibility(View.GONE);
    }

    //标题栏状态切换: 白色背景, 黑色返回图标, 显示标题
    public void setDarkStyle() {
        binding.getRoot().setBackgroundColor(Color.parseColor("#ffffff"));
        binding.backicon.setBackgroundResource(R.drawable.ic_black);
        binding.titleTitleTv.setVisibility(View.VISIBLE);

    }

    //标题栏状态切换: 透明背景, 黑色返回图标, 显示标题
    public void setTransparentDarkStyle() {
        binding.getRoot().setBackgroundColor(Color.TRANSPARENT);
        binding.backicon.setBackgroundResource(R.drawable.ic_black);
        binding.titleTitleTv.setVisibility(View.VISIBLE);

    }


    /**
     * Replaces the back click handler, so OnTitleListener.onClickBack no longer fires for this
     * bar.
     */
    public void setBack(final Activity activity) {
        binding.titleBackImgV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    /**
     * Also replaces onBackClick; passing null removes the back click handler entirely.
     */
    public void setBackListener(OnClickListener backListener) {
        binding.titleBackImgV.setOnClickListener(backListener);
    }

    public void setOnTitleListener(OnTitleListener listener) {
        this.listener = listener;

    }

    //设置右边按钮为image
    public void setRight1ImageStyle(String imageUrl) {
        binding.ivTitleRight1.setVisibility(VISIBLE);

        ImageLoader2.loadImageWithCache(binding.ivTitleRight1, imageUrl, false);
        binding.tvTitleRight1.setVisibility(GONE);
    }

    public void setRightTextColor(int resId) {
        // The argument goes straight to setTextColor, so it is used as a color value and is not
        // resolved as a resource.
        binding.tvTitleRight1.setTextColor(resId);
    }

    public void setRightTitleBgColor(int resId) {
        if (null == binding) {
            return;
        }
        // The right text's background must be a GradientDrawable, or the cast throws.
        GradientDrawable myGrad = (GradientDrawable) binding.tvTitleRight1.getBackground();
        if (myGrad != null) {
            myGrad.setColor(resId);
        }

    }

    public void setTitleText(String text) {
        binding.titleTitleTv.setText(text);
    }

    public void setTitleText(int resId) {
        // Resolves the string resource and passes it to the text overload.
        setTitleText(this.getResources().getString(resId));
    }


    /**
     * 回调监听
     */
    public OnTitleListener listener;

    /**
     * 监听接口
     */
    public interface OnTitleListener {
        void onClickBack();

        void onClickRight1();

        void onClickRight2();
    }

    /**
     * 监听适配器
     */
    public abstract static class TitleListenerAdapter implements OnTitleListener {
        public void onClickRight1() {
        }

        public void onClickRight2() {
        }
    }


    public void setScrollViewLis(ScrollView scrollViewLis) {
        // Shows the top bar and starts in the light style, which matches an unscrolled view.
        binding.topbar.setVisibility(View.VISIBLE);

        setLightStyle();

        // setOnScrollChangeListener on View needs API 23; on older versions the bar stays in the
        // light style.
        if (Build.VERSION.SDK_INT >= 23) {
            scrollViewLis.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
    }


    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // Any vertical offset above zero switches to dark: scrollY 1 gives the dark style and 0
        // returns to light. Horizontal scrolling is ignored.
        if (scrollY > 0) {
            setDarkStyle();
        } else {
            setLightStyle();
        }
    }

    public void setTittleStyle(WebLeftTitleStyle tittleStyle) {

        //如果为空,异常问题
        if (null == binding) {
            return;
        }

        //先隐藏居中的标题文字
        binding.titleTitleTv.setVisibility(View.GONE);
        // Status 1 shows the left title block; any other value hides it.
        if(tittleStyle.getStatus()==1){
            //更换
            binding.llLeftTitle.setVisibility(View.VISIBLE);
            //主要标题
            if(TextUtils.isEmpty(tittleStyle.getTitle())){
                binding.tvLeftTitle.setVisibility(View.GONE);
            }else {
                binding.tvLeftTitle.setText(tittleStyle.getTitle());
            }

            //次要标题
            if(TextUtils.isEmpty(tittleStyle.getLabel())){
                // An empty label is hidden and the method returns here, so the label color is not
                // applied.
                binding.tvLabel.setVisibility(View.GONE);
                return;
            }

            binding.tvLabel.setVisibility(View.VISIBLE);
            binding.tvLabel.setText(tittleStyle.getLabel());
            //标签背景色
            if(!TextUtils.isEmpty(tittleStyle.getLabelBgColor())){
                // Color.parseColor throws on a string it cannot read, and the background cast also
                // throws if the background is not a GradientDrawable. Both are caught here,
                // leaving the label's background as it was.
                try{
                    int bgColor=Color.parseColor(tittleStyle.getLabelBgColor());
                    GradientDrawable myGrad = (GradientDrawable) binding.tvLabel.getBackground();
                    if (myGrad != null) {
                        myGrad.setColor(bgColor);
                    }
                }catch (Exception e){

                }
            }






        }else {
            binding.llLeftTitle.setVisibility(View.GONE);

        }

    }

}
