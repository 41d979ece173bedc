/*
 * List item delegate for the job-by-intention banner. It claims only beans of the
 * BANNER_BY_INTENTION item type and fills two text views with the internship day wage and the
 * full-time annual salary, each with its unit text.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.job.model.JobBean;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class JobByIntentionDelegate implements ItemViewDelegate<JobBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_find_job_by_intention;
    }

    @Override
    public boolean isForViewType(JobBean jobBean, int i) {
        // A null bean is rejected here. convert dereferences its bean with no null check, so it
        // needs a non-null one.
        return jobBean != null && jobBean.getJobItemType() == JobBean.BANNER_BY_INTENTION;
    }

    @Override
    public void convert(ViewHolder holder, JobBean jobBean, int i) {
        // The salary values are joined into the label as they are, so a null value shows as the
        // text "null".
        holder.setText(R.id.job_salary_by_day, "实习平均日薪 " + jobBean.getInternSalary() + "元/天");
        holder.setText(R.id.job_salary_by_year, "全职平均年薪  " + jobBean.getFulltimeSalary() + "万/年");
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
