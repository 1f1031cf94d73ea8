/*
 * Reports a load's outcome: the loaded Resources, or an error text.
 */
package com.sq.libhotfix.skin.listener;

import android.content.res.Resources;

public interface SkinLoadListener {
    void onSuccess(Resources resources);

    void onFailed(String error);
}
