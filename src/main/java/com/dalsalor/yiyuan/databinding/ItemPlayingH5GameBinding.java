/*
 * Declares the close button, game icon, trumpet name text and background view of a playing H5 game
 * item, together with the bindable PlayingH5GameBean, and inflates that layout. The three-argument
 * inflate passes the default binding component to the four-argument one, which casts the result of
 * inflateInternal. setPlayingH5Game is left to subclasses, which store the bean and schedule a
 * rebind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.game.PlayingH5GameBean;
import com.mixiyou.xunwang7.R;

public abstract class ItemPlayingH5GameBinding extends ViewDataBinding {

     // views
   @NonNull
   public final ImageView closeButton;
   @NonNull
   public final RoundImageView gameIcon;
   @NonNull
   public final TextView trumpetNameText;
   @NonNull
   public final View backgroundView;
   // variables
   @Bindable
   public PlayingH5GameBean mPlayingH5Game;

   public ItemPlayingH5GameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton, RoundImageView gameIcon, TextView trumpetNameText
        , View backgroundView) {
      super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.gameIcon = gameIcon;
        this.trumpetNameText = trumpetNameText;
        this.backgroundView = backgroundView;
   }

    @NonNull
    public static ItemPlayingH5GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Passes the default component on, so both overloads return the same binding type.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPlayingH5GameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The base binding from inflateInternal is cast to this class for the game item layout.
        return (ItemPlayingH5GameBinding)inflateInternal(inflater, R.layout.item_playing_h5_game, root, attachToRoot, bindingComponent);
    }

    public abstract void setPlayingH5Game(@Nullable PlayingH5GameBean playingh5game);
}
