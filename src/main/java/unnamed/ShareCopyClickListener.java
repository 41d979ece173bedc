/*
 * Copy action of the share sheet. When an item is present, it copies the item's link URL to the
 * clipboard through AppUtils and shows a short confirmation toast. With no item it does nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;

/**
 * Interpretation : ShareUtils 分享-复制点击listener */
public final class ShareCopyClickListener implements android.view.View.OnClickListener {
    public final FreshCustomRes customRes;
    public final Activity activity;

    public ShareCopyClickListener(FreshCustomRes customRes, Activity activity) {
        this.customRes = customRes;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (customRes != null) {
            AppUtils.copyToClipboard(activity, customRes.linkUrl);
            Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
        }
    }
}
