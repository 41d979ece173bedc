/*
 * Opens a chooser of installed map apps when the title bar's right action is tapped, using the
 * location held in the navigation fragment's arguments. It builds a geo view intent from the
 * address name and asks which activities can handle it. It builds a sheet dialog of their labels
 * and stores it on the fragment with the resolved list. Later clicks reshow that stored dialog, so
 * the app list is only queried on the first successful click.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.module.basis.ui.view.widget.IosStyleSheetDialog;
import com.belnevia.solrifen.plus.ui.teacher.navi.NaviBaiduFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class AppChooserDialogHelper implements TitleBar.RightActionClickListener {
    public final NaviBaiduFragment naviFragment;

    public AppChooserDialogHelper(NaviBaiduFragment fragment) {
        this.naviFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Bundle arguments = naviFragment.getArguments();
        if (arguments == null) {
            return;
        }
        String latitude = arguments.getString("latitude");
        String longitude = arguments.getString("longitude");
        String addressName = arguments.getString("address_name");

        // Both coordinates must be present before anything is shown; the address name alone is not
        // checked.
        if(TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            naviFragment.alertWarn("地址坐标不全！");
            return;
        }

        // The 0,0 position plus a q query makes map apps search for the encoded address text.
        Uri uri = Uri.parse(String.format("geo:0,0?q=%s", Uri.encode(addressName)));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        IosStyleSheetDialog dialog = naviFragment.mSheetDialog;
        if (dialog == null) {
            naviFragment.mResolveInfoList =
                FileAttachmentUtils.queryActivities(naviFragment.getNotNullActivity(), intent);
            int size = naviFragment.mResolveInfoList.size();
            if (size == 0) {
                naviFragment.toast("您还没有安装任何地图软件");
                return;
            }
            List<String> itemList = new ArrayList<>(size);
            // Labels are looked up by each activity's process name, in the same order as
            // mResolveInfoList, so a sheet item index matches its ResolveInfo.
            for (ResolveInfo resolveInfo : naviFragment.mResolveInfoList) {
                String appLabel = FileAttachmentUtils
                    .getAppLabel(naviFragment.getNotNullActivity(),
                        resolveInfo.activityInfo.processName);
                itemList.add(appLabel);
            }
            naviFragment.mSheetDialog =
                new IosStyleSheetDialog(itemList, "导航", new AppChooserClickListener(this, uri));
            naviFragment.mSheetDialog.show();
        } else {
            dialog.show();
        }
    }
}
