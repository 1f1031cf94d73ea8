// Stand-in for PhotoView's tap callback (com.github.chrisbanes:PhotoView, not served): a single tap on the view.
package com.github.chrisbanes.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
