/*
 * Bridges an Android View and a 2D canvas context: the view owns one Canvas2DContext, created with
 * the view itself, and hands that same object back for every getContext call whatever type or
 * options are passed. A redraw is requested through renderer, which posts an invalidate so that
 * onDraw later runs on the UI thread and replays the context's steps. Size changes are passed on
 * so the context knows the current drawing area.
 */
package com.syvonix.lib.applet.page.components.canvas._2d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.syvonix.lib.applet.page.components.canvas.ICanvas;

import org.json.JSONObject;

/** A page's <canvas>: its 2D context's steps are drawn in onDraw; its tag is the canvas id. */
public class Canvas2DView extends View implements ICanvas {

    private final Canvas2DContext canvasContext = new Canvas2DContext(this);

    public Canvas2DView(Context context) {
        super(context);
    }

    @Override
    public String getCanvasId() {
        Object tag = getTag();
        // A view without a tag reports an empty id rather than null.
        return tag == null ? "" : tag.toString();
    }

    /** A new bitmap of what the canvas shows now; the caller recycles it. */
    @Override
    public Bitmap getBitmap() {
        // Each side is raised to at least 1 because createBitmap rejects zero sizes, so a view not
        // yet laid out still yields a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public float getWidthDp() {
        return getWidth() / getResources().getDisplayMetrics().density;
    }

    @Override
    public float getHeightDp() {
        return getHeight() / getResources().getDisplayMetrics().density;
    }

    @Override
    public void renderer() {
        postInvalidate();
    }

    @Override
    public Canvas2DContext getCanvasContext() {
        return canvasContext;
    }

    @Override
    public Canvas2DContext getContext(String type, JSONObject options) {
        return canvasContext;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvasContext.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        canvasContext.onSizeChanged(w, h);
    }
}
