/*
 * Item delegate for the practice banner in a job list. It shows an average salary line and
 * attaches a JobBannerClickListener to the intention-edit view.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.job.model.JobBean;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class JobPracticeItemDelegate implements ItemViewDelegate<JobBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_find_job_by_practice;
    }

    @Override
    public boolean isForViewType(JobBean item, int position) {
        // Matches only non-null items whose job item type is BANNER_BY_PRACTICE.
        return item != null && item.getJobItemType() == JobBean.BANNER_BY_PRACTICE;

    }

    @Override
    public void convert(ViewHolder holder, final JobBean job, int position) {
        // The intern daily salary wins when present; for example, 150 gives 实习平均日薪 150元/天.
        // Otherwise the full-time annual salary is shown in 万/年. When both are empty, the text
        // view is not set.
        if (!TextUtils.isEmpty(job.getInternSalary())) {
            holder.setText(R.id.job_salary_by_practice,
                    "实习平均日薪 "+job.getInternSalary()+"元/天");
        }else if(!TextUtils.isEmpty(job.getFulltimeSalary())){
            holder.setText(R.id.job_salary_by_practice,
                    "全职平均年薪 "+job.getFulltimeSalary()+"万/年");
        }

        holder.setOnClickListener(R.id.modify_intention_by_practice, new JobBannerClickListener(this));
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
