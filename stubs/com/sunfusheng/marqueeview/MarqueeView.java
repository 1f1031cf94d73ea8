// Stand-in for MarqueeView (com.sunfusheng:marqueeview, not served): a ViewFlipper that shows a list of texts
// one after another, sliding each in from below.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView<T> extends ViewFlipper {
    private final List<T> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int position;
    private int textSize = 14;
    private int textColor = 0xff888888;

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(1000);
        return animation;
    }

    /** Shows the items (their toString) in turn; flips only when there is more than one. */
    public void startWithList(List<T> list) {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        messages.clear();
        if (list != null) {
            messages.addAll(list);
        }
        position = 0;
        for (int i = 0; i < messages.size(); i++) {
            addView(createTextView(messages.get(i), i));
        }
        if (messages.size() > 1) {
            startFlipping();
        }
    }

    private TextView createTextView(T item, int index) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        textView.setText(String.valueOf(item));
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setSingleLine(true);
        textView.setTag(index);
        textView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(index, (TextView) v);
            }
        });
        return textView;
    }

    @Override
    public void setDisplayedChild(int whichChild) {
        super.setDisplayedChild(whichChild);
        position = getDisplayedChild();
    }

    @Override
    public void showNext() {
        super.showNext();
        position = getDisplayedChild();
    }

    @Override
    public void showPrevious() {
        super.showPrevious();
        position = getDisplayedChild();
    }

    public List<T> getMessages() {
        return messages;
    }

    public int getPosition() {
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
