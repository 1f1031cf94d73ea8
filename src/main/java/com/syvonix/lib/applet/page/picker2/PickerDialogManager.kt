/*
 * Turns JSON parameter strings from a page into native picker dialogs (single column,
 * multi-column, region, date and time) and reports the user's choice back as JSON built by apiOk,
 * apiCancelString and apiFailString. Each show method parses its params, builds PickerItem lists,
 * and defines local onCancel and onConfirm closures that capture the callback id. It then creates
 * and shows the dialog. Region data is a zip asset, extracted on demand into filesDir/picker. Only
 * the multi-column dialog is remembered, so updateMultiPickerView can replace one of its columns
 * while it is open. Exceptions inside a show or update method are printed and sent to the callback
 * as a fail result.
 */
package com.syvonix.lib.applet.page.picker2

import android.content.Context
import com.syvonix.lib.applet.R
import com.syvonix.lib.applet.api.apiCancelString
import com.syvonix.lib.applet.api.apiFailString
import com.syvonix.lib.applet.api.apiOk
import com.syvonix.lib.applet.api.apiOkString
import com.syvonix.lib.applet.modules.common.gSon
import com.syvonix.lib.applet.page.PageView2
import com.syvonix.lib.applet.page.picker.DateTimePickerDialog
import com.syvonix.lib.applet.page.picker.MultipleColumnPickerDialog
import com.syvonix.lib.applet.page.picker.NormalPickerDialog
import com.syvonix.lib.applet.page.picker.RegionPickerDialog
import com.syvonix.lib.applet.page.picker.TimePickerDialog
import com.syvonix.lib.applet.utils.ZipUtils
import com.google.gson.reflect.TypeToken
import com.growingio.android.sdk.autoburry.VdsAgent
import org.json.JSONArray
import org.json.JSONObject
import pickermodel.CityGroup
import pickermodel.PickerItem
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object PickerDialogManager {

    /**
     * Set to the newest multi-column dialog by showMultiPickerView and cleared by that dialog's
     * confirm or cancel. Because the reference is weak, it does not keep the dialog alive. Update
     * calls made after the dialog is collected are ignored.
     */
    private var multiplePickerDialogRef: WeakReference<MultipleColumnPickerDialog>? = null

    /**
     * Resolves filesDir/picker and creates it and any missing parents on each call, so callers can
     * write into it at once; the result of mkdirs is not checked.
     */
    private fun getPickerDir(context: Context): File {
        return File(context.filesDir, "picker").also {
            if (!it.exists()) {
                it.mkdirs()
            }
        }
    }

    private fun getRegionFile(context: Context): File {
        val picker = getPickerDir(context)
        return File(picker, "fin_applet_region.txt")
    }

    /**
     * Runs the extraction first, so the file exists on a fresh install, then reads the whole file
     * as text in Kotlin's default UTF-8.
     */
    fun readRegionFile(context: Context): String {
        copyPickerAssets(context)
        val file = getRegionFile(context)
        return file.readText()
    }

    private fun getRegionJsonFile(context: Context): File {
        return File(getPickerDir(context), "fin_applet_region_json.txt")
    }

    /**
     * Gives the JSON form of the region data that showRegionPickerView parses into CityGroup
     * objects; it goes through the same extraction step as readRegionFile.
     */
    private fun readRegionJsonFile(context: Context): String {
        copyPickerAssets(context)
        val file = getRegionJsonFile(context)
        return file.readText()
    }

    // Extracts the bundled region data unless both region files are already present
    private fun copyPickerAssets(context: Context) {
        val pickerDir = getPickerDir(context)
        val regionFile = getRegionFile(context)
        val regionJsonFile = getRegionJsonFile(context)
        if (regionFile.exists() && regionJsonFile.exists()) {
            return
        }
        // Reaching here means at least one file is missing; a lone leftover file is deleted so
        // both files come from the same extraction.
        if (regionFile.exists()) {
            regionFile.delete()
        }
        if (regionJsonFile.exists()) {
            regionJsonFile.delete()
        }
        // The asset is copied whole through memory into picker.zip, unzipped into pickerDir, and
        // the zip is deleted afterwards. Any failure to open, write or unzip throws to the caller;
        // showRegionPickerView turns that into a fail callback.
        val pickerZip = File(pickerDir, "picker.zip")
        if (pickerZip.exists()) {
            pickerZip.delete()
        }
        val inputStream = context.assets.open("picker/picker.zip")
        val bytes = inputStream.readBytes()
        inputStream.close()
        pickerZip.writeBytes(bytes)
        ZipUtils.unzip(
            pickerZip.absolutePath,
            pickerDir.absolutePath
        )
        pickerZip.delete()
    }

    /**
     * Expects "array" (the columns of names) and "current" (three indices), with "level"
     * defaulting to "region". If either array is absent, the method returns without calling the
     * callback. Cancel, confirm and fail results all carry the api name showMultiPickerView.
     */
    fun showRegionPickerView(context: Context, params: String?, callback: String?, pageCore: PageView2) {
        try {
        val jsonObj = JSONObject(params ?: "{}")
        val array = jsonObj.optJSONArray("array") ?: return
        val current = jsonObj.optJSONArray("current") ?: return

        val level = jsonObj.optString("level", "region")

        val regionJson = readRegionJsonFile(context)
        // The anonymous TypeToken subclass keeps the generic type List<CityGroup> so Gson can
        // build CityGroup elements. Gson fills a List with an ArrayList, and the code below needs
        // a mutable list to insert entries.
        val type = object: TypeToken<List<CityGroup>>(){}.type
        val regionModelList: MutableList<CityGroup> = gSon.fromJson(regionJson, type)

        // When the first column has more entries than the bundled data, its first entry is prepended to every level
        val columnAArray = array.optJSONArray(0)
        val dataCount = columnAArray?.length() ?: 0
        // Example: array[0] has 35 names and the bundled data has 34 groups, so array[0][0]
        // becomes a synthetic entry at index 0 of every column. The same leafNode is put first in
        // every city's leaf list, and the same newCityItem first in every group's city list. The
        // new group is added last: adding it before the loop would give newCityItem a second copy
        // of leafNode. An empty first name leaves the data unchanged.
        if (dataCount > regionModelList.size) {
            val provinceName = array.optJSONArray(0)?.optString(0) ?: ""
            if (provinceName.isNotEmpty()) {
                val newCityGroup = CityGroup(provinceName, mutableListOf())
                val newCityItem = CityGroup.CityItem(provinceName, mutableListOf())
                val leafNode = CityGroup.CityItem.RegionLeafNode(provinceName)
                newCityItem.regionLeafNodes.add(leafNode)
                newCityGroup.cityItems.add(newCityItem)
                // Each group's original cities are walked before newCityItem is inserted into that
                // group, so the shared newCityItem keeps exactly one leaf.
                regionModelList.forEach { cityGroup ->
                    cityGroup.cityItems.forEach { cityItem ->
                        cityItem.regionLeafNodes.add(0, leafNode)
                    }
                    cityGroup.cityItems.add(0, newCityItem)
                }
                regionModelList.add(0, newCityGroup)
            }
        }

        // optInt gives 0 for a missing or non-numeric entry, so absent indices select the first
        // province, city or region.
        val currentSet = Triple(
            current.optInt(0),
            current.optInt(1),
            current.optInt(2),
        )
        val headerText = jsonObj.optString("headerText")

        fun onCancel() {
            pageCore.invokeCallbackHandler(
                callback,
                apiCancelString("showMultiPickerView")
            )
        }

        // The three indices the user settled on come back as the "current" array, in the same
        // province, city, region order as the input.
        fun onConfirm(provinceIndex: Int, cityIndex: Int, regionIndex: Int) {
            val systemInfo = apiOk(
                "showMultiPickerView"
            ).apply {
                put("current", JSONArray().apply {
                    put(provinceIndex)
                    put(cityIndex)
                    put(regionIndex)
                })
            }
            pageCore.invokeCallbackHandler(
                callback,
                systemInfo.toString()
            )
        }

        val pickerDialog = RegionPickerDialog(
            context,
            level,
            regionModelList,
            currentSet,
            headerText,
            ::onCancel,
            ::onConfirm,
        )
        pickerDialog.show()
        VdsAgent.showDialog(pickerDialog)
        } catch (e: Exception) {
            e.printStackTrace()
            pageCore.invokeCallbackHandler(callback, apiFailString("showMultiPickerView"))
        }
    }

    /**
     * Each element of "array" becomes one column. An element that is not an array becomes an empty
     * column, and non-string values are taken in their string form. If "array" or "current" is
     * missing, the method returns with no callback.
     */
    fun showMultiPickerView(context: Context, params: String?, callback: String?, pageCore: PageView2) {
        try {
            val jsonObj = JSONObject(params ?: "{}")
            val array = jsonObj.optJSONArray("array") ?: return
            val current = jsonObj.optJSONArray("current") ?: return
            val columnAll = mutableListOf<List<PickerItem>>()
            array.also {
                val length = array.length()
                for (i in 0 until length) {
                    val subArray = array.optJSONArray(i) ?: JSONArray()
                    val columnItems = mutableListOf<PickerItem>()
                    val len = subArray.length()
                    for (j in 0 until len) {
                        columnItems.add(PickerItem(subArray.optString(j)))
                    }
                    columnAll.add(columnItems)
                }
            }
            // Exactly five starting indices are read whatever the column count; missing ones
            // default to 0.
            val currentArr = arrayListOf(
                current.optInt(0),
                current.optInt(1),
                current.optInt(2),
                current.optInt(3),
                current.optInt(4),
            )
            val headerText = jsonObj.optString("headerText")


            // Called by the dialog whenever a column's selection moves. It goes out as the
            // onMultiPickerViewChange event rather than through the callback, so the page can
            // react, for example by calling updateMultiPickerView.
            fun onChange(column: Int, index: Int) {
                val systemInfo = apiOk(
                    "onMultiPickerViewChange"
                ).apply {
                    put("column", column)
                    put("current", index)
                }
                pageCore.subscribeEvent(
                    "onMultiPickerViewChange",
                    systemInfo.toString()
                )
            }

            // Clearing the reference before answering means later update calls for this dialog
            // become no-ops.
            fun onCancel() {
                multiplePickerDialogRef = null
                pageCore.invokeCallbackHandler(
                    callback,
                    apiCancelString("showMultiPickerView")
                )
            }

            // index is the dialog's own JSONArray of selected positions, sent back unchanged as
            // "current".
            fun onConfirm(index: JSONArray) {
                multiplePickerDialogRef = null
                val systemInfo = apiOk(
                    "showMultiPickerView"
                ).apply {
                    put("current", index)
                }
                pageCore.invokeCallbackHandler(
                    callback,
                    systemInfo.toString()
                )
            }

            val pickerDialog = MultipleColumnPickerDialog(
                context,
                columnAll,
                currentArr,
                headerText,
                ::onChange,
                ::onCancel,
                ::onConfirm,
            )
            // The local pickerDialog keeps a strong reference for the rest of this method, so
            // get() cannot be null here. A second call replaces the reference, and updates then go
            // only to the newer dialog.
            multiplePickerDialogRef = WeakReference(pickerDialog)
            multiplePickerDialogRef?.get()?.let {
                it.show()
                VdsAgent.showDialog(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            pageCore.invokeCallbackHandler(callback, apiFailString("showMultiPickerView"))
        }
    }

    /**
     * If no multi-column dialog is open, or "array" is absent, it returns without calling the
     * callback. "array" here is a flat list of labels for the single column named by "column";
     * "column" and "current" default to 0.
     */
    fun updateMultiPickerView(context: Context, params: String?, callback: String?, pageCore: PageView2) {
        try {
            val pickerDialog = multiplePickerDialogRef?.get() ?: return
            val jsonObj = JSONObject(params ?: "{}")
            val array = jsonObj.optJSONArray("array") ?: return
            val column = jsonObj.optInt("column")
            val current = jsonObj.optInt("current")
            val columnAll = mutableListOf<PickerItem>()
            array.also {
                val length = array.length()
                for (i in 0 until length) {
                    val pickerItem = PickerItem(array.optString(i))
                    columnAll.add(pickerItem)
                }
            }
            pickerDialog.updateColumn(column, current, columnAll)
            pageCore.invokeCallbackHandler(
                callback,
                apiOkString("updateMultiPickerView")
            )
        } catch (e: Exception) {
            e.printStackTrace()
            pageCore.invokeCallbackHandler(callback, apiFailString("updateMultiPickerView"))
        }
    }

    /**
     * Reads "range" with "start" and "end", plus "current" and "fields". Each date string goes
     * through DatePickerUtils.checkDateValue with a fallback before being split on "-".
     */
    fun showDatePickerView(context: Context, params: String?, callback: String?, pageCore: PageView2) {
        try {
            val jsonObj = JSONObject(params ?: "{}")
            val range = jsonObj.optJSONObject("range")
            val rangeStart = range?.optString("start") ?: ""
            val rangeEnd = range?.optString("end") ?: ""
            val current = jsonObj.optString("current") ?: ""
            val fields = jsonObj.optString("fields") ?: ""
            val headerText = jsonObj.optString("headerText")
            val pickerItems = mutableListOf<PickerItem>()

            // Today's date in yyyy-MM-dd form is the fallback for "current".
            val systemTimeFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            val systemTimeStr = systemTimeFormat.format(Date())

            val startTimeValues = DatePickerUtils.checkDateValue(rangeStart, "1900-01-01").split("-")
            val endTimeValues = DatePickerUtils.checkDateValue(rangeEnd, "2100-12-31").split("-")
            val currentDateValues = DatePickerUtils.checkDateValue(current, systemTimeStr).split("-")

            // getOrNull supplies the defaults only when fewer than three parts exist. A part that
            // is not a number makes toInt throw, which ends in a fail callback.
            pickerItems.addAll(
                DatePickerUtils.buildYears(
                    context,
                    startTimeValues.getOrNull(0)?.toInt() ?: 1900,
                    startTimeValues.getOrNull(1)?.toInt() ?: 1,
                    startTimeValues.getOrNull(2)?.toInt() ?: 1,
                    endTimeValues.getOrNull(0)?.toInt() ?: 2100,
                    endTimeValues.getOrNull(1)?.toInt() ?: 12,
                    endTimeValues.getOrNull(2)?.toInt() ?: 31
                )
            )

            // The starting selection is built as labels: each part goes through toInt, so "05"
            // becomes 5, and the matching year, month or day string resource is appended.
            val currentYear = "${currentDateValues.getOrNull(0)?.toInt() ?: 1900}${context.getString(R.string.fin_time_picker_year)}"
            val currentMonth = "${currentDateValues.getOrNull(1)?.toInt() ?: 1}${context.getString(R.string.fin_time_picker_month)}"
            val currentDay = "${currentDateValues.getOrNull(2)?.toInt() ?: 1}${context.getString(R.string.fin_time_picker_day)}"

            val currentSet = Triple(currentYear, currentMonth, currentDay)

            fun onCancel() {
                pageCore.invokeCallbackHandler(
                    callback,
                    apiCancelString("showDatePickerView")
                )
            }

            // "fields" decides the shape of the value: "year" gives the year alone, "month" gives
            // year-month, and anything else, including an empty or missing value, gives the full
            // year-month-day. Each part passes through DatePickerUtils.padZero.
            fun onConfirm(year: String, month: String, day: String) {
                val systemInfo = apiOk(
                    "showDatePickerView"
                ).apply {
                    val value = when (fields) {
                        "year" -> {
                            DatePickerUtils.padZero(year)
                        }
                        "month" -> {
                            "${DatePickerUtils.padZero(year)}-${DatePickerUtils.padZero(month)}"
                        }
                        else -> {
                            "${DatePickerUtils.padZero(year)}-${DatePickerUtils.padZero(month)}-${DatePickerUtils.padZero(day)}"
                        }
                    }
                    put("value", value)
                }
                pageCore.invokeCallbackHandler(
                    callback,
                    systemInfo.toString()
                )
            }

            val pickerDialog = DateTimePickerDialog(
                context,
                pickerItems,
                currentSet,
                fields,
                headerText,
                ::onCancel,
                ::onConfirm,
            )
            pickerDialog.show()
            VdsAgent.showDialog(pickerDialog)
        } catch (e: Exception) {
            e.printStackTrace()
            pageCore.invokeCallbackHandler(callback, apiFailString("showDatePickerView"))
        }
    }

    /**
     * Reads "HH:mm" strings from "range" and "current". The split parts are indexed directly, so a
     * result without a ":" part throws and is reported as a fail. Cancel, confirm and fail results
     * all carry the api name showDatePickerView.
     */
    fun showTimePickerView(context: Context, params: String?, callback: String?, pageCore: PageView2) {
        try {
            val jsonObj = JSONObject(params ?: "{}")
            val range = jsonObj.optJSONObject("range")
            val rangeStart = range?.optString("start") ?: ""
            val rangeEnd = range?.optString("end") ?: ""
            val current = jsonObj.optString("current") ?: ""
            val headerText = jsonObj.optString("headerText")
            val pickerItems = mutableListOf<PickerItem>()

            val startTimeValues = TimePickerUtils.checkTimeValue(rangeStart, "00:00").split(":")
            val endTimeValues = TimePickerUtils.checkTimeValue(rangeEnd, "23:59").split(":")
            val currentTimeValues = TimePickerUtils.checkTimeValue(current, "00:00").split(":")

            pickerItems.addAll(
                TimePickerUtils.buildHours(
                    context,
                    startTimeValues[0].toInt(),
                    startTimeValues[1].toInt(),
                    endTimeValues[0].toInt(),
                    endTimeValues[1].toInt(),
                )
            )

            // The hour and minute are built as labels in the same way as the date picker's: the
            // number after toInt, followed by its string resource.
            val currentHour = "${currentTimeValues[0].toInt()}${context.getString(R.string.fin_time_picker_hour)}"
            val currentMinute = "${currentTimeValues[1].toInt()}${context.getString(R.string.fin_time_picker_minute)}"

            val currentSet = Pair(currentHour, currentMinute)


            fun onCancel() {
                pageCore.invokeCallbackHandler(
                    callback,
                    apiCancelString("showDatePickerView")
                )
            }

            fun onConfirm(hour: String, minute: String) {
                val systemInfo = apiOk(
                    "showDatePickerView"
                ).apply {
                    // The value is "hour:minute", with each part passed through
                    // TimePickerUtils.padZero.
                    val value = "${TimePickerUtils.padZero(hour)}:${TimePickerUtils.padZero(minute)}"
                    put("value", value)
                }
                pageCore.invokeCallbackHandler(
                    callback,
                    systemInfo.toString()
                )
            }

            val pickerDialog = TimePickerDialog(
                context,
                pickerItems,
                currentSet,
                headerText,
                ::onCancel,
                ::onConfirm,
            )
            pickerDialog.show()
            VdsAgent.showDialog(pickerDialog)
        } catch (e: Exception) {
            e.printStackTrace()
            pageCore.invokeCallbackHandler(callback, apiFailString("showDatePickerView"))
        }
    }

    /**
     * A single column built from the flat "array". "current" is the starting index and defaults to
     * 0. If "array" is missing, the method returns with no callback.
     */
    fun showPickerView(context: Context, params: String?, callback: String?, pageCore: PageView2) {
        try {
            val jsonObj = JSONObject(params ?: "{}")
            val array = jsonObj.optJSONArray("array") ?: return
            val current = jsonObj.optInt("current")
            val pickerItems = mutableListOf<PickerItem>()
            array.also {
                val length = array.length()
                for (i in 0 until length) {
                    pickerItems.add(PickerItem(array.optString(i)))
                }
            }
            val headerText = jsonObj.optString("headerText")


            fun onCancel() {
                pageCore.invokeCallbackHandler(
                    callback,
                    apiCancelString("showPickerView")
                )
            }
            // Confirm reports only the chosen position as "index", not the label; the page maps it
            // back to its own array.
            fun onConfirm(index: Int) {
                val systemInfo = apiOk(
                    "showPickerView"
                ).apply {
                    put("index", index)
                }
                pageCore.invokeCallbackHandler(
                    callback,
                    systemInfo.toString()
                )
            }

            val pickerDialog = NormalPickerDialog(
                context,
                pickerItems,
                current,
                headerText,
                ::onCancel,
                ::onConfirm,
            )
            pickerDialog.show()
            VdsAgent.showDialog(pickerDialog)
        } catch (e: Exception) {
            e.printStackTrace()
            pageCore.invokeCallbackHandler(callback, apiFailString("showPickerView"))
        }
    }
}
