/*
 * Runnable that shows a long toast. The toast text is the localized download-path label, then a
 * line break, then the saved file path. The activity is reached through the listener's task.
 */
package unnamed;

import android.widget.Toast;

import com.belnevia.solrifen.R;

public class DownloadPathToastTask implements Runnable {
    private final String finalSavePath;
    private final DownloadSuccessListener parent;

    public DownloadPathToastTask(DownloadSuccessListener parent, final String finalSavePath) {
        this.parent=parent;
        this.finalSavePath = finalSavePath;
    }

    @Override
    public void run() {
        String message = parent.task.activity.getString(R.string.public_download_path) + "\n" + finalSavePath;
        Toast.makeText(parent.task.activity, message, Toast.LENGTH_LONG).show();
    }
}
