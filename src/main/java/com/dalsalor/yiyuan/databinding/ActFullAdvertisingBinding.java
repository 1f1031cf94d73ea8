/*
 * Declares the five views of the act_full_advertising layout, including a BannerCardVideoView, and
 * two inflate entry points that forward to ViewDataBinding.inflateInternal with no parent and
 * attachment off. The one-argument form supplies DataBindingUtil's default component, and the
 * deprecated form lets a caller pass its own.
 */
package com.dalsalor.yiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.custom.dkplayer.banner.BannerCardVideoView;
import com.mixiyou.xunwang7.R;

public abstract class ActFullAdvertisingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView fullImage;

    /**
     * Typed as plain View, so only View methods are available without a cast; the same holds for
     * coverBackground.
     */
    @NonNull
    public final View bottomBackground;

    @NonNull
    public final View coverBackground;

    @NonNull
    public final BannerCardVideoView videoView;

    public ActFullAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView closeIcon,
                                        ImageView fullImage,
                                        View bottomBackground,
                                        View coverBackground,
                                        BannerCardVideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.fullImage = fullImage;
        this.bottomBackground = bottomBackground;
        this.coverBackground = coverBackground;
        this.videoView = videoView;
    }

    @NonNull
    public static ActFullAdvertisingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActFullAdvertisingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated root receives no layout params from a container.
        return (ActFullAdvertisingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_full_advertising,
                null, false, component);
    }
}
