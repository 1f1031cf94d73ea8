/*
 * Binds the fragment_my_playing_games layout, a RelativeLayout root with two LinearLayout groups,
 * a RecyclerView and a ViewPager. bind looks up the four children in a fixed order and either
 * returns them bundled with the root or throws, naming the first missing id. inflate only creates
 * the tree and passes its root to bind.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mixiyou.xunwang7.R;

public final class FragmentMyPlayingGamesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout hasPlayingGame;

  @NonNull
  public final RecyclerView myPlayingGameIndicator;

  @NonNull
  public final LinearLayout noPlayingGame;

  @NonNull
  public final ViewPager viewPagerPlayingGame;

  public FragmentMyPlayingGamesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout hasPlayingGame, @NonNull RecyclerView myPlayingGameIndicator,
      @NonNull LinearLayout noPlayingGame, @NonNull ViewPager viewPagerPlayingGame) {
    this.rootView = rootView;
    this.hasPlayingGame = hasPlayingGame;
    this.myPlayingGameIndicator = myPlayingGameIndicator;
    this.noPlayingGame = noPlayingGame;
    this.viewPagerPlayingGame = viewPagerPlayingGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPlayingGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout itself; the optional addView below
    // attaches it.
    View root = inflater.inflate(R.layout.fragment_my_playing_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPlayingGamesBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block with id still set, and the code after it turns
    // that id into its resource name for the exception message.
    missingId: {
      id = R.id.has_playingGame;
      LinearLayout hasPlayingGame = ViewBindings.findChildViewById(rootView, id);
      if (hasPlayingGame == null) {
        break missingId;
      }

      id = R.id.my_playing_game_indicator;
      RecyclerView myPlayingGameIndicator = ViewBindings.findChildViewById(rootView, id);
      if (myPlayingGameIndicator == null) {
        break missingId;
      }

      // The field noPlayingGame is read from R.id.no_paying_game_ll, so searching the layout for
      // the field's name will not find it.
      id = R.id.no_paying_game_ll;
      LinearLayout noPlayingGame = ViewBindings.findChildViewById(rootView, id);
      if (noPlayingGame == null) {
        break missingId;
      }

      id = R.id.viewPager_playing_game;
      ViewPager viewPagerPlayingGame = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPlayingGame == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentMyPlayingGamesBinding((RelativeLayout) rootView, hasPlayingGame,
          myPlayingGameIndicator, noPlayingGame, viewPagerPlayingGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
