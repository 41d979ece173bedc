/*
 * Animates a WaveProgressView from the stored progress up to max_progress, one step every 20 ms on
 * a Handler, showing the value as a percent label. setProgress() and onDestroy stop it by pushing
 * progress past the limit.
 */
package com.module.basis.ui.view.widget;

import android.os.Handler;
import android.os.Message;

public class WaveProgressUtil {

    public static final int FLAG_ONE = 1;
    public WaveProgressView wpv;
    public int max_progress = 60;
    public int progress;

    public void initWaveView(WaveProgressView wp) {
        wpv = wp;
        if (wpv != null) {
            wpv.setWaveColor("#CEF4F6");
            handler.sendEmptyMessage(FLAG_ONE);
        }
    }

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Incremented before the check, so from 0 the first value shown is 1, and 60 steps
            // take about 1.2 s.
            progress++;
            switch (msg.what) {
                case FLAG_ONE:
                    if (progress <= max_progress) {
                        if (wpv != null) {
                            wpv.setCurrent(progress, progress + "%");
                        }
                        sendEmptyMessageDelayed(FLAG_ONE, 20);
                    }
                    break;
            }
        }
    };

    public void onDestroy() {
        progress = max_progress + 1;
        handler.removeMessages(FLAG_ONE);
        // After this the handler is null, so initWaveView must not be called again on this
        // instance.
        handler = null;
        wpv = null;
    }

    public void setProgress() {
        progress = max_progress + 1;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

}
