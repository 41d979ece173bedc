/*
 * Presenter for searching the user's colleagues. search checks the Amp3Api first, then sends the
 * keyword to TeacherApiClient with a ContactSearchCallback that carries this presenter and the
 * keyword. Four static accessors each return the given presenter's mBaseView.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata.MineDeptContract;

import java.util.HashMap;

public class MineDeptPresenter extends BasePresenter2<MineDeptContract.View> implements MineDeptContract.Presenter {

    public Amp3Api amp3Api;

    public MineDeptPresenter(@NonNull MineDeptContract.View baseView) {
        mBaseView = baseView;
        amp3Api = TeacherVersionUtils.getAmp3Api();
    }

    public static IBaseView viewForSuccessCheck(MineDeptPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView viewForSuccess(MineDeptPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView viewForErrorCheck(MineDeptPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView viewForError(MineDeptPresenter presenter) {
        return presenter.mBaseView;
    }

    public void search(String keyword) {
        // When checkAmp3Api returns true, no request is made.
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView))
            return;

        HashMap<String, String> paramMap = new HashMap<>();
        // The keyword is the only request parameter and is sent under "keyword".
        paramMap.put("keyword", keyword);

        TeacherApiClient.getInstance().searchMyColleagues(paramMap, new ContactSearchCallback(this, keyword));
    }
}
