// Stands in for Alibaba NLS realtime's StageListener: told when recognition and recording start and
// stop, and of voice data and volume.
package com.alibaba.idst.nls.realtime;

public abstract class StageListener {
    public void onStartRecognizing(NlsClient recognizer) {
    }

    public void onStopRecognizing(NlsClient recognizer) {
    }

    public void onStartRecording(NlsClient recognizer) {
    }

    public void onStopRecording(NlsClient recognizer) {
    }

    public void onStopRecording(byte[] voiceData) {
    }

    public void onVoiceData(short[] data, int size) {
    }

    public void onVoiceVolume(int volume) {
    }
}
