// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): picks a date/time with one
// wheel per field chosen by the type flags (year, month, day, hours, minutes, seconds), kept within the range.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private final WheelView[] wheels = new WheelView[6];
    private final int startYear;

    public TimePickerView(PickerOptions options) {
        super(options);
        inflateContent(6);
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        startYear = start != null ? start.get(Calendar.YEAR) : 1900;
        int endYear = end != null ? end.get(Calendar.YEAR) : 2100;
        // Only the year wheel follows the range here. Months and days span the whole calendar, and
        // selectedDate clamps a date outside the range to its nearer end. The library instead
        // narrows the month and day wheels in the first and last years of the range.
        int[][] ranges = {{startYear, endYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        int[] values = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            WheelView wheel = findWheel(IDS[i], i);
            wheels[i] = wheel;
            if (wheel == null) {
                continue;
            }
            if (!options.type[i]) {
                wheel.setVisibility(View.GONE);
                continue;
            }
            styleWheel(wheel, i);
            // A null label shows no label in this stub. The library falls back to its own year,
            // month, day, hour, minute and second strings.
            wheel.setLabel(options.labels[i]);
            wheel.setAdapter(new NumericWheelAdapter(ranges[i][0], ranges[i][1]));
            wheel.setCurrentItem(Math.max(0, values[i] - ranges[i][0]));
        }
        if (wheels[0] != null) {
            wheels[0].setOnItemSelectedListener(index -> updateDays());
        }
        if (wheels[1] != null) {
            wheels[1].setOnItemSelectedListener(index -> updateDays());
        }
        updateDays();
    }

    private int valueOf(int field, int fallback) {
        WheelView wheel = wheels[field];
        if (wheel == null || !mPickerOptions.type[field]) {
            return fallback;
        }
        return (Integer) wheel.getAdapter().getItem(wheel.getCurrentItem());
    }

    /** Keeps the day wheel to the days of the chosen month. */
    private void updateDays() {
        WheelView dayWheel = wheels[2];
        if (dayWheel == null || !mPickerOptions.type[2]) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(valueOf(0, c.get(Calendar.YEAR)), valueOf(1, 1) - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.min(dayWheel.getCurrentItem() + 1, max);
        dayWheel.setAdapter(new NumericWheelAdapter(1, max));
        dayWheel.setCurrentItem(day - 1);
    }

    private Date selectedDate() {
        Calendar base = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(valueOf(0, base.get(Calendar.YEAR)), valueOf(1, base.get(Calendar.MONTH) + 1) - 1,
                valueOf(2, base.get(Calendar.DAY_OF_MONTH)), valueOf(3, 0), valueOf(4, 0), valueOf(5, 0));
        if (mPickerOptions.startDate != null && c.before(mPickerOptions.startDate)) {
            return mPickerOptions.startDate.getTime();
        }
        if (mPickerOptions.endDate != null && c.after(mPickerOptions.endDate)) {
            return mPickerOptions.endDate.getTime();
        }
        return c.getTime();
    }

    /** Hands the picked date to the listener given to the builder. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(selectedDate(), clickView);
        }
    }
}
