/*
 * Shows one college's departments in a list, with a search bar and a title bar. newInstance stores
 * the college id and name as arguments. inject creates the presenter, which onViewCreated's
 * initData then uses. initViews must run before initListeners because it creates the adapter that
 * gets the item click listener. Loaded departments replace the adapter contents. A tap on the
 * search bar opens the notice search, and every such click is reported to an AspectJ analytics
 * hook.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAllDeptsData;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectFactory;
import unnamed.DepartBarClickListener;
import unnamed.DepartmentItemClickListener;
import unnamed.DepartPresenter;
import unnamed.MampUrlRouter;

public class DepartFragment extends MvpFragment implements DepartContract.View{

    /**
     * Filled once when the class loads and read on every onViewClick to build the analytics join
     * point.
     */
    public static JoinPoint.StaticPart onViewClickStaticPart = null;

    public ApmTitleBar titleBar;

    public RelativeLayout search;

    public TextView levSchool;

    public TwinklingRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    public DepartAdapter adapter;
    public DepartPresenter presenter;

    /**
     * Both come from the fragment arguments in initViews, and stay null when no arguments were
     * set.
     */
    public String collegeName;
    public String collegeId;

    static {
        preClinit();
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("DepartFragment.java", DepartFragment.class);
        onViewClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onViewClick",
                        "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DepartFragment", "android.view.View",
                        "view", "", "void"), 153);
    }

    /**
     * Keys "college_name" and "college_id" must match the reads in initViews, or both fields stay
     * null.
     */
    public static DepartFragment newInstance(String collegeId, String collegeName) {
        DepartFragment fragment = new DepartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("college_name", collegeName);
        bundle.putString("college_id",collegeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_depart;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        // Order matters: initViews creates adapter, initListeners attaches to it, and initData
        // needs presenter from inject to already exist.
        initData();
    }

    @Override
    public boolean isNeedFixStatusBar() {
        return true;
    }

    @Override
    public void inject() {
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // ContainerActivity.
        ContainerActivity fragmentActivity = (ContainerActivity) getActivity();
        fragmentActivity.fixStatusBar();

        presenter = new DepartPresenter(this);

        // Stores the same presenter in the base-class field so the base class can reach it too.
        mBasePresenter = presenter;
    }

    private void initViews(){

        if(getArguments() != null){
            collegeName = getArguments().getString("college_name");
            collegeId = getArguments().getString("college_id");
        }

        adapter = new DepartAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(UIUtils.dip2px(0.5f)).colorResId(R.color.color_F0F2F5)
                .margin(UIUtils.dip2px(15.0f),0)
                .build());

        recyclerView.setAdapter(adapter);

        // Both pull gestures are off, so the list holds only what one load delivers.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);

        // Title and header both show the college name, or null if no arguments were given.
        titleBar.setTitleText(collegeName);
        levSchool.setText(collegeName);
    }

    private void initListeners(){

        titleBar.setOnBarClickListener(new DepartBarClickListener(this));

        adapter.setOnItemClickListener(new DepartmentItemClickListener(this));

    }

    private void initData(){
        presenter.loadDepartments();
    }

    @Override
    public void getAllDeptsSuccess(QueryAllDeptsData data) {
        // A null result keeps whatever the list showed. A non-null one replaces the list, because
        // isLoadMore is false.
        if(data != null)
            adapter.setData(data.getDepts(),false);
    }

    @Override
    public void getAllDeptsError() {

    }


    /**
     * Clicks are routed here from DepartClickListener, which the view binding installs on the
     * search bar.
     */
    public void onViewClick(View view){
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onViewClickStaticPart, this, this, view);
            try {
                // Only the search bar's id opens search; it passes an empty string and "2" to the
                // router. Any other view just gets reported.
                if (view.getId() == R.id.et_search) {
                    MampUrlRouter.openNoticeSearch(getActivity(),"", String.valueOf(2));
                }
            } finally {
                // The analytics hook runs whether or not the search opened or threw.
                ViewOnClickListenerAspectj.aspectOf().onButterknifeClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, without wrapping checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
