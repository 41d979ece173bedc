/*
 * Realtime speech recognition listener that forwards results to the text listener held by
 * RecordAudioUtil. A non-zero remainTime is reported as a recognition error. With zero, a response
 * that carries a result is stored in the result cache under its sentence id, and the cached text
 * for that sentence is sent on. A null response or a null result sends an empty string instead.
 * Keying by sentence id lets later partial results of the same sentence overwrite earlier ones.
 */
package unnamed;

import com.alibaba.idst.nls.realtime.NlsListener;
import com.alibaba.idst.nls.realtime.internal.protocol.NlsResponse;
import com.belnevia.solrifen.utils.RecordAudioUtil;

public class SpeechRecognizeListener extends NlsListener {

    public final RecordAudioUtil recordAudioUtil;

    public SpeechRecognizeListener(RecordAudioUtil recordAudioUtil) {
        this.recordAudioUtil = recordAudioUtil;
    }

    @Override
    public void onServiceStatChanged(boolean enabled, boolean partial) {
        super.onServiceStatChanged(enabled, partial);
    }

    @Override
    public void onRecognizingResult(int remainTime, NlsResponse response) {
        super.onRecognizingResult(remainTime, response);
        // Every non-zero code, whether 1, 2, 4 or any other, ends in recognizeError when a
        // listener is set.
        if (remainTime != 0) {
            // 非0状态均视为识别失败
            if (remainTime != 1 && remainTime != 2 && remainTime != 4) {
                if (RecordAudioUtil.getTextListener(recordAudioUtil) != null) {
                    RecordAudioUtil.getTextListener(recordAudioUtil).recognizeError();
                }
            } else if (RecordAudioUtil.getTextListener(recordAudioUtil) != null) {
                RecordAudioUtil.getTextListener(recordAudioUtil).recognizeError();
            }
        } else if (response != null) {
            if (response.getResult() != null) {
                // The current sentence index follows the response's sentence id. For example, a
                // response for sentence 3 arriving after sentence 2 moves the index to 3 and
                // starts a new cache entry.
                if (RecordAudioUtil.getSentenceIndex(recordAudioUtil) != response.getSentenceId()) {
                    RecordAudioUtil.setSentenceIndex(recordAudioUtil, response.getSentenceId());
                }
                RecordAudioUtil.getResultCache(recordAudioUtil).put(RecordAudioUtil.getSentenceIndex(recordAudioUtil), response.getText());
                if (RecordAudioUtil.getTextListener(recordAudioUtil) != null) {
                    RecordAudioUtil.getTextListener(recordAudioUtil).getText((String) RecordAudioUtil.getResultCache(recordAudioUtil).get(
                            RecordAudioUtil.getSentenceIndex(recordAudioUtil)));
                }
            } else {
                if (RecordAudioUtil.getTextListener(recordAudioUtil) != null) {
                    RecordAudioUtil.getTextListener(recordAudioUtil).getText("");
                }
            }
        } else {
            if (RecordAudioUtil.getTextListener(recordAudioUtil) != null) {
                RecordAudioUtil.getTextListener(recordAudioUtil).getText("");
            }
        }
    }
}
