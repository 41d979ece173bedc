/*
 * Shows a refreshable list of authorization applicants, with up to two section labels drawn by an
 * item decoration. After the view is created, the fragment wires the recycler, the decoration and
 * the listeners, then asks TeacherAmpAuthPresenter to load the applicants. Results come back
 * through queryAuthSuccess or queryAuthError, and both stop the refresh indicators.
 * queryAuthSuccess also replaces the adapter rows and the section positions. When
 * onProcessAuthSuccess reports a processed request, the list reloads and a flag makes onPause post
 * an AuthEvent on the EventBus.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.auth;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.AuthEvent;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.AuthUser;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAuthNoticeData;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;
import com.belnevia.solrifen.plus.widget.recycler.LabItemDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.AmpAuthItemClickListener;
import unnamed.AmpAuthRefreshListener;
import unnamed.ApmToast;
import unnamed.AuthBarClickListener;
import unnamed.TeacherAmpAuthPresenter;

public class AmpAuthFragment extends MvpFragment implements AmpAuthContract.View{
            public ApmTitleBar titleBar;
            public TwinklingRefreshLayout refreshLayout;
            public RecyclerView recyclerView;

            /**
             * Placeholder that wrapperAdapter shows when the adapter has no rows. It is inflated
             * on the first empty result and reused after that.
             */
            public View emptyView;

            /**
             * Built in initViews and given new section positions in queryAuthSuccess, so both need
             * this same instance, which is the one added to the recycler.
             */
            public LabItemDecoration labItemDecoration;

            public AuthAdapter adapter;
            /**
             * Wraps adapter to add the empty view; the recycler is bound to this wrapper, not to
             * adapter directly.
             */
            public HeaderAndFooterWrapper wrapperAdapter;

            public TeacherAmpAuthPresenter presenter;

            /**
             * Set once a request has been processed here. The fragment never clears it, so every
             * later pause posts the event again.
             */
            public boolean _need_fresh;

            public static AmpAuthFragment newInstance() {
                        return new AmpAuthFragment();
            }

            @Override
            public void inject() {
                        ((ContainerActivity)getActivity()).fixStatusBar();
                        // The presenter is kept both in the typed field this class uses and in
                        // mBasePresenter.
                        presenter = new TeacherAmpAuthPresenter(this);
                        mBasePresenter = presenter;
            }

            @Override
            public void onPause() {
                        super.onPause();
                        // Posts AuthEvent(2) on leaving the screen only after at least one request
                        // was processed here.
                        if(_need_fresh) {
                                    EventBus.getDefault().post(new AuthEvent(2));
                        }
            }

            @Override
            public void onProcessAuthSuccess(int userId, int type) {
                        // Reloads the whole list so the processed applicant's row shows its new
                        // state; the rows come back through queryAuthSuccess.
                        presenter.loadAllApplicants();
                        // Any type other than 2 or 5 reloads without a toast but still sets the
                        // flag.
                        if(type==2) {
                                    ApmToast.showToastOnForegroundActivity("已授权给Ta");
                        } else if(type==5) {
                                    ApmToast.showToastOnForegroundActivity("已拒绝Ta的授权");
                        }
                        _need_fresh = true;
            }

            @Override
            public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
                        super.onViewCreated(view, savedInstanceState);
                        // Order matters: initViews creates adapter, which initListeners uses, and
                        // initData requests data only once the adapter and decoration exist to
                        // receive it.
                        initViews();
                        initListeners();
                        initData();
            }

            private void initViews() {
                        adapter = new AuthAdapter();
                        wrapperAdapter  = new HeaderAndFooterWrapper(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

                        // Configures the top divider, label area and bottom divider of the section
                        // decoration; queryAuthSuccess later sets which positions get a label.
                        LabItemDecoration.Builder builder = new LabItemDecoration.Builder(getContext());
                        builder.setLabTopDivProperty(UIUtils.dip2px(14), Color.parseColor("#F0F2F5"), 0, 0);
                        builder.setLabProperty(UIUtils.dip2px(42), -1,
                                    UIUtils.dip2px(15), 0, 14, Color.parseColor("#737D8C"), false
                        );
                        builder.setLabBottomDivProperty(UIUtils.dip2px(0.5f), Color.parseColor("#F0F2F5"), UIUtils.dip2px(15), 0);

                        labItemDecoration = builder.build();
                        recyclerView.addItemDecoration(labItemDecoration);
                        recyclerView.setAdapter(wrapperAdapter);
            }

            private void initListeners() {
                        refreshLayout.setOnRefreshListener(new AmpAuthRefreshListener(this));
                        titleBar.setOnBarClickListener(new AuthBarClickListener(this));
                        adapter.setOnItemClickListener(new AmpAuthItemClickListener(this));
            }

            private void initData() {
                        presenter.loadAllApplicants();
            }

            @Override
            public void queryAuthSuccess(QueryAuthNoticeData data) {
                        // Both indicators are stopped whether the load came from a pull-down
                        // refresh, a load-more or initData.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();

                        if(data!=null) {
                                    List<AuthUser> lstData = data.getDatas();
                                    // A null or empty list leaves the adapter's previous rows and
                                    // section keys untouched, so the emptiness check below still
                                    // sees the old rows.
                                    if(lstData!=null && !lstData.isEmpty()) {
                                                // Maps a row position to its section label. Each
                                                // label is used at most once, on the first row that
                                                // qualifies for it.
                                                Map<Integer, String> keysMap = new HashMap<>();
                                                AuthUser temp;
                                                for(int i=0;i<lstData.size();i++) {
                                                            temp = lstData.get(i);
                                                            // A row that needs action but comes after the first
                                                            // such row falls through to the history check.
                                                            // Example: rows [needs, needs, history] give {0:
                                                            // first label, 2: second label}, and the loop stops
                                                            // at index 2 once both are placed.
                                                            if(temp.needOperateAuth() && !keysMap.containsValue("待我验证")) {
                                                                        keysMap.put(i, "待我验证");
                                                            } else if(temp.historyOperateAuth() && !keysMap.containsValue("历史授权")) {
                                                                        keysMap.put(i, "历史授权");
                                                            }
                                                            // Stops scanning once both labels are placed, since
                                                            // no further entries can be added.
                                                            if(keysMap.size()>=2) break;
                                                }

                                                // Keys are indexes into lstData; they match adapter
                                                // positions because setData below replaces the rows
                                                // rather than appending.
                                                labItemDecoration.setKeys(keysMap);
                                                adapter.setData(lstData, false);
                                    }
                        }

                        // Reads the adapter's live list, so this reflects the rows just set or,
                        // after an empty response, the earlier ones.
                        List<AuthUser> adapterData = adapter.getData();
                        if(adapterData.isEmpty()) {
                                    if(emptyView==null) {
                                                // Inflated without a parent and given the full
                                                // screen width and height as layout params.
                                                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_auth_none, null);
                                                emptyView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), UIUtils.getScreenHeight()));
                                    }
                                    wrapperAdapter.setEmptyView(emptyView);
                        } else {
                                    wrapperAdapter.setEmptyView(null);
                        }
                        // The wrapper is notified because it is the adapter attached to the
                        // recycler.
                        wrapperAdapter.notifyDataSetChanged();
            }


            @Override
            public void queryAuthError() {
                        // On failure only the indicators stop; the current rows and empty view
                        // stay as they were.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
            }

            @Override
            public int getLayoutId() {
                        // This layout must contain the title bar, refresh layout and recycler that
                        // AmpAuthFragment_ViewBinding looks up.
                        return R.layout.fragment_auth;
            }

            @Override
            public boolean isNeedFixStatusBar() {
                        return true;
            }
}
