/*
 * On success, opens SchoolPageActivity for the observer's userId with fade animations and closes
 * the current activity, without reading the result's contents. On error, the base handling runs
 * first, then the wave progress is closed.
 */
package unnamed;

import android.content.Intent;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.MediaBasicInfo;
import com.belnevia.solrifen.user.homepage.SchoolPageActivity;

public class SchoolPageJumpSubscriber extends ApiErrorSubscriber<MediaBasicInfo> {

    public final HomePageJumpObserver observer;

    public SchoolPageJumpSubscriber(HomePageJumpObserver activity) {
        this.observer = activity;
    }

    @Override
    public void onNextDo(MediaBasicInfo result) {
        Intent intent = new Intent(observer.activity, SchoolPageActivity.class);
        intent.putExtra("user_id", observer.userId);
        observer.activity.startActivity(intent);
        // overridePendingTransition has to follow startActivity directly so that it applies to
        // this switch.
        observer.activity.overridePendingTransition(R.anim.page_fade_in, R.anim.page_fade_out);
        observer.activity.closeActivity();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        observer.activity.closeWaveProgress();
    }
}
