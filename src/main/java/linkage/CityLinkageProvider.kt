/*
 * Feeds a cascading city wheel picker: the second wheel lists the sub-items of the first wheel's
 * CityGroup, and the third lists those of the second wheel's CityItem.
 */
package linkage

import com.syvonix.lib.applet.externallib.wheel.WheelView
import app.picker.WheelCascadeProvider
import pickermodel.CityGroup

/**
 * 联动数据源
 */
class CityLinkageProvider : WheelCascadeProvider {

    override fun getItems(linkage1Wv: WheelView): List<Any> {
        // A wheel with no selection yields an empty list, not null.
        return (linkage1Wv.selectedItem as CityGroup?)?.subItems() ?: emptyList()
    }

    override fun getLinkedItems(linkage1Wv: WheelView, linkage2Wv: WheelView): List<Any> {
        return (linkage2Wv.selectedItem as CityGroup.CityItem?)?.subItems() ?: emptyList()
    }
}
