/*
 * Click handler that closes the given capture activity by finishing it, so that screen ends on any
 * click.
 */
package unnamed;

import android.view.View;

import com.belnevia.widget.zxing.CustomCaptureActivity;

public class CaptureCloseClickListener implements View.OnClickListener {
    private final CustomCaptureActivity activity;

    public CaptureCloseClickListener(CustomCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
