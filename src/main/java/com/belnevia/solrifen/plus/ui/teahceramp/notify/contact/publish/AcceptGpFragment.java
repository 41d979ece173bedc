/*
 * Shows a list of groups to pick from inside a contact chooser, with letter section labels and a
 * side index bar. When the view is created, and again each time the fragment is shown after being
 * hidden, it asks its presenter for page 1. The contract's queryGroupSuccess callback takes the
 * group data. It rebuilds the letter map that the item decoration and the side bar share, fills
 * the adapter, and swaps in an empty view when nothing is loaded. Clicks on the search bar and on
 * the root path entry are forwarded to the OnChooseActionListener given to newInstance.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.OnChooseActionListener;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.AmpGroupAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;
import com.belnevia.solrifen.plus.widget.recycler.LabItemDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AcceptGpLetterListener;
import unnamed.AcceptGpPresenter;
import unnamed.GroupChooseClickListener;

public class AcceptGpFragment extends MvpFragment implements AcceptGpContract.View {

    /**
     * Set by newInstance and may be null, so every use in onViewClick checks it first.
     */
    public OnChooseActionListener actionListener;

    public AmpGroupAdapter adapter;
    /**
     * Wraps adapter so an empty view can be shown. This wrapper, not adapter, is what the
     * RecyclerView displays and what must be notified.
     */
    public HeaderAndFooterWrapper wrapper;

    public AcceptGpPresenter presenter;

    public RelativeLayout etSearch;
    public TextView path0;
    public TextView path1;

    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public SideBar sideBar;
    public TextView floatLetter;

    public LabItemDecoration labItemDecoration;

    /**
     * Inflated on the first empty result, then kept and reused for later empty results.
     */
    public View emptyView;

    public AcceptGpFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_accept_group;
    }

    @Override
    public void inject() {
        // The same presenter object is also stored in the base class field mBasePresenter.
        presenter = new AcceptGpPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters because initListeners registers on the adapter that initViews creates.
        // All bound view fields must already be set before these run.
        initViews();
        initListeners();
        initData();
    }


    /**
     * onViewCreated does not run again when a hidden fragment is shown, so page 1 is requested
     * again here to refresh the list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    private void initViews() {
        adapter = new AmpGroupAdapter();
        wrapper = new HeaderAndFooterWrapper(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        // The decoration draws the dividers and the letter section labels. queryGroupSuccess
        // supplies the label positions through setKeys.
        LabItemDecoration.Builder builder = new LabItemDecoration.Builder(getContext());
        builder.setDefaultDivider(UIUtils.dip2px(0.5f), Color.parseColor("#F0F2F5"), UIUtils.dip2px(70f), 0);
        builder.setLabProperty(UIUtils.dip2px(30f), Color.parseColor("#F3F6F8"), UIUtils.dip2px(15f), 0, 14, Color.parseColor("#A5B0BF"), false);
        labItemDecoration = builder.build();
        recyclerView.addItemDecoration(labItemDecoration);
        // The wrapper is installed instead of the bare adapter so that its empty view can take the
        // place of the list.
        recyclerView.setAdapter(wrapper);
    }

    private void initListeners() {
        sideBar.setTextView(floatLetter);
        sideBar.setOnTouchingLetterChangedListener(new AcceptGpLetterListener(this));
        adapter.setOnItemClickListener(new GroupChooseClickListener(this));
        // Pull-to-refresh and load-more are both turned off. The list is reloaded through initData
        // instead.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
    }

    private void initData() {
        presenter.loadMembersPage(1);
    }

    /**
     * Dispatches on the clicked view's id. The search bar opens contact search and the first path
     * entry returns to the root, each only when a listener is set. Any other id does nothing.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                if (actionListener != null) {
                    actionListener.onSearchContactShow();
                }
                break;
            case R.id.id_sel_path_0:
                if (actionListener != null) {
                    actionListener.onRootClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The listener is handed over by setter after the no-argument constructor, not through the
     * arguments Bundle.
     */
    public static AcceptGpFragment newInstance(OnChooseActionListener actionListener) {
        AcceptGpFragment fragment = new AcceptGpFragment();
        fragment.setOnChooseActionListener(actionListener);
        return fragment;
    }

    private void setOnChooseActionListener(OnChooseActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void queryGroupSuccess(SearchGroupData datas) {
        // A null result leaves the adapter as it was, but the empty-view check below still runs.
        if (datas != null) {
            List<Group> values = datas.getDatas();
            if (values != null && !values.isEmpty()) {
                // First position of each index letter, used for the section labels and the side bar
                Map<Integer, String> integerStringMap = new HashMap<>();
                // Example: first chars A, A, B, C give {0=A, 2=B, 3=C}. containsValue scans the
                // map for every item. The loop stops once 27 distinct letters are held, so any
                // later new letter gets no label.
                for (int i = 0; i < values.size(); i++) {
                    Group temp = values.get(i);
                    if (!integerStringMap.containsValue(temp.getFirstChar())) {
                        integerStringMap.put(i, temp.getFirstChar());
                    }
                    if (integerStringMap.size() >= 27) {
                        break;
                    }
                }

                labItemDecoration.setKeys(integerStringMap);
                sideBar.setSortTextSize(integerStringMap.values().toArray(new String[integerStringMap.size()]));
                sideBar.setVisibility(View.VISIBLE);
            } else {
                // An empty or null list clears the section labels and hides the side bar.
                labItemDecoration.setKeys(new HashMap<Integer, String>());
                sideBar.setVisibility(View.GONE);
            }
            adapter.setData(values, false);
        }

        // The check reads the adapter's data, so it also covers a null result; in that case
        // whatever the adapter already held decides.
        if (adapter.getData().isEmpty()) {
            if (emptyView == null) {
                // The view is inflated without a parent, so its layout params are set explicitly
                // to the full screen size. The second tip line is made invisible but keeps its
                // space.
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_group_empty, null);
                emptyView.findViewById(R.id.id_none_group_tip2).setVisibility(View.INVISIBLE);
                emptyView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), UIUtils.getScreenHeight()));
            }
            wrapper.setEmptyView(emptyView);
        } else {
            wrapper.setEmptyView(null);
        }
        // The wrapper is notified rather than the inner adapter because the RecyclerView observes
        // the wrapper.
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void queryGroupError() {

    }
}
