// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview, not served): told when a wheel settles.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
