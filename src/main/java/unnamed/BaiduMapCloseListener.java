/*
 * Click listener that closes the map screen by finishing the activity it was given at
 * construction, with no other effect.
 */
package unnamed;

import android.view.View;

import com.solrifen.mampshell.BaiduMapActivity;

public class BaiduMapCloseListener implements View.OnClickListener {
    public final BaiduMapActivity activity;

    public BaiduMapCloseListener(BaiduMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
