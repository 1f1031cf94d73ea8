/*
 * Binds one game entry to its row views through four variables. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and refreshes only the view groups whose mask matches. Bean data drives text, images and
 * visibility, the top-3 flag switches between a white and a darker color and drawable set, and the
 * selected flag styles the name suffix. Clicks on clRoot go through a single listener that reads
 * the current bean and handler when the click happens.
 */
package com.dalsalor.yiyuan.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.base.ViewBindingAdapters;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.bean.main.GameTagListBean;
import com.dalsalor.yiyuan.binding.GameSuffixBindingAdapter;
import com.dalsalor.yiyuan.binding.ImageBindingAdapter;
import com.dalsalor.yiyuan.binding.GameTagBindingAdapter;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;
import com.mixiyou.xunwang7.R;

import gameclick.GameClickHandler;
import viewstyle.ViewStateHelper;

import java.util.List;

public class ItemNewSelectClassLayoutBindingImpl extends ItemNewSelectClassLayoutBinding implements com.dalsalor.yiyuan.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the three views with ids but no binding expressions get fixed slots
        // 18, 19 and 20 in the 21-slot array that mapBindings fills, while slots 0 to 17 are the
        // bound views cast in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_recommend_top_margin, 18);
        sViewsWithIds.put(R.id.view_bg, 19);
        sViewsWithIds.put(R.id.mid, 20);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout llRoot;
    /**
     * These bound views have no field in the base class, so this class keeps them itself; each is
     * taken from its slot in the mapped array.
     */
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final LinearLayout llRecommend;
    @NonNull
    public final ImageView ivRecommend;
    @NonNull
    public final TextView tvRecommendReason;
    @NonNull
    public final ImageView ivScore;
    // listeners
    @Nullable
    public final View.OnClickListener clickListener10;

    /**
     * Collects the 21 views of the inflated layout into an array via mapBindings, using
     * sViewsWithIds for the id-only views, then continues in the array constructor.
     */
    public ItemNewSelectClassLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public ItemNewSelectClassLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the base constructor expects, in its parameter order; for
        // example slot 14 becomes orderLayout and slot 20 becomes llTags. A local field count of 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (OrderLayout) bindings[14]
            , (ImageView) bindings[5]
            , (RoundImageView) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[20]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[18]
            , (TextView) bindings[4]
            , (QualityGameLabel) bindings[8]
            , (View) bindings[12]
            , (AlwaysMarqueeTextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (View) bindings[19]
            );
        // Clears the tag each bound view carried in the layout now that the view is held in a
        // field.
        this.orderLayout.setTag(null);
        this.ivBadge.setTag(null);
        this.ivIcon.setTag(null);
        this.ivStar.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvScore = (TextView) bindings[10];
        this.tvScore.setTag(null);
        this.llRecommend = (LinearLayout) bindings[15];
        this.llRecommend.setTag(null);
        this.ivRecommend = (ImageView) bindings[16];
        this.ivRecommend.setTag(null);
        this.tvRecommendReason = (TextView) bindings[17];
        this.tvRecommendReason.setTag(null);
        this.ivScore = (ImageView) bindings[9];
        this.ivScore.setTag(null);
        this.clRoot.setTag(null);
        this.tvTag.setTag(null);
        this.gameLabel.setTag(null);
        this.viewTagBg.setTag(null);
        this.tvGameName.setTag(null);
        this.tvNameSuffix.setTag(null);
        this.tvTags.setTag(null);
        this.tvPlayersNum.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        clickListener10 = new com.dalsalor.yiyuan.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; clickListener10 has to exist before this because the
        // full-refresh pass attaches it to clRoot.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit: every mask tested in executeBindings (0x19,
                // 0x18, 0x11, 0x12, 0x10) contains it, so one pass redraws every view and attaches
                // the listener. Assigning instead of OR-ing replaces any bits already pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit written by another thread is seen;
        // true until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its variable id: 23 is the game bean, 26 selected, 99 the click
        // handler and 95 the top-3 flag. Any other id returns false, meaning this layout does not
        // declare that variable.
        boolean variableSet = true;
        if (23 == variableId) {
            setGameBean((CategoryGameBean) variable);
        }
        else if (26 == variableId) {
            // The cast unboxes, so a null value for id 26 throws NullPointerException.
            setSelected(((boolean) variable));
        }
        else if (99 == variableId) {
            setClickListener((GameClickHandler) variable);
        }
        else if (95 == variableId) {
            setTop3((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR its bit into mDirtyFlags under the
     * lock, notify observers of the property id, then request a rebind. The game bean uses 0x1,
     * which matches masks 0x19 and 0x11, so all bean-driven views and the tag row refresh.
     */
    public void setGameBean(@Nullable CategoryGameBean GameBean) {
        this.mGameBean = GameBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches only mask 0x12, so toggling selection restyles just tvNameSuffix and
     * re-reads nothing from the bean.
     */
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches masks 0x19 and 0x18: the tag row and the top-3 colors refresh, but the 0x11
     * block that reads bean text is skipped.
     */
    public void setTop3(@Nullable Boolean Top3) {
        this.mTop3 = Top3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in no view mask, so setting a handler redraws nothing.
     */
    public void setClickListener(@Nullable GameClickHandler ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes arrive only through the setters.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets a new bit and triggers its own rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once so that every view in this pass sees the same values.
        CategoryGameBean gameBean = mGameBean;
        boolean selected = mSelected;
        Boolean top3 = mTop3;
        String gameBeanChoicenessTagIcon = null;
        String gameBeanIconUrl = null;
        int tvTagTop3ViewDataBindingGetColorFromResourceTvTagAndroidColorWhiteTvTagAndroidColorColor8a8a8f = 0;
        int tvTagTop3ViewDataBindingGetColorFromResourceTvTagAndroidColorWhiteTvTagAndroidColorColor141c24 = 0;
        int tvScoreTop3ViewDataBindingGetColorFromResourceTvScoreAndroidColorWhiteTvScoreComNorteriaWebgameR = 0;
        boolean top3Flag = false;
        boolean gameBeanHasChoicenessGameIcon = false;
        Drawable llRecommendTop3AndroidXAppcompatContentResResourcesGetDrawableLlRecommendGetContextDrawableBgTop3RecommendGameDesc = null;
        boolean top3ViewDataBindingSafeUnboxTop3Flag_1 = false;
        boolean gameBeanShowPlayersNumByMixServer = false;
        Drawable ivScoreTop3AndroidXAppcompatContentResResourcesGetDrawableIvScoreGetContextScoreWhiteIconNewIcScore = null;
        String gameBeanScoreDesc = null;
        int tvRecommendReasonTop3ViewDataBindingGetColorFromResourceTvRecommendReasonAndroidColorWhiteTvRecommendReasonComNorteriaWebgameR = 0;
        String gameBeanRecommendReason = null;
        boolean gameBeanRecommendReasonNotEmpty = false;
        Drawable viewTagBgTop3AndroidXAppcompatContentResResourcesGetDrawableViewTagBgGetContextDrawableShapeRadius2WhiteDrawableShapeRadius28a8a8f = null;
        String gameBeanGetGameNameSuffix = null;
        float gameBeanGetScore = 0;
        boolean gameBeanGetScoreNotZero = false;
        boolean gameBeanShowPlayersNumDivByMixServer_1 = false;
        String gameBeanGetGameNamePrefix = null;
        int gameBeanIsFirst = 0;
        boolean gameBeanIsFirstEqualsInt = false;
        boolean top3ViewDataBindingSafeUnboxTop3Flag = false;
        Drawable ivRecommendTop3AndroidXAppcompatContentResResourcesGetDrawableIvRecommendGetContextRecommendWhiteIconRecommendAppcolorIcon = null;
        String gameBeanGetPlayersNum = null;
        int tvPlayersNumTop3ViewDataBindingGetColorFromResourceTvPlayersNumAndroidColorWhiteTvPlayersNumColor8a8a8f = 0;
        List<GameTagListBean> gameBeanGetGameTagList = null;
        List<String> gameBeanGetTagList = null;
        int tvGameNameTop3ViewDataBindingGetColorFromResourceTvGameNameAndroidColorWhiteTvGameNameColor141c20 = 0;
        int tvNameSuffixSelectedTextColor = 0;
        Drawable tvNameSuffixSelectedBackground = null;

        // Runs for a bean change, a top-3 change or a full refresh; when only selected changed,
        // this whole read block is skipped.
        if ((dirtyFlags & 0x19L) != 0) {

                // A null bean leaves the tag list null, which is then passed on to the tag row.
                if (gameBean != null) {
                    // read gameBean.getGameTagList()
                    gameBeanGetGameTagList = gameBean.getGameTagList();
                }
                // read safeUnbox(top3)
                top3Flag = ViewDataBinding.safeUnbox(top3);
            if((dirtyFlags & 0x18L) != 0) {
                if(top3Flag) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
            }
                // Each top-3 choice below picks white for the top-3 style and a darker or app
                // color otherwise; for example tvGameName gets R.color.white when top3 is true and
                // color_141C20 when it is false or null.
                if ((dirtyFlags & 0x18L) != 0) {
                    if(top3Flag) {
                            // read ViewDataBinding.getColorFromResource(tvTags, R.color.white)
                            tvTagTop3ViewDataBindingGetColorFromResourceTvTagAndroidColorWhiteTvTagAndroidColorColor8a8a8f = ViewDataBinding.getColorFromResource(tvTags, R.color.white);
                    }
                    else {
                            // read ViewDataBinding.getColorFromResource(tvTags, R.color.color_8A8A8F)
                            tvTagTop3ViewDataBindingGetColorFromResourceTvTagAndroidColorWhiteTvTagAndroidColorColor8a8a8f = ViewDataBinding.getColorFromResource(tvTags, R.color.color_8A8A8F);
                    }
                    if(top3Flag) {
                            // read AppCompatResources.getDrawable(llRecommend.getContext(), R.drawable.bg_top3_recommend_game_desc)
                            llRecommendTop3AndroidXAppcompatContentResResourcesGetDrawableLlRecommendGetContextDrawableBgTop3RecommendGameDesc = AppCompatResources.getDrawable(llRecommend.getContext(), R.drawable.bg_top3_recommend_game_desc);
                    }
                    else {
                            // read AppCompatResources.getDrawable(llRecommend.getContext(), R.drawable.bg_not_top3_recommend_game_desc)
                            llRecommendTop3AndroidXAppcompatContentResResourcesGetDrawableLlRecommendGetContextDrawableBgTop3RecommendGameDesc = AppCompatResources.getDrawable(llRecommend.getContext(), R.drawable.bg_not_top3_recommend_game_desc);
                    }
                    if(top3Flag) {
                            // read ViewDataBinding.getColorFromResource(tvGameName, R.color.white)
                            tvGameNameTop3ViewDataBindingGetColorFromResourceTvGameNameAndroidColorWhiteTvGameNameColor141c20 = ViewDataBinding.getColorFromResource(tvGameName, R.color.white);
                    }
                    else {
                            // read ViewDataBinding.getColorFromResource(tvGameName, R.color.color_141C20)
                            tvGameNameTop3ViewDataBindingGetColorFromResourceTvGameNameAndroidColorWhiteTvGameNameColor141c20 = ViewDataBinding.getColorFromResource(tvGameName, R.color.color_141C20);
                    }
                        // read !top3Flag
                        top3ViewDataBindingSafeUnboxTop3Flag_1 = !top3Flag;
                    if(top3Flag) {
                            // read ViewDataBinding.getColorFromResource(tvScore, R.color.white)
                            tvScoreTop3ViewDataBindingGetColorFromResourceTvScoreAndroidColorWhiteTvScoreComNorteriaWebgameR = ViewDataBinding.getColorFromResource(tvScore, R.color.white);
                    }
                    else {
                            // read ViewDataBinding.getColorFromResource(tvScore, com.norteria.webgame.R.color.appColor)
                            tvScoreTop3ViewDataBindingGetColorFromResourceTvScoreAndroidColorWhiteTvScoreComNorteriaWebgameR = ViewDataBinding.getColorFromResource(tvScore, com.norteria.webgame.R.color.appColor);
                    }
                    if(top3Flag) {
                            // read ViewDataBinding.getColorFromResource(tvRecommendReason, R.color.white)
                            tvRecommendReasonTop3ViewDataBindingGetColorFromResourceTvRecommendReasonAndroidColorWhiteTvRecommendReasonComNorteriaWebgameR = ViewDataBinding.getColorFromResource(tvRecommendReason, R.color.white);
                    }
                    else {
                            // read ViewDataBinding.getColorFromResource(tvRecommendReason, com.norteria.webgame.R.color.appColor)
                            tvRecommendReasonTop3ViewDataBindingGetColorFromResourceTvRecommendReasonAndroidColorWhiteTvRecommendReasonComNorteriaWebgameR = ViewDataBinding.getColorFromResource(tvRecommendReason, com.norteria.webgame.R.color.appColor);
                    }
                    if(top3Flag) {
                            // read AppCompatResources.getDrawable(ivScore.getContext(), R.drawable.score_white_icon)
                            ivScoreTop3AndroidXAppcompatContentResResourcesGetDrawableIvScoreGetContextScoreWhiteIconNewIcScore = AppCompatResources.getDrawable(ivScore.getContext(), R.drawable.score_white_icon);
                    }
                    else {
                            // read AppCompatResources.getDrawable(ivScore.getContext(), R.drawable.new_ic_score)
                            ivScoreTop3AndroidXAppcompatContentResResourcesGetDrawableIvScoreGetContextScoreWhiteIconNewIcScore = AppCompatResources.getDrawable(ivScore.getContext(), R.drawable.new_ic_score);
                    }
                    if(top3Flag) {
                            // read AppCompatResources.getDrawable(ivRecommend.getContext(), R.drawable.recommend_white_icon)
                            ivRecommendTop3AndroidXAppcompatContentResResourcesGetDrawableIvRecommendGetContextRecommendWhiteIconRecommendAppcolorIcon = AppCompatResources.getDrawable(ivRecommend.getContext(), R.drawable.recommend_white_icon);
                    }
                    else {
                            // read AppCompatResources.getDrawable(ivRecommend.getContext(), R.drawable.recommend_appcolor_icon)
                            ivRecommendTop3AndroidXAppcompatContentResResourcesGetDrawableIvRecommendGetContextRecommendWhiteIconRecommendAppcolorIcon = AppCompatResources.getDrawable(ivRecommend.getContext(), R.drawable.recommend_appcolor_icon);
                    }
                    if(top3Flag) {
                            // read ViewDataBinding.getColorFromResource(tvPlayersNum, R.color.white)
                            tvPlayersNumTop3ViewDataBindingGetColorFromResourceTvPlayersNumAndroidColorWhiteTvPlayersNumColor8a8a8f = ViewDataBinding.getColorFromResource(tvPlayersNum, R.color.white);
                    }
                    else {
                            // read ViewDataBinding.getColorFromResource(tvPlayersNum, R.color.color_8A8A8F)
                            tvPlayersNumTop3ViewDataBindingGetColorFromResourceTvPlayersNumAndroidColorWhiteTvPlayersNumColor8a8a8f = ViewDataBinding.getColorFromResource(tvPlayersNum, R.color.color_8A8A8F);
                    }
                    if(top3Flag) {
                            // read AppCompatResources.getDrawable(viewTagBg.getContext(), R.drawable.shape_radius_2_white)
                            viewTagBgTop3AndroidXAppcompatContentResResourcesGetDrawableViewTagBgGetContextDrawableShapeRadius2WhiteDrawableShapeRadius28a8a8f = AppCompatResources.getDrawable(viewTagBg.getContext(), R.drawable.shape_radius_2_white);
                    }
                    else {
                            // read AppCompatResources.getDrawable(viewTagBg.getContext(), R.drawable.shape_radius_2_8a8a8f)
                            viewTagBgTop3AndroidXAppcompatContentResResourcesGetDrawableViewTagBgGetContextDrawableShapeRadius2WhiteDrawableShapeRadius28a8a8f = AppCompatResources.getDrawable(viewTagBg.getContext(), R.drawable.shape_radius_2_8a8a8f);
                    }
                        // read ViewDataBinding.safeUnbox(!top3Flag)
                        top3ViewDataBindingSafeUnboxTop3Flag = ViewDataBinding.safeUnbox(Boolean.valueOf(top3ViewDataBindingSafeUnboxTop3Flag_1));
                }

                // Only a bean change or full refresh re-reads bean data; with a null bean every
                // local keeps its default, so texts become null and the score, recommendation and
                // badge views are hidden.
                if ((dirtyFlags & 0x11L) != 0) {

                        // The derived flags that follow use these reads: isFirst must equal
                        // exactly 1 to show the badge, so 0 or 2 hides it; a score of 4.5 shows
                        // the score views while 0.0 hides them; a null or empty recommendation
                        // reason hides llRecommend.
                        if (gameBean != null) {
                            // read gameBean.getPlayersNum()
                            gameBeanGetPlayersNum = gameBean.getPlayersNum();
                            // read gameBean.getChoicenessTagIcon()
                            gameBeanChoicenessTagIcon = gameBean.getChoicenessTagIcon();
                            // read gameBean.getIconUrl()
                            gameBeanIconUrl = gameBean.getIconUrl();
                            // read gameBean.showPlayersNumByMixServer()
                            gameBeanShowPlayersNumByMixServer = gameBean.showPlayersNumByMixServer();
                            // read gameBean.isFirst()
                            gameBeanIsFirst = gameBean.isFirst();
                            // read gameBean.getScoreDesc()
                            gameBeanScoreDesc = gameBean.getScoreDesc();
                            // read gameBean.getRecommendReason()
                            gameBeanRecommendReason = gameBean.getRecommendReason();
                            // read gameBean.getTagList()
                            gameBeanGetTagList = gameBean.getTagList();
                            // read gameBean.getGameNameSuffix()
                            gameBeanGetGameNameSuffix = gameBean.getGameNameSuffix();
                            // read gameBean.getScore()
                            gameBeanGetScore = gameBean.getScore();
                            // read gameBean.showPlayersNumDivByMixServer()
                            gameBeanShowPlayersNumDivByMixServer_1 = gameBean.showPlayersNumDivByMixServer();
                            // read gameBean.hasChoicenessGameIcon()
                            gameBeanHasChoicenessGameIcon = gameBean.hasChoicenessGameIcon();
                            // read gameBean.getGameNamePrefix()
                            gameBeanGetGameNamePrefix = gameBean.getGameNamePrefix();
                        }


                        // read gameBean.isFirst() == 1
                        gameBeanIsFirstEqualsInt = (gameBeanIsFirst) == (1);
                        // read !(TextUtils.isEmpty(gameBean.getRecommendReason()))
                        gameBeanRecommendReasonNotEmpty = !(TextUtils.isEmpty(gameBeanRecommendReason));
                        // read gameBean.getScore() != 0
                        gameBeanGetScoreNotZero = (gameBeanGetScore) != (0);
                }
        }
        // Selected gives tvNameSuffix color_8A8A8F on shape_radius_2_f3f4f8; unselected gives
        // white on shape_radius_2_white_transparent_30.
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if(selected) {
                    // read ViewDataBinding.getColorFromResource(tvNameSuffix, R.color.color_8A8A8F)
                    tvNameSuffixSelectedTextColor = ViewDataBinding.getColorFromResource(tvNameSuffix, R.color.color_8A8A8F);
            }
            else {
                    // read ViewDataBinding.getColorFromResource(tvNameSuffix, R.color.white)
                    tvNameSuffixSelectedTextColor = ViewDataBinding.getColorFromResource(tvNameSuffix, R.color.white);
            }
            if(selected) {
                    // read AppCompatResources.getDrawable(tvNameSuffix.getContext(), R.drawable.shape_radius_2_f3f4f8)
                    tvNameSuffixSelectedBackground = AppCompatResources.getDrawable(tvNameSuffix.getContext(), R.drawable.shape_radius_2_f3f4f8);
            }
            else {
                    // read AppCompatResources.getDrawable(tvNameSuffix.getContext(), R.drawable.shape_radius_2_white_transparent_30)
                    tvNameSuffixSelectedBackground = AppCompatResources.getDrawable(tvNameSuffix.getContext(), R.drawable.shape_radius_2_white_transparent_30);
            }
        }
        // The tag row depends on both the bean's tag list and top3Flag, so it shares mask 0x19
        // with the block that read them.
        if ((dirtyFlags & 0x19L) != 0) {

            GameTagBindingAdapter.setGameTags(this.orderLayout, gameBeanGetGameTagList, 2, top3Flag);
        }
        // Uses only locals filled in the 0x11 read block, so this write block carries the same
        // mask.
        if ((dirtyFlags & 0x11L) != 0) {

            ViewBindingAdapters.setViewVisibility(this.ivBadge, gameBeanIsFirstEqualsInt);
            ImageBindingAdapter.loadImage(this.ivIcon, gameBeanIconUrl, null);
            TextViewBindingAdapter.setText(this.tvScore, gameBeanScoreDesc);
            ViewBindingAdapters.setViewVisibility(this.tvScore, gameBeanGetScoreNotZero);
            ViewBindingAdapters.setViewVisibility(this.llRecommend, gameBeanRecommendReasonNotEmpty);
            TextViewBindingAdapter.setText(this.tvRecommendReason, gameBeanRecommendReason);
            ViewBindingAdapters.setViewVisibility(this.ivScore, gameBeanGetScoreNotZero);
            // The label image URL is set even when the label is hidden; visibility comes
            // separately from hasChoicenessGameIcon.
            this.gameLabel.setUrlImage(gameBeanChoicenessTagIcon);
            ViewBindingAdapters.setViewVisibility(this.gameLabel, gameBeanHasChoicenessGameIcon);
            // viewTagBg and tvPlayersNum get their visibility from two separate bean methods, so
            // either can show without the other.
            ViewBindingAdapters.setViewVisibility(this.viewTagBg, gameBeanShowPlayersNumDivByMixServer_1);
            // tvGameName shows only the name prefix; the suffix goes to tvNameSuffix through
            // GameSuffixBindingAdapter.hideGameSuffix.
            TextViewBindingAdapter.setText(this.tvGameName, gameBeanGetGameNamePrefix);
            GameSuffixBindingAdapter.hideGameSuffix(this.tvNameSuffix, gameBeanGetGameNameSuffix);
            ViewBindingAdapters.setGameTypes(this.tvTags, gameBeanGetTagList);
            ViewBindingAdapters.setPlayerCount(this.tvPlayersNum, gameBeanGetPlayersNum);
            ViewBindingAdapters.setViewVisibility(this.tvPlayersNum, gameBeanShowPlayersNumByMixServer);
        }
        // Applies the top-3 palette chosen above to texts, icons and backgrounds; runs on a top-3
        // change or full refresh.
        if ((dirtyFlags & 0x18L) != 0) {

            // ivStar is visible only for top-3 rows, and tvTag below uses the negated flag, so
            // exactly one of the two shows.
            ViewBindingAdapters.setViewVisibility(this.ivStar, top3Flag);
            this.tvScore.setTextColor(tvScoreTop3ViewDataBindingGetColorFromResourceTvScoreAndroidColorWhiteTvScoreComNorteriaWebgameR);
            ViewBindingAdapter.setBackground(this.llRecommend, llRecommendTop3AndroidXAppcompatContentResResourcesGetDrawableLlRecommendGetContextDrawableBgTop3RecommendGameDesc);
            ViewBindingAdapter.setBackground(this.ivRecommend, ivRecommendTop3AndroidXAppcompatContentResResourcesGetDrawableIvRecommendGetContextRecommendWhiteIconRecommendAppcolorIcon);
            this.tvRecommendReason.setTextColor(tvRecommendReasonTop3ViewDataBindingGetColorFromResourceTvRecommendReasonAndroidColorWhiteTvRecommendReasonComNorteriaWebgameR);
            ImageViewBindingAdapter.setImageDrawable(this.ivScore, ivScoreTop3AndroidXAppcompatContentResResourcesGetDrawableIvScoreGetContextScoreWhiteIconNewIcScore);
            ViewBindingAdapters.setViewVisibility(this.tvTag, top3ViewDataBindingSafeUnboxTop3Flag);
            ViewBindingAdapter.setBackground(this.viewTagBg, viewTagBgTop3AndroidXAppcompatContentResResourcesGetDrawableViewTagBgGetContextDrawableShapeRadius2WhiteDrawableShapeRadius28a8a8f);
            this.tvGameName.setTextColor(tvGameNameTop3ViewDataBindingGetColorFromResourceTvGameNameAndroidColorWhiteTvGameNameColor141c20);
            this.tvTags.setTextColor(tvTagTop3ViewDataBindingGetColorFromResourceTvTagAndroidColorWhiteTvTagAndroidColorColor8a8a8f);
            this.tvPlayersNum.setTextColor(tvPlayersNumTop3ViewDataBindingGetColorFromResourceTvPlayersNumAndroidColorWhiteTvPlayersNumColor8a8a8f);
        }
        // No setter sets 0x10, so this runs only on a full refresh; the listener and marquee stay
        // attached through later partial binds.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clRoot.setOnClickListener(clickListener10);
            ViewStateHelper.setMarqueeEnabled(this.tvGameName, Boolean.TRUE);
        }
        // Writes the suffix style resolved in the 0x12 read block.
        if ((dirtyFlags & 0x12L) != 0) {

            ViewBindingAdapter.setBackground(this.tvNameSuffix, tvNameSuffixSelectedBackground);
            this.tvNameSuffix.setTextColor(tvNameSuffixSelectedTextColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Runs for a clRoot click via clickListener10, created with source id 1; sourceId is not
        // checked because this binding registers only that one callback. The fields are read now,
        // so the latest bean and handler are used rather than those of the last bind.
        GameClickHandler clickListener = mClickListener;
        CategoryGameBean gameBean = mGameBean;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // gameBean != null
        boolean gameBeanJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        gameBeanJavaLangObjectNull = (gameBean) != (null);
        // The click is dropped unless both the bean and the handler are set; otherwise onGameClick
        // receives the bean's game id.
        if (gameBeanJavaLangObjectNull) {


            if (clickListenerJavaLangObjectNull) {

                clickListener.onGameClick(gameBean.getGameId());
            }
        }
    }

}
