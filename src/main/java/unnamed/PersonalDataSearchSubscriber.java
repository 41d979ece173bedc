/*
 * Subscriber that passes personal-data search results, together with the keyword they were
 * searched for, to the presenter's view.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.search.TeacherSearchNewContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HomePageCareData;

import java.util.List;

public class PersonalDataSearchSubscriber extends ApiErrorSubscriber<List<HomePageCareData>> {

    public final String keyWord;
    public final TeacherSearchPresenter presenter;

    public PersonalDataSearchSubscriber(TeacherSearchPresenter teacherSearchPresenter, String keyword) {
        keyWord = keyword;
        presenter = teacherSearchPresenter;
    }

    @Override
    public void onNextDo(List<HomePageCareData> responseBodyResponse) {
        // mBaseView is used without a null check, so the view must still be set when results
        // arrive.
        presenter.mBaseView.showPersonalDataResult(responseBodyResponse, keyWord);
    }
}
