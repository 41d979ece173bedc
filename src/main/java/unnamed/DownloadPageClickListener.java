/*
 * Click handler that opens the browse page with a fixed title and the URL of the owner reached
 * through the task's listener.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.activity.BrowsePageActivity;

public class DownloadPageClickListener implements View.OnClickListener {

    public final DownloadFailedDialogTask task;

    public DownloadPageClickListener(DownloadFailedDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        BrowsePageActivity.open("下载临时页面", task.listener.owner.url);
    }
}
