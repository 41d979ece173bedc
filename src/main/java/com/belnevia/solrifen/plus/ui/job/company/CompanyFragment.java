/*
 * Shows one company's details and a paged list of its published jobs. When the view is created, it
 * first sets up the refresh layout and the expandable profile. It then reads the company id from
 * its arguments and asks the presenter for the company. showCompany fills the header, keeps the
 * detail for the map screen and requests page 1 of jobs. Each showPublishJobs call appends a page
 * to the shared mJobList, builds the adapter the first time, and uses a page size of 20 to switch
 * load-more and the no-more footer.
 */
package com.belnevia.solrifen.plus.ui.job.company;

import com.bumptech.glide.request.RequestOptions;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.CompanyDetail;
import com.belnevia.solrifen.plus.model.Job;
import com.belnevia.solrifen.plus.ui.job.adpter.JobItemAdapter;
import com.belnevia.solrifen.plus.ui.job.map.LocationMapActivity;
import com.belnevia.solrifen.widget.recyclerview.wrapper.EmptyWrapper;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CompanyDetailPresenter;
import unnamed.CompanyJobItemClickListener;
import unnamed.CompanyLoadMoreListener;
import unnamed.FileAttachmentUtils;
import unnamed.GlideFacade;

public class CompanyFragment extends MvpFragment
        implements CompanyContract.View {
    /**
     * Argument key for the company id: newInstance writes it and initData reads it back.
     */
    public static final String COMPANY_ID = "company_id";
    public ImageView ivCompanyLogo;
    public TextView tvCompanyName;
    public TextView tvAddress;
    public LinearLayout llMapAddress;
    public TextView tvProperty;
    public TextView tvScale;
    public TextView tvIndustry;
    public LinearLayout llStage;
    public TextView tvStage;
    public TextView tvProfileFlag;
    public TextView tvProfile;
    public ExpandableTextView expandTextView;
    public TextView tvJobNum;
    public RecyclerView rvJob;
    public android.view.View noMoreDivider;
    public TextView tvNoMore;
    public TwinklingRefreshLayout twinkRefresh;
    public TextView tvExpandAll;

    public CompanyDetailPresenter presenter;
    /**
     * Collects every page received. It is created in initData, so a showPublishJobs call before
     * that would hit a null list.
     */
    public List<Job> mJobList;
    /**
     * Null until the first page arrives; showPublishJobs uses this null check to choose between
     * first-time setup and appending.
     */
    public JobItemAdapter jobAdapter;
    /**
     * Last company shown. It is null until showCompany runs, so location2Map called earlier passes
     * a null extra.
     */
    public CompanyDetail mCompanyDetail;

    /**
     * The fragment must be built here, because initData calls getArguments() without a null check.
     */
    public static CompanyFragment newInstance(String companyId) {
        CompanyFragment fragment = new CompanyFragment();
        Bundle args = new Bundle();
        args.putString(COMPANY_ID, companyId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs presenter to be already set by inject(). The company is requested only for a non-empty
     * id, so a missing id leaves the screen unfilled and sends no request.
     */
    private void initData() {
        mJobList = new ArrayList<>(20);

        String companyId = getArguments().getString(COMPANY_ID);
        if (!TextUtils.isEmpty(companyId)) {
            presenter.getCompany(companyId);
        }
    }

    @Override
    public void inject() {
        // The same instance is held in both fields: the base-class reference and the typed one
        // this fragment calls getCompany and getPublishJobs on.
        mBasePresenter = presenter = new CompanyDetailPresenter(this);
    }

    /**
     * Pull-to-refresh and load-more both start off; only showPublishJobs turns load-more on, after
     * a full page.
     */
    private void initViews() {
        twinkRefresh.setEnableRefresh(false);
        twinkRefresh.setEnableLoadmore(false);
        twinkRefresh.setOnRefreshListener(new CompanyLoadMoreListener(this));
        // Disables the profile's inner text and toggle views; expandAll drives expansion by
        // clicking the toggle itself.
        android.view.View expandTextView = this.expandTextView.findViewById(R.id.expandable_text);
        expandTextView.setEnabled(false);
        android.view.View expandToggle = this.expandTextView.findViewById(R.id.expand_collapse);
        expandToggle.setEnabled(false);
        // Tints the compound drawables of tvExpandAll with the same color used to highlight the
        // job count.
        FileAttachmentUtils.tintCompoundDrawables(tvExpandAll, ColorStateList.valueOf(Color.parseColor("#52B4B7")));
    }

    public void location2Map() {
        startActivity(new Intent(getActivity(), LocationMapActivity.class)
                .putExtra("company", mCompanyDetail));
    }

    /**
     * Works one way: after clicking the toggle it hides the gradient overlay and the expand-all
     * button, and nothing here shows them again.
     */
    public void expandAll() {
        android.view.View expandCollapse = expandTextView.findViewById(R.id.expand_collapse);
        expandCollapse.performClick();
        android.view.View shadowView = expandTextView.findViewById(R.id.gradient_hover);
        shadowView.setVisibility(android.view.View.GONE);
        tvExpandAll.setVisibility(android.view.View.GONE);
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews runs before initData, so the refresh layout and the profile are set up before
        // the request that leads to showCompany is made.
        initViews();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company;
    }

    @Override
    public void showCompany(CompanyDetail companyDetail) {
        // Stored first so location2Map can pass it to LocationMapActivity.
        mCompanyDetail = companyDetail;
        // The same placeholder drawable is shown when the logo model is null (fallback) and when
        // loading fails (error).
        GlideFacade.with(this)
                .load(companyDetail.getLogo())
                .apply(new RequestOptions().fallback(R.drawable.default_women))
                .apply(RequestOptions.errorOf(R.drawable.default_women))
                .into(ivCompanyLogo);
        tvCompanyName.setText(companyDetail.getCompany());
        tvAddress.setText(companyDetail.getFullAddress());
        tvProperty.setText(companyDetail.getCompanyProperty());
        tvScale.setText(companyDetail.getCompanyScale());
        tvIndustry.setText(companyDetail.getCompanyIndustry());
        // When the finance stage is null or empty, the whole stage row is hidden instead of
        // showing a blank value.
        if (!TextUtils.isEmpty(companyDetail.getFinanceStage())) {
            llStage.setVisibility(android.view.View.VISIBLE);
            tvStage.setText(companyDetail.getFinanceStage());
        } else {
            llStage.setVisibility(android.view.View.GONE);
        }

        expandTextView.setText(companyDetail.getProfile());

        // Locale.CHINA fixes how %d is formatted, and the count sits inside a font tag that
        // Html.fromHtml turns into color. For example, a job number of 12 puts 12 inside the
        // colored tag.
        tvJobNum.setText(Html.fromHtml(String.format(Locale.CHINA, "发布中的职位<font color=#52B4B7>%d</font>个", companyDetail.getJobNumber())));

        // Always requests page 1, using the id from the returned detail rather than the one from
        // the arguments.
        presenter.getPublishJobs(companyDetail.getId(), 1);
    }

    @Override
    public void showPublishJobs(List<Job> list) {
        // On the first page it fills the list, wraps the adapter in an EmptyWrapper and sets up
        // the layout and dividers once; later pages only append.
        if (jobAdapter == null) {
            mJobList.addAll(list);
            jobAdapter = new JobItemAdapter(this, mJobList);
            jobAdapter.setOnItemClickListener(new CompanyJobItemClickListener(this));
            EmptyWrapper wrapper = new EmptyWrapper(jobAdapter);
            wrapper.setEmptyView(R.layout.item_contact_empty_job_search);
            rvJob.setAdapter(wrapper);
            // Turns off vertical scrolling for the job list itself.
            rvJob.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // color() and sizeResId() return the base builder type, which is why the casts are
            // needed. Their results are discarded and deco.build() is called afterwards, so the
            // settings must be applied to deco itself.
            HorizontalDividerItemDecoration.Builder deco = new HorizontalDividerItemDecoration.Builder(mActivity);
            ((HorizontalDividerItemDecoration.Builder) ((FlexibleDividerDecoration.Builder) deco.color(getResources().getColor(R.color.contact_divider))).sizeResId(R.dimen.contact_divider))
                    .marginResId(R.dimen.contact_space, R.dimen.contact_space);
            rvJob.addItemDecoration(deco.build());
        } else {
            mJobList.addAll(list);
            // The adapter on rvJob is the EmptyWrapper, so the change is signalled through it
            // rather than through jobAdapter.
            rvJob.getAdapter().notifyDataSetChanged();
        }

        // Ends any pending load-more, then keeps load-more on only when the page was full. For
        // example, a page of 20 items keeps it on and a page of 7 turns it off.
        twinkRefresh.finishLoadmore();
        twinkRefresh.setEnableLoadmore(list.size() >= 20);
        // The "no more" footer shows only after a short page and when the list has items
        int viewState = list.size() >= 20 ? android.view.View.GONE : android.view.View.VISIBLE;
        // For example, an empty first page leaves mJobList at 0, so the footer stays hidden; a
        // 7-item page after a 20-item one shows it, with 27 items listed.
        viewState = mJobList.size() == 0 ? android.view.View.GONE : viewState;
        tvNoMore.setVisibility(viewState);
        noMoreDivider.setVisibility(viewState);
    }
}
