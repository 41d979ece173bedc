/*
 * Submit button handler: when the fragment has no mTodayTao yet it publishes a new product,
 * otherwise it updates the existing one.
 */
package unnamed;

import android.view.View;

/**
 * 发布产品
 */
public class TaoPublishSubmitClickListener implements View.OnClickListener {

    public final TaoPublishMsgNoticeView listener;

    public TaoPublishSubmitClickListener(TaoPublishMsgNoticeView listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener.fragment.mTodayTao == null) {
            listener.fragment.publishProduct();
        } else {
            listener.fragment.updateProduct();
        }

    }
}
