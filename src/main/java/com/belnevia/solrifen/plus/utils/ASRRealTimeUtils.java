/*
 * Process-wide wrapper around a real-time speech recognition client. The constructor builds the
 * request and two listener objects that hold this instance, then sets recording limits on the
 * client. startListening marks the session active and asks for microphone permission through
 * listener objects. stopListening clears the flag and ends voice input only if the client has
 * started. Results reach the OnAsrListener given to setListener.
 */
package com.belnevia.solrifen.plus.utils;

import android.content.Context;
import android.util.SparseArray;

import com.alibaba.idst.nls.realtime.NlsClient;
import com.alibaba.idst.nls.realtime.internal.protocol.NlsRequest;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.widget.utils.permission.PermissionHelper;

import unnamed.SpeechRecognitionListener;
import unnamed.AsrRecognitionListener;
import unnamed.AsrPermissionListener;
import unnamed.AsrPermissionDeniedListener;

public class ASRRealTimeUtils {

    public OnAsrListener mListener;

    public SparseArray<String> mTextCache = new SparseArray<>();
    public int mVolume = 0;
    public boolean mListening = false;

    public NlsClient mNlsClient;
    public NlsRequest mNlsRequest;

    public interface OnAsrListener {
        void onVoiceVolume(int volume);

        void onResult(String text);

        void onStart();

        void onStop();
    }

    /**
     * The holder class defers construction until the first getInstance call, and JVM class
     * initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        public static final ASRRealTimeUtils INSTANCE = new ASRRealTimeUtils();
    }

    public static ASRRealTimeUtils getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public ASRRealTimeUtils() {
        // Uses the context from UIUtils, so no caller context is held.
        Context context = UIUtils.getContext();
        mNlsRequest = new NlsRequest();
        mNlsRequest.setAppkey("NLS_APP_KEY_PLACEHOLDER");
        mNlsRequest.setResponseMode("normal");

        SpeechRecognitionListener speechRecognitionListener = new SpeechRecognitionListener(this);
        AsrRecognitionListener asrRecognitionListener = new AsrRecognitionListener(this);
        NlsClient.openLog(false);
        NlsClient.configure(context);
        mNlsClient = NlsClient.newInstance(context, speechRecognitionListener, asrRecognitionListener, mNlsRequest);
        // Times are in ms: at most 60 s of recording, at least 0.5 s, 1 s of stall, and a volume
        // update every 200 ms, which is up to five a second.
        mNlsClient.setMaxRecordTime(60000); // 设置录音时间,单位ms，最大60s
        mNlsClient.setMaxStallTime(1000);
        mNlsClient.setMinRecordTime(500); // 设置最小录音时间，单位ms
        mNlsClient.setRecordAutoStop(true); // 设置是否录音检测
        mNlsClient.setMinVoiceValueInterval(200); // 设置音量通知间隔，单位ms

    }


    public void startListening() {
        this.mListening = true;
        // The flag is set before the permission prompt, so it is already true while the request is
        // pending. What happens on grant or denial is left to the two listeners.
        PermissionHelper.requestPermissions(new AsrPermissionListener(this),
                new AsrPermissionDeniedListener(this),
                true, "麦克风", new String[]{"android.permission-group.MICROPHONE"});
    }

    public void stopListening() {
        this.mListening = false;
        // Without a started session there is nothing to end, so the call is skipped.
        if (mNlsClient.isStarted()) {
            mNlsClient.onVoiceEnd();
        }
    }

    public void destroy() {
        mNlsClient.stop();
        // The singleton outlives callers, so clearing the listener drops its reference to the
        // caller's object.
        mListener = null;
    }


    public void setListener(OnAsrListener listener) {
        this.mListener = listener;
    }
}
