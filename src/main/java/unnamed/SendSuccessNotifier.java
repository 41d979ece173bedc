/*
 * Runnable that shows a full-screen toast with the fragment's send-success string. The fragment
 * must still be attached, because getString reads its resources.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberFragment;

/**
 * 提示通知发送成功
 */
public class SendSuccessNotifier implements Runnable {
    public final GpMemberFragment fragment;

    public SendSuccessNotifier(GpMemberFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ApmToast.showFullScreenToast(fragment.getString(R.string.str_notice_send_success));
    }
}
