/*
 * Declares the data-binding API for one large layout: public final references to more than a
 * hundred views, three included-layout bindings, and two bindable variables, a model object and a
 * loading flag. The class is abstract. Its constructor only stores the references it is handed,
 * and both setters are left to a concrete subclass. The inflate methods go through
 * ViewDataBinding, which resolves the concrete binding class for this layout resource and fills
 * every field. Afterwards no view reference can change; only the bindable variables vary.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.TitleLayout;

import viewmodel.AccountSafeViewModel;

public abstract class ActivityJoinRebateInfoBinding extends ViewDataBinding {
  /**
   * The rebate-prefixed fields, down to rebateValueText9, come from the last run of constructor
   * parameters, in the same order as declared here. In the parameter list, though, they follow
   * both the amount-to-vHandHot run and the gift-code run, so adding a view means editing the
   * field list, the parameter list and every constructor call.
   */
  @NonNull
  public final android.widget.ImageView rebateAvatarImage;

  @NonNull
  public final android.widget.TextView rebateButtonText;

  @NonNull
  public final android.widget.TextView rebateChargeLabelText;

  @NonNull
  public final android.widget.TextView rebateCopyCodeText;

  @NonNull
  public final android.widget.TextView rebateEmptyText;

  @NonNull
  public final android.widget.LinearLayout rebateFooterLayout;

  @NonNull
  public final android.widget.TextView rebateHintText;

  @NonNull
  public final android.widget.LinearLayout rebateInfoLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rebateListView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rebateListView3;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rebateListView4;

  @NonNull
  public final android.widget.TextView rebateNameText;

  @NonNull
  public final android.widget.TextView rebateNoteText;

  @NonNull
  public final android.widget.TextView rebateNoteText2;

  @NonNull
  public final android.widget.TextView rebateNoteText3;

  @NonNull
  public final android.widget.TextView rebateNoteText4;

  @NonNull
  public final android.widget.TextView rebateNoteText5;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rebateRecyclerView;

  @NonNull
  public final android.widget.LinearLayout rebateRuleLayout2;

  @NonNull
  public final android.widget.LinearLayout rebateRuleLayout3;

  @NonNull
  public final android.widget.LinearLayout rebateStepLayout;

  @NonNull
  public final android.widget.LinearLayout rebateStepLayout3;

  @NonNull
  public final android.widget.LinearLayout rebateTaskLayout;

  @NonNull
  public final android.widget.LinearLayout rebateTaskLayout2;

  @NonNull
  public final android.widget.LinearLayout rebateTaskLayout3;

  @NonNull
  public final android.widget.TextView rebateValueText;

  @NonNull
  public final android.widget.TextView rebateValueText10;

  @NonNull
  public final android.widget.TextView rebateValueText11;

  @NonNull
  public final android.widget.TextView rebateValueText12;

  @NonNull
  public final android.widget.TextView rebateValueText13;

  @NonNull
  public final android.widget.TextView rebateValueText14;

  @NonNull
  public final android.widget.TextView rebateValueText15;

  @NonNull
  public final android.widget.TextView rebateValueText16;

  @NonNull
  public final android.widget.TextView rebateValueText17;

  @NonNull
  public final android.widget.TextView rebateValueText18;

  @NonNull
  public final android.widget.TextView rebateValueText2;

  @NonNull
  public final android.widget.TextView rebateValueText3;

  @NonNull
  public final android.widget.TextView rebateValueText4;

  @NonNull
  public final android.widget.TextView rebateValueText5;

  @NonNull
  public final android.widget.TextView rebateValueText6;

  @NonNull
  public final android.widget.TextView rebateValueText7;

  @NonNull
  public final android.widget.TextView rebateValueText8;

  @NonNull
  public final android.widget.TextView rebateValueText9;

  /**
   * The gift-code fields, down to viewGiftCodeMask, are filled from the parameters that come right
   * after vHandHot and before the rebate-prefixed ones.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGiftCode;

  @NonNull
  public final android.widget.LinearLayout llGiftExpand;

  @NonNull
  public final android.widget.ImageView rebateArrowImage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rebateContentLayout;

  @NonNull
  public final android.widget.TextView rebateNoteText7;

  /**
   * Space is a View that draws nothing, so this field only reserves room in the layout.
   */
  @NonNull
  public final android.widget.Space spaceGiftCodeMargin;

  @NonNull
  public final android.view.View viewGiftCodeMask;

  /**
   * Holds the same binding object as layoutDistributedTip, because the constructor assigns both
   * from one parameter; a change made through either reaches the same included views.
   */
  @NonNull
  public final LayoutWelfareDistributedTipsBinding distributedTipsBinding;

  /**
   * From here down to vHandHot, fields are declared in the same order as the constructor's leading
   * parameters, which makes mismatches easier to spot.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView below;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView dayDesc;

  @NonNull
  public final TextView gameDesc;

  @NonNull
  public final TextView goJoin;

  @NonNull
  public final TextView gameLimit;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView gameTime;

  @NonNull
  public final TextView gameTotal;

  @NonNull
  public final ImageView imageView72;

  @NonNull
  public final ImageView imageView72Right;

  @NonNull
  public final RoundImageView ivIcon;

  @NonNull
  public final TextView join;

  @NonNull
  public final LinearLayout joinData;

  /**
   * This is a binding for an included layout, not a single view; the views inside the include are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutWelfareDistributedTipsBinding layoutDistributedTip;

  /**
   * Also an included-layout binding; its views are reached through its fields, not through this
   * class.
   */
  @NonNull
  public final LayoutWelfareTitleIssuanceProgressBinding layoutTitleIssuance;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final LinearLayout lineLayout2;

  @NonNull
  public final LinearLayout lineLayout3;

  @NonNull
  public final TextView ljDaySupplyDesc;

  @NonNull
  public final LinearLayout listYj;

  @NonNull
  public final LinearLayout listYj2;

  @NonNull
  public final LinearLayout listYj3;

  @NonNull
  public final LinearLayout listYj4;

  @NonNull
  public final LinearLayout listYj5;

  @NonNull
  public final LinearLayout listYj6;

  @NonNull
  public final TextView ljJoinPeople;

  @NonNull
  public final TextView ljYjMoney;

  @NonNull
  public final RecyclerView ljYjRecyclerView;

  @NonNull
  public final TextView loadingEmptyItem;

  @NonNull
  public final ConstraintLayout noData;

  @NonNull
  public final RelativeLayout noDataJoin;

  @NonNull
  public final LinearLayout noJoinData;

  @NonNull
  public final TextView noJoinJoin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvAdvantage;

  @NonNull
  public final RecyclerView rvTemplate;

  @NonNull
  public final RecyclerView rvTemplateMax;

  @NonNull
  public final TextView settlementTime;

  @NonNull
  public final FrameLayout settlementTimeLayout;

  @NonNull
  public final TextView settlementWay;

  @NonNull
  public final TitleLayout titleLayout;

  @NonNull
  public final TextView tjYjExplain;

  @NonNull
  public final TextView tvAdvantage;

  @NonNull
  public final TextView tvAdvantage2;

  @NonNull
  public final TextView tvAdvantage3;

  @NonNull
  public final TextView tvAdvantage4;

  @NonNull
  public final TextView tvAdvantage5;

  @NonNull
  public final TextView tvAdvantage6;

  @NonNull
  public final TextView tvAdvantageTime;

  @NonNull
  public final TextView tvAdvantageTime2;

  @NonNull
  public final TextView tvAdvantageTime3;

  @NonNull
  public final TextView tvAdvantageTime4;

  @NonNull
  public final TextView tvAdvantageTime5;

  @NonNull
  public final TextView tvAdvantageTime6;

  @NonNull
  public final TextView tvAie;

  @NonNull
  public final TextView tvAyinier;

  @NonNull
  public final TextView tvAyinier2;

  @NonNull
  public final TextView tvAyinier3;

  @NonNull
  public final TextView tvAyinier4;

  @NonNull
  public final TextView tvAyinier5;

  @NonNull
  public final TextView tvAyinier6;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final TextView tvDesc5;

  @NonNull
  public final View vHandHot;

  @Bindable
  public AccountSafeViewModel mRebateInfo;

  /**
   * Stays false until setLoading is called, because the constructor never sets it.
   */
  @Bindable
  public boolean mLoading;

  /**
   * _localFieldCount goes to the superclass, which uses it to size its tracking of observable
   * values that the layout reads. The other parameters are views from the inflated root, and they
   * must arrive in exactly this order. Many share a type such as TextView, so swapping two
   * arguments still compiles but wires the wrong view to a field.
   */
  public ActivityJoinRebateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView below, TextView day, TextView dayDesc, TextView gameDesc,
      TextView goJoin, TextView gameLimit, TextView gameName, TextView gameTime, TextView gameTotal,
      ImageView imageView72, ImageView imageView72Right, RoundImageView ivIcon, TextView join,
      LinearLayout joinData, LayoutWelfareDistributedTipsBinding layoutDistributedTip,
      LayoutWelfareTitleIssuanceProgressBinding layoutTitleIssuance, View line, View line2,
      LinearLayout lineLayout, LinearLayout lineLayout2, LinearLayout lineLayout3,
      TextView ljDaySupplyDesc, LinearLayout listYj, LinearLayout listYj2, LinearLayout listYj3,
      LinearLayout listYj4, LinearLayout listYj5, LinearLayout listYj6, TextView ljJoinPeople,
      TextView ljYjMoney, RecyclerView ljYjRecyclerView, TextView loadingEmptyItem,
      ConstraintLayout noData, RelativeLayout noDataJoin, LinearLayout noJoinData,
      TextView noJoinJoin, RecyclerView recyclerView, RecyclerView rvAdvantage,
      RecyclerView rvTemplate, RecyclerView rvTemplateMax, TextView settlementTime,
      FrameLayout settlementTimeLayout, TextView settlementWay, TitleLayout titleLayout,
      TextView tjYjExplain, TextView tvAdvantage, TextView tvAdvantage2, TextView tvAdvantage3,
      TextView tvAdvantage4, TextView tvAdvantage5, TextView tvAdvantage6, TextView tvAdvantageTime,
      TextView tvAdvantageTime2, TextView tvAdvantageTime3, TextView tvAdvantageTime4,
      TextView tvAdvantageTime5, TextView tvAdvantageTime6, TextView tvAie, TextView tvAyinier,
      TextView tvAyinier2, TextView tvAyinier3, TextView tvAyinier4, TextView tvAyinier5,
      TextView tvAyinier6, TextView tvDesc1, TextView tvDesc2, TextView tvDesc3, TextView tvDesc4,
      TextView tvDesc5, View vHandHot, androidx.recyclerview.widget.RecyclerView rvGiftCode, android.widget.LinearLayout llGiftExpand, android.widget.ImageView rebateArrowImage, androidx.constraintlayout.widget.ConstraintLayout rebateContentLayout, android.widget.TextView rebateNoteText7, android.widget.Space spaceGiftCodeMargin, android.view.View viewGiftCodeMask, android.widget.ImageView rebateAvatarImage, android.widget.TextView rebateButtonText, android.widget.TextView rebateChargeLabelText, android.widget.TextView rebateCopyCodeText, android.widget.TextView rebateEmptyText, android.widget.LinearLayout rebateFooterLayout, android.widget.TextView rebateHintText, android.widget.LinearLayout rebateInfoLayout, androidx.recyclerview.widget.RecyclerView rebateListView, androidx.recyclerview.widget.RecyclerView rebateListView3, androidx.recyclerview.widget.RecyclerView rebateListView4, android.widget.TextView rebateNameText, android.widget.TextView rebateNoteText, android.widget.TextView rebateNoteText2, android.widget.TextView rebateNoteText3, android.widget.TextView rebateNoteText4, android.widget.TextView rebateNoteText5, androidx.recyclerview.widget.RecyclerView rebateRecyclerView, android.widget.LinearLayout rebateRuleLayout2, android.widget.LinearLayout rebateRuleLayout3, android.widget.LinearLayout rebateStepLayout, android.widget.LinearLayout rebateStepLayout3, android.widget.LinearLayout rebateTaskLayout, android.widget.LinearLayout rebateTaskLayout2, android.widget.LinearLayout rebateTaskLayout3, android.widget.TextView rebateValueText, android.widget.TextView rebateValueText10, android.widget.TextView rebateValueText11, android.widget.TextView rebateValueText12, android.widget.TextView rebateValueText13, android.widget.TextView rebateValueText14, android.widget.TextView rebateValueText15, android.widget.TextView rebateValueText16, android.widget.TextView rebateValueText17, android.widget.TextView rebateValueText18, android.widget.TextView rebateValueText2, android.widget.TextView rebateValueText3, android.widget.TextView rebateValueText4, android.widget.TextView rebateValueText5, android.widget.TextView rebateValueText6, android.widget.TextView rebateValueText7, android.widget.TextView rebateValueText8, android.widget.TextView rebateValueText9) {
    // Runs before any field is set; the superclass records the root view and the binding component
    // passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.rebateAvatarImage = rebateAvatarImage;
    this.rebateButtonText = rebateButtonText;
    this.rebateChargeLabelText = rebateChargeLabelText;
    this.rebateCopyCodeText = rebateCopyCodeText;
    this.rebateEmptyText = rebateEmptyText;
    this.rebateFooterLayout = rebateFooterLayout;
    this.rebateHintText = rebateHintText;
    this.rebateInfoLayout = rebateInfoLayout;
    this.rebateListView = rebateListView;
    this.rebateListView3 = rebateListView3;
    this.rebateListView4 = rebateListView4;
    this.rebateNameText = rebateNameText;
    this.rebateNoteText = rebateNoteText;
    this.rebateNoteText2 = rebateNoteText2;
    this.rebateNoteText3 = rebateNoteText3;
    this.rebateNoteText4 = rebateNoteText4;
    this.rebateNoteText5 = rebateNoteText5;
    this.rebateRecyclerView = rebateRecyclerView;
    this.rebateRuleLayout2 = rebateRuleLayout2;
    this.rebateRuleLayout3 = rebateRuleLayout3;
    this.rebateStepLayout = rebateStepLayout;
    this.rebateStepLayout3 = rebateStepLayout3;
    this.rebateTaskLayout = rebateTaskLayout;
    this.rebateTaskLayout2 = rebateTaskLayout2;
    this.rebateTaskLayout3 = rebateTaskLayout3;
    this.rebateValueText = rebateValueText;
    this.rebateValueText10 = rebateValueText10;
    this.rebateValueText11 = rebateValueText11;
    this.rebateValueText12 = rebateValueText12;
    this.rebateValueText13 = rebateValueText13;
    this.rebateValueText14 = rebateValueText14;
    this.rebateValueText15 = rebateValueText15;
    this.rebateValueText16 = rebateValueText16;
    this.rebateValueText17 = rebateValueText17;
    this.rebateValueText18 = rebateValueText18;
    this.rebateValueText2 = rebateValueText2;
    this.rebateValueText3 = rebateValueText3;
    this.rebateValueText4 = rebateValueText4;
    this.rebateValueText5 = rebateValueText5;
    this.rebateValueText6 = rebateValueText6;
    this.rebateValueText7 = rebateValueText7;
    this.rebateValueText8 = rebateValueText8;
    this.rebateValueText9 = rebateValueText9;
    this.rvGiftCode = rvGiftCode;
    this.llGiftExpand = llGiftExpand;
    this.rebateArrowImage = rebateArrowImage;
    this.rebateContentLayout = rebateContentLayout;
    this.rebateNoteText7 = rebateNoteText7;
    this.spaceGiftCodeMargin = spaceGiftCodeMargin;
    this.viewGiftCodeMask = viewGiftCodeMask;
    // One parameter feeds two fields, so distributedTipsBinding and layoutDistributedTip are
    // aliases of one object.
    this.distributedTipsBinding = layoutDistributedTip;
    // The leading parameters, amount through vHandHot, are stored last, one by one in parameter
    // order.
    this.amount = amount;
    this.below = below;
    this.day = day;
    this.dayDesc = dayDesc;
    this.gameDesc = gameDesc;
    this.goJoin = goJoin;
    this.gameLimit = gameLimit;
    this.gameName = gameName;
    this.gameTime = gameTime;
    this.gameTotal = gameTotal;
    this.imageView72 = imageView72;
    this.imageView72Right = imageView72Right;
    this.ivIcon = ivIcon;
    this.join = join;
    this.joinData = joinData;
    this.layoutDistributedTip = layoutDistributedTip;
    this.layoutTitleIssuance = layoutTitleIssuance;
    this.line = line;
    this.line2 = line2;
    this.lineLayout = lineLayout;
    this.lineLayout2 = lineLayout2;
    this.lineLayout3 = lineLayout3;
    this.ljDaySupplyDesc = ljDaySupplyDesc;
    this.listYj = listYj;
    this.listYj2 = listYj2;
    this.listYj3 = listYj3;
    this.listYj4 = listYj4;
    this.listYj5 = listYj5;
    this.listYj6 = listYj6;
    this.ljJoinPeople = ljJoinPeople;
    this.ljYjMoney = ljYjMoney;
    this.ljYjRecyclerView = ljYjRecyclerView;
    this.loadingEmptyItem = loadingEmptyItem;
    this.noData = noData;
    this.noDataJoin = noDataJoin;
    this.noJoinData = noJoinData;
    this.noJoinJoin = noJoinJoin;
    this.recyclerView = recyclerView;
    this.rvAdvantage = rvAdvantage;
    this.rvTemplate = rvTemplate;
    this.rvTemplateMax = rvTemplateMax;
    this.settlementTime = settlementTime;
    this.settlementTimeLayout = settlementTimeLayout;
    this.settlementWay = settlementWay;
    this.titleLayout = titleLayout;
    this.tjYjExplain = tjYjExplain;
    this.tvAdvantage = tvAdvantage;
    this.tvAdvantage2 = tvAdvantage2;
    this.tvAdvantage3 = tvAdvantage3;
    this.tvAdvantage4 = tvAdvantage4;
    this.tvAdvantage5 = tvAdvantage5;
    this.tvAdvantage6 = tvAdvantage6;
    this.tvAdvantageTime = tvAdvantageTime;
    this.tvAdvantageTime2 = tvAdvantageTime2;
    this.tvAdvantageTime3 = tvAdvantageTime3;
    this.tvAdvantageTime4 = tvAdvantageTime4;
    this.tvAdvantageTime5 = tvAdvantageTime5;
    this.tvAdvantageTime6 = tvAdvantageTime6;
    this.tvAie = tvAie;
    this.tvAyinier = tvAyinier;
    this.tvAyinier2 = tvAyinier2;
    this.tvAyinier3 = tvAyinier3;
    this.tvAyinier4 = tvAyinier4;
    this.tvAyinier5 = tvAyinier5;
    this.tvAyinier6 = tvAyinier6;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
    this.tvDesc4 = tvDesc4;
    this.tvDesc5 = tvDesc5;
    this.vHandHot = vHandHot;
  }

  public abstract void setRebateInfo(@Nullable AccountSafeViewModel rebateInfo);

  /**
   * Also implemented by a subclass; it takes a primitive, so there is no null case, only true or
   * false.
   */
  public abstract void setLoading(boolean loading);

  /**
   * Uses the process-wide default DataBindingComponent held by DataBindingUtil, which is null
   * unless one has been registered.
   */
  @NonNull
  public static ActivityJoinRebateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply the component. The annotation marks this overload deprecated, but it is
   * still the path the one-argument inflate takes.
   */
  @Deprecated
  @NonNull
  public static ActivityJoinRebateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no container LayoutParams.
    // The object returned is the concrete subclass that the data binding mapper ties to this
    // layout, cast to this abstract type.
    return ViewDataBinding.<ActivityJoinRebateInfoBinding>inflateInternal(inflater, com.mixiyou.xunwang7.R.layout.activity_join_rebate_info, null, false, component);
  }
}
