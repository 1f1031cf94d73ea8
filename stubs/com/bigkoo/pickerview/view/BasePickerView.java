// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): a picker shown at the bottom
// of the activity's content over a dimmed background; the layout is the caller's custom layout (setLayoutRes).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final Context context;
    protected final PickerOptions mPickerOptions;
    protected final FrameLayout rootView;
    protected final FrameLayout contentContainer;
    protected View clickView;

    protected BasePickerView(PickerOptions options) {
        context = options.context;
        mPickerOptions = options;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentContainer = new FrameLayout(context);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.cancelable) {
            rootView.setOnClickListener(v -> dismiss());
        }
    }

    /** Inflates the custom layout (or a plain row of wheels) and hands it to the custom listener. */
    protected void inflateContent(int wheelCount) {
        View content;
        // Without a custom layout, this stub builds only a white row of bare wheels. The library's
        // own layouts also have a title and cancel and submit buttons, and its submit button hands
        // the result to the listener.
        if (mPickerOptions.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
        } else {
            LinearLayout row = new LinearLayout(context);
            row.setBackgroundColor(0xFFFFFFFF);
            for (int i = 0; i < wheelCount; i++) {
                WheelView wheel = new WheelView(context);
                wheel.setTag("wheel" + i);
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            content = row;
        }
        contentContainer.addView(content);
        if (mPickerOptions.customListener != null) {
            mPickerOptions.customListener.customLayout(content);
        }
    }

    /** The wheel named idName in the app's layout (the ids the library layouts use), else the i-th default wheel. */
    protected WheelView findWheel(String idName, int index) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        View view = id != 0 ? contentContainer.findViewById(id) : null;
        if (view == null) {
            view = contentContainer.findViewWithTag("wheel" + index);
        }
        return view instanceof WheelView ? (WheelView) view : null;
    }

    protected void styleWheel(WheelView wheel, int index) {
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.isCenterLabel(mPickerOptions.isCenterLabel);
        wheel.setGravity(mPickerOptions.textGravity);
        wheel.setTextXOffset(mPickerOptions.textXOffset[index]);
        wheel.setCyclic(mPickerOptions.cyclic);
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup decor = mPickerOptions.decorView;
        if (decor == null) {
            Activity activity = activityOf(context);
            if (activity == null) {
                return;
            }
            decor = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        }
        // The view is attached at once. The library plays an entry animation when it shows the
        // picker.
        decor.addView(rootView);
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        // The view is removed at once here. The library first plays its exit animation and only
        // then detaches the view.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
