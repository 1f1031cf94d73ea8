package shape;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the start, end and offset animations of one trim and passes their change notifications on
 * to listeners.
 */
public class TrimPathContent implements Content, y0.a_2.b_2
{
  	public final String name;
  	public final boolean hidden;
	public final ShapeTrimPath.Type type;
	public final y0.a_2<?, Float> startAnimation;
	public final y0.a_2<?, Float> endAnimation;
	public final y0.a_2<?, Float> offsetAnimation;
	/** 值变化时需要通知的监听者 */  
	public final List<y0.a_2.b_2> listeners = new ArrayList();
    
	public TrimPathContent(com.airbnb.lottie.model.layer.BaseLayer layer, ShapeTrimPath shapeTrimPath) {
		this.name = shapeTrimPath.c();
		this.hidden = shapeTrimPath.g();
		this.type = shapeTrimPath.f();
		this.startAnimation = shapeTrimPath.e().a();
		this.offsetAnimation = shapeTrimPath.b().a();
		this.endAnimation = shapeTrimPath.d().a();
		layer.i(this.startAnimation);
		layer.i(this.offsetAnimation);
		layer.i(this.endAnimation);
		this.startAnimation.a(this);
		this.offsetAnimation.a(this);
		this.endAnimation.a(this);
	}

	@Override
	public void a() {
		// Size is read again on every pass, so listeners added during notification are reached
		// too.
		for (int i = 0;; ++i) {
			if (i >= this.listeners.size()) {
				return;
			}
			this.listeners.get(i).a();
		}
	}
	  
	@Override
	public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {}
	  
	public void addUpdateListener(y0.a_2.b_2 listener) {
		this.listeners.add(listener);
	}
	  
	public y0.a_2<?, Float> getOffset() {
		return this.offsetAnimation;
	}
	  
	public y0.a_2<?, Float> getEnd() {
		return this.endAnimation;
	}
	  
	public y0.a_2<?, Float> getStart() {
		return this.startAnimation;
	}
	  
	public ShapeTrimPath.Type getType() {
		return this.type;
	}
	  
	public boolean isHidden()
	{
		    return this.hidden;
	}
  
}
