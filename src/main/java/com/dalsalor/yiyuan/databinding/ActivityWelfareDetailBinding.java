/*
 * Holds typed references to the views of the activity_welfare_detail layout: a RelativeLayout root
 * plus twenty-eight child views, all final and set once in the constructor. inflate builds the
 * layout without attaching it and hands the root to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when all twenty-eight are found. The first lookup that
 * returns null stops the search and throws a NullPointerException naming that id's resource, so a
 * partly filled binding is never returned.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalsalor.common.view.CustomLayout;
import com.dalsalor.common.view.ObservableScrollView;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.mixiyou.xunwang7.R;

/**
 * The basic view-binding object implementation.
 */
public final class ActivityWelfareDetailBinding implements ViewBinding {

    /**
     * The root view that is returned by {@link #getRoot()}.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * The remaining non-null view field(s). To get
     * the root as a {@link View}, use {@link #getRoot()} instead.
     */
    @NonNull
    public final TextView btnJoin;

    /**
     * Bound from R.id.give_time. The view under R.id.tv_give_time is a separate field,
     * giveTimeText, so the two are easy to confuse when editing either.
     */
    @NonNull
    public final TextView giveTime;

    /**
     * Bound from R.id.give_type, distinct from giveTypeText, which comes from R.id.tv_give_type.
     */
    @NonNull
    public final TextView giveType;

    /**
     * Bound from R.id.intro. introText holds the separate view with R.id.tv_intro.
     */
    @NonNull
    public final TextView intro;

    /**
     * Bound from R.id.iv_img. The lookup casts to the field's type, so that view must be a
     * RoundImageView or bind throws ClassCastException.
     */
    @NonNull
    public final RoundImageView ivImg;

    /**
     * Bound from R.id.ll_bottom, which must be a RelativeLayout in the layout for the cast in bind
     * to succeed.
     */
    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * Bound from R.id.ll_rebate_default.
     */
    @NonNull
    public final LinearLayout rebateDefaultLayout;

    @NonNull
    public final TextView openServer;

    /**
     * Bound from R.id.price. priceText holds the separate view with R.id.tv_price.
     */
    @NonNull
    public final TextView price;

    @NonNull
    public final RecyclerView listView;

    /**
     * Bound from R.id.sv_content and required to be an ObservableScrollView.
     */
    @NonNull
    public final ObservableScrollView contentScrollView;

    /**
     * Bound by an id taken from com.game.sdk.R instead of the app's R. timeText, from
     * R.id.tv_time, is a different view.
     */
    @NonNull
    public final TextView time;

    /**
     * Bound by an id taken from androidx.media.R, and the view under it must be a CustomLayout.
     */
    @NonNull
    public final CustomLayout title;

    @NonNull
    public final TitleLayout titleLayout;

    /**
     * Bound by an id from another library's R class, not the app's. Only the integer value matters
     * to the lookup.
     */
    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView gameName;

    @NonNull
    public final TextView giveTimeText;

    @NonNull
    public final TextView giveTypeText;

    @NonNull
    public final TextView imgTag;

    @NonNull
    public final TextView imgTag2;

    @NonNull
    public final TextView introText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView openServerText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView rebateContent;

    @NonNull
    public final TextView rebateType;

    @NonNull
    public final TextView timeText;

    /**
     * Construct a new binding object from the required fields.
     * <p>
     * <strong>Non-null fields:</strong><ul>
     * <li>{@link #rootLayout}</li>
     * <li>{@link #btnJoin}</li>
     * <li>{@link #giveTime}</li>
     * <li>{@link #giveType}</li>
     * <li>{@link #intro}</li>
     * <li>{@link #ivImg}</li>
     * <li>{@link #bottomLayout}</li>
     * <li>{@link #emptyLayout}</li>
     * <li>{@link #rebateDefaultLayout}</li>
     * <li>{@link #openServer}</li>
     * <li>{@link #price}</li>
     * <li>{@link #listView}</li>
     * <li>{@link #contentScrollView}</li>
     * <li>{@link #time}</li>
     * <li>{@link #title}</li>
     * <li>{@link #titleLayout}</li>
     * <li>{@link #emptyText}</li>
     * <li>{@link #gameName}</li>
     * <li>{@link #giveTimeText}</li>
     * <li>{@link #giveTypeText}</li>
     * <li>{@link #imgTag}</li>
     * <li>{@link #imgTag2}</li>
     * <li>{@link #introText}</li>
     * <li>{@link #nameText}</li>
     * <li>{@link #openServerText}</li>
     * <li>{@link #priceText}</li>
     * <li>{@link #rebateContent}</li>
     * <li>{@link #rebateType}</li>
     * <li>{@link #timeText}</li>
     * </ul>
     *
     */
    public ActivityWelfareDetailBinding(@NonNull RelativeLayout rootLayout,
            @NonNull TextView btnJoin, @NonNull TextView giveTime, @NonNull TextView giveType,
            @NonNull TextView intro, @NonNull RoundImageView ivImg,
            @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout emptyLayout,
            @NonNull LinearLayout rebateDefaultLayout, @NonNull TextView openServer,
            @NonNull TextView price, @NonNull RecyclerView listView,
            @NonNull ObservableScrollView contentScrollView, @NonNull TextView time,
            @NonNull CustomLayout title, @NonNull TitleLayout titleLayout,
            @NonNull TextView emptyText, @NonNull TextView gameName,
            @NonNull TextView giveTimeText, @NonNull TextView giveTypeText,
            @NonNull TextView imgTag, @NonNull TextView imgTag2, @NonNull TextView introText,
            @NonNull TextView nameText, @NonNull TextView openServerText,
            @NonNull TextView priceText, @NonNull TextView rebateContent,
            @NonNull TextView rebateType, @NonNull TextView timeText) {
        // There are no null checks here. The @NonNull contract holds because bind calls this
        // constructor only after every lookup has returned a view.
        this.rootLayout = rootLayout;
        this.btnJoin = btnJoin;
        this.giveTime = giveTime;
        this.giveType = giveType;
        this.intro = intro;
        this.ivImg = ivImg;
        this.bottomLayout = bottomLayout;
        this.emptyLayout = emptyLayout;
        this.rebateDefaultLayout = rebateDefaultLayout;
        this.openServer = openServer;
        this.price = price;
        this.listView = listView;
        this.contentScrollView = contentScrollView;
        this.time = time;
        this.title = title;
        this.titleLayout = titleLayout;
        this.emptyText = emptyText;
        this.gameName = gameName;
        this.giveTimeText = giveTimeText;
        this.giveTypeText = giveTypeText;
        this.imgTag = imgTag;
        this.imgTag2 = imgTag2;
        this.introText = introText;
        this.nameText = nameText;
        this.openServerText = openServerText;
        this.priceText = priceText;
        this.rebateContent = rebateContent;
        this.rebateType = rebateType;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The return type is narrowed to RelativeLayout, so callers get the root without a cast.
        return rootLayout;
    }

    @NonNull
    public static ActivityWelfareDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no LayoutParams for the root, so the root's own
        // layout_ attributes are not applied until something adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelfareDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false even when attaching is wanted. The parent is still
        // used to build the root's LayoutParams, and the inflater then returns the inflated root
        // rather than the parent.
        View root = inflater.inflate(R.layout.activity_welfare_detail, parent, false);
        if (attachToParent) {
            // Attaching is done here instead, after inflation. parent must be non-null whenever
            // attachToParent is true.
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityWelfareDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Each failed lookup breaks out of this block, skipping the constructor call and falling
        // through to the throw. Success leaves only through the return inside.
        missingId: {
            // The lookup searches the root's descendants, not the root itself, and returns null
            // when no view carries the id.
            id = R.id.btn_join;
            TextView btnJoin = ViewBindings.findChildViewById(rootView, id);
            if (btnJoin == null) {
                break missingId;
            }

            id = R.id.give_time;
            TextView giveTime = ViewBindings.findChildViewById(rootView, id);
            if (giveTime == null) {
                break missingId;
            }

            id = R.id.give_type;
            TextView giveType = ViewBindings.findChildViewById(rootView, id);
            if (giveType == null) {
                break missingId;
            }

            id = R.id.intro;
            TextView intro = ViewBindings.findChildViewById(rootView, id);
            if (intro == null) {
                break missingId;
            }

            id = R.id.iv_img;
            RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.ll_rebate_default;
            LinearLayout rebateDefaultLayout = ViewBindings.findChildViewById(rootView, id);
            if (rebateDefaultLayout == null) {
                break missingId;
            }

            id = R.id.open_server;
            TextView openServer = ViewBindings.findChildViewById(rootView, id);
            if (openServer == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.sv_content;
            ObservableScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
            if (contentScrollView == null) {
                break missingId;
            }

            // The id constant comes from a library's R class rather than the app's. The search
            // matches any view in this layout that has that integer id.
            id = com.game.sdk.R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            CustomLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            TitleLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = com.qiyukf.unicorn.R.id.tv_empty;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView gameName = ViewBindings.findChildViewById(rootView, id);
            if (gameName == null) {
                break missingId;
            }

            id = R.id.tv_give_time;
            TextView giveTimeText = ViewBindings.findChildViewById(rootView, id);
            if (giveTimeText == null) {
                break missingId;
            }

            id = R.id.tv_give_type;
            TextView giveTypeText = ViewBindings.findChildViewById(rootView, id);
            if (giveTypeText == null) {
                break missingId;
            }

            id = R.id.tv_img_tag;
            TextView imgTag = ViewBindings.findChildViewById(rootView, id);
            if (imgTag == null) {
                break missingId;
            }

            id = R.id.tv_img_tag2;
            TextView imgTag2 = ViewBindings.findChildViewById(rootView, id);
            if (imgTag2 == null) {
                break missingId;
            }

            id = R.id.tv_intro;
            TextView introText = ViewBindings.findChildViewById(rootView, id);
            if (introText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_open_server;
            TextView openServerText = ViewBindings.findChildViewById(rootView, id);
            if (openServerText == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.tv_rebate_content;
            TextView rebateContent = ViewBindings.findChildViewById(rootView, id);
            if (rebateContent == null) {
                break missingId;
            }

            id = R.id.tv_rebate_type;
            TextView rebateType = ViewBindings.findChildViewById(rootView, id);
            if (rebateType == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Most are TextViews,
            // so swapping two would still compile but leave fields pointing at the wrong views.
            // The root cast throws ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new ActivityWelfareDetailBinding((RelativeLayout) rootView, btnJoin, giveTime,
                    giveType, intro, ivImg, bottomLayout, emptyLayout, rebateDefaultLayout,
                    openServer, price, listView, contentScrollView, time, title, titleLayout,
                    emptyText, gameName, giveTimeText, giveTypeText, imgTag, imgTag2, introText,
                    nameText, openServerText, priceText, rebateContent, rebateType, timeText);
        }
        // Reached only through a break. For example, if R.id.price is absent, the first nine
        // lookups succeed, the tenth returns null, id still equals R.id.price, and the message
        // names that resource. getResourceName returns the package:type/name form and throws
        // Resources.NotFoundException for an id it cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is used so the missing view surfaces as an unchecked failure at
        // bind time rather than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
