/*
 * Shows the loaded announcement text in the notice view. Null or empty text leaves whatever the
 * view already shows.
 */
package unnamed;

import android.text.TextUtils;

public class NoticeTextRunnable implements Runnable {
    public final AnnouncementLoader loader;
    public final String text;

    public NoticeTextRunnable(final AnnouncementLoader loader, final String text) {
        this.loader = loader;
        this.text = text;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(this.text)) {
            loader.activity.noticeDetail.setText(this.text);
        }
    }
}
