package unnamed;

import com.module.basis.ui.view.widget.ninegridlayout.NineGridClickListener;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

import java.util.List;

/**
 * Tap on the short-video cover of a post detail: plays the post's small video in the preview.
 */
public class ShortVideoClickListener implements NineGridClickListener {
    public final FreshDetailActivity activity;

    public ShortVideoClickListener(FreshDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickImage(int position, String url, List<String> urls) {
        ActivityNavigator.openVideoPreviewFinish(activity, activity.freshItem.getSmallVideoUrl(), true);
    }
}
