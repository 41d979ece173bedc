/*
 * Each tap opens the coin rules page through the app's URL router, and no view or activity is
 * passed along.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.coin.MyCoinActivity;

public class MyCoinClickListener implements View.OnClickListener {
    public final MyCoinActivity activity;

    public MyCoinClickListener(MyCoinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MampUrlRouter.openCoinRules();
    }
}
