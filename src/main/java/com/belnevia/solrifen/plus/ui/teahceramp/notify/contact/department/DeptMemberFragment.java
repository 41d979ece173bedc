/*
 * Shows the members of one department as a lettered list with a side index. The college and
 * department ids and names travel in fragment arguments set by newInstance and are read back in
 * initViews; onViewCreated then builds the list, attaches listeners and asks the presenter to load
 * members. The presenter answers through the View callbacks, which fill the adapter, work out the
 * letter labels for the item decoration and the side bar, and update one row's authorization
 * state. Clicks reach onViewClick, which passes each one to the tracking aspect.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department;

import android.graphics.Color;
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
import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.AmpContactData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;
import com.belnevia.solrifen.plus.widget.recycler.LabItemDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;

import unnamed.ApmToast;
import unnamed.AspectFactory;
import unnamed.DeptMemberBarListener;
import unnamed.DeptMemberLetterListener;
import unnamed.DeptMemberItemClickListener;
import unnamed.DeptMemberPresenter;
import unnamed.MampUrlRouter;

public class DeptMemberFragment extends MvpFragment implements DeptMemberContract.View{

    /**
     * Set once by the static initializer and handed to AspectFactory.makeJoinPoint on every click,
     * so it must be non-null before onViewClick runs.
     */
    public static JoinPoint.StaticPart onViewClickJoinPoint = null;

    /**
     * 学院id
     */
    public String _college_id;
    /**
     * 学院名称
     */
    public String _college_name;
    /**
     * 部门id
     */
    public String _depart_id;
    /**
     * 部门名称
     */
    public String _depart_name;
    public ApmTitleBar titleBar;
    public RelativeLayout search;
    public TextView levSchool;
    public TextView levDepart;
    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public SideBar sideBar;
    public TextView floatLetter;
    public DepartMemberAdapter adapter;
    public HeaderAndFooterWrapper wrapperAdapter;
    public DeptMemberPresenter presenter;
    public LabItemDecoration labItemDecoration;

    static {
        // Runs when the class loads, so the join point exists before any instance can receive a
        // click.
        initJoinPoints();
    }

    // Builds the static join point reported to the click-tracking aspect.
    public static void initJoinPoints()
    {
        AspectFactory factory;
        onViewClickJoinPoint = (factory = new AspectFactory("DeptMemberFragment.java", DeptMemberFragment.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onViewClick",
                "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DeptMemberFragment",
                "android.view.View", "view", "", "void"), 219);
    }

    /**
     * The bundle keys written here must match the ones initViews reads; a renamed key leaves the
     * matching field null.
     */
    public static DeptMemberFragment newInstance(String collegeId,String collegeName,
                                                 String departId,String departName)
    {
        DeptMemberFragment departMemberFragment = new DeptMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putString("college_id",collegeId);
        bundle.putString("college_name",collegeName);
        bundle.putString("department_id",departId);
        bundle.putString("department_name",departName);
        departMemberFragment.setArguments(bundle);
        return departMemberFragment;
    }


    @Override
    public int getLayoutId()
    {
        return R.layout.fragment_depart_member;
    }

    @Override
    public boolean isNeedFixStatusBar()
    {
        return true;
    }

    @Override
    public void inject()
    {
        ((ContainerActivity)getActivity()).fixStatusBar();
        // The presenter is also stored in mBasePresenter so the base class works with the same
        // instance this fragment calls.
        presenter = new DeptMemberPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initListeners uses the adapter that initViews creates, and initData
        // should run only after the list and listeners are ready.
        initViews();
        initListeners();
        initData();
    }

    private void initViews()
    {

        // Without arguments all four fields stay null. The title and labels then get null text,
        // and loadDeptMembers receives a null department id.
        if(getArguments() != null)
        {
            _college_id = getArguments().getString("college_id");
            _college_name = getArguments().getString("college_name");
            _depart_id = getArguments().getString("department_id");
            _depart_name = getArguments().getString("department_name");
        }

        titleBar.setTitleText(_college_name);
        levSchool.setText(_college_name);

        levDepart.setText(_depart_name);

        adapter = new DepartMemberAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        LabItemDecoration.Builder builder = new LabItemDecoration.Builder<>(getContext());
        builder.setDefaultDivider(UIUtils.dip2px(0.5f), Color.parseColor("#F0F2F5"), UIUtils.dip2px(70), 0);
        builder.setLabProperty(UIUtils.dip2px(30), Color.parseColor("#F3F6F8"), UIUtils.dip2px(15), 0, 14, Color.parseColor("#A5B0BF"), false);
        labItemDecoration = builder.build();
        recyclerView.addItemDecoration(labItemDecoration);
        // The RecyclerView gets the wrapper, not the raw adapter, so later refreshes notify
        // wrapperAdapter.
        wrapperAdapter = new HeaderAndFooterWrapper<>(adapter);
        recyclerView.setAdapter(wrapperAdapter);

    }

    private void initListeners() {
        titleBar.setOnBarClickListener(new DeptMemberBarListener(this));
        // Pull-to-refresh and load-more are both off, so the list is loaded only once, by
        // initData.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        sideBar.setTextView(floatLetter);
        sideBar.setOnTouchingLetterChangedListener(new DeptMemberLetterListener(this));
        adapter.setOnItemClickListener(new DeptMemberItemClickListener(this));

    }

    private void initData()
    {
        // Passes the department id read from the arguments in initViews, which may be null.
        presenter.loadDeptMembers(1,_depart_id);
    }

    @Override
    public void getContactDataSuccess(AmpContactData data)
    {
        // With null data the list is left as it was, but the wrapper is still notified at the end.
        if(data != null)
        {
            List<Contact> tempList = data.getContacts();
            // Passing false replaces the current list; a null contact list just clears it.
            adapter.setDataList(tempList, false);
            if (tempList != null && !(tempList.isEmpty()))
            {
                // Maps the index of the first contact for each distinct first character to that
                // character. For first characters A, A, B, C the map is {0:A, 2:B, 3:C}; the
                // decoration draws labels at those indexes and the side bar lists the values.
                Map<Integer, String> keyList = new HashMap<>();
                for (int i = 0; i < tempList.size(); i++) {
                    Contact resume = tempList.get(i);
                    if (!keyList.containsValue(resume.getFirstChar())) {
                        keyList.put(i, resume.getFirstChar());
                    }
                    // Stops scanning once 27 distinct characters have been collected, so the index
                    // never holds more than 27 entries.
                    if (keyList.size() >= 27) {
                        break;
                    }
                }
                labItemDecoration.setKeys(keyList);
                sideBar.setSortTextSize(keyList.values().toArray(new String[keyList.size()]));
            }
        }
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void getContactDataError()
    {

    }

    @Override
    public void onApplyAuthSuccess(long entryId)
    {
        ApmToast.showToastOnForegroundActivity(getString(R.string.str_apply_success));
    }

    @Override
    public void onProcessAuthSuccess(int position, int result)
    {
        // position indexes the adapter's own list; a position outside it throws before any update.
        Contact contact = adapter.getData().get(position);
        if(contact != null)
        {
            contact.setAuthStatus(result);
        }
        wrapperAdapter.notifyItemChanged(position);
        // A result of 3 shows the agreed message; any other value shows the cancel message.
        ApmToast.showToastOnForegroundActivity(result == 3 ? getString(R.string.str_agreed_apply) : getString(R.string.str_cancel_apply));
    }

    public void onViewClick(View view) {
        try {
            // The join point is built before the switch, and the finally block reports it to the
            // aspect even if a branch throws.
            JoinPoint point = AspectFactory.makeJoinPoint(onViewClickJoinPoint, this, this, view);
            try {
                switch (view.getId()) {
                    case R.id.et_search:
                        MampUrlRouter.openNoticeSearch(getActivity(), "", String.valueOf(2));
                        break;
                    case R.id.id_level_school:
                        // Tapping the school level closes the host activity.
                        getActivity().finish();
                        break;
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onButterknifeClickAOP(point);
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method unchanged instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
