/*
 * Binds JobBean entries of item type 0 to the job list row layout in a delegate-based RecyclerView
 * adapter. convert fills in the name, the type badge, the salary in two text sizes, the company
 * logo and name, and an address line joined from city, district and publish date.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.job.model.JobBean;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class JobItemDelegate implements ItemViewDelegate<JobBean> {

    public Context context;

    public JobItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public boolean isForViewType(JobBean jobBean, int position) {
        // Null beans and any other item type are left to other delegates.
        if (jobBean != null && jobBean.getJobItemType() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void convert(final ViewHolder holder, final JobBean jobEntity, int position) {
        if (jobEntity != null) {
            TextView jobName = (TextView) holder.getView(R.id.job_name);
            TextView jobType = (TextView) holder.getView(R.id.job_type);
            TextView jobSalary = (TextView) holder.getView(R.id.job_salary);
            // Types other than 1 and 2 leave the badge's visibility as the reused row last had it.
            if (jobEntity.getJobType() == 1) {
                jobType.setVisibility(View.VISIBLE);
            } else if (jobEntity.getJobType() == 2) {
                jobType.setVisibility(View.GONE);
            }
            String salary = jobEntity.getSalary();
            // An empty salary clears the previous text in the reused view.
            jobSalary.setText("");
            if (!TextUtils.isEmpty(salary)) {
                if ("面议".equals(salary)) {
                    jobSalary.setText(salary);
                } else {
                    // Splits the salary so that all but its last two characters use the big style
                    // and the last two use the small one; for "12345" the spans cover "123" and
                    // "45". Salaries of one or two characters are shown unstyled, as is the
                    // literal "面议".
                    if (salary.length() > 2) {
                        SpannableString spannableString = new SpannableString(salary);
                        spannableString.setSpan(new TextAppearanceSpan(context, R.style.style_salary_text_big), 0, salary.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new TextAppearanceSpan(context, R.style.style_salary_text_small), salary.length() - 2, salary.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        jobSalary.setText(spannableString);
                    } else {
                        jobSalary.setText(salary);
                    }
                }
            }
            jobName.setText(jobEntity.getJobName() + "");



            ImageView avatar = (ImageView) holder.getView(R.id.employer_avatar);
            // The logo view may be absent from the row, in which case loading is skipped.
            if (avatar != null) {
                ImageLoader4.loadCompanyLogo(jobEntity.getCompanyLogo(), avatar);
            }

            holder.setText(R.id.employer_name, jobEntity.getCompanyName());

            String cityName = jobEntity.getCity();
            // Builds "city | district | date", leaving out each empty part along with the
            // separator after it; city "A", district "B" and date "D" give "A | B | D".
            String jobAddress = TextUtils.isEmpty(cityName) ? "" : (cityName + " | ");
            String district = jobEntity.getDistrict() == null ? "" : jobEntity.getDistrict();
            jobAddress += TextUtils.isEmpty(district) ? "" : (district + " | ");
            jobAddress += TextUtils.isEmpty(jobEntity.getPublishDate()) ? "" : jobEntity.getPublishDate();
            holder.setText(R.id.job_place, jobAddress);
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_find_job_list_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
