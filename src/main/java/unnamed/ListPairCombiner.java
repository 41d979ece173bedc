/*
 * RxJava BiFunction that combines two notice lists into one two-element list, first argument at
 * index 0 and second at index 1, so downstream code receives both results in a single emission.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TeacherNoticeDbItem;

import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.List;

public class ListPairCombiner implements BiFunction<List<TeacherNoticeDbItem>, List<TeacherNoticeDbItem>, List<List<TeacherNoticeDbItem>>> {
    public final NoticeSearchPresenter presenter;

    public ListPairCombiner(NoticeSearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<List<TeacherNoticeDbItem>> apply(List<TeacherNoticeDbItem> t1, List<TeacherNoticeDbItem> t2) {
        // Capacity 2 matches exactly the two entries added.
        List<List<TeacherNoticeDbItem>> pair = new ArrayList<>(2);
        pair.add(t1);
        pair.add(t2);
        return pair;
    }
}
