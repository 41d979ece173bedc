package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.plus.model.Region;
import com.belnevia.solrifen.plus.ui.job.city.CityFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.util.ArrayList;

/**
 * "确定" of the city picker returns the chosen cities and their ids; the "不限" placeholder
 * returns an empty choice.
 */
public class TitleBarRightActionListener implements TitleBar.RightActionClickListener {
    public final CityFragment fragment;

    public TitleBarRightActionListener(CityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent();
        ArrayList<Region> chosen = fragment.chooseRegionList.contains(fragment.noLimitRegion)
                ? new ArrayList<Region>() : fragment.chooseRegionList;
        it.putParcelableArrayListExtra(CityFragment.FILTER_RESULT_LIST, chosen);
        ArrayList<String> ids = new ArrayList<>();
        for (Region region : chosen) {
            if (!TextUtils.isEmpty(region.getRegionId())) {
                ids.add(region.getRegionId());
            }
        }
        it.putExtra(CityFragment.FILTER_RESULT_IDS, TextUtils.join(",", ids));
        fragment.mActivity.setResult(Activity.RESULT_OK, it);
        fragment.mActivity.finish();
    }
}
