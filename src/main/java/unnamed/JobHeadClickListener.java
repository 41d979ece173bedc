/*
 * Handles taps on a job header banner. It first requires a logged-in user, then picks an action by
 * comparing the banner name with the localized strings for job training, my resume and my job.
 * Training opens a fixed web page in BrowsePageActivity, resume starts the resume container for a
 * result with a callback registered first, and my job opens the record list. Each click's join
 * point reaches the ViewOnClickListenerAspectj hook in finally.
 */
package unnamed;

import android.view.View;

import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.job.model.JobBean;
import com.belnevia.solrifen.job.ui.adapter.JobHeadAdapter;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.common.ResumeContainerActivity;
import com.belnevia.solrifen.plus.ui.job.record.RecordFragment;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;

import org.aspectj.lang.JoinPoint;

public class JobHeadClickListener
        implements View.OnClickListener {
    
    
    public static org.aspectj.lang.JoinPoint.StaticPart onClickJoinPoint = null;
    
    static {
        initJoinPoints();
    }
    
    public final JobHeadAdapter adapter;
    public final JobBean        jobBean;
    
    public JobHeadClickListener(final JobHeadAdapter adapter, final JobBean jobBean) {
        this.adapter = adapter;
        this.jobBean = jobBean;
    }
    
    public static void initJoinPoints() {
        final AspectFactory factory = new AspectFactory("JobHeadAdapter.java", JobHeadClickListener.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.job.ui.adapter.JobHeadAdapter$1", "android.view.View", "v", "", "void"), 110);
    }
    
    @Override
    public void onClick(final View v) {
        final JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
        try {
            // When the user is not logged in, the login page opens and the early return skips
            // every banner branch; the finally block still reports the click.
            if (!(SystemManager.getInstance().isLogin())) {
                PageHelper.openLoginPage();
                return;
            }
            // equals is called on the resource string, so a null banner name matches no branch,
            // and a name matching none of the three strings does nothing.
            if (UIUtils.getString(R.string.job_train).equals(jobBean.getBannerName())) {
                BrowsePageActivity.open("", "https://www.campus.example/v3/active/autologin?redirect=https%3A%2F%2Ffunctions.campus.example%2Ffc%2FtrustLogin&appId=YOUR_APP_ID&channelId=1");
            } else if (UIUtils.getString(R.string.my_resume).equals(jobBean.getBannerName())) {
                // The callback is set on the foreground activity before that activity starts the
                // resume page, so it is in place when the result for request code 20006 returns.
                BaseActivity.getForegroundActivity().setCallActivityResult(new ResumeResultCallback(this));
                BaseActivity.getForegroundActivity().startActivityForResult(ResumeContainerActivity.getIntent(adapter.activity, ResumeFragment.class), 20006);
            } else if (UIUtils.getString(R.string.my_job).equals(jobBean.getBannerName())) {
                adapter.activity.startActivity(ContainerActivity.getIntent(adapter.activity, RecordFragment.class));
            }
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
    
}
