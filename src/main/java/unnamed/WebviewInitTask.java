/*
 * Calls initWebview on the given video activity when run, on whichever thread runs this task.
 */
package unnamed;

import com.belnevia.solrifen.user.activity.MuduVideoActivity;

public class WebviewInitTask implements Runnable {

    public final MuduVideoActivity activity;

    public WebviewInitTask(MuduVideoActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        activity.initWebview();
    }
}
