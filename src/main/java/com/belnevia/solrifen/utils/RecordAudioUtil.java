/*
 * Wraps a streaming speech recognizer in one shared instance. startRecognition builds a request
 * and a client wired to two listener objects created with this instance; endVoiceInput marks the
 * end of speech and cancelRecognition aborts it. The caller's OnGetTextListener, the sentence
 * index and the result cache live on the instance, and the static accessors read and write them
 * for code holding the instance. startRecognition must run first, since the other two calls do
 * nothing while no client exists.
 */
package com.belnevia.solrifen.utils;

import android.util.SparseArray;

import com.alibaba.idst.nls.realtime.NlsClient;
import com.alibaba.idst.nls.realtime.NlsListener;
import com.alibaba.idst.nls.realtime.StageListener;
import com.alibaba.idst.nls.realtime.internal.protocol.NlsRequest;
import com.module.basis.util.ui.UIUtils;

import unnamed.RecordStageListener;
import unnamed.SpeechRecognizeListener;

public class RecordAudioUtil {
    public NlsClient nlsClient;

    public NlsRequest nlsRequest;

    /**
     * 最新获取到的文本列表
     */
    public SparseArray<String> resultCache = new SparseArray<>();

    public int sentenceIndex = 0;

    public OnGetTextListener textListener;
    public RecordAudioUtil() {}

    /**
     * Both listeners are built during construction with a reference to this instance, so every
     * client created later reports to the same pair.
     */
    public StageListener stageListener = new RecordStageListener(this);
    public NlsListener nlsListener = new SpeechRecognizeListener(this);

    public interface OnGetTextListener {
        void getText(String result);

        void recognizeError();
    }

    public static class InstanceHolder {
        public static final RecordAudioUtil INSTANCE = new RecordAudioUtil();
    }

    public static RecordAudioUtil getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 开始语音识别
     */
    public void startRecognition(OnGetTextListener getTextListener, int modelType) {
        // A running client is cancelled and dropped first, so only one recognition session at a
        // time runs through this instance.
        if (nlsClient != null) {
            nlsClient.cancel();
            nlsClient = null;
        }
        nlsRequest = new NlsRequest();
        nlsRequest.setAppkey("nls-service-shurufa16khz");
        // modelType 0 asks for streaming responses, and any other value uses normal mode.
        if (modelType == 0) {
            nlsRequest.setResponseMode("streaming");
        } else {
            nlsRequest.setResponseMode("normal");
        }
        //用户鉴权
        nlsRequest.authorize("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
        NlsClient.openLog(false);
        //配置 SDK 运行的上下文环境
        NlsClient.configure(UIUtils.getContext());
        // The text listener is stored before the client is created and started, so callbacks that
        // arrive after start already find it.
        this.textListener = getTextListener;
        //创建识别客户端
        nlsClient = NlsClient.newInstance(UIUtils.getContext(),
                nlsListener, stageListener, nlsRequest);
        //开始录音和识别
        nlsClient.start();
    }

    /**
     * 结束语音识别
     */
    public void endVoiceInput() {
        if (nlsClient != null) {
            nlsClient.onVoiceEnd();
        }
    }

    /**
     * 取消语音识别
     */
    public void cancelRecognition() {
        // Unlike startRecognition, this leaves nlsClient set, so a later endVoiceInput still
        // reaches the cancelled client.
        if (nlsClient != null) {
            nlsClient.cancel();
        }
    }

    public static NlsClient getNlsClient(RecordAudioUtil util) {
        return util.nlsClient;
    }

    public static int getSentenceIndex(RecordAudioUtil util) {
        return util.sentenceIndex;
    }

    public static SparseArray getResultCache(RecordAudioUtil util) {
        return util.resultCache;
    }

    public static OnGetTextListener getTextListener(RecordAudioUtil util) {
        return util.textListener;
    }

    /**
     * Returns the stored value so the assignment can be used as an expression.
     */
    public static int setSentenceIndex(RecordAudioUtil util, int index) {
        util.sentenceIndex = index;
        return index;
    }

}
