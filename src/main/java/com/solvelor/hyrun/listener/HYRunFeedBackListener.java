package com.solvelor.hyrun.listener;

/**
 * Opens the host app's feedback page when the run module asks for it.
 */
public interface HYRunFeedBackListener {

    void toFeedBack();
}
