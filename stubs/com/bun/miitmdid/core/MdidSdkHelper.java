// Stand-in for MSA OAID (miit_mdid vendor aar with libmsaoaidsec.so, not served). The vendor id service is
// this device's Settings.Secure.ANDROID_ID: InitSdk answers through the listener with it as the OAID, unlimited,
// once a certificate was loaded (InitCert); without one it returns the certificate error code, as the SDK does.
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public final class MdidSdkHelper {
    public static final int INIT_INFO_RESULT_OK = 1008610;
    public static final int INIT_ERROR_CERT_ERROR = 1008616;

    private static volatile boolean certLoaded;

    private MdidSdkHelper() {
    }

    public static boolean InitCert(Context context, String cert) {
        certLoaded = cert != null && !cert.isEmpty();
        return certLoaded;
    }

    public static int InitSdk(Context context, boolean isLogOn, boolean isGetOAID, boolean isGetVAID,
            boolean isGetAAID, IIdentifierListener listener) {
        if (!certLoaded) {
            return INIT_ERROR_CERT_ERROR;
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        listener.onSupport(new DeviceIdSupplier(isGetOAID ? id : null, isGetVAID ? id : null,
                isGetAAID ? id : null));
        return INIT_INFO_RESULT_OK;
    }

    /** The ids are never limited here, so there is nothing to ask the user for. */
    public static void requestOAIDPermission(Context context, IPermissionCallbackListener listener) {
        listener.onGranted(new String[0]);
    }

    private static final class DeviceIdSupplier implements IdSupplier {
        private final String oaid;
        private final String vaid;
        private final String aaid;

        DeviceIdSupplier(String oaid, String vaid, String aaid) {
            this.oaid = oaid;
            this.vaid = vaid;
            this.aaid = aaid;
        }

        @Override
        public boolean isSupported() {
            return true;
        }

        @Override
        public boolean isLimited() {
            return false;
        }

        @Override
        public boolean isSupportRequestOAIDPermission() {
            return false;
        }

        @Override
        public String getOAID() {
            return oaid;
        }

        @Override
        public String getVAID() {
            return vaid;
        }

        @Override
        public String getAAID() {
            return aaid;
        }
    }
}
