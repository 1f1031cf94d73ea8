/*
 * Loads hot-fix metadata when skin resources arrive and then runs the patch. On load, it compares
 * the sdkVersion in the app's patchConfig.json asset with the version FixInfo reads from the new
 * resources. On a mismatch it reverts SkinManager to the context's resources, notifies reload
 * listeners, re-reads fix info from the application, clears fix state, reports a failure and skips
 * patching. A skin change re-reads fix info from the application and patches without any version
 * check.
 */
package com.sq.libhotfix;

import android.content.Context;
import android.content.res.Resources;

import com.sq.libhotfix.HotFixUtil;

import com.sq.libhotfix.consts.HotFixConsts;
import com.sq.libhotfix.consts.HotFixEventCode;
import com.sq.libhotfix.skin.SkinManager;
import com.sq.libhotfix.skin.listener.SkinListener;
import com.sq.libhotfix.skin.listener.SkinReloadListener;

import java.util.List;

import org.json.JSONObject;

public class FixSkinListener implements SkinListener {

    public final HotFixManager sdk;

    public FixSkinListener(HotFixManager sdk) {
        this.sdk = sdk;
    }

    @Override
    public void onResourcesLoaded(Resources resources) {
        // FixInfo is initialized from the just-loaded resources first, so getSdkVersion below
        // reports their version rather than the application's.
        FixInfo.init(resources);
        try {
            String patchConfig = HotFixUtil.readAssetText(sdk.application.getResources(), "patchConfig.json");
            JSONObject object = new JSONObject(patchConfig);
            String sdkVersion = object.getString("sdkVersion");
            HotFixUtil.logDebug("sdkVersion:" + sdkVersion + " fixVersion:" + FixInfo.getSdkVersion());
            if (!sdkVersion.equals(FixInfo.getSdkVersion())) {
                HotFixUtil.logDebug(" Fix version mismatching, clean fix update");
                SkinManager skinManager = SkinManager.getInstance();
                // needClean is set, and SkinManager's resources go back to the context's own when
                // a context exists, before any listener reloads.
                skinManager.needClean = true;
                Context context = skinManager.context;
                if (context != null) {
                    skinManager.resources = context.getResources();
                }
                List<SkinReloadListener> listeners = skinManager.listeners;
                if (listeners != null) {
                    for (SkinReloadListener listener : listeners) {
                        listener.onReload();
                    }
                }
                // Fix info is re-read from the application resources so jniLibs and prepareFix no
                // longer use the mismatched ones.
                FixInfo.init(sdk.application.getResources());
                HotFixConsts.jniLibs = FixInfo.getSdkFixJniLibs();
                sdk.prepareFix();
                sdk.clearFixState();
                sdk.reportEvent(HotFixEventCode.HOT_FIX_FAIL, "fail：Fix version mismatching, clean fix update!");
                // Returning here skips runPatch for the mismatched resources.
                return;
            }
        } catch (Throwable throwable) {
            // A failure reading or parsing the config is only reported, and patching still runs
            // below.
            sdk.reportEvent(HotFixEventCode.HOT_FIX_FAIL, "fail：" + throwable.getMessage());
        }

        try {
            HotFixManager.runPatch(sdk);
        } catch (Throwable t) {
            t.printStackTrace();
            sdk.reportEvent(HotFixEventCode.HOT_FIX_FAIL, "fail：" + t.getMessage());
        }
    }

    @Override
    public void onSkinChanged(String skinName) {
        FixInfo.init(sdk.application.getResources());
        HotFixConsts.jniLibs = FixInfo.getSdkFixJniLibs();
        sdk.prepareFix();
        try {
            HotFixManager.runPatch(sdk);
        } catch (Throwable t) {
            t.printStackTrace();
            sdk.reportEvent(HotFixEventCode.HOT_FIX_FAIL, "fail：" + t.getMessage());
        }
    }
}
