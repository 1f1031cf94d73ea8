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
public class StrokeContent extends BaseStrokeContent { 
	public final com.airbnb.lottie.model.layer.BaseLayer layer;
	public final boolean hidden;
	public final String name;
	
	@Nullable
	public y0.a_2<ColorFilter, ColorFilter> colorFilterAnimation;
	
	public final y0.a_2<Integer, Integer> colorAnimation;

	public StrokeContent(LottieDrawable drawable,
			com.airbnb.lottie.model.layer.BaseLayer layer,
			ShapeStroke stroke) {
		super(drawable, layer, stroke.b().toPaintCap(),
				stroke.e().toPaintJoin(),
				stroke.g(),
				stroke.i(),
				stroke.j(),
				stroke.f(),
				stroke.d() );
		
		this.layer = layer;

		this.name = stroke.h();
		
		this.hidden = stroke.k();
		this.colorAnimation = stroke.c().a();
		this.colorAnimation.a(this);
		layer.i(this.colorAnimation);
	}
	
	@Override
	public <T> void addValueCallback(T property, @Nullable h1.c_2<T> callback) {
		// The base class sees every property first; color and color filter are also handled here.
		super.addValueCallback(property, callback);
		if (property == LottieProperty.b) {
			this.colorAnimation.n((h1.c_2<Integer>) callback);
			return;
		}
		// Any earlier filter animation is handed to layer.G first, whether the new callback
		// replaces it or clears it. A null callback leaves no filter animation.
		if (property == LottieProperty.K) {
			if (this.colorFilterAnimation != null) {
				this.layer.G(this.colorFilterAnimation);
			}

			if (callback == null) {
				this.colorFilterAnimation = null;
			} else {
				this.colorFilterAnimation = new y0.q_2<>((h1.c_2<ColorFilter>) callback);
				this.colorFilterAnimation.a(this);
				this.layer.i(this.colorFilterAnimation);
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
	
		// Color is read on every draw, so an animated change shows on the next frame.
		this.paint.setColor(((y0.b_2) colorAnimation).p());
		
		if (this.colorFilterAnimation != null) {
			this.paint.setColorFilter(this.colorFilterAnimation.h());
		}
		super.draw(canvas, matrix, alpha);
	}
}
