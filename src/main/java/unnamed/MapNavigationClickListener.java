package unnamed;

import android.view.View;

import com.module.basis.ui.view.widget.IosStyleSheetDialog;
import com.belnevia.solrifen.plus.ui.job.map.LocationMapActivity;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.util.Arrays;

/**
 * Title-bar navigation button: once the address is located, offers Baidu Map or Amap navigation
 * to it (items are numbered from 1).
 */
public class MapNavigationClickListener implements TitleBar.RightActionClickListener {
    public final LocationMapActivity activity;

    public MapNavigationClickListener(LocationMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mLatLng == null) {
            return;
        }
        activity.mSheetDialog = new IosStyleSheetDialog(Arrays.asList("百度地图", "高德地图"), "导航",
                new IosStyleSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (which == 1) {
                            activity.baiduNavi();
                        } else if (which == 2) {
                            activity.gaodeNavi();
                        }
                    }
                });
        activity.mSheetDialog.show();
    }
}
