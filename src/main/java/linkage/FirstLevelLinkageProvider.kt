/*
 * Supplies the next wheel's items from the sub-items of the first wheel's selected PickerItem, or
 * an empty list when nothing is selected.
 */
package linkage

import com.syvonix.lib.applet.externallib.wheel.WheelView
import app.picker.WheelItemsProvider
import pickermodel.PickerItem

/**
 * 第一级数据源
 */
class FirstLevelLinkageProvider : WheelItemsProvider {

    override fun getItems(linkage1Wv: WheelView): List<Any> {
        return (linkage1Wv.selectedItem as PickerItem?)?.subItems() ?: emptyList()
    }
}
