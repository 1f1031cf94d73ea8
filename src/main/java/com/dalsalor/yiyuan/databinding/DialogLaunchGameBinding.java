/*
 * Abstract data-binding base for the dialog_launch_game layout. The constructor receives views
 * that are already mapped and exposes them as final fields. The launchable, spreadGame and
 * listener values are held here, but their setters are abstract and left to a subclass. inflate
 * goes through ViewDataBinding.inflateInternal with no parent and no attach.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.OrderDirectionLayout;
import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.main.SingleSpreadGameBean;
import com.dalsalor.yiyuan.custom.LightGameView;
import com.dalsalor.yiyuan.dialog.LaunchGameDialog;
import com.dalsalor.yiyuan.main.download.DownloadButton;
import com.mixiyou.xunwang7.R;

public abstract class DialogLaunchGameBinding extends ViewDataBinding {
  @NonNull
  public final com.dalsalor.yiyuan.custom.LightGameView directPlayGame;

  @NonNull
  public final android.widget.ImageView ivTip;


    @NonNull
    public final OrderDirectionLayout rootLayout;

    @NonNull
    public final LightGameView gameView;

    @NonNull
    public final DownloadButton downloadButton;

    @NonNull
    public final RoundImageView iconImage;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView versionText;

    /**
     * Protected so a subclass setter can write it; getLaunchable only reads it back.
     */
    @Bindable
    protected boolean launchable;

    public boolean getLaunchable() {
        return launchable;
    }

    @Bindable
    protected SingleSpreadGameBean spreadGame;

    @Bindable
    protected LaunchGameDialog.OnActionClickListener listener;

    @Nullable
    public LaunchGameDialog.OnActionClickListener getListener() {
        return listener;
    }

    /**
     * _localFieldCount goes straight to the superclass as the number of observed fields a subclass
     * tracks.
     */
    public DialogLaunchGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        OrderDirectionLayout rootLayout, LightGameView gameView, DownloadButton downloadButton,
        RoundImageView iconImage, ImageView coverImage, LinearLayout tagLayout, TextView nameText, TextView sizeText,
        TextView tagText, TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.gameView = gameView;
        // The layout ids of these two views are direct_play_game and iv_tip.
        this.directPlayGame = gameView;
        // ivTip and coverImage hold the same ImageView, just as directPlayGame and gameView hold
        // the same LightGameView; neither pair is two separate views.
        this.ivTip = coverImage;
        this.downloadButton = downloadButton;
        this.iconImage = iconImage;
        this.coverImage = coverImage;
        this.tagLayout = tagLayout;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.tagText = tagText;
        this.versionText = versionText;
    }

    public abstract void setLaunchable(boolean launchable);

    @Nullable
    public SingleSpreadGameBean getSpreadGame() {
        return spreadGame;
    }

    public abstract void setSpreadGame(@Nullable SingleSpreadGameBean spreadGame);

    public abstract void setListener(@Nullable LaunchGameDialog.OnActionClickListener listener);

    @NonNull
    public static DialogLaunchGameBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil holds, which may be null if none was
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
  public static DialogLaunchGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is returned detached and without layout params
    // from a container.
    return ViewDataBinding.<DialogLaunchGameBinding>inflateInternal(inflater, R.layout.dialog_launch_game, null, false, component);
  }
}
