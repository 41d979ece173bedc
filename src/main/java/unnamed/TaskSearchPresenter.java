/*
 * Presenter for task search. It builds a paged query map and passes it to
 * TeacherApiClient.searchTask, together with a TaskSearchCallback that holds this presenter and
 * the keyword. The api obtained at construction is checked before every search.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.search.TaskSearchContract;

import java.util.HashMap;

public class TaskSearchPresenter extends BasePresenter2<TaskSearchContract.View> implements TaskSearchContract.Presenter {

    public Amp3Api api;

    public TaskSearchPresenter(@NonNull TaskSearchContract.View view) {
        mBaseView = view;
        api = TeacherVersionUtils.getAmp3Api();
    }

    @Override
    public void search(String keyword, String  category, String pageNumber, String pageSize) {
        // When checkAmp3Api returns true, the search is abandoned before any request is made;
        // anything shown to the view happens inside that helper.
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        map.put("pageSize", pageSize);
        // The category is optional, so a null or empty value leaves it out of the map. The keyword
        // is put in on every search that passes the check, even when empty.
        if (!TextUtils.isEmpty(category)) {
            map.put("category", category);
        }
        map.put("keyword", keyword);
        TeacherApiClient.getInstance().searchTask(map, new TaskSearchCallback(this, keyword));
    }
}
