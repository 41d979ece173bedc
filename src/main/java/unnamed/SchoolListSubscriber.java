/*
 * Appends each non-empty page of SchoolNumBean results to the fragment's list and refreshes its
 * adapter.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.belnevia.solrifen.plus.model.SchoolNumBean;
import com.belnevia.solrifen.user.homepage.schoollist.SchoolListFragment;

import java.util.List;

public class SchoolListSubscriber extends ApiErrorSubscriber<List<SchoolNumBean>> {

    public final SchoolListFragment fragment;

    public SchoolListSubscriber(SchoolListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNextDo(List<SchoolNumBean> list) {
        // Empty pages return early and leave the list and adapter untouched.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        fragment.list.addAll(list);
        fragment.adapter.notifyDataSetChanged();
        JSON.toJSONString(list);
    }
}
