/*
 * Speech-recognition stage listener tied to a RecordAudioUtil. Every callback except
 * onStopRecognizing only defers to StageListener. When recognizing stops, it also stops the util's
 * NlsClient if one exists.
 */
package unnamed;

import com.alibaba.idst.nls.realtime.NlsClient;
import com.alibaba.idst.nls.realtime.StageListener;
import com.belnevia.solrifen.utils.RecordAudioUtil;

public class RecordStageListener extends StageListener {
    public final RecordAudioUtil audioUtil;

    public RecordStageListener(RecordAudioUtil audioUtil) {
        this.audioUtil = audioUtil;
    }

    @Override
    public void onStartRecognizing(NlsClient recognizer) {
        super.onStartRecognizing(recognizer);
    }

    @Override
    public void onStartRecording(NlsClient recognizer) {
        super.onStartRecording(recognizer);
    }

    @Override
    public void onVoiceData(short[] data, int size) {
        super.onVoiceData(data, size);
    }

    @Override
    public void onVoiceVolume(int volume) {
        super.onVoiceVolume(volume);
    }

    @Override
    public void onStopRecording(NlsClient recognizer) {
        super.onStopRecording(recognizer);
    }

    /**
     * This overload receives the recorded audio as bytes and passes it to the base class
     * unchanged.
     */
    @Override
    public void onStopRecording(byte[] voiceData) {
        super.onStopRecording(voiceData);
    }

    @Override
    public void onStopRecognizing(NlsClient recognizer) {
        super.onStopRecognizing(recognizer);
        // The client is read through RecordAudioUtil's static accessor. A null client means
        // nothing is stopped.
        if (RecordAudioUtil.getNlsClient(this.audioUtil) != null) {
            RecordAudioUtil.getNlsClient(this.audioUtil).stop();
        }
    }
}
