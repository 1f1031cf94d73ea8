// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): the settings a builder collects.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public CustomListener customListener;
    public int layoutRes;
    public ViewGroup decorView;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = new String[6];
    public int[] textXOffset = new int[6];
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public boolean isCenterLabel = true;
    public boolean cyclic = false;
    public int dividerColor = 0xFFd5d5d5;
    public int textGravity = Gravity.CENTER;
    public boolean cancelable = true;
    public int option1;
    public int option2;
    public int option3;
}
