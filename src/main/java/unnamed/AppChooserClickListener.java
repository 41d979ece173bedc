/*
 * Opens viewUri with ACTION_VIEW in the app listed at the tapped action-sheet position, using the
 * fragment's resolved-activity list to pick the target package and starting the activity from that
 * fragment.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.module.basis.ui.view.widget.IosStyleSheetDialog;

public class AppChooserClickListener implements IosStyleSheetDialog.OnSheetItemClickListener {
    public final AppChooserDialogHelper helper;
    public final Uri viewUri;

    public AppChooserClickListener(AppChooserDialogHelper helper, Uri viewUri) {
        this.helper = helper;
        this.viewUri = viewUri;
    }

    @Override
    public void onClick(int position) {
        // Sheet positions are offset by one, so item 1 maps to list index 0; the size check then
        // ignores taps past the list's end.
        position = position - 1;
        if (position < helper.naviFragment.mResolveInfoList.size()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, viewUri);
            intent.setPackage(helper.naviFragment.mResolveInfoList.get(position).activityInfo.processName);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            helper.naviFragment.startActivity(intent);
        }
    }

}
