/*
 * Click handler on the fresh detail screen that opens the video player for one resource.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;
import com.belnevia.solrifen.user.activity.VideoPlayActivity;

public class VideoPlayClickListener implements View.OnClickListener {

    public final FreshDetailActivity activity;

    public final FreshResource resource;

    public VideoPlayClickListener(FreshDetailActivity activity,
                                  FreshResource resource) {
        this.activity = activity;
        this.resource = resource;
    }

    @Override
    public void onClick(View v) {
        Intent video = new Intent(activity, VideoPlayActivity.class);
        // The resource's videoShareCode is sent under the "video_url" extra key, so the receiving
        // activity must read that key.
        video.putExtra("video_url", resource.videoShareCode);
        // The activity itself starts the player, so no new-task flag is needed.
        activity.startActivity(video);
    }

}
