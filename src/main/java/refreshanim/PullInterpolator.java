/*
 * getInterpolation maps an input from 0 to 1 onto the spinner's progress. The viscous curve is
 * scaled by NORMALIZE so that an input of 1 gives 1. DECELERATE_MODE uses 1-(1-x)², so 0.5 gives
 * 0.75.
 */
package refreshanim;

import android.view.animation.Interpolator;

/** Spinner curve of the pull-to-refresh layouts: viscous fluid (DEFAULT_MODE) or decelerate (DECELERATE_MODE). */
public class PullInterpolator implements Interpolator {
    public static final int DEFAULT_MODE = 0;
    public static final int DECELERATE_MODE = 1;

    private static final float SCALE = 8.0f;
    /**
     * viscousFluid(1) scales to x=8 and takes the exponential branch.
     */
    private static final float NORMALIZE = 1.0f / viscousFluid(1.0f);
    private static final float OFFSET = 1.0f - NORMALIZE * viscousFluid(1.0f);

    private final int mode;

    public PullInterpolator(int mode) {
        this.mode = mode;
    }

    private static float viscousFluid(float x) {
        x *= SCALE;
        // At x=1 both branches give 1/e, so the curve is continuous.
        if (x < 1.0f) {
            return x - (1.0f - (float) Math.exp(-x));
        }
        float start = 0.36787944117f; // 1/e == exp(-1)
        return start + (1.0f - (float) Math.exp(1.0f - x)) * (1.0f - start);
    }

    @Override
    public float getInterpolation(float input) {
        if (mode == DECELERATE_MODE) {
            return 1.0f - (1.0f - input) * (1.0f - input);
        }
        float interpolated = NORMALIZE * viscousFluid(input);
        return interpolated > 0 ? interpolated + OFFSET : interpolated;
    }
}
