/*
 * Displays the members of one group, passed in as a serialized argument, as an alphabetised list
 * with a letter side bar. onViewCreated reads the group, builds the list with its divider and
 * label decoration, wires the listeners, then asks the presenter for page one. The presenter
 * answers through queryMemberSuccess or queryMemberError. After each load or deletion,
 * updateTitleAndDecoration rebuilds the letter-to-position map that the decoration and the side
 * bar share, and refreshes the member count. EventBus messages reload the list after group changes
 * and react to a sent notice, and member deletions are announced to other screens the same way.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.model.GroupEvent;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryGroupMemberData;
import com.belnevia.solrifen.plus.widget.recycler.LabItemDecoration;
import com.belnevia.solrifen.user.bean.event.NotifySendEvent;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApmToast;
import unnamed.ContactItemClickListener2;
import unnamed.ContactManager;
import unnamed.ContactManager2;
import unnamed.GpMemberClearClickListener;
import unnamed.GroupMemberPresenter;
import unnamed.GroupMemberRefreshListener;
import unnamed.GroupNameEditClickListener;
import unnamed.GroupSideBarListener;
import unnamed.MampUrlRouter;
import unnamed.SendSuccessNotifier;
import org.greenrobot.eventbus.Subscribe;

public class GpMemberFragment extends MvpFragment implements GpMemberContract.View{

    public ImageView back;
    public TextView title;
    public TextView gpCount;
    public TextView addMember;
    public RelativeLayout editText;
    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public SideBar sideBar;
    public TextView floatLetter;
    public TextView publishN;

    public HeaderAndFooterWrapper wrapper;
    public AmpGpMemberAdapter adapter;
    /**
     * Page requested from the presenter. initData sets it to 1, and any other value makes
     * queryMemberSuccess pass true as the second argument of setDataList.
     */
    public int pageNum;

    /**
     * Group whose members are shown. initViews reads it from the "group" argument, and it is used
     * for the title, for every presenter call and for every posted GroupEvent.
     */
    public Group _group;

    public GroupMemberPresenter presenter;
    public LabItemDecoration labItemDecoration;

    /**
     * Creates the presenter and also stores it in mBasePresenter, so the base class and this
     * fragment share one instance. The cast requires the host activity to be a ContainerActivity.
     */
    @Override
    public void inject() {
        ((ContainerActivity)getActivity()).fixStatusBar();
        presenter = new GroupMemberPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public boolean isNeedFixStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_member;
    }

    /**
     * The order matters: initViews reads the group and creates the adapter, and initListeners and
     * initData both rely on them.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    private void initData() {
        pageNum = 1;
        presenter.loadGroupMembers(pageNum, String.valueOf(_group.getGroupId()));
    }

    private void initListeners() {
        refreshLayout.setOnRefreshListener(new GroupMemberRefreshListener(this));
        sideBar.setTextView(floatLetter);
        sideBar.setOnTouchingLetterChangedListener(new GroupSideBarListener(this));
        adapter.setOnItemClickListener(new ContactItemClickListener2(this));
    }

    private void initViews() {
        if(getArguments() != null){
            Bundle bundle = getArguments();
            // The title line further down reads _group, so the fragment must be built through
            // newInstance or otherwise be given a "group" argument.
            _group = (Group) bundle.getSerializable("group");
        }

        adapter = new AmpGpMemberAdapter();
        wrapper = new HeaderAndFooterWrapper<>(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        LabItemDecoration.Builder builder = new LabItemDecoration.Builder<>(getContext());
        //间隔的样式
        builder.setDefaultDivider(1, Color.parseColor("#F0F2F5"), UIUtils.dip2px(70), 0);
        //标签的样式
        builder.setLabProperty(UIUtils.dip2px(30), Color.parseColor("#F3F6F8"), UIUtils.dip2px(15), 0, 14, Color.parseColor("#A5B0BF"), false);
        labItemDecoration = builder.build();
        recyclerView.addItemDecoration(labItemDecoration);

        recyclerView.setAdapter(wrapper);
        // Zeroing every animation duration and turning off change animations makes
        // notifyDataSetChanged and notifyItemChanged redraw rows in place without any fade or
        // slide.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        // Both gestures start off. queryMemberSuccess turns load-more back on only when a response
        // allows it.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);

        title.setText(_group.getGroupName());
    }

    /**
     * Puts the group into the arguments under "group", the same key that initViews reads back.
     */
    public static GpMemberFragment newInstance(Group group) {
        GpMemberFragment fragment = new GpMemberFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("group", group);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stops any running refresh or load-more indicator, then replaces or extends the adapter data
     * and rebuilds the letter index. A null response leaves the data as it was but still triggers
     * a redraw.
     */
    @Override
    public void queryMemberSuccess(QueryGroupMemberData data) {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();

        // Load-more stays on only when the response reports a page size of at least 99999. A null
        // response turns it off.
        refreshLayout.setEnableLoadmore(data != null && data.getPageSize() >= 99999);

        if(data!=null) {
            List<Contact> contacts = data.getContacts();
            adapter.setDataList(contacts, pageNum != 1);
            //处理数据标题和分割线
            updateTitleAndDecoration(contacts);
        }
        wrapper.notifyDataSetChanged();
    }

    @Override
    public void queryMemberError() {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }

    /**
     * Maps each list position to its first letter, keeping only the first row of each letter. For
     * letters A, A, B, C, B the map is {0: A, 2: B, 3: C}. The scan stops once 27 letters are
     * collected. A null or empty list passes an empty map to both the decoration and the side bar,
     * and the count shows the adapter's item count, for example (0).
     */
    private void updateTitleAndDecoration(List<Contact> contacts) {
        Map<Integer, String> map = new HashMap();
        if(contacts != null && !contacts.isEmpty()){
            for(int i=0; i<contacts.size(); i++){
                Contact contact = contacts.get(i);
                // 每个首字母只记录第一次出现的位置
                if(!map.containsValue(contact.getFirstChar())) {
                    map.put(i, contact.getFirstChar());
                }
                if(map.size() >= 27)
                    break;
            }
        }

        //更新侧边栏和分割线
        labItemDecoration.setKeys(map);
        sideBar.setSortTextSize(map.values().toArray(new String[map.size()]));

        gpCount.setText(String.format("(%s)", String.valueOf(adapter.getItemCount())));
    }

    public void onViewClick(View view){
        switch (view.getId()){
            case R.id.id_bar_back:
                getActivity().finish();
                break;
            case R.id.id_bar_right_text:
                // The copy means that later changes to the adapter's list do not alter the list
                // stored in ContactManager.
                ContactManager.getInstance().setConfirmedContacts(new CopyOnWriteArrayList<>(adapter.getData()));
                startActivity(ContainerActivity.getIntent(getContext(), GpBuildFragment.class).putExtra("group_id", String.valueOf(_group.getGroupId())));
                break;
            case R.id.id_create_group_notice:
                // Clearing first leaves this group as the only entry in ContactManager2 when the
                // publish screen opens.
                ContactManager2.getInstance().clear();
                ContactManager2.getInstance().addGroup(_group);

                startActivity(ContainerActivity.getIntent(getContext(), TeacherNotifyPublishFragment.class));
                break;
            case R.id.et_search:
                MampUrlRouter.openNoticeSearch(getActivity(), "", String.valueOf(3));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupEvent(GroupEvent event){
        // Only action type 2 triggers a reload. It always requests page one and leaves pageNum
        // unchanged.
        if(event.getActionType() == 2){
            presenter.loadGroupMembers(1, String.valueOf(_group.getGroupId()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifySendEvent(NotifySendEvent event){
        // Any exception while showing the dialog or scheduling the notifier is caught, and the
        // shared ContactManager2 selection is cleared instead.
        try{
            if(event.isCanCreateGroup()){
                DialogUtils.showModalBlueMessageDialog(getActivity(), "通知发送成功", "是否为通知接收人创建新群组", "不创建", "创建", new GpMemberClearClickListener(this), new GroupNameEditClickListener(this, event)).show();
            }else{
                UIUtils.postDelayed(new SendSuccessNotifier(this), 200);
            }
        }catch(Exception e){
            ContactManager2.getInstance().clear();
        }
    }

    /**
     * Iterates over a copy while removing from the adapter's own list by index. Only the first
     * contact with a matching userWid is removed, and an unknown id removes nothing.
     */
    @Override
    public void onDelGroupMemberSuccess(long userWid) {
        List<Contact> list = new CopyOnWriteArrayList<>(adapter.getData());
        for(int i=0; i<list.size(); i++){
            if(list.get(i).getUserWid() == userWid){
                adapter.getData().remove(i);
                break;
            }
        }

        // Deleting the last member ends the screen: a GroupEvent with action 1 and a count of 0 is
        // posted, and the activity finishes. Otherwise a GroupEvent with action 3 carries the new
        // item count, and the letter index and the list are rebuilt.
        if(adapter.getData().isEmpty()) {
            ApmToast.showToastDelayed(getString(R.string.str_member_delete_and_dismiss), 200);
            EventBus.getDefault().post(new GroupEvent(1, String.valueOf(_group.getGroupId()), 0));
            getActivity().finish();
        }else{
            EventBus.getDefault().post(new GroupEvent(3, String.valueOf(_group.getGroupId()), adapter.getItemCount()));
            ApmToast.showToastOnForegroundActivity(getString(R.string.str_member_delete_success));
            updateTitleAndDecoration(adapter.getData());
            wrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void buildGroupError() {
        hideKeyboard();
    }

    @Override
    public void buildGroupSuccess(Object data) {
        hideKeyboard();
        ApmToast.showToastDelayed(getString(R.string.str_build_success), 50);
    }

    @Override
    public void onApplyAuthSuccess(long userWid) {
        ApmToast.showToastOnForegroundActivity(getString(R.string.str_apply_success));
    }

    /**
     * position indexes the adapter's data directly, so it must be in range. authType 3 shows the
     * agreed message, and any other value shows the cancelled one.
     */
    @Override
    public void onProcessAuthSuccess(int position, int authType) {
        Contact contact = adapter.getData().get(position);
        if(contact != null)
            contact.setAuthStatus(authType);
        wrapper.notifyItemChanged(position);
        ApmToast.showToastOnForegroundActivity(authType == 3 ? getString(R.string.str_agreed_apply) : getString(R.string.str_cancel_apply));
    }
}
