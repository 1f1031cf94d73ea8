package com.syvonix.lib.applet.interfaces;

import android.view.Surface;

/** A native view that renders into a surface supplied by the same-layer (embedded) page. */
public interface IRendererView {
    void setSurface(Surface surface);

    void destroySurface(Surface surface);
}
