/*
 * Shows the contacts picked so far in two lists, both read from the ContactManager singleton:
 * apply contacts and direct contacts, each sorted. The same load-and-toggle steps run in initData
 * on creation and in onHiddenChanged when the fragment is shown again, hiding the first area or
 * the tip when a list is empty. The title shows the pending-contact count; it is set on creation
 * and on ContactEvent posts with action type 1. The continue button closes the host activity.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ContactEvent;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.adapter.SelMemberAdapter;
import com.belnevia.solrifen.plus.utils.LinearLayoutStaticManager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ContactManager;
import unnamed.SelMembersPresenter;
import org.greenrobot.eventbus.Subscribe;

public class SelMembersFragment extends MvpFragment implements SelMembersContract.View {
    public static SelMembersFragment newInstance() {
        return new SelMembersFragment();
    }

    @Override
    public void inject() {
        ((ContainerActivity) getActivity()).fixStatusBar();
        presenter = new SelMembersPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initViews must run first, because initData fills the adapters it creates.
        initViews();

        initListeners();

        initData();
    }

    private void initData()
    {
        // Apply contacts go to the first list and direct contacts to the second, each passed
        // through sortContacts.
        unAuthAdapter.setDataList(ContactManager.getInstance().sortContacts(ContactManager.getInstance().getApplyContacts()), false);
        authAdapter.setDataList(ContactManager.getInstance().sortContacts(ContactManager.getInstance().getDirectContacts()), false);

        // An empty first list hides its whole area; an empty second list hides only authTip, and
        // authArea keeps its layout visibility.
        if (unAuthAdapter.getItemCount() == 0)
            unAuthArea.setVisibility(View.GONE);
        else
            unAuthArea.setVisibility(View.VISIBLE);

        if (authAdapter.getItemCount() == 0)
            authTip.setVisibility(View.GONE);
        else
            authTip.setVisibility(View.VISIBLE);

        // The title counts getPendingContacts, not the rows of the two adapters.
        String userCount = String.format("已选%s人", String.valueOf(ContactManager.getInstance().getPendingContacts().size()));
        selTitle.setText(userCount);
    }

    private void initViews() {
        // Both adapters use the for_group_build mode.
        unAuthAdapter = new SelMemberAdapter("for_group_build");
        unAuthRecycler.setHasFixedSize(true);
        // Nested scrolling is off on both lists; the dividers are 1 pixel high with a 70dp left
        // margin converted by dip2px.
        unAuthRecycler.setNestedScrollingEnabled(false);
        unAuthRecycler.setLayoutManager(new LinearLayoutStaticManager(getContext(), LinearLayoutStaticManager.VERTICAL, false));
        unAuthRecycler.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(getContext())
                .size(1)
                .colorResId(R.color.color_F0F2F5)
                .margin(UIUtils.dip2px(70f), 0)
                .build());
        unAuthRecycler.setAdapter(unAuthAdapter);

        authAdapter = new SelMemberAdapter("for_group_build");
        authRecycler.setHasFixedSize(true);
        authRecycler.setNestedScrollingEnabled(false);
        authRecycler.setLayoutManager(new LinearLayoutStaticManager(getContext(), LinearLayoutStaticManager.VERTICAL, false));
        authRecycler.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(getContext())
                .size(1)
                .colorResId(R.color.color_F0F2F5)
                .margin(UIUtils.dip2px(70f), 0)
                .build());
        authRecycler.setAdapter(authAdapter);
    }

    private void initListeners() {

    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public boolean isNeedFixStatusBar() {
        return true;
    }

    /**
     * Only action type 1 updates the title; every event rechecks visibility from the adapters'
     * current counts without reloading them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactEvent(ContactEvent event)
    {
        //统一监听通讯录数据发生变化的行为
        if (event.getActionType() == 1)
        {
            String userCount = String.format("已选%s人", String.valueOf(ContactManager.getInstance().getPendingContacts().size()));
            selTitle.setText(userCount);
        }

        if (unAuthAdapter.getItemCount() == 0)
            unAuthArea.setVisibility(View.GONE);
        else
            unAuthArea.setVisibility(View.VISIBLE);

        if (authAdapter.getItemCount() == 0)
            authTip.setVisibility(View.GONE);
        else
            authTip.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sel_members;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike initData, this path leaves the title count as it was.
        if (!hidden)
        {
            // On show, the rows are reloaded sorted and the first area's and authTip's visibility
            // are rechecked.
            unAuthAdapter.setDataList(ContactManager.getInstance().sortContacts(ContactManager.getInstance().getApplyContacts()), false);
            authAdapter.setDataList(ContactManager.getInstance().sortContacts(ContactManager.getInstance().getDirectContacts()), false);

            if (unAuthAdapter.getItemCount() == 0)
                unAuthArea.setVisibility(View.GONE);
            else
                unAuthArea.setVisibility(View.VISIBLE);

            if (authAdapter.getItemCount() == 0)
                authTip.setVisibility(View.GONE);
            else
                authTip.setVisibility(View.VISIBLE);
        }
    }

    public void onViewClick(View view) {
        switch (view.getId())
        {
            case R.id.id_sel_continue:
            {
                // Closes the host activity; any other view id does nothing.
                getActivity().finish();
                break;
            }
        }
    }

    public TextView selContinue;
    public TextView selTitle;
    public RelativeLayout unAuthArea;
    public RecyclerView unAuthRecycler;
    public TextView authTip;
    public RelativeLayout authArea;
    public RecyclerView authRecycler;

    public SelMemberAdapter unAuthAdapter;
    public SelMemberAdapter authAdapter;

    public SelMembersPresenter presenter;
}
