/*
 * Lists groups for choosing message recipients, while the selection itself lives in the shared
 * ContactManager2 store under key 3. Row checks go to GroupCheckListener, and the select-all box
 * and a GroupSelEvent from the member detail screen change the store directly; the list is then
 * redrawn and updateChooseInfo rewrites the bottom summary. OK commits the stored contacts and
 * groups, posts NotWriteEvent and closes. Back asks for confirmation while a selection exists, and
 * onDestroyView clears it. A GroupBuildEvent reloads page 1.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.GroupBuildEvent;
import com.belnevia.solrifen.plus.model.GroupSelEvent;
import com.belnevia.solrifen.plus.model.NotWriteEvent;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpBuildFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.adapter.AcceptGpAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ContactManager;
import unnamed.ContactManager2;
import unnamed.FinishClickListener;
import unnamed.GpSelClickListener;
import unnamed.GpSelPresenter;
import unnamed.GroupCheckListener;
import org.greenrobot.eventbus.Subscribe;

/**
 * 群选择页
 */

public class GpSelFragment extends MvpFragment implements GpSelContract.View {

    @BindView(R.id.id_bar_back)
    public ImageView back;

    @BindView(R.id.id_bar_title)
    public TextView title;

    @BindView(R.id.id_refresh_layout)
    public TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.id_recycler_list)
    public RecyclerView recyclerView;

    // 底部操作栏
    @BindView(R.id.id_gp_build_ok)
    public TextView build;

    @BindView(R.id.id_gp_build_info)
    public TextView selInfo;

    @BindView(R.id.id_sel_check_gp)
    public CheckBox selAll;

    @BindView(R.id.id_bar_right_text)
    public TextView create;

    public AcceptGpAdapter adapter;
    public HeaderAndFooterWrapper wrapperAdapter;
    public GpSelPresenter presenter;
    public View emptyView;

    /**
     * Takes no arguments; the groups are loaded in onViewCreated.
     */
    public static GpSelFragment newInstance() {
        return new GpSelFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sel_group;
    }

    @Override
    public boolean isNeedFixStatusBar() {
        return true;
    }

    @Override
    public void inject() {
        ((ContainerActivity) getActivity()).fixStatusBar();
        presenter = new GpSelPresenter(this);
        mBasePresenter = presenter;
    }

    private void initViews() {
        adapter = new AcceptGpAdapter("from_new");
        wrapperAdapter = new HeaderAndFooterWrapper(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Draws thin dividers with a left inset under each group row.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(getContext())
                .size(UIUtils.dip2px(0.5f))
                .colorResId(R.color.color_F0F2F5)
                .margin(UIUtils.dip2px(70), 0)
                .build());
        recyclerView.setAdapter(wrapperAdapter);
    }

    private void initData() {
        // Always loads page 1. The same call runs again when a GroupBuildEvent arrives.
        presenter.queryGroups(1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the pending selection in ContactManager2 whenever this view is torn down,
        // including after OK has committed it.
        ContactManager2.getInstance().clearSelection();
    }

    @Override
    public boolean isNeedEventBus() {
        // Returns true. onGroupEvent and onGroupSelEvent fire only while this fragment is
        // registered with EventBus.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the summary on return from other screens, such as AcceptorsFragment or the
        // member detail page, which may have changed the selection.
        updateChooseInfo();
    }

    private void initListeners() {
        adapter.setonGroupCheckListener(new GroupCheckListener(this));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        initListeners();
        initData();
    }

    @OnClick({R.id.id_bar_back, R.id.id_gp_build_info, R.id.id_sel_check_gp, R.id.id_bar_right_text, R.id.id_gp_build_ok})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.id_bar_back:
                // onBackPressed returns true when it has shown the discard dialog. Only when there
                // is nothing to confirm is the activity finished here.
                if (!onBackPressed()) {
                    getActivity().finish();
                }
                break;

            case R.id.id_gp_build_info:
                // 查看已选的人
                startActivity(ContainerActivity.getIntent(getContext(), AcceptorsFragment.class));
                break;

            case R.id.id_gp_build_ok:
                // 代表选好了群组
                ContactManager2.getInstance().commitContacts(ContactManager2.getInstance().getContact(3).values());
                ContactManager2.getInstance().commitGroups(ContactManager2.getInstance().getGroup(3).values());
                EventBus.getDefault().post(new NotWriteEvent("to_page_editor"));
                getActivity().finish();
                break;

            case R.id.id_sel_check_gp:
                // A CheckBox has already toggled its checked state when the click arrives, so
                // isChecked is the new state. All loaded groups are then added or removed at once.
                if (selAll.isChecked()) {
                    ContactManager2.getInstance().addGroups(adapter.getData());
                } else {
                    ContactManager2.getInstance().removeGroups(adapter.getData());
                }

                wrapperAdapter.notifyDataSetChanged();
                updateChooseInfo();

                break;

            case R.id.id_bar_right_text:
                // 请出新建群组页面
                ContactManager.getInstance().clear();
                startActivity(ContainerActivity.getIntent(getContext(), GpBuildFragment.class));
                break;

            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupEvent(GroupBuildEvent event) {
        presenter.queryGroups(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupSelEvent(GroupSelEvent event) {
        if (event.isCheck()) {
            ContactManager2.getInstance().addGroup(event.getGroup());
        } else {
            ContactManager2.getInstance().removeGroup(event.getGroup());
        }

        wrapperAdapter.notifyDataSetChanged();
        updateChooseInfo();
    }

    @Override
    public boolean onBackPressed() {
        // 回退时检测购物车是否有数据,如果有则弹出框，如果没有则直接返回上一页
        if (!ContactManager2.getInstance().isSelectionEmpty()) {
            DialogUtils.showConfirmActionDialog(getActivity(), "确认要放弃添加群组吗?", "放弃", "不放弃", new FinishClickListener(this), new GpSelClickListener(this)).show();
            return true;
        }

        return super.onBackPressed();
    }

    /**
     * Builds the bottom summary from the key-3 counts. Two contacts and one group give "2人, 1个群组",
     * no contacts and three groups give "3个群组", and an empty selection gives an empty text.
     */
    public void updateChooseInfo() {
        StringBuffer buffer = new StringBuffer("");

        if (!ContactManager2.getInstance().getContact(3).isEmpty()) {
            // 选了 人
            buffer.append(ContactManager2.getInstance().getContact(3).size());
            buffer.append("人");

            if (!ContactManager2.getInstance().getGroup(3).isEmpty()) {
                buffer.append(", ");

                //选了 群
                buffer.append(ContactManager2.getInstance().getGroup(3).size());
                buffer.append("个群组");
            }

        } else if (!ContactManager2.getInstance().getGroup(3).isEmpty()) {
            // 群
            buffer.append(ContactManager2.getInstance().getGroup(3).size());
            buffer.append("个群组");
        }

        selInfo.setText(buffer);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 获取群
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void queryGroupSuccess(SearchGroupData data) {
        // Null data keeps the previous list, and the empty check below still runs.
        if(data != null){
            adapter.setData(data.getDatas(),false);
        }

        // With no groups, the select-all box is hidden. The empty view is inflated once with its
        // second tip made invisible, sized to the screen, and reused on later queries.
        if (adapter.getData().isEmpty()) {
            selAll.setVisibility(View.GONE);
            // 如果是空view,重写布局的实现
            if (emptyView == null) {
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_group_empty, null);
                View noTip = emptyView.findViewById(R.id.id_none_group_tip2);
                noTip.setVisibility(View.INVISIBLE);
                emptyView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), UIUtils.getScreenHeight()));
            }

            wrapperAdapter.setEmptyView(emptyView);

        } else {
            // 实现全选化
            selAll.setVisibility(View.VISIBLE);
            wrapperAdapter.setEmptyView(null);

            // The select-all box mirrors whether every loaded group is already selected under key
            // 3.
            if (ContactManager2.getInstance().isAllGroupsChecked(3, adapter.getData())) {
                selAll.setChecked(true);
            } else {
                selAll.setChecked(false);
            }
        }

        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryGroupError() {

    }
}
