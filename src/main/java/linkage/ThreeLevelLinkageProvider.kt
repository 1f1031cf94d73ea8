/*
 * Feeds a three-wheel PickerItem cascade: wheel two shows the sub-items of wheel one's selection,
 * and wheel three shows those of wheel two's selection.
 */
package linkage

import com.syvonix.lib.applet.externallib.wheel.WheelView
import app.picker.WheelCascadeProvider
import pickermodel.PickerItem

/**
 * 联动数据源
 */
class ThreeLevelLinkageProvider : WheelCascadeProvider {

    override fun getItems(linkage1Wv: WheelView): List<Any> {
        return (linkage1Wv.selectedItem as PickerItem?)?.subItems() ?: emptyList()
    }

    override fun getLinkedItems(linkage1Wv: WheelView, linkage2Wv: WheelView): List<Any> {
        // The third list depends only on the second wheel's selection and is empty when it has
        // none.
        return (linkage2Wv.selectedItem as PickerItem?)?.subItems() ?: emptyList()
    }
}
