package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.search.HeadLineSearchMoreContract;

/**
 * Searches the school headlines by keyword, a page at a time, for the "more headlines" screen.
 */
public class HeadlineSearchPresenter extends BasePresenter2<HeadLineSearchMoreContract.View> implements HeadLineSearchMoreContract.Presenter {

    public Amp3Api amp3Api;

    public HeadlineSearchPresenter(@NonNull HeadLineSearchMoreContract.View view) {
        mBaseView = view;
        amp3Api = TeacherVersionUtils.getAmp3Api();
    }

    public void getHeadlines(String keyword, String pageNumber, String pageSize) {
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) {
            return;
        }
        makeAmpRequest(amp3Api.getHeadlines(keyword, pageNumber, pageSize), new HeadlineSearchSubscriber(this, keyword));
    }
}
