package unnamed;

import android.view.View;
import android.widget.Toast;

import com.belnevia.solrifen.plus.model.JobCategory;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.job.category.CategoryFragment;

import java.util.Locale;

/**
 * A tap on a job category: the first entry ("不限") clears the other picks; any other entry is
 * picked or unpicked, a new pick over the limit is refused, and "不限" stands whenever nothing else
 * is picked.
 */
public class CategoryItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final CategoryFragment fragment;

    public CategoryItemClickListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        JobCategory noLimit = fragment.jobCategoryList.get(0);
        JobCategory category = fragment.jobCategoryList.get(position);
        if (position == 0) {
            for (JobCategory item : fragment.jobCategoryList) {
                item.setChecked(false);
            }
            noLimit.setChecked(true);
        } else if (category.isChecked()) {
            category.setChecked(false);
            if (fragment.getAllCheckNum() == 0) {
                noLimit.setChecked(true);
            }
        } else {
            if (fragment.getValidCheckNum() >= fragment.defaultMaxChoose) {
                Toast.makeText(fragment.mActivity, String.format(Locale.CHINA, "最多可选%d个职位", fragment.defaultMaxChoose), Toast.LENGTH_SHORT).show();
                return;
            }
            noLimit.setChecked(false);
            category.setChecked(true);
        }
        fragment.updateChooseStatus();
        fragment.chooseCategoryItemAdapter.notifyDataSetChanged();
    }
}
