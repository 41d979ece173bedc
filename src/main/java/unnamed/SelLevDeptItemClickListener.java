package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Dept;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevDeptFragment;

/**
 * Tapping a department of the picker opens its members.
 */
public class SelLevDeptItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final SelLevDeptFragment fragment;

    public SelLevDeptItemClickListener(SelLevDeptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Dept dept = fragment.adapter.dataList.get(position);
        if (fragment.departClickListener != null) {
            fragment.departClickListener.onDepartClick(fragment.collegeId, fragment.collegeName, dept.getDeptId(), dept.getDeptName());
        }
    }
}
