/*
 * Supplies the current path of one Lottie shape item and caches it between changes. The
 * constructor adds the shape's keyframe animation, held in trimPathAnimation, to the layer and
 * listens to it. setContents registers with simultaneous-mode trim paths found before this content
 * and hands the other shape modifiers to that animation. Any value change calls invalidate, which
 * clears pathValid and redraws the drawable, so the next getPath rebuilds the path from the
 * animation and applies the trim paths.
 */
package shape;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.ShapeModifierContent;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public class PathContent implements Content, com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener
{
	  public final Path path = new Path();
	  public final TrimPaths trimPaths = new TrimPaths();
	  public final String name;
	  public final LottieDrawable drawable;
	  public final boolean hidden;
	  public final com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation trimPathAnimation;
	  /**
	   * True while path matches the animation's current value; set by getPath and cleared by
	   * invalidate.
	   */
	  public boolean pathValid;

	  public PathContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer layer, com.airbnb.lottie.model.content.ShapePath shapePath)
	  {
		name = shapePath.getName();
		hidden = shapePath.isHidden();
		drawable = lottieDrawable;
		this.trimPathAnimation = shapePath.getShapePath().createAnimation();
		layer.addAnimation(this.trimPathAnimation); // 添加动画
		this.trimPathAnimation.addUpdateListener(this);// 添加动画回调
	  }

	  @Override
	  public void onValueChanged()
	  { 
		invalidate();
	  }

	  /**
	   * 同时模式的 TrimPath 注册为监听，其余的路径修饰器交给路径动画
	   */
	  @Override
	  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter)
	  {
		// Stays null when no modifier comes before this content, and null is then what
		// trimPathAnimation.setShapeModifiers receives.
		List<ShapeModifierContent> shapeModifiers = null;
		// Only contents before this one are scanned; contentsAfter is ignored.
		for (int i = 0; i < contentsBefore.size(); ++i) {
		  Content content = contentsBefore.get(i);
		  // A trim path of any other type is neither registered nor passed on as a modifier.
		  if ((content instanceof TrimPathContent)) {
			TrimPathContent trimPath = (TrimPathContent)content;
			if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
			  this.trimPaths.addTrimPath(trimPath);
			  // Changes to that trim path's start, end or offset now reach onValueChanged here and
			  // invalidate the cached path.
			  trimPath.addUpdateListener(this);
			}
		  }
		  else {
			 
			if (content instanceof ShapeModifierContent) {
				if (shapeModifiers == null) {
					shapeModifiers = new ArrayList<>();
				}
				shapeModifiers.add((ShapeModifierContent)content);
			}
		  } 
		}
		trimPathAnimation.setShapeModifiers(shapeModifiers);
	  }

	  public final void invalidate() {
		this.pathValid = false;
		this.drawable.invalidateSelf();
	  }

	  @Override
	  public String getName() {
		return this.name;
	  }

	  public Path getPath() {
		
			// The same Path object is returned on every branch, so a caller holding it sees later
			// rebuilds in it.
			if (this.pathValid) {
				return this.path;
			}
			this.path.reset();
	
			// A hidden shape yields the empty path, cached as valid so later calls skip the reset.
			if (this.hidden) {
				this.pathValid = true;
				return this.path;
			}
			
			Path animatedPath = this.trimPathAnimation.getValue(); 
			
			// A null value returns the reset, empty path without setting pathValid, so the next
			// call tries again.
			if (animatedPath == null) {
				return this.path;
			}
			
			this.path.set(animatedPath);
			// Fill type is forced to EVEN_ODD whatever the animated path used.
			this.path.setFillType(Path.FillType.EVEN_ODD);
			// Trims act on this.path, the copy, not on the animation's own value.
			this.trimPaths.apply(this.path);
			this.pathValid = true;
			return this.path;
		  }
}
