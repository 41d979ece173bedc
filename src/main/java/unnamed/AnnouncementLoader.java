/*
 * Fetches a circle's notice for the announcement screen. run calls BizProtocol.getNotice with the
 * stored circle id and "ALL", then posts a NoticeTextRunnable holding the result, which may be
 * null, to the main thread.
 */
package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.mvp.model.net.BizProtocol;
import com.belnevia.solrifen.user.classmate.AnnouncementDetailActivity;

public class AnnouncementLoader implements Runnable {
    public final AnnouncementDetailActivity activity;
    public final String circleId;

    public AnnouncementLoader(AnnouncementDetailActivity announcementDetailActivity, String str) {
        this.activity = announcementDetailActivity;
        this.circleId = str;
    }

    @Override
    public void run() {
        String notice = new BizProtocol().getNotice(circleId, "ALL");
        UIUtils.runInMainThread(new NoticeTextRunnable(this, notice));
    }
}
