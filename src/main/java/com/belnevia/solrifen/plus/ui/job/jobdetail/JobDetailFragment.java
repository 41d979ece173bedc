/*
 * Shows one job's details and lets a logged-in user open the company page, favorite or unfavorite
 * the job, and apply to it. The job id arrives as a fragment argument. onViewCreated asks the
 * presenter for the detail, and showJobDetail stores it in mJobDetail and fills every view. Click
 * handlers check login, the id and the stored detail before calling the presenter, whose callbacks
 * update mJobDetail and the matching views. Delivery starts with checkIsCanDeliver, whose answer
 * comes back through isCanDeliver as a code string that is mapped to a dialog or a warning.
 */
package com.belnevia.solrifen.plus.ui.job.jobdetail;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.JobDetail;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.job.company.CompanyFragment;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.util.Locale;

import unnamed.GlideFacade;
import unnamed.JobDeliverClickListener;
import unnamed.JobDetailPresenter;

public class JobDetailFragment extends MvpFragment implements JobDetailContract.View {
    /**
     * Bundle key under which newInstance stores the job id and onViewCreated reads it back.
     */
    public static final String JOB_ID = "job";
    public JobDetailPresenter presenter;
    public String mJobId;
    /**
     * Null until showJobDetail runs; click handlers treat null as not loaded and return early,
     * while the success callbacks dereference it directly.
     */
    public JobDetail mJobDetail;
    @BindView(R.id.tv_job_name)
    public TextView tvJobName;
    @BindView(R.id.tv_salary)
    public TextView tvSalary;
    @BindView(R.id.tv_job_type)
    public TextView tvJobType;
    @BindView(R.id.tv_job_info)
    public TextView tvJobInfo;
    @BindView(R.id.tv_hire_num)
    public TextView tvHireNum;
    @BindView(R.id.tv_work_time)
    public TextView tvWorkTime;
    @BindView(R.id.iv_company_logo)
    public ImageView ivCompanyLogo;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_job_num)
    public TextView tvJobNum;
    @BindView(R.id.tv_job_desc)
    public TextView tvJobDesc;
    @BindView(R.id.ll_company)
    public LinearLayout llCompany;
    @BindView(R.id.iv_favorite)
    public ImageView ivFavorite;
    @BindView(R.id.rl_favorite)
    public RelativeLayout rlFavorite;
    @BindView(R.id.tv_deliver)
    public TextView tvDeliver;
    @BindView(R.id.rl_deliver)
    public RelativeLayout rlDeliver;
    public View rootView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_job_detail;
    }

    @Override
    public void inject() {
        // The same presenter instance goes into both the typed field used here and the base-class
        // field mBasePresenter.
        presenter = new JobDetailPresenter(this);
        mBasePresenter = presenter;
    }

    public static JobDetailFragment newInstance(String jobId) {
        JobDetailFragment fragment = new JobDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(JOB_ID, jobId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        // Expects arguments set through newInstance; with a missing or empty id no request is
        // made, mJobDetail stays null and every click handler returns early.
        mJobId = getArguments().getString(JOB_ID);
        if (!TextUtils.isEmpty(mJobId)) {
            presenter.getJobDetail(mJobId);
        }
    }


    @Override
    public void showJobDetail(JobDetail jobDetail) {
        mJobDetail = jobDetail;
        tvJobName.setText(jobDetail.getJobName());
        tvSalary.setText(jobDetail.getSalary());
        // Type 1 gets the internship label, 2 the full-time label, and any other value the
        // combined label with no background change, so the view keeps whatever background it
        // already had.
        if (jobDetail.getJobType() == 1) {
            tvJobType.setText("实习");
            tvJobType.setBackgroundResource(R.drawable.shape_job_practice);
        } else if (jobDetail.getJobType() == 2) {
            tvJobType.setText("全职");
            tvJobType.setBackgroundResource(R.drawable.shape_job_fulltime);
        } else {
            tvJobType.setText("全职/实习");
        }
        tvJobInfo.setText(jobDetail.getCityDistinctDate());
        // Zero hire count or zero days per week shows the "unlimited" text; otherwise, for
        // example, 5 days per week renders as "5天/周".
        if (jobDetail.getJobHireNumber() == 0) {
            tvHireNum.setText("不限");
        } else {
            tvHireNum.setText(String.valueOf(jobDetail.getJobHireNumber()));
        }
        if (jobDetail.getDaysPerWeek() == 0) {
            tvWorkTime.setText("不限");
        } else {
            tvWorkTime.setText(String.format(Locale.CHINA, "%d天/周", jobDetail.getDaysPerWeek()));
        }
        tvCompanyName.setText(jobDetail.getCompanyName());
        // The logo loads asynchronously, and the same drawable is shown while loading and if
        // loading fails.
        RequestBuilder<Drawable> request = GlideFacade.with(this).load(jobDetail.getCompanyLogo());
        request.apply(RequestOptions.placeholderOf(R.drawable.default_women));
        request.apply(RequestOptions.errorOf(R.drawable.default_women));
        request.into(ivCompanyLogo);
        tvJobNum.setText(String.format(Locale.CHINA, "正在发布的职位%d个", jobDetail.getJobNumber()));
        tvJobDesc.setText(jobDetail.getJobDesc());

        if (jobDetail.isFavoriteState()) {
            rlFavorite.setBackgroundResource(R.drawable.shape_job_favorite);
            ivFavorite.setImageResource(R.drawable.icon_favorite);
        } else {
            rlFavorite.setBackgroundResource(R.drawable.shape_job_unfavorite);
            ivFavorite.setImageResource(R.drawable.icon_unfavorite);
        }
        // An expired job shows the expired label whatever its delivered flag; only a valid job
        // distinguishes already delivered from not yet delivered.
        if (jobDetail.isValidState()) {
            if (jobDetail.isDeliverState()) {
                rlDeliver.setBackgroundResource(R.drawable.shape_job_deliver_already);
                tvDeliver.setText("已投递");
            } else {
                rlDeliver.setBackgroundResource(R.drawable.shape_job_deliver);
                tvDeliver.setText("投递简历");
            }
        } else {
            rlDeliver.setBackgroundResource(R.drawable.shape_job_deliver_already);
            tvDeliver.setText("已过期");
        }

    }

    @OnClick(R.id.ll_company)
    public void jumpCompanyDetail() {
        // Ignores the tap until the detail is loaded and has a company id, which is passed to
        // CompanyFragment as the company_id extra.
        if (mJobDetail == null || TextUtils.isEmpty(mJobDetail.getCompanyId())) {
            return;
        }
        startActivity(ContainerActivity.getIntent(mActivity, CompanyFragment.class)
                .putExtra("company_id", mJobDetail.getCompanyId()));
    }

    @OnClick(R.id.rl_favorite)
    public void favorite() {
        // Login is checked first, so a logged-out user goes to login even before the detail loads;
        // unloaded or expired jobs cannot be toggled, and the current favorite flag chooses
        // between removing and adding.
        if (!SystemManager.getInstance().isLogin()) {
            PageHelper.openLoginPage();
        } else if (TextUtils.isEmpty(mJobId) || mJobDetail == null || !mJobDetail.isValidState()) {
            return;
        } else if (mJobDetail.isFavoriteState()) {
            presenter.deleteJob(mJobId);
        } else {
            presenter.favoriteJob(mJobId);
        }
    }

    @Override
    public void favoriteJobSuccess() {
        alertSuccess("已收藏");
        // The stored flag changes along with the views, so the next tap on favorite sends the
        // opposite request.
        mJobDetail.setFavoriteState(true);
        rlFavorite.setBackgroundResource(R.drawable.shape_job_favorite);
        ivFavorite.setImageResource(R.drawable.icon_favorite);
        mActivity.setResult(Activity.RESULT_CANCELED);
    }

    @Override
    public void deleteJobSuccess() {
        alertSuccess("已取消收藏");
        mJobDetail.setFavoriteState(false);
        rlFavorite.setBackgroundResource(R.drawable.shape_job_unfavorite);
        ivFavorite.setImageResource(R.drawable.icon_unfavorite);
        mActivity.setResult(Activity.RESULT_OK);
    }

    @OnClick(R.id.rl_deliver)
    public void deliver() {
        // Uses the same guards as favorite; a job already marked delivered does nothing, otherwise
        // the presenter's check answers through isCanDeliver.
        if (!SystemManager.getInstance().isLogin()) {
            PageHelper.openLoginPage();
        } else if (TextUtils.isEmpty(mJobId) || mJobDetail == null || !mJobDetail.isValidState()) {
            return;
        } else if (!mJobDetail.isDeliverState()) {
            presenter.checkIsCanDeliver(mJobId);
        }
    }

    @Override
    public void isCanDeliver(String errorCode) {
        // Codes are matched as exact strings: the first two share the simple resume dialog, the
        // third opens the completion dialog, and the success code opens the tip dialog with
        // resultCode 1 instead of 0. Any unlisted code is ignored silently.
        if ("3001,write_resume".equals(errorCode)) {
            //未填写简历
            initDialog(R.layout.layout_job_resume_simple,0);
        } else if ("3002,write_resume_info".equals(errorCode)) {
            initDialog(R.layout.layout_job_resume_simple,0);
        } else if ("3003,write_resume_complete".equals(errorCode)) {
            initDialog(R.layout.layout_job_resume_completion,0);
        } else if ("3004,already_deliver".equals(errorCode)) {
            //已经投递过该职位
            alertWarn("已经投递过该职位");
        } else if ("3006,job_not_exist".equals(errorCode)) {
            //该职位不存在
            alertWarn("该职位不存在");
        }else if("job_success".equals(errorCode)) {
            //投递成功
            initDialog(R.layout.layout_resume_tip,1);
        }
    }

    /**
     * The layout must contain R.id.cancel and R.id.complete_resume. Confirming delivers after a
     * success (resultCode 1) and otherwise opens the resume editor (JobDeliverClickListener), then
     * hands resultCode to the host activity. 0 equals RESULT_CANCELED and 1 equals RESULT_FIRST_USER.
     */
    private void initDialog(int layoutId, final int resultCode) {
        // Both buttons must exist in the layout, otherwise findViewById returns null and attaching
        // the listener throws.
        Dialog dialog = DialogUtils.createFullscreenDialog(mActivity, layoutId);
        dialog.findViewById(R.id.cancel).setOnClickListener((v) -> dialog.dismiss());
        dialog.findViewById(R.id.complete_resume).setOnClickListener((v) -> {
            new JobDeliverClickListener(this, resultCode, dialog).onClick(v);
            // setResult runs after the listener's onClick returns, so the host activity gets
            // resultCode once the confirm button has been handled.
            mActivity.setResult(resultCode);
        });
        dialog.show();
    }

    @Override
    public void showDeliverJobState(String error) {
        // A non-empty error only shows a warning and leaves the delivered state unchanged; null or
        // empty counts as success and switches the button to the same already-delivered look that
        // showJobDetail uses.
        if(!TextUtils.isEmpty(error)) {
            alertWarn(error);
            return;
        }
        alertSuccess("投递成功");
        mJobDetail.setDeliverState(true);
        rlDeliver.setBackgroundResource(R.drawable.shape_job_deliver_already);
        tvDeliver.setText("已投递");
    }
}
