/*
 * Callback that receives loaded Resources and a change of skin by name.
 */
package com.sq.libhotfix.skin.listener;

import android.content.res.Resources;

public interface SkinListener {
    void onResourcesLoaded(Resources resources);

    void onSkinChanged(String skinName);
}
