package interceptor;

import android.content.Context;

import app.download.ApkInstallChecker;

/**
 * The install step's check, under the name the install handler uses: {@link ApkInstallChecker}
 * lets an install go ahead only when the downloaded APK is intact.
 */
public class InstallInterceptor extends ApkInstallChecker {

    public InstallInterceptor(Context context) {
        super(context);
    }
}
