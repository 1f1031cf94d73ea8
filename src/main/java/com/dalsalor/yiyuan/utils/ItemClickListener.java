package com.dalsalor.yiyuan.utils;

import android.view.View;

/**
 * Click on an item of a list, with the clicked view and its position.
 */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
