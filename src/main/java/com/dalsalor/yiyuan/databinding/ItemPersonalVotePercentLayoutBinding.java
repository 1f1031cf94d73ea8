/*
 * Exposes a vote percentage item's card as the root of a ViewBinding; getRoot returns whatever the
 * rootCard field holds.
 */
package com.dalsalor.yiyuan.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPersonalVotePercentLayoutBinding implements ViewBinding {

    // views
   @NonNull
    public androidx.cardview.widget.CardView rootCard;

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return this.rootCard;
    }

}
