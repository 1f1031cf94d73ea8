/*
 * Loads images with Glide, both for the picture selector and for direct calls, through one shared
 * instance. Every static accessor returns that same instance, and load simply forwards to
 * loadImage. Grid and album thumbnails are resized and center-cropped before they are shown. The
 * pause and resume calls act on Glide's request manager for the given context.
 */
package app.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The one Glide-backed image engine: the picture selector's ImageEngine, also used directly to
 * load an image into a view.
 */
public final class ImageEngineHolder implements ImageEngine {

    private static final ImageEngineHolder INSTANCE = new ImageEngineHolder();

    private ImageEngineHolder() {
    }

    public static ImageEngineHolder getInstance() {
        return INSTANCE;
    }

    public static ImageEngine getEngine() {
        return INSTANCE;
    }

    public static ImageEngine engine() {
        return INSTANCE;
    }

    public static ImageEngine getImageEngine() {
        return INSTANCE;
    }

    /**
     * Despite the create prefix, this and createImageEngine build nothing new and hand back the
     * shared instance.
     */
    public static ImageEngine createEngine() {
        return INSTANCE;
    }

    public static ImageEngine createImageEngine() {
        return INSTANCE;
    }

    public void load(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // Decodes the album cover as a bitmap, sized to 180 by 180 pixels and center-cropped.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        // Requests paused here do not start until resumeRequests is called with the same context.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
