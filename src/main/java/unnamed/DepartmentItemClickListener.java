/*
 * Opens a department's member list in a ContainerActivity when a department row is tapped. It
 * passes the department name and id from the tapped view's cached Dept, plus the fragment's
 * college name and id.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DepartFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DeptMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Dept;

public class DepartmentItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final DepartFragment departFragment;

    public DepartmentItemClickListener(DepartFragment departFragment) {
        this.departFragment = departFragment;
    }

    public void onItemClick(View view, int pos) {
        // The adapter must have tagged the row view with its Dept under id_cache_data; pos is not
        // used.
        Dept dept = (Dept)view.getTag(R.id.id_cache_data);
        this.departFragment.startActivity(ContainerActivity.getIntent(this.departFragment.getContext(), DeptMemberFragment.class).putExtra("department_name", dept.getDeptName()).putExtra("department_id", dept.getDeptId()).putExtra("college_name", this.departFragment.collegeName).putExtra("college_id", this.departFragment.collegeId));
    }
}
