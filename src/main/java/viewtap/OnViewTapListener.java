package viewtap;

import android.view.View;

/**
 * A tap on a zoomable image view, with the tap position in view coordinates.
 */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
