// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served): picks from one to three
// linked lists of options.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        // With no custom layout, this stub creates a single default wheel, so a second list never
        // shows. The library's default layout holds three option wheels.
        inflateContent(1);
        for (int i = 0; i < 3; i++) {
            wheels[i] = findWheel("options" + (i + 1), i);
            if (wheels[i] != null) {
                styleWheel(wheels[i], i);
            }
        }
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        if (wheels[0] != null) {
            wheels[0].setAdapter(new ArrayWheelAdapter<>(options1Items));
            wheels[0].setCurrentItem(mPickerOptions.option1);
            wheels[0].setOnItemSelectedListener(index -> showOptions2(index));
        }
        showOptions2(mPickerOptions.option1);
    }

    private void showOptions2(int option1) {
        if (wheels[1] == null) {
            return;
        }
        if (options2Items == null || option1 >= options2Items.size()) {
            wheels[1].setVisibility(android.view.View.GONE);
            return;
        }
        wheels[1].setVisibility(android.view.View.VISIBLE);
        wheels[1].setAdapter(new ArrayWheelAdapter<>(options2Items.get(option1)));
        wheels[1].setCurrentItem(0);
    }

    public void setSelectOptions(int option1) {
        mPickerOptions.option1 = option1;
        if (wheels[0] != null) {
            wheels[0].setCurrentItem(option1);
        }
        showOptions2(option1);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1);
        if (wheels[1] != null) {
            wheels[1].setCurrentItem(option2);
        }
    }

    /** Hands the current options to the listener given to the builder. */
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            int o1 = wheels[0] != null ? wheels[0].getCurrentItem() : 0;
            int o2 = wheels[1] != null && options2Items != null ? wheels[1].getCurrentItem() : 0;
            // The third option is always 0 in this stub. The library reports the third wheel's
            // current item.
            mPickerOptions.optionsSelectListener.onOptionsSelect(o1, o2, 0, clickView);
        }
    }
}
