package viewstyle;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binding adapter that sets a view's top and start margins (in px).
 */
public class MarginBindingAdapter {

    public static void setMargins(View view, int top, int start) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) return;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = top;
        params.setMarginStart(start);
        view.setLayoutParams(params);
    }
}
