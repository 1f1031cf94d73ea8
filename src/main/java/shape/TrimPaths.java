package shape;

import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The simultaneous trims of one path, applied last-added first (Lottie's CompoundTrimPathContent,
 * which only takes Lottie's own TrimPathContent).
 */
public class TrimPaths
{
	public final List<TrimPathContent> contents = new ArrayList<>();

	public void addTrimPath(TrimPathContent trimPath) {
		this.contents.add(trimPath);
	}

	public void apply(Path path) {
		for (int i = this.contents.size() - 1; i >= 0; --i) {
			TrimPathContent trimPath = this.contents.get(i);
			if (trimPath.isHidden()) {
				continue;
			}
			// Start and end are percentages, offset is degrees.
			Utils.applyTrimPathIfNeeded(path,
					((FloatKeyframeAnimation) trimPath.getStart()).getFloatValue() / 100f,
					((FloatKeyframeAnimation) trimPath.getEnd()).getFloatValue() / 100f,
					((FloatKeyframeAnimation) trimPath.getOffset()).getFloatValue() / 360f);
		}
	}
}
