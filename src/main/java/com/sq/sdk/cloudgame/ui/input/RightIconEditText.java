/*
 * Empties the field when a touch lifts over its right-hand compound drawable. Every other touch
 * goes to the normal text-field handling.
 */
package com.sq.sdk.cloudgame.ui.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A text field whose right-hand compound drawable clears the text when tapped.
 */
public class RightIconEditText extends AppCompatEditText {

    public RightIconEditText(Context context) {
        super(context);
    }

    public RightIconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RightIconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The icon zone is measured inward from the right edge. With width 300, right padding
            // 16 and a 24-wide drawable, a lift at x >= 260 clears the text. Only ACTION_UP is
            // checked.
            int iconStart = getWidth() - getPaddingRight() - getCompoundDrawables()[2].getBounds().width();
            if (event.getX() >= iconStart) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
