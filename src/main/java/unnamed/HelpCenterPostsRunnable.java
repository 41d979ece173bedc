/*
 * Parses a help center posts response into a Result of HelpCenterItemPost and applies it to the
 * presenter's host. With code 0 it appends the posts to host.list and refreshes host.wrapper. Any
 * other code shows the result's message through alertWarn.
 */
package unnamed;

import com.kf5.sdk.helpcenter.entity.HelpCenterItemPost;
import com.kf5.sdk.system.entity.Result;

/**
 * 解析在线问题返回的结果
 */
public class HelpCenterPostsRunnable implements Runnable {
    public final HelpCenterPresenter2 presenter;
    public final String response;

    public HelpCenterPostsRunnable(HelpCenterPresenter2 presenter, String response) {
        this.presenter = presenter;
        this.response = response;
    }

    @Override
    public void run() {
        Result<HelpCenterItemPost> result = Result.fromJson(response, HelpCenterItemPost.class);
        // A null Result ends the run with neither an update nor a warning.
        if (result != null) {
            if (result.getCode() == 0) {
                HelpCenterItemPost helpCenterItemPost = result.getData();
                if (helpCenterItemPost != null && helpCenterItemPost.getPosts() != null) {
                    // Posts are appended, so each successful run adds to what host.list already
                    // holds.
                    presenter.host.list.addAll(helpCenterItemPost.getPosts());
                    presenter.host.wrapper.notifyDataSetChanged();
                }
            } else {
                presenter.host.alertWarn(result.getMessage());
            }
        }
    }
}
