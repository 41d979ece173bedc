/*
 * Listener that feeds real-time speech recognition results to ASRRealTimeUtils. Every callback is
 * logged. Status 0 with a result caches the text under the current sentence id, stops the client
 * and passes the result text to utils.mListener. The other handled statuses show a toast, and
 * unlisted statuses do nothing.
 */
package unnamed;

import android.util.Log;

import com.alibaba.idst.nls.realtime.NlsListener;
import com.alibaba.idst.nls.realtime.internal.protocol.NlsResponse;
import com.google.gson.Gson;
import com.module.basis.util.net.NetWorkUtil;
import com.belnevia.solrifen.plus.utils.ASRRealTimeUtils;

public class SpeechRecognitionListener extends NlsListener {

    public final ASRRealTimeUtils utils;

    public SpeechRecognitionListener(ASRRealTimeUtils utils) {
      this.utils = utils;
    }

    @Override
    public void onRecognizingResult(int status, NlsResponse response) {
      Log.i("asr", "识别结果" + status + new Gson().toJson(response));
      // Without a listener every status is dropped after logging, including error statuses, so no
      // toast appears.
      if (utils.mListener == null) {
        return;
      }
      switch (status) {
        case 0:
          if (response != null && response.getResult() != null) {
            if (utils.mVolume != response.getSentenceId()) {//当开始一轮新识别，重置本地volume
              utils.mVolume = response.getSentenceId();
            }
            // The cache is keyed by sentence id, so a later result for the same sentence replaces
            // the earlier text.
            utils.mTextCache.put(utils.mVolume, response.getText());
            utils.mNlsClient.stop();
            if (utils.mListener != null) {
              utils.mListener.onResult(response.getResult().getText());
            }
          }
          break;
        case 1:
          ToastUtil.show("语音识别失败");
          break;
        case 2:
          ToastUtil.show("录音及语音识别异常");
          break;
        case 3:
          ToastUtil.show("语音识别取消");
          break;
        case 4:
          ToastUtil.show("没有检测到语音");
          break;
        case 530:
          // For 530, the toast text depends on whether the network is currently available.
          if (!NetWorkUtil.isNetWorkAvailable()) {
            ToastUtil.show("网络异常");
          } else {
            ToastUtil.show("语音通讯异常，请重试");
          }
          break;
      }
    }
  }
