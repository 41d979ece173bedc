package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk;

/**
 * The GIF search panel that BQMM holds (GifPanelController).
 */
public interface GifPanel {
}
