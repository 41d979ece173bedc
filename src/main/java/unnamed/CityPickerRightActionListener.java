/*
 * Handles the title bar's right-hand action by returning the current model's region id to the
 * caller. It passes the id as extra "city_id" with RESULT_OK, then finishes the hosting activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.plus.ui.welcomenew.citypicker.CityPickerFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class CityPickerRightActionListener implements TitleBar.RightActionClickListener {
    public final CityPickerFragment fragment;

    public CityPickerRightActionListener(CityPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent mIntent = new Intent();
        // currentModel and its data must be non-null when the button is clicked.
        mIntent.putExtra("city_id", fragment.currentModel.data.getRegionId());
        fragment.mActivity.setResult(Activity.RESULT_OK, mIntent);
        fragment.mActivity.finish();
    }
}
