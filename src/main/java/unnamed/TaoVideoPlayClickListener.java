package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

/**
 * The cover of a listing with a video plays the video.
 */
public class TaoVideoPlayClickListener implements View.OnClickListener {
    public final TaoDetailFragment fragment;

    public TaoVideoPlayClickListener(TaoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.openVideoPreviewFinish(fragment.getContext(), fragment.mTodayTao.getVideoUrl(), true);
    }
}
