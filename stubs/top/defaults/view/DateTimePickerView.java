// Stand-in for top.defaults DateTimePickerView (top.defaults:view, not served): a row of PickerView wheels
// (year, month, day and, per type, hour and minute) whose selection is kept inside [startDate, endDate].
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateTimePickerView extends LinearLayout {
    public static final int TYPE_DATE_TIME = 0;
    public static final int TYPE_DATE_HOUR_MINUTE = 1;
    public static final int TYPE_YEAR_MONTH_DAY_HOUR_MINUTE = 2;
    public static final int TYPE_YEAR_MONTH_DAY = 3;

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final String[] SUFFIXES = {"年", "月", "日", "时", "分"};

    private int type = TYPE_YEAR_MONTH_DAY;
    private Calendar startDate;
    private Calendar endDate;
    private Calendar selectedDate = Calendar.getInstance();
    private final List<PickerView> wheels = new ArrayList<>();

    private static final class Item implements PickerView.PickerItem {
        final int value;
        final String text;

        Item(int value, String text) {
            this.value = value;
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }
    }

    public DateTimePickerView(Context context) {
        this(context, null);
    }

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        rebuild();
    }

    public void setType(int type) {
        this.type = type;
        rebuild();
    }

    public void setStartDate(Calendar startDate) {
        this.startDate = startDate;
        setSelectedDate(selectedDate);
    }

    public void setEndDate(Calendar endDate) {
        this.endDate = endDate;
        setSelectedDate(selectedDate);
    }

    public void setSelectedDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (startDate != null && c.before(startDate)) {
            c = (Calendar) startDate.clone();
        }
        if (endDate != null && c.after(endDate)) {
            c = (Calendar) endDate.clone();
        }
        selectedDate = c;
        refreshWheels();
    }

    public Calendar getSelectedDate() {
        return (Calendar) selectedDate.clone();
    }

    private int wheelCount() {
        return type == TYPE_YEAR_MONTH_DAY ? 3 : 5;
    }

    private void rebuild() {
        removeAllViews();
        wheels.clear();
        for (int i = 0; i < wheelCount(); i++) {
            PickerView wheel = new PickerView(getContext());
            addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            wheels.add(wheel);
        }
        refreshWheels();
    }

    private void refreshWheels() {
        for (int i = 0; i < wheels.size(); i++) {
            final int field = FIELDS[i];
            List<Item> items = new ArrayList<>();
            int min;
            int max;
            if (field == Calendar.YEAR) {
                min = startDate != null ? startDate.get(Calendar.YEAR) : selectedDate.get(Calendar.YEAR) - 10;
                max = endDate != null ? endDate.get(Calendar.YEAR) : selectedDate.get(Calendar.YEAR) + 10;
            } else {
                min = selectedDate.getActualMinimum(field);
                max = selectedDate.getActualMaximum(field);
            }
            int selected = 0;
            for (int v = min; v <= max; v++) {
                int shown = field == Calendar.MONTH ? v + 1 : v;
                items.add(new Item(v, shown + SUFFIXES[i]));
                if (v == selectedDate.get(field)) {
                    selected = items.size() - 1;
                }
            }
            PickerView wheel = wheels.get(i);
            wheel.setItems(items, item -> {
                Calendar c = (Calendar) selectedDate.clone();
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    c.set(Calendar.DAY_OF_MONTH, 1);
                    c.set(field, item.value);
                    c.set(Calendar.DAY_OF_MONTH, Math.min(selectedDate.get(Calendar.DAY_OF_MONTH),
                            c.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else {
                    c.set(field, item.value);
                }
                setSelectedDate(c);
            });
            wheel.setSelectedItemPosition(selected);
        }
    }
}
