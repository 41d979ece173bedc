package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

/**
 * Told that an animated emoji's frame changed and should be redrawn.
 */
public interface UpdateListener {

    void update();
}
