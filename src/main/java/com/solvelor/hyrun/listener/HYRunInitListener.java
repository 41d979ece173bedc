package com.solvelor.hyrun.listener;

/**
 * Told how the run module's start (service status, then login) ended.
 */
public interface HYRunInitListener {

    void success();

    void error();
}
