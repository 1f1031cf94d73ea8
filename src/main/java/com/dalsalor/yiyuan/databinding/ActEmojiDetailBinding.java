/*
 * Declares the view fields for the act_emoji_detail layout and the static inflate entry points,
 * which pass the layout id to ViewDataBinding.inflateInternal with no parent and attachment off.
 * The constructor stores two of the views under two field names each, so ivEmoji and emojiImage
 * refer to one ImageView, and backicon and backIcon refer to another.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mixiyou.xunwang7.R;

public abstract class ActEmojiDetailBinding extends ViewDataBinding {

  /**
   * Same object as emojiImage; both are assigned from the one constructor argument.
   */
  @NonNull
  public final ImageView ivEmoji;
  /**
   * Same object as backIcon, assigned from the same argument.
   */
  @NonNull
  public final ImageView backicon;
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView addLibText;

    @NonNull
    public final ImageView emojiImage;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final RelativeLayout toolbar;

    public ActEmojiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView backIcon,
                                    ImageView emojiImage,
                                    ImageView moreImage,
                                    RelativeLayout toolbar,
                                    TextView addLibText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.emojiImage = emojiImage;
        this.moreImage = moreImage;
        this.toolbar = toolbar;
        this.addLibText = addLibText;
    this.ivEmoji = emojiImage;
    this.backicon = backIcon;
    }

    @NonNull
    public static ActEmojiDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies DataBindingUtil's default component to the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActEmojiDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated root receives no layout params from a container.
        return (ActEmojiDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_emoji_detail, null,
                false, component);
    }
}
