/*
 * Builds one TabItemView for each tab entry in the app config, with equal weights, and keeps the
 * selected index as the only record of which tab is highlighted. Each change to selection, text or
 * icons first rewrites the affected TabItemInfo, then refresh rebinds every item and reads the
 * icons again from the applet's source directory. Taps go straight to the listener with the tab's
 * index and its current info; the selection changes only when a caller runs selectTab.
 */
package com.syvonix.lib.applet.page.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syvonix.lib.applet.config.AppConfig
import com.syvonix.lib.applet.model.TabItemInfo
import java.io.File

/** One tab of the tab bar: icon, text and badge; it knows its page path. */
class TabItemView(context: Context, var info: TabItemInfo) : FrameLayout(context) {

    private val icon = ImageView(context)
    private val text = TextView(context).apply {
        textSize = 10f
        gravity = Gravity.CENTER
    }
    private val badge = TextView(context).apply {
        textSize = 9f
        setTextColor(Color.WHITE)
        setBackgroundColor(Color.RED)
        gravity = Gravity.CENTER
        visibility = GONE
    }
    /**
     * When true, bind shows no icon for this tab, whatever its paths are.
     */
    var hiddenIcon = false
    var isTabSelected = false
        private set

    init {
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }
        val size = (24 * resources.displayMetrics.density).toInt()
        column.addView(icon, LinearLayout.LayoutParams(size, size))
        column.addView(text, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(badge, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }

    fun getPagePath(): String? = info.pagePath

    fun setBadge(value: String?) {
        badge.text = value
        // Null or empty text hides the badge; any other text, even "0", shows it.
        badge.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
    }

    fun bind(selected: Boolean, sourceDir: String, color: Int, selectedColor: Int) {
        isTabSelected = selected
        text.text = info.text
        text.setTextColor(if (selected) selectedColor else color)
        val path = if (selected) info.selectedIconPath else info.iconPath
        // An empty path or hiddenIcon removes the icon from layout; a path whose file is missing
        // keeps the slot but sets a null bitmap, so the slot stays blank.
        val file = path?.takeIf { it.isNotEmpty() && !hiddenIcon }?.let { File(sourceDir, it) }
        icon.visibility = if (file == null) GONE else VISIBLE
        icon.setImageBitmap(file?.takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.path) })
    }
}

/** The applet's tab bar, built from the tabBar list of its app config. */
class TabBar(context: Context, private val appConfig: AppConfig) : LinearLayout(context) {

    /** Told when the user taps a tab. */
    interface TabBarListener {
        fun onTabItemSelected(index: Int, tabItem: TabItemInfo)
    }

    private var listener: TabBarListener? = null
    private val items = mutableListOf<TabItemView>()
    /**
     * -1 means no tab is selected, so every item binds as unselected until selectTab runs.
     */
    private var selectedIndex = -1
    private val color = Color.parseColor("#7A7E83")
    private val selectedColor = Color.parseColor("#3CC51F")
    /**
     * First read by the refresh call in init.
     */
    private val sourceDir by lazy { appConfig.getMiniAppSourcePath(context) }

    init {
        orientation = HORIZONTAL
        setBackgroundColor(Color.WHITE)
        minimumHeight = (50 * resources.displayMetrics.density).toInt()
        appConfig.getTabItemList().forEachIndexed { index, info ->
            val item = TabItemView(context, info)
            // The index is fixed when the item is created, but info is read at tap time, so
            // changes made by updateItem are reported.
            item.setOnClickListener { listener?.onTabItemSelected(index, item.info) }
            items.add(item)
            addView(item, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        refresh()
    }

    private fun refresh() = items.forEachIndexed { i, item -> item.bind(i == selectedIndex, sourceDir, color, selectedColor) }

    fun setTabBarListener(listener: TabBarListener?) {
        this.listener = listener
    }

    fun getCurrentTabItemView(): TabItemView? = items.getOrNull(selectedIndex)

    /** Selects the tab of page [path], or the tab at [index] when no tab has that path. */
    fun selectTab(path: String?, index: Int) {
        val byPath = items.indexOfFirst { it.getPagePath() == path }
        // A path match wins over the index; an index out of range leaves no tab selected and
        // getCurrentTabItemView returns null, e.g. selectTab("x", 9) with three tabs and no tab at
        // "x".
        selectedIndex = if (byPath >= 0) byPath else index
        refresh()
    }

    fun setItemVisible(index: Int, visible: Boolean) {
        items.getOrNull(index)?.visibility = if (visible) VISIBLE else GONE
    }

    fun setBadge(index: Int, text: String?) {
        items.getOrNull(index)?.setBadge(text)
    }

    fun updateItem(path: String?, text: String?, iconPath: String?, selectedIconPath: String?) {
        // Only the first tab with that path is updated, and no match does nothing; null arguments
        // keep the current values, so the text can change without touching the icons.
        val item = items.firstOrNull { it.getPagePath() == path } ?: return
        item.info = TabItemInfo(
            path, text ?: item.info.text, iconPath ?: item.info.iconPath, selectedIconPath ?: item.info.selectedIconPath
        )
        refresh()
    }

    fun setItemIcons(index: Int, iconPath: String?, selectedIconPath: String?, hidden: String?) {
        val item = items.getOrNull(index) ?: return
        item.info = TabItemInfo(
            item.info.pagePath, item.info.text, iconPath ?: item.info.iconPath, selectedIconPath ?: item.info.selectedIconPath
        )
        // Only the exact string "true" hides the icon; null or any other value shows it again.
        item.hiddenIcon = hidden == "true"
        refresh()
    }
}
