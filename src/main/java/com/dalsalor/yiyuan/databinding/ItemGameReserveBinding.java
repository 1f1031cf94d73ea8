/*
 * Declares the typed view handles and the single bindable HomeReserveGame for the
 * item_game_reserve layout; a concrete subclass fills the fields from the inflated views and
 * implements setReserveGame to trigger a rebind. Callers get an instance from inflate, which
 * inflates the layout through ViewDataBinding.inflateInternal. It uses the default
 * DataBindingComponent unless one is passed. Callers then set the game and let the binding push
 * its fields to the views. The view fields are final and are assigned once in the constructor, in
 * the order the subclass passes them.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.game.HomeReserveGame;
import com.dalsalor.yiyuan.custom.H5GameTextView;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

public abstract class ItemGameReserveBinding extends ViewDataBinding {
    @NonNull
    public final DownloadButton downloadButton;
    @NonNull
    public final RoundImageView gameIconView;
    @NonNull
    public final ImageView giftIconView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConstraintLayout contentRootLayout;
    @NonNull
    public final View tagDivider1;
    @NonNull
    public final View tagDivider2;
    @NonNull
    public final H5GameTextView h5Tag;
    @NonNull
    public final TextView namePrefixView;
    @NonNull
    public final TextView openTimeView;
    @NonNull
    public final TextView reserveTotalView;
    @NonNull
    public final TextView tagView1;
    @NonNull
    public final TextView tagView2;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View reserveGiftAnchor;
    @Bindable
    public HomeReserveGame mReserveGame;

    /**
     * _localFieldCount is the number of observable fields the binding tracks, and the subclass
     * passes 0. The view arguments must come in the declared parameter order, because each one is
     * copied into the field of the same position.
     */
    public ItemGameReserveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DownloadButton downloadButton, RoundImageView gameIconView, ImageView giftIconView,
        LinearLayout linearLayout, ConstraintLayout contentRootLayout, View tagDivider1,
        View tagDivider2, H5GameTextView h5Tag, TextView namePrefixView, TextView openTimeView,
        TextView reserveTotalView, TextView tagView1, TextView tagView2,
        ConstraintLayout contentLayout, View reserveGiftAnchor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadButton = downloadButton;
        this.gameIconView = gameIconView;
        this.giftIconView = giftIconView;
        this.linearLayout = linearLayout;
        this.contentRootLayout = contentRootLayout;
        this.tagDivider1 = tagDivider1;
        this.tagDivider2 = tagDivider2;
        this.h5Tag = h5Tag;
        this.namePrefixView = namePrefixView;
        this.openTimeView = openTimeView;
        this.reserveTotalView = reserveTotalView;
        this.tagView1 = tagView1;
        this.tagView2 = tagView2;
        this.contentLayout = contentLayout;
        this.reserveGiftAnchor = reserveGiftAnchor;
    }

    /**
     * Implementations store the game and schedule a rebind; null is accepted and leaves the bound
     * texts and the icon source null.
     */
    public abstract void setReserveGame(@Nullable HomeReserveGame reserveGame);

    @NonNull
    public static ItemGameReserveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemGameReserveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to
        // root.
        return ViewDataBinding.<ItemGameReserveBinding>inflateInternal(inflater, R.layout.item_game_reserve, root, attachToRoot, component);
    }

  @Nullable
  public HomeReserveGame getReserveGame() {
    return mReserveGame;
  }
}
