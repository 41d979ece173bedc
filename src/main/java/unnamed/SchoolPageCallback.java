/*
 * When the media info request succeeds, opens the school page from the callback's activity and
 * passes the callback's user id as the "user_id" extra; the returned info is not read.
 */
package unnamed;

import android.content.Intent;

import com.belnevia.solrifen.plus.model.MediaBasicInfo;
import com.belnevia.solrifen.user.homepage.SchoolPageActivity;

public class SchoolPageCallback extends ApiErrorSubscriber<MediaBasicInfo> {
    public final MainPageCallback callback;

    public SchoolPageCallback(MainPageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNextDo(MediaBasicInfo o) {
        Intent intent = new Intent(MainPageCallback.getActivity(callback), SchoolPageActivity.class);
        intent.putExtra("user_id",callback.userId);
        MainPageCallback.getActivity(callback).startActivity(intent);
    }
}
