/*
 * Forwards any click on the view it is set on to the display activity's openFileByOther.
 */
package unnamed;

import android.view.View;

import com.belnevia.widget.file.FileDisplayActivity;

public class FileDisplayClickListener implements View.OnClickListener{
    private final FileDisplayActivity activity;

    public FileDisplayClickListener(FileDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openFileByOther();
    }
}
