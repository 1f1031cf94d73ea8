/*
 * Holds the start, end and offset keyframe animations of one trim path, with its name, hidden flag
 * and trim type. The constructor creates the three animations, adds them to the layer and listens
 * to each. Any value change on them is passed to every listener added through addUpdateListener,
 * in the order added; PathContent registers itself here for simultaneous trims. The getters hand
 * out the animations themselves, not their values.
 */
package shape;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements Content, com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener
{
  	public final String name;
  	public final boolean hidden;
	public final ShapeTrimPath.Type type;
	public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<?, Float> startAnimation;
	public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<?, Float> endAnimation;
	public final com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<?, Float> offsetAnimation;
	/** 值变化时需要通知的监听者 */  
	public final List<com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener> listeners = new ArrayList();
    
	public TrimPathContent(com.airbnb.lottie.model.layer.BaseLayer layer, ShapeTrimPath shapeTrimPath) {
		this.name = shapeTrimPath.getName();
		this.hidden = shapeTrimPath.isHidden();
		this.type = shapeTrimPath.getType();
		this.startAnimation = shapeTrimPath.getStart().createAnimation();
		this.offsetAnimation = shapeTrimPath.getOffset().createAnimation();
		this.endAnimation = shapeTrimPath.getEnd().createAnimation();
		layer.addAnimation(this.startAnimation);
		layer.addAnimation(this.offsetAnimation);
		layer.addAnimation(this.endAnimation);
		this.startAnimation.addUpdateListener(this);
		this.offsetAnimation.addUpdateListener(this);
		this.endAnimation.addUpdateListener(this);
	}

	@Override
	public void onValueChanged() {
		// Indexes the list and rereads its size on every pass, so a listener added during the loop
		// is notified too.
		for (int i = 0;; ++i) {
			if (i >= this.listeners.size()) {
				return;
			}
			this.listeners.get(i).onValueChanged();
		}
	}
	  
	/**
	 * Nothing is wired here; a later content such as PathContent finds this one in its own
	 * setContents.
	 */
	@Override
	public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {}
	  
	/**
	 * There is no duplicate check: a listener added twice is notified twice for each change.
	 */
	public void addUpdateListener(com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener listener) {
		this.listeners.add(listener);
	}
	  
	public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<?, Float> getOffset() {
		return this.offsetAnimation;
	}
	  
	public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<?, Float> getEnd() {
		return this.endAnimation;
	}
	  
	public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<?, Float> getStart() {
		return this.startAnimation;
	}
	  
	@Override
	public String getName() {
		return this.name;
	}

	/**
	 * PathContent registers only with trim paths whose type is SIMULTANEOUSLY.
	 */
	public ShapeTrimPath.Type getType() {
		return this.type;
	}
	  
	public boolean isHidden()
	{
		    return this.hidden;
	}
  
}
