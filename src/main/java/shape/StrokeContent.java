package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.content.ShapeStroke;

/**
 * Stroke whose color is animated and whose optional color filter comes from a value callback.
 */
public class StrokeContent extends com.airbnb.lottie.animation.content.StrokeContent { 
	public final com.airbnb.lottie.model.layer.BaseLayer layer;
	public final boolean hidden;
	public final String name;
	
	@Nullable
	public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
	
	public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<Integer, Integer> colorAnimation;

	public StrokeContent(LottieDrawable drawable,
			com.airbnb.lottie.model.layer.BaseLayer layer,
			ShapeStroke stroke) {
		// Lottie's BaseStrokeContent cannot be extended outside its package; its StrokeContent can.
		super(drawable, layer, stroke);
		
		this.layer = layer;

		this.name = stroke.getName();
		
		this.hidden = stroke.isHidden();
		this.colorAnimation = stroke.getColor().createAnimation();
		this.colorAnimation.addUpdateListener(this);
		layer.addAnimation(this.colorAnimation);
	}
	
	@Override
	public <T> void addValueCallback(T property, @Nullable com.airbnb.lottie.value.LottieValueCallback<T> callback) {
		// The base class sees every property first; color and color filter are also handled here.
		super.addValueCallback(property, callback);
		if (property == LottieProperty.STROKE_COLOR) {
			this.colorAnimation.setValueCallback((com.airbnb.lottie.value.LottieValueCallback<Integer>) callback);
			return;
		}
		// Any earlier filter animation is removed from the layer first, whether the new callback
		// replaces it or clears it. A null callback leaves no filter animation.
		if (property == LottieProperty.COLOR_FILTER) {
			if (this.colorFilterAnimation != null) {
				this.layer.removeAnimation(this.colorFilterAnimation);
			}

			if (callback == null) {
				this.colorFilterAnimation = null;
			} else {
				this.colorFilterAnimation = new com.airbnb.lottie.animation.keyframe.ValueCallbackKeyframeAnimation<>((com.airbnb.lottie.value.LottieValueCallback<ColorFilter>) callback);
				this.colorFilterAnimation.addUpdateListener(this);
				this.layer.addAnimation(this.colorFilterAnimation);
			}
			return;
		}
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void draw(Canvas canvas, Matrix matrix, int alpha) {
		// Hidden strokes draw nothing and leave the paint untouched.
		if (this.hidden) {
			return;
		} 
	
		// Lottie's StrokeContent reads the color on every draw and sets the filter, from the same
		// stroke and value callbacks.
		super.draw(canvas, matrix, alpha);
	}
}
