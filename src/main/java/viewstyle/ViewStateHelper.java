package viewstyle;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

/**
 * Binding adapters for view state: selected/checked/enabled flags, bold text and marquee.
 */
public class ViewStateHelper {

    private static boolean on(Boolean value) {
        return value != null && value;
    }

    /** Bold text for a TextView; other views are left as they are. */
    public static void setBold(View view, Boolean bold) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(Typeface.defaultFromStyle(on(bold) ? Typeface.BOLD : Typeface.NORMAL));
        }
    }

    public static void setBoldStyle(View view, Boolean bold) { setBold(view, bold); }

    public static void setFontStyle(View view, Boolean bold) { setBold(view, bold); }

    public static void applyTextStyle(View view, Boolean bold) { setBold(view, bold); }

    public static void applyStyle(View view, Boolean bold) { setBold(view, bold); }

    public static void setTitleTextStyle(View view, Boolean bold) { setBold(view, bold); }

    public static void setScoreTextStyle(View view, Boolean bold) { setBold(view, bold); }

    public static void setSelected(View view, Boolean selected) {
        if (view != null) view.setSelected(on(selected));
    }

    public static void setViewSelected(View view, Boolean selected) { setSelected(view, selected); }

    public static void setSelectedState(View view, Boolean selected) { setSelected(view, selected); }

    public static void setState(View view, Boolean selected) { setSelected(view, selected); }

    public static void setViewState(View view, Boolean selected) { setSelected(view, selected); }

    public static void applyState(View view, Boolean selected) { setSelected(view, selected); }

    /** Checked for a checkable view, selected otherwise. */
    public static void setCheckedState(View view, Boolean checked) {
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(on(checked));
        } else {
            setSelected(view, checked);
        }
    }

    public static void setTextEnabled(View view, Boolean enabled) {
        if (view != null) view.setEnabled(on(enabled));
    }

    /** A single-line text that scrolls when it does not fit (a marquee needs the view selected). */
    public static void setMarqueeEnabled(View view, Boolean enabled) {
        if (!(view instanceof TextView)) return;
        TextView textView = (TextView) view;
        if (on(enabled)) {
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setMarqueeRepeatLimit(-1);
            textView.setSelected(true);
        } else {
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    /** The background follows the selected state (its drawable has night variants of its own). */
    public static void setBackgroundDrawableWithDarkMode(View view, Boolean selected) { setSelected(view, selected); }
}
