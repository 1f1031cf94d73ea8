/*
 * Singleton that answers color, string and drawable lookups. Each comes from the loaded skin pack
 * when it has a resource with the same name, and from the app otherwise. Callers fill the public
 * fields: context or resources, plus skinResources and skinPackageName. They must also clear
 * isDefaultSkin before lookups use the skin.
 */
package com.sq.libhotfix.skin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.sq.libhotfix.skin.listener.SkinObserver;
import com.sq.libhotfix.skin.listener.SkinReloadListener;

import java.util.List;

/**
 * Resolves the app's resources against the loaded skin pack: a resource is looked up in the skin by
 * its entry name and falls back to the app's own when the skin lacks it.
 */
public class SkinManager {
    private static volatile SkinManager instance;

    public Context context;
    public String packageName;
    public Resources resources;
    public Resources skinResources;
    public String skinPackageName;
    public boolean isDefaultSkin = true;
    public boolean needClean;
    public SkinActivityLifecycle lifecycle;
    public List<SkinObserver> observers;
    public List<SkinReloadListener> listeners;
    public SkinViewListener skinViewListener;

    public static SkinManager getInstance() {
        if (instance == null) {
            synchronized (SkinManager.class) {
                if (instance == null) {
                    instance = new SkinManager();
                }
            }
        }
        return instance;
    }

    public boolean isSkinLoaded() {
        // Both are needed: clearing isDefaultSkin without skin resources, or the reverse, keeps
        // every lookup on the app.
        return !isDefaultSkin && skinResources != null;
    }

    private Resources appResources() {
        // When resources is null, context must be set or every lookup throws.
        return resources != null ? resources : context.getResources();
    }

    /**
     * The id of the same-named resource in the skin pack, or 0.
     */
    private int skinId(int resId, String type) {
        if (!isSkinLoaded()) {
            return 0;
        }
        try {
            // Matches by entry name, not id, because the two packages number their resources
            // independently. E.g. the app color title_bg maps to the skin's color title_bg, and
            // getIdentifier returns 0 when the skin lacks it.
            String name = appResources().getResourceEntryName(resId);
            return skinResources.getIdentifier(name, type, skinPackageName);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    public int getColor(int resId) {
        int id = skinId(resId, "color");
        return id != 0 ? skinResources.getColor(id) : appResources().getColor(resId);
    }

    public ColorStateList convertToColorStateList(int resId) {
        int id = skinId(resId, "color");
        return id != 0 ? skinResources.getColorStateList(id) : appResources().getColorStateList(resId);
    }

    public String getStringValue(int resId) {
        int id = skinId(resId, "string");
        return id != 0 ? skinResources.getString(id) : appResources().getString(resId);
    }

    /**
     * type is the resource type searched in the skin, e.g. "drawable" or "mipmap".
     */
    public Drawable getDrawable(int resId, String type) {
        int id = skinId(resId, type);
        return id != 0 ? skinResources.getDrawable(id) : appResources().getDrawable(resId);
    }

    public Drawable getResource(int resId, String type) {
        return getDrawable(resId, type);
    }
}
