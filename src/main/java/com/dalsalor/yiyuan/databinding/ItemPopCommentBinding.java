/*
 * Declares the avatar image and message text of a pop comment item plus a bindable TeamMessages
 * variable. It offers no inflate helper and leaves all binding to subclasses.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.common.view.RoundImageView;
import com.dalsalor.yiyuan.bean.details.TeamMessages;

public abstract class ItemPopCommentBinding extends ViewDataBinding {

     // views
   @NonNull
   public final RoundImageView avatarImage;
   @NonNull
   public final TextView messageText;
   // variables
   @Bindable
   public TeamMessages mTeamMessages;

   public ItemPopCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView avatarImage, TextView messageText) {
      super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.messageText = messageText;
   }

}
