package callback;

import android.view.View;

/**
 * Told when a title badge view has been bound (used for impression tracking).
 */
public interface ToastUtils {
    void onViewBound(View view);
}
