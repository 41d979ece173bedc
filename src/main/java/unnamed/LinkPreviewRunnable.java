/*
 * Fetches preview info for the activity's link and fills in defaults when the fetch returns
 * nothing or no title. It stores the link URL on the result and posts a PublishLinkUpdateTask to
 * the main thread. The fetch runs on whatever thread runs this runnable; only the UI update is
 * handed to the main thread.
 */
package unnamed;

import android.text.TextUtils;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.user.activity.PublishActivity;

public class LinkPreviewRunnable implements Runnable {
    public final PublishActivity activity;

    public LinkPreviewRunnable(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.freshCustomRes = PageInfoFetcher.fetchLinkInfo(activity.linkUrl);
        if (activity.freshCustomRes == null) {
            activity.freshCustomRes = new FreshCustomRes();
            activity.freshCustomRes.title = "链接";
            activity.freshCustomRes.img = "";
        }
        if (TextUtils.isEmpty(activity.freshCustomRes.title)) {
            activity.freshCustomRes.title = "链接";
        }
        activity.freshCustomRes.linkUrl = activity.linkUrl;
        if (activity.freshCustomRes != null) {
            UIUtils.runInMainThread(
                    new PublishLinkUpdateTask(LinkPreviewRunnable.this));
        }
    }
}
