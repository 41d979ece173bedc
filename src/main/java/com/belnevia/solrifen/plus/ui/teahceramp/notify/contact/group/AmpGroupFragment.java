/*
 * Shows the user's groups as a letter-sectioned list with a side index bar and keeps the list
 * current. onViewCreated builds the list, wires the listeners and asks GroupPresenter for page 1.
 * Results arrive in queryGroupSuccess, which rebuilds the section labels and side bar through
 * updateDecorationAndSideBar, fills the adapter and shows or hides a shared empty view. Deletion,
 * renaming and EventBus events either remove one row in place or reload page 1, and all of these
 * paths read and change the same adapter list.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.model.GroupBuildEvent;
import com.belnevia.solrifen.plus.model.GroupEvent;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;
import com.belnevia.solrifen.plus.widget.recycler.LabItemDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApmToast;
import unnamed.ContactManager;
import unnamed.ContactSideBarListener;
import unnamed.GroupPresenter;
import unnamed.GroupRefreshListener;
import unnamed.GroupOpenClickListener;
import unnamed.GroupItemClickListener;
import unnamed.MampUrlRouter;
import org.greenrobot.eventbus.Subscribe;

/**
 * 群组
 */

public class AmpGroupFragment extends MvpFragment implements AmpGroupContract.View {
    @BindView(R.id.id_bar_back)
    public ImageView back;
    @BindView(R.id.id_bar_right_text)
    public TextView create;
    @BindView(R.id.et_search)
    public RelativeLayout editText;
    @BindView(R.id.id_group_refresh)
    public TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.id_group_recycler)
    public RecyclerView recyclerView;
    @BindView(R.id.sidebar)
    public SideBar sideBar;
    @BindView(R.id.id_float_letter)
    public TextView floatLetter;

    /**
     * Wraps the adapter so an empty view can be shown; the RecyclerView uses the wrapper, so every
     * change notice is sent to it rather than to the adapter.
     */
    public HeaderAndFooterWrapper wrapper;
    /**
     * Inflated on the first empty result and then reused by every path that finds the list empty.
     */
    public View emptyView;
    public GroupPresenter presenter;
    public AmpGroupAdapter adapter;
    /**
     * Page requested from the presenter; every path here sets it to 1, so queryGroupSuccess passes
     * false (pageNum != 1) to setData.
     */
    public int pageNum;

    public LabItemDecoration labItemDecoration;

    private void initData() {
        pageNum = 1;
        presenter.loadGroupPage(pageNum);
    }

    /**
     * Must run after initViews, because it registers click listeners on the adapter created there;
     * the side bar shows its current letter in floatLetter.
     */
    private void initListeners() {
        refreshLayout.setOnRefreshListener(new GroupRefreshListener(this));
        sideBar.setTextView(floatLetter);
        sideBar.setOnTouchingLetterChangedListener(new ContactSideBarListener(this));
        adapter.setOnItemClickListener(new GroupOpenClickListener(this));
        adapter.setOnItemLongClickListener(new GroupItemClickListener(this));
    }

    private void initViews() {
        adapter = new AmpGroupAdapter();
        wrapper = new HeaderAndFooterWrapper(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        LabItemDecoration.Builder labItemDecorationBuilder = new LabItemDecoration.Builder(getContext());

        //普通属性设置
        labItemDecorationBuilder.setDefaultDivider(UIUtils.dip2px(0.5F), Color.parseColor("#F0F2F5"), UIUtils.dip2px(70), 0);

        labItemDecorationBuilder.setLabProperty(
                UIUtils.dip2px(30),                             //高度
                Color.parseColor("#F3F6F8"),             //背景颜色
                UIUtils.dip2px(15),
                0,
                14,
                Color.parseColor("#A5B0BF"),  //字体颜色
                false

        );

        labItemDecoration = labItemDecorationBuilder.build();

        //最后，把它设置到itemDecoration
        recyclerView.addItemDecoration(labItemDecoration);

        recyclerView.setAdapter(wrapper);
        // All item animations are set to zero length and change animations are turned off, so
        // removals and reloads show without animation; the cast relies on the default animator
        // being a SimpleItemAnimator.
        recyclerView.getItemAnimator().setAddDuration(0);
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.getItemAnimator().setMoveDuration(0);
        recyclerView.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group;
    }

    public static AmpGroupFragment newInstance() {
        return new AmpGroupFragment();
    }

    @Override
    public void inject() {
        // The host must be a ContainerActivity; any other host makes this cast throw
        // ClassCastException.
        ContainerActivity fragmentActivity = (ContainerActivity) getActivity();
        fragmentActivity.fixStatusBar();
        presenter = new GroupPresenter(this);
        // The base class field gets the same object, so the base class and this fragment share one
        // presenter.
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the adapter must exist before listeners attach to it, and data is
        // requested last so any result finds the adapter, wrapper and decoration ready.
        initViews();
        initListeners();
        initData();
    }

    @OnClick({R.id.id_bar_back, R.id.et_search, R.id.id_bar_right_text})
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.et_search:
                MampUrlRouter.openNoticeSearch(getActivity(), "", String.valueOf(3));
                break;
            case R.id.id_bar_back:
                getActivity().finish();
                break;
            case R.id.id_bar_right_text:
                ContactManager.getInstance().clear();
                startActivity(ContainerActivity.getIntent(getContext(), GpBuildFragment.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void queryGroupError() {

    }

    @Override
    public void modifyGroupNameError() {
        ApmToast.showToastOnForegroundActivity(getString(R.string.str_operate_fail));
    }

    @Override
    public void modifyGroupNameSuccess(int groupId, String newGroupName) {
        hideKeyboard();
        ApmToast.showToastOnForegroundActivity(getString(R.string.str_modify_group_name_success));
        // Resets to the first page and reloads it, so the renamed group comes back from the
        // presenter instead of being edited in place.
        pageNum = 1;
        presenter.loadGroupPage(pageNum);
    }

    @Override
    public void deleteGroupError() {
        ApmToast.showToastOnForegroundActivity(getString(R.string.str_operate_fail));
    }

    @Override
    public void deleteGroupSuccess(int groupId) {
        ApmToast.showToastOnForegroundActivity(getString(R.string.str_delete_group_success));
        // Iterates a snapshot copy but removes from the live adapter list by the same index; only
        // the first matching row goes. Example: ids [4, 7, 9] with groupId 7 remove index 1 and
        // notify the wrapper at 1. With no match nothing is removed, yet labels and side bar are
        // still rebuilt.
        List<Group> datas = new CopyOnWriteArrayList<>(adapter.getData());
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getGroupId() == groupId) {
                adapter.getData().remove(i);
                wrapper.notifyItemRemoved(i);
                break;
            }
        }
        updateDecorationAndSideBar(adapter.getData());
        // The empty view is attached and a full refresh sent only when the last row is gone;
        // otherwise the single removal notice stands.
        if (adapter.getData().isEmpty()) {
            if (emptyView == null) {
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_group_empty, null);
                // Inflated with no parent, so layout params are set by hand to the screen's width
                // and height.
                emptyView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), UIUtils.getScreenHeight()));
            }
            wrapper.setEmptyView(emptyView);
            wrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void queryGroupSuccess(SearchGroupData searchGroupData) {
        // A null result skips the data update but still runs the empty check below against what
        // the adapter already holds.
        if (searchGroupData != null) {
            List<Group> datas = searchGroupData.getDatas();
            // Letter keys are built from the positions in the returned list before it is handed to
            // the adapter.
            updateDecorationAndSideBar(datas);
            adapter.setData(datas, pageNum != 1);
        }

        if (adapter.getData().isEmpty()) {
            if (emptyView == null) {
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_group_empty, null);
                emptyView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), UIUtils.getScreenHeight()));
            }
            wrapper.setEmptyView(emptyView);
        } else {
            wrapper.setEmptyView(null);
        }
        wrapper.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupEvent(GroupEvent event) {
        // Action type 1 removes the matching row in place, as deleteGroupSuccess does; any other
        // type reloads page 1.
        if (event.getActionType() == 1) {
            List<Group> datas = new CopyOnWriteArrayList<>(adapter.getData());
            for (int i = 0; i < datas.size(); i++) {
                // The event carries the id as a String, so the int id is converted before
                // comparing; a null event id simply fails to match.
                if (TextUtils.equals(String.valueOf(datas.get(i).getGroupId()), event.getGroupId())) {
                    adapter.getData().remove(i);
                    wrapper.notifyItemRemoved(i);
                    break;
                }
            }
            updateDecorationAndSideBar(adapter.getData());
            if (adapter.getData().isEmpty()) {
                if (emptyView == null) {
                    emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_group_empty, null);
                    emptyView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), UIUtils.getScreenHeight()));
                }
                wrapper.setEmptyView(emptyView);
                wrapper.notifyDataSetChanged();
            }
        } else {
            presenter.loadGroupPage(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupBuildEvent(GroupBuildEvent event) {
        presenter.loadGroupPage(1);
    }


    /**
     * Maps each letter to the list position where it first appears and skips empty letters.
     * Example: first chars A, A, B, empty, C give {0: A, 2: B, 4: C}. Collection stops once 27
     * letters are stored. A null or empty list passes an empty map and an empty array on.
     */
    public void updateDecorationAndSideBar(List<Group> contacts) {
        Map<Integer, String> keys = new HashMap<>();
        if (contacts != null && !contacts.isEmpty()) {
            for (int i = 0; i < contacts.size(); i++) {
                Group contact = contacts.get(i);
                if (!TextUtils.isEmpty(contact.getFirstChar()) && !keys.containsValue(contact.getFirstChar())) {
                    keys.put(i, contact.getFirstChar());
                }
                if (keys.size() >= 27) {
                    break;
                }
            }
        }
        labItemDecoration.setKeys(keys);
        //刷新右侧筛选栏
        sideBar.setSortTextSize(keys.values().toArray((new String[keys.size()])));
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public boolean isNeedFixStatusBar() {
        return true;
    }
}
