/*
 * Implements MenuItem as a plain holder of values for BottomSheet rows: the setters store a field
 * and return this for chaining, and the getters return it. BottomSheet reads only the title, the
 * visible flag and the enabled flag. Group and order are always 0, and every sub-menu, action-view
 * and action-provider call does nothing and returns null, false or this. The Context is used only
 * to turn resource ids into a title string or an icon drawable.
 */
package com.syvonix.lib.applet.externallib.bottomsheet.menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.Nullable;

/** A plain menu entry of a bottom sheet: id, title and optional icon; no sub menus or actions. */
public class BottomSheetMenuItem implements MenuItem {
    /**
     * Used only by setTitle(int) and setIcon(int) to resolve resources.
     */
    private final Context context;
    /**
     * Final and set only by the constructor; getItemId returns it.
     */
    private final int id;
    private CharSequence title;
    @Nullable
    private Drawable icon;
    /**
     * Null until set; getTitleCondensed then falls back to the full title.
     */
    private CharSequence titleCondensed;
    private Intent intent;
    /**
     * Both shortcuts stay '\0' until set.
     */
    private char numericShortcut;
    private char alphabeticShortcut;
    private boolean checkable;
    private boolean checked;
    /**
     * Starts true so a new item gets a row; false makes BottomSheet.build skip it.
     */
    private boolean visible = true;
    /**
     * Starts true; false leaves the row visible but disabled.
     */
    private boolean enabled = true;
    private OnMenuItemClickListener clickListener;

    public BottomSheetMenuItem(Context context, int id, CharSequence title, @Nullable Drawable icon) {
        this.context = context;
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    @Override public int getItemId() { return id; }
    /**
     * Every item reports group 0 and order 0, so neither groups nor sorts rows; BottomSheet keeps
     * list order.
     */
    @Override public int getGroupId() { return 0; }
    @Override public int getOrder() { return 0; }
    @Override public MenuItem setTitle(CharSequence title) { this.title = title; return this; }
    /**
     * Resolves the string at once, so the stored title does not follow a later configuration
     * change; an unknown id throws Resources.NotFoundException.
     */
    @Override public MenuItem setTitle(int title) { this.title = context.getString(title); return this; }
    @Override public CharSequence getTitle() { return title; }
    @Override public MenuItem setTitleCondensed(CharSequence title) { this.titleCondensed = title; return this; }
    /**
     * For example, with title "Share" and no condensed title set, this returns "Share".
     */
    @Override public CharSequence getTitleCondensed() { return titleCondensed != null ? titleCondensed : title; }
    @Override public MenuItem setIcon(Drawable icon) { this.icon = icon; return this; }
    /**
     * Loads the drawable with the context's theme when it is called; an unknown id throws
     * Resources.NotFoundException.
     */
    @Override public MenuItem setIcon(int iconRes) { this.icon = context.getResources().getDrawable(iconRes, context.getTheme()); return this; }
    @Override public Drawable getIcon() { return icon; }
    @Override public MenuItem setIntent(Intent intent) { this.intent = intent; return this; }
    @Override public Intent getIntent() { return intent; }
    /**
     * Sets both shortcuts in one call, unlike the two single setters below.
     */
    @Override public MenuItem setShortcut(char numericChar, char alphaChar) { numericShortcut = numericChar; alphabeticShortcut = alphaChar; return this; }
    @Override public MenuItem setNumericShortcut(char numericChar) { numericShortcut = numericChar; return this; }
    @Override public char getNumericShortcut() { return numericShortcut; }
    @Override public MenuItem setAlphabeticShortcut(char alphaChar) { alphabeticShortcut = alphaChar; return this; }
    @Override public char getAlphabeticShortcut() { return alphabeticShortcut; }
    @Override public MenuItem setCheckable(boolean checkable) { this.checkable = checkable; return this; }
    @Override public boolean isCheckable() { return checkable; }
    @Override public MenuItem setChecked(boolean checked) { this.checked = checked; return this; }
    @Override public boolean isChecked() { return checked; }
    @Override public MenuItem setVisible(boolean visible) { this.visible = visible; return this; }
    @Override public boolean isVisible() { return visible; }
    @Override public MenuItem setEnabled(boolean enabled) { this.enabled = enabled; return this; }
    @Override public boolean isEnabled() { return enabled; }
    /**
     * No item has a sub menu, so getSubMenu is always null.
     */
    @Override public boolean hasSubMenu() { return false; }
    @Override public SubMenu getSubMenu() { return null; }
    @Override public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) { this.clickListener = listener; return this; }
    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
    /**
     * Show-as-action flags are accepted and ignored; the sheet has no action bar.
     */
    @Override public void setShowAsAction(int actionEnum) { }
    @Override public MenuItem setShowAsActionFlags(int actionEnum) { return this; }
    /**
     * Action views are ignored, so getActionView is always null and expand and collapse always
     * report false.
     */
    @Override public MenuItem setActionView(View view) { return this; }
    @Override public MenuItem setActionView(int resId) { return this; }
    @Override public View getActionView() { return null; }
    @Override public MenuItem setActionProvider(ActionProvider actionProvider) { return this; }
    @Override public ActionProvider getActionProvider() { return null; }
    @Override public boolean expandActionView() { return false; }
    @Override public boolean collapseActionView() { return false; }
    @Override public boolean isActionViewExpanded() { return false; }
    @Override public MenuItem setOnActionExpandListener(OnActionExpandListener listener) { return this; }
}
