package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.NoticePublishCache;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;

/**
 * "Keep" when leaving the notice editor: the text, files and receivers are stored as the user's
 * draft, then the screen closes.
 */
public class SaveDraftClickListener implements View.OnClickListener {
    public final TeacherNotifyPublishFragment fragment;
    public final String cacheKey;
    public final NoticePublishCache cache;

    public SaveDraftClickListener(TeacherNotifyPublishFragment fragment, String cacheKey, NoticePublishCache cache) {
        this.fragment = fragment;
        this.cacheKey = cacheKey;
        this.cache = cache;
    }

    @Override
    public void onClick(View v) {
        SharedPrefsHelper.putSerializableObject(cacheKey, cache);
        fragment.getActivity().finish();
    }
}
