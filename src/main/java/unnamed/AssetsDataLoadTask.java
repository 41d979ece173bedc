package unnamed;

import android.text.TextUtils;

import com.solrifen.pluginimpl.ui.areapick.RegionInfo;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

import java.util.ArrayList;

/**
 * Loads the hometown picker of the profile editor from the bundled region database (run off the
 * main thread): the provinces (children of "0") and, for each, its cities. The user's current
 * province and city become the picker's preselected entries (option1, option2).
 */
public class AssetsDataLoadTask implements Runnable {
    public final PhotoWallActivity activity;

    public AssetsDataLoadTask(PhotoWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ArrayList<RegionInfo> provinces = RegionQuery.queryRegionsByParent(activity.assetsDbManager, "0");
        ArrayList<ArrayList<RegionInfo>> cities = new ArrayList<>();
        for (int i = 0; i < provinces.size(); i++) {
            RegionInfo province = provinces.get(i);
            ArrayList<RegionInfo> children = RegionQuery.queryRegionsByParent(activity.assetsDbManager, province.id);
            cities.add(children);
            if (!TextUtils.isEmpty(activity.defaultProvince)
                    && TextUtils.equals(activity.defaultProvince, province.getPickerViewText())) {
                activity.option1 = i;
                for (int j = 0; j < children.size(); j++) {
                    if (TextUtils.equals(activity.defaultCity, children.get(j).getPickerViewText())) {
                        activity.option2 = j;
                        break;
                    }
                }
            }
        }
        activity.options2Items = cities;
        activity.options1Items = provinces;
    }
}
