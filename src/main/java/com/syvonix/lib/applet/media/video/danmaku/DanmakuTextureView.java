/*
 * Shows scrolling danmaku on a see-through TextureView. At construction it reads layout attributes
 * into a PlayerController builder. The surface callbacks then drive the controller's lifecycle.
 * When a SurfaceTexture becomes available, it is wrapped in a Surface, the builder is completed
 * with that surface and its size, and the controller is built and started. Size changes go to the
 * controller, and destruction releases the surface and destroys the controller. The controller
 * therefore exists only between those two callbacks.
 */
package com.syvonix.lib.applet.media.video.danmaku;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.syvonix.lib.applet.R;
import com.syvonix.lib.applet.media.video.danmaku.DanmakuDirection;

import util.DisplayUtils;
import danmaku.PlayerController;
import danmaku.SurfaceInput;

public class DanmakuTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    public Surface surface;

    /**
     * Holds only the attribute-derived settings. Surface, width and height are added in
     * onSurfaceTextureAvailable, so the same builder is reused each time a surface appears.
     */
    public final PlayerController.PlayerControllerBuilder builder;

    /**
     * Null until the first onSurfaceTextureAvailable, so getController returns null before then.
     */
    public PlayerController controller;

    public DanmakuTextureView(Context context) {
        this(context, null);
    }

    public DanmakuTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmakuTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Registers this view as its own listener, so the surface callbacks below create and tear
        // down the controller.
        setSurfaceTextureListener(this);
        // A non-opaque TextureView lets the content behind it show wherever no danmaku is drawn.
        setOpaque(false);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DMTextureView, defStyleAttr, 0);

        // The stored integer is mapped through DanmakuDirection.fromType, and it defaults to
        // RIGHT_LEFT when the attribute is absent.
        DanmakuDirection direction = DanmakuDirection.fromType(ta.getInt(R.styleable.DMTextureView_dm_direction, DanmakuDirection.RIGHT_LEFT.type));
        // Dimension attributes come back in pixels, and the dp defaults are converted to match:
        // span is 2dp, and both spaces are 10dp.
        int span = ta.getDimensionPixelOffset(R.styleable.DMTextureView_dm_span, DisplayUtils.dpToPx(context, 2.0F));
        // Sleep and spanTime default to 0 when not set in the layout.
        int sleep = ta.getInteger(R.styleable.DMTextureView_dm_sleep, 0);
        int spanTime = ta.getInteger(R.styleable.DMTextureView_dm_span_time, 0);
        int vSpace = ta.getDimensionPixelOffset(R.styleable.DMTextureView_dm_v_space, DisplayUtils.dpToPx(context, 10.0F));
        int hSpace = ta.getDimensionPixelOffset(R.styleable.DMTextureView_dm_h_space, DisplayUtils.dpToPx(context, 10.0F));

        builder = new PlayerController
                .PlayerControllerBuilder()
                .setDirection(direction)
                .setSpan(span)
                .setSleep(sleep)
                .setSpanTime(spanTime)
                .setHorizontalSpace(hSpace)
                .setVerticalSpace(vSpace);

        // Recycled only after every attribute has been read, because a TypedArray must not be used
        // after recycle.
        ta.recycle();
    }

    public PlayerController getController() {
        return controller;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        this.surface = new Surface(surface);
        controller = builder
                .setSurface(new SurfaceInput(this.surface))
                .setWidth(width)
                .setHeight(height)
                .build();
        // Starting happens only once the controller has a real surface and size to draw into.
        controller.start();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        if (this.surface != null) {
            this.surface.release();
        }
        this.surface = null;
        controller.destroy();
        // Returning true tells TextureView that no more rendering will happen, so it may release
        // the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Passes the new dimensions to the running controller instead of rebuilding it.
        controller.setSize(width, height);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }
}
