/*
 * Adds one global Glide request listener through the app's annotated Glide module. When an image
 * load fails, it reports at most one HTTP-level root cause to CrashReporter and otherwise leaves
 * Glide's own handling unchanged.
 */
package com.dalsalor.yiyuan.utils.image;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import crash.CrashReporter;

@com.bumptech.glide.annotation.GlideModule
public class GlideModule extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        builder.addGlobalRequestListener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
                if (e != null) {
                    // 只上报第一个 HTTP 异常
                    for (Throwable t : e.getRootCauses()) {
                        if (t instanceof HttpException) {
                            CrashReporter.report(t);
                            break;
                        }
                    }
                }
                // Returning false from both callbacks lets Glide continue its normal handling of
                // the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        });
    }
}
