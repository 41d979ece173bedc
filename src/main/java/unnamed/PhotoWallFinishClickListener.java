/*
 * Close button of the photo wall. When the wall was opened from the login page it first calls
 * bootGuide with 4. It then clears the static edit flag, posts a RefreshShowItemEvent carrying the
 * hidden items on the default EventBus, and finishes the activity.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.manager.SystemBootManager;
import com.belnevia.solrifen.user.bean.event.RefreshShowItemEvent;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置关闭事件
 */
public class PhotoWallFinishClickListener implements View.OnClickListener {
    public final PhotoWallActivity activity;

    public PhotoWallFinishClickListener(PhotoWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.isFromLoginPage) {
            SystemBootManager.getInstance().bootGuide(4, activity);
        }
        // isEdit is static, so this reset also affects any later PhotoWallActivity.
        PhotoWallActivity.isEdit = false;
        RefreshShowItemEvent refreshShowItemEvent = new RefreshShowItemEvent();
        refreshShowItemEvent.setHideItems(activity.hideItems);
        EventBus.getDefault().post(refreshShowItemEvent);
        activity.finish();
    }
}
