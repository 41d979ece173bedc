// Stands in for Alibaba NLS realtime's NlsClient: the speech recognition service is not here, so a
// started recognition goes through its stages and ends with status 530 (no connection to the
// service), reported on the main thread; stop, cancel and onVoiceEnd end it.
package com.alibaba.idst.nls.realtime;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.idst.nls.realtime.internal.protocol.NlsRequest;

public class NlsClient {
    public static final int ERROR_CONNECT = 530;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final NlsListener listener;
    private final StageListener stageListener;
    private final NlsRequest request;
    private boolean started;
    private int maxRecordTime, maxStallTime, minRecordTime, minVoiceValueInterval;
    private boolean recordAutoStop;

    private NlsClient(NlsListener listener, StageListener stageListener, NlsRequest request) {
        this.listener = listener;
        this.stageListener = stageListener;
        this.request = request;
    }

    public static void openLog(boolean open) {
    }

    public static void configure(Context context) {
    }

    public static NlsClient newInstance(Context context, NlsListener listener, StageListener stageListener, NlsRequest request) {
        return new NlsClient(listener, stageListener, request);
    }

    public void setMaxRecordTime(int ms) { maxRecordTime = ms; }
    public void setMaxStallTime(int ms) { maxStallTime = ms; }
    public void setMinRecordTime(int ms) { minRecordTime = ms; }
    public void setRecordAutoStop(boolean autoStop) { recordAutoStop = autoStop; }
    public void setMinVoiceValueInterval(int ms) { minVoiceValueInterval = ms; }

    public boolean isStarted() {
        return started;
    }

    public boolean start() {
        if (started) {
            return false;
        }
        started = true;
        if (stageListener != null) stageListener.onStartRecognizing(this);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) return;
                if (listener != null) listener.onRecognizingResult(ERROR_CONNECT, null);
                finish();
            }
        });
        return true;
    }

    public void onVoiceEnd() {
        finish();
    }

    public void stop() {
        finish();
    }

    public void cancel() {
        finish();
    }

    private void finish() {
        if (!started) return;
        started = false;
        if (stageListener != null) stageListener.onStopRecognizing(this);
    }
}
