/*
 * Declares the view fields of the recommended game item layout and stores the views passed in by a
 * concrete binding. Ten fields come straight from constructor arguments, in the order the concrete
 * binding supplies its mapped views. Three others are looked up by id under the root view once the
 * base constructor has run. Every field is final, so the set of views is fixed at construction.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.AlwaysMarqueeTextView;
import com.dalsalor.common.view.OrderLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.main.home.view.QualityGameLabel;

public abstract class ItemRecommendGameListGameBinding extends ViewDataBinding {
    /**
     * Filled by an id lookup on the root in the constructor, not from the mapped-binding array;
     * layoutActivityTag and tvNewServer are filled the same way.
     */
    @NonNull
    public final android.widget.ImageView ivBadgeOfficial;

    @NonNull
    public final com.dalsalor.common.view.OrderLayout layoutActivityTag;

    @NonNull
    public final android.widget.TextView tvNewServer;


    @NonNull
    public final RoundImageView roundImage;

    @NonNull
    public final OrderLayout orderLayout;

    /**
     * The androidx legacy Space, separate from the android.widget.Space held in spacer.
     */
    @NonNull
    public final androidx.legacy.widget.Space legacySpacer;

    @NonNull
    public final AlwaysMarqueeTextView titleText;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final AlwaysMarqueeTextView subtitleText;

    @NonNull
    public final AppCompatTextView tagText;

    @NonNull
    public final QualityGameLabel qualityLabel;

    @NonNull
    public final Space spacer;

    @NonNull
    public final ImageView gameIcon;

    public ItemRecommendGameListGameBinding(Object bindingComponent, View root, int localFieldCount,
                                            Space spacer,
                                            ImageView gameIcon,
                                            RoundImageView roundImage,
                                            OrderLayout orderLayout,
                                            androidx.legacy.widget.Space legacySpacer,
                                            AlwaysMarqueeTextView titleText,
                                            TextView infoText,
                                            AlwaysMarqueeTextView subtitleText,
                                            AppCompatTextView tagText,
                                            QualityGameLabel qualityLabel) {
        // The three findViewById calls below search only under root, the view the concrete binding
        // passes as its first top-level view.
        super(bindingComponent, root, localFieldCount);
        this.ivBadgeOfficial = root.findViewById(com.mixiyou.xunwang7.R.id.iv_badge_official);
        this.layoutActivityTag = root.findViewById(com.mixiyou.xunwang7.R.id.layout_activity_tag);
        this.tvNewServer = root.findViewById(com.mixiyou.xunwang7.R.id.tv_new_server);
        this.spacer = spacer;
        this.gameIcon = gameIcon;
        this.roundImage = roundImage;
        this.orderLayout = orderLayout;
        this.legacySpacer = legacySpacer;
        this.titleText = titleText;
        this.infoText = infoText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.qualityLabel = qualityLabel;
    }
}
