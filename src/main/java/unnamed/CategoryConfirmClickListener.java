/*
 * Handles the title bar's confirm action on the category picker. It collects every checked
 * JobCategory from the fragment and returns their ids as a comma-joined string, plus the list
 * itself, as the activity result. It then finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.plus.model.JobCategory;
import com.belnevia.solrifen.plus.ui.job.category.CategoryFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.util.ArrayList;

public class CategoryConfirmClickListener implements TitleBar.RightActionClickListener {
        public final CategoryFragment fragment;

        public CategoryConfirmClickListener(CategoryFragment categoryFragment) {
            this.fragment = categoryFragment;
        }

        @Override
        public void onClick(View v) {
            ArrayList<JobCategory> categoryList = new ArrayList<>();
            String results = "";
            // When nothing is checked, the result is an empty string and an empty list, still sent
            // with RESULT_OK.
            if (fragment.getAllCheckNum() > 0) { // 选中的
                for (JobCategory category : fragment.jobCategoryList) {
                    if (category.isChecked()) {
                        results = results + category.getCategoryId() + ",";
                        categoryList.add(category);
                    }
                }
                // Drops the trailing comma: checked ids 3 and 7 build "3,7," which becomes "3,7".
                // This relies on getAllCheckNum being positive only when at least one category's
                // isChecked is true.
                results = results.substring(0, results.length() - 1);
            }
            fragment.mActivity.setResult(Activity.RESULT_OK,
                    new Intent().putExtra("filter_result_ids", results)
                            .putParcelableArrayListExtra("filter_result_list", categoryList));
            fragment.mActivity.finish();
        }
    }
