/*
 * Shows the members of one group. The group and its selected flag arrive as fragment arguments,
 * the presenter loads page 1 of members, and queryMemberSuccess fills the adapter, the letter
 * headers drawn by labItemDecoration and the side letter bar. The letter data is a map from the
 * first list index of each initial to that initial, and it is rebuilt after every load or
 * deletion. The select button flips _isChecked and posts a GroupSelEvent, which
 * GpSelFragment.onGroupSelEvent applies to its selection. onViewCreated must run initViews before
 * initListeners and initData, because those two read the adapter and _group that initViews sets.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.model.GroupEvent;
import com.belnevia.solrifen.plus.model.GroupSelEvent;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.AmpGpMemberAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryGroupMemberData;
import com.belnevia.solrifen.plus.widget.recycler.LabItemDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApmToast;
import unnamed.GroupMemberDetailPresenter;
import unnamed.GpMemberItemClickListener;
import unnamed.SideBarLetterListener2;

/**
 * 群详情
 */

public class GpMemberDetailFragment extends MvpFragment implements GpMemberDetailContract.View {

    @BindView(R.id.id_bar_back)
    public ImageView back;

    @BindView(R.id.id_bar_title)
    public TextView title;

    @BindView(R.id.id_bar_count)
    public TextView count;

    @BindView(R.id.id_group_refresh)
    public TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.id_group_recycler)
    public RecyclerView recyclerView;

    @BindView(R.id.sidebar)
    public SideBar sideBar;

    @BindView(R.id.id_float_letter)
    public TextView floatLetter;

    @BindView(R.id.id_create_group_notice)
    public TextView selectGp;

    /**
     * Assigned in inject and also stored as mBasePresenter. initData uses it to request page 1 of
     * members.
     */
    public GroupMemberDetailPresenter presenter;
    public AmpGpMemberAdapter adapter;
    /**
     * This wrapper, not adapter, is the RecyclerView's adapter, so every list refresh goes through
     * wrapper.notifyDataSetChanged.
     */
    public HeaderAndFooterWrapper wrapper;
    /**
     * Draws the dividers and the letter header rows. Its keys map list positions to initials and
     * are replaced with setKeys after each load or deletion.
     */
    public LabItemDecoration labItemDecoration;
    public View emptyView;

    /**
     * The group passed in through newInstance and read back in initViews. Its name, user count and
     * id drive the header and the member query.
     */
    public Group _group;
    /**
     * Whether this group is selected. It picks the select button's colours and text and is the
     * flag carried by GroupSelEvent.
     */
    public boolean _isChecked;

    /**
     * Stores the group under "cache_data" and the flag under "selected", the same keys initViews
     * reads. putSerializable means Group must be Serializable.
     */
    public static GpMemberDetailFragment newInstance(Group group, boolean isChecked) {
        GpMemberDetailFragment detail = new GpMemberDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("cache_data", group);
        bundle.putBoolean("selected", isChecked);
        detail.setArguments(bundle);
        return detail;
    }

    /**
     * Puts the group name in the title and the user count in brackets, for example "(12)" for 12
     * users. It swaps the same two colour resources between the button's text and its background
     * depending on _isChecked, then requests member page 1. The click handler repeats the same
     * three styling lines.
     */
    private void initData() {
        title.setText(_group.getGroupName());
        count.setText(String.format("(%d)", _group.getUserCount()));

        selectGp.setTextColor(getResources().getColor(_isChecked ? R.color.color_4593FF : R.color.color_FFFFFF));
        selectGp.setBackgroundColor(getResources().getColor(_isChecked ? R.color.color_FFFFFF : R.color.color_4593FF));
        selectGp.setText(_isChecked ? R.string.str_un_select_this_gp : R.string.str_select_this_gp);

        presenter.loadGroupMembers(1, _group.getGroupId());
    }

    private void initListeners() {
        // The side bar shows the letter being touched in floatLetter. Letter touches and item
        // clicks are handed to listener objects that hold this fragment.
        sideBar.setTextView(floatLetter);
        sideBar.setOnTouchingLetterChangedListener(new SideBarLetterListener2(this));
        adapter.setOnItemClickListener(new GpMemberItemClickListener(this));
    }

    private void initViews() {
        // The arguments are read first because initData dereferences _group, so this fragment has
        // to be created through newInstance.
        if (getArguments() != null) {
            _group = (Group) getArguments().getSerializable("cache_data");
            _isChecked = getArguments().getBoolean("selected");
        }

        adapter = new AmpGpMemberAdapter();
        wrapper = new HeaderAndFooterWrapper(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        LabItemDecoration.Builder labBuilder = new LabItemDecoration.Builder<>(getContext());
        labBuilder.setDefaultDivider(1, Color.parseColor("#F0F2F5"), UIUtils.dip2px(70), 0);
        labBuilder.setLabProperty(UIUtils.dip2px(30), Color.parseColor("#F3F6F8"), UIUtils.dip2px(15), 0, 14, Color.parseColor("#A5B0BF"), false);
        labItemDecoration = labBuilder.build();
        recyclerView.addItemDecoration(labItemDecoration);

        recyclerView.setAdapter(wrapper);
        // Zero durations make the rebuilds that follow notifyDataSetChanged appear at once. The
        // cast assumes the default item animator is a SimpleItemAnimator.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false); // 禁止vh动画
    }

    /**
     * Rebuilds the title as the members' names and refreshes the letter keys. For Ann(A), Bob(B),
     * Amy(A) the map becomes {0:"A", 1:"B"}, so headers appear above positions 0 and 1, and the
     * title reads "Ann、Bob、Amy".
     */
    private void updateTitleAndDecoration(List<Contact> contacts) {
        StringBuilder builder = new StringBuilder();
        if (contacts != null && !contacts.isEmpty()) {

            Map<Integer, String> map = new HashMap<>();
            for (int i = 0; i < contacts.size(); i++) {
                Contact contact = contacts.get(i);
                builder.append(contact.getUserName());
                // Only the first index of each initial is recorded, so a header is drawn once per
                // letter group.
                if (!map.containsValue(contact.getFirstChar())) {
                    map.put(i, contact.getFirstChar());
                }

                // Stops after 27 distinct initials. The break also ends the title, so later names
                // are left out and the last appended name has no separator after it.
                if (map.size() >= 27) {
                    break;
                }

                if (i < contacts.size() - 1) {
                    builder.append("\u3001");
                }
            }
            labItemDecoration.setKeys(map);
            Collection<String> key = map.values();
            sideBar.setSortTextSize(key.toArray(new String[map.size()]));
        }

        // A null or empty list leaves the builder empty, which clears the title.
        title.setText(builder.toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gp_member_detail;
    }

    @Override
    public boolean isNeedFixStatusBar() {
        return true;
    }

    @Override
    public void inject() {
        ((ContainerActivity) getActivity()).fixStatusBar();
        presenter = new GroupMemberDetailPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    @OnClick({R.id.id_bar_back, R.id.id_create_group_notice})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_bar_back:
                getActivity().finish();
                break;

            case R.id.id_create_group_notice:
                // Flips the flag, restyles the button exactly as initData does, and then announces
                // the new state to subscribers such as GpSelFragment.
                _isChecked = !_isChecked;
                selectGp.setTextColor(getResources().getColor(_isChecked ? R.color.color_4593FF : R.color.color_FFFFFF));
                selectGp.setBackgroundColor(getResources().getColor(_isChecked ? R.color.color_FFFFFF : R.color.color_4593FF));
                selectGp.setText(_isChecked ? R.string.str_un_select_this_gp : R.string.str_select_this_gp);

                EventBus.getDefault().post(new GroupSelEvent(_group, _isChecked));
                break;

            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Each time the fragment becomes visible again, initData resets the title to the group
        // name and reloads page 1.
        if (!hidden) {
            initData();
        }
    }

    @Override
    public void queryMemberSuccess(QueryGroupMemberData data) {
        // Both the refresh and load-more indicators are stopped. Load more stays enabled only when
        // data is non-null and its page size is at least 99999.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        refreshLayout.setEnableLoadmore(data != null && data.getPageSize() >= 99999);

        if (data != null) {
            // 更新数据集
            List<Contact> contacts = data.getContacts();
            adapter.setDataList(contacts, false);

            // The same first-index letter map as in updateTitleAndDecoration is built here, but
            // the title is left as the group name.
            if (contacts != null && !contacts.isEmpty()) {
                // 刷新item分组头和字母导航栏
                final Map<Integer, String> map = new HashMap<>();
                for (int i = 0; i < contacts.size(); i++) {
                    Contact contact = contacts.get(i);
                    if (!map.containsValue(contact.getFirstChar())) {
                        map.put(i, contact.getFirstChar());
                    }

                    if (map.size() >= 27) {
                        break;
                    }
                }

                labItemDecoration.setKeys(map);
                Collection<String> key = map.values();
                sideBar.setSortTextSize(key.toArray(new String[map.size()]));
            }
        }

        // Runs even when data is null, so the list is redrawn in every case.
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void queryMemberError() {

    }

    @Override
    public void onApplyAuthSuccess(long friendId) {
        ApmToast.showToastOnForegroundActivity(getString(R.string.str_apply_success));
    }

    @Override
    public void onDelGroupMemberSuccess(long userWid) {
        // Loops over a snapshot copy but removes from the live list. Because only one removal
        // happens before the break, index i still points at the same contact in both.
        final List<Contact> contacts = new CopyOnWriteArrayList<>(adapter.getData());

        for (int i = 0; i < contacts.size(); i++) {
            Contact contact = contacts.get(i);
            if (contact.getUserWid() == userWid) {
                adapter.getData().remove(i);
                break;
            }
        }

        // When the last member is gone, the toast is delayed 200 ms, a GroupEvent carries the
        // group id as a string, and the screen closes. If no contact matched, nothing was removed
        // and the success branch still runs.
        if (adapter.getData().isEmpty()) {
            ApmToast.showToastDelayed(getString(R.string.str_member_delete_and_dismiss), 200);
            EventBus.getDefault().post(new GroupEvent(1, String.valueOf(_group.getGroupId()), 0));
            getActivity().finish();
        } else {
            ApmToast.showToastOnForegroundActivity(getString(R.string.str_member_delete_success));

            // After a deletion the title switches from the group name to the joined member names.
            updateTitleAndDecoration(adapter.getData());
            wrapper.notifyDataSetChanged();
        }
    }
}
