/*
 * Routes decoder messages: a decode message hands its preview data to the worker for decoding, and
 * a preview failure asks the worker for another preview.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.client.android.R;

/**
 * 处理解码与预览失败消息
 */
public class ScanResultHandler implements Handler.Callback {
    public final DecodeWorker owner;

    public ScanResultHandler(DecodeWorker owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == R.id.zxing_decode) {
            DecodeWorker.decode(this.owner, (PreviewData) message.obj);
        } else if (message.what == R.id.zxing_preview_failed) {
            DecodeWorker.requestNextPreview(this.owner);
        }
        // Returns true for every message, unknown ones included, so the Handler's own
        // handleMessage never runs for them.
        return true;
    }
}
