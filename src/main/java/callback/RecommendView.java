package callback;

import refresh.RefreshableFragment;

/**
 * The name the recommend tab implements {@link RefreshableFragment} under.
 */
public interface RecommendView extends RefreshableFragment {
}
