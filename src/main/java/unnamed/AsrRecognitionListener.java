/*
 * Logs each stage of real-time speech recognition and passes the recognition start, stop and
 * volume events on to the listener stored in the shared ASRRealTimeUtils. The numbered log
 * messages give the stage order: start recognizing, start recording, stop recording, stop
 * recognizing. Recording stages are only logged. Each forward checks mListener for null first, so
 * events that arrive before a listener is set are dropped.
 */
package unnamed;

import android.util.Log;

import com.alibaba.idst.nls.realtime.NlsClient;
import com.alibaba.idst.nls.realtime.StageListener;
import com.belnevia.solrifen.plus.utils.ASRRealTimeUtils;

import java.util.Random;

/**
 * @ Description 识别的监听
 */
public class AsrRecognitionListener extends StageListener{
    public final ASRRealTimeUtils utils;

    public AsrRecognitionListener(ASRRealTimeUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onStartRecognizing(NlsClient clientHandler) {
        super.onStartRecognizing(clientHandler);
        Log.i("asr","1、开始识别");
        if (utils.mListener != null){
            utils.mListener.onStart();
        }
    }

    @Override
    public void onStartRecording(NlsClient clientHandler) {
        super.onStartRecording(clientHandler);
        Log.i("asr","2、开始录音");
    }

    @Override
    public void onStopRecognizing(NlsClient clientHandler) {
        super.onStopRecognizing(clientHandler);
        Log.i("asr","4、停止识别");
        if (utils.mListener != null){
            utils.mListener.onStop();
        }
    }

    @Override
    public void onStopRecording(NlsClient clientHandler) {
        super.onStopRecording(clientHandler);
        Log.i("asr","3、停止录音");
    }

    @Override
    public void onVoiceVolume(int volume) {
        super.onVoiceVolume(volume);
        Log.i("asr","声音大小" + volume);
        if (volume == 0){
            // A volume of 0 becomes a random value from 0 to 87, since nextInt(88) excludes 88, so
            // the replacement itself can still be 0.
            volume = new Random().nextInt(88);
        }
        if (utils.mListener != null){
            utils.mListener.onVoiceVolume(volume);
        }
    }
}
