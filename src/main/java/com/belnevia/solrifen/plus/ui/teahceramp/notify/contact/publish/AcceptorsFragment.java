/*
 * Shows the recipients picked so far in three lists (unauthorised contacts, groups and authorised
 * contacts), all read from the ContactManager2 singleton. A title counts the picked people and
 * groups. onViewCreated fills the lists once. After that, ContactEvent and GroupDelEvent only redo
 * the section visibility and the title through updateChooseInfo, and the lists keep their first
 * data. The continue button finishes the host activity.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ContactEvent;
import com.belnevia.solrifen.plus.model.GroupDelEvent;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.adapter.SelMemberAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.adapter.GpNormalAdapter;
import com.belnevia.solrifen.plus.utils.LinearLayoutStaticManager;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AcceptorsPresenter;
import unnamed.AspectFactory;
import unnamed.ContactManager2;
import org.greenrobot.eventbus.Subscribe;

/**
 * 用途：Mvp 中View的实现类
 */

public class AcceptorsFragment extends MvpFragment implements AcceptorsContract.View {

    /**
     * These view fields are assigned by AcceptorsFragment_ViewBinding and set back to null by its
     * unbind.
     */
    public TextView goOn;
    public TextView title;

    public RelativeLayout unAuthArea;
    public RecyclerView unAuthRecycler;
    /**
     * The two SelMemberAdapter instances are built with the same "for_notice_build" string and
     * differ only in the contacts given to them.
     */
    public SelMemberAdapter unAuthAdapter;

    public RelativeLayout groupArea;
    public RecyclerView groupRecycler;
    public GpNormalAdapter groupAdapter;

    public RecyclerView authRecycler;
    public SelMemberAdapter authAdapter;

    public TextView authTip;

    /**
     * Also stored as mBasePresenter by inject.
     */
    public AcceptorsPresenter presenter;

    @Override
    public void inject() {
        ((ContainerActivity) getActivity()).fixStatusBar();
        presenter = new AcceptorsPresenter(this);
        mBasePresenter = presenter;
    }

    private void initViews() {
        // The three lists are set up the same way: fixed size, nested scrolling off,
        // LinearLayoutStaticManager, and a 0.5dp divider inset 70dp on the left and 0 on the
        // right.
        unAuthAdapter = new SelMemberAdapter("for_notice_build");
        unAuthRecycler.setHasFixedSize(true);
        unAuthRecycler.setNestedScrollingEnabled(false);
        unAuthRecycler.setLayoutManager(new LinearLayoutStaticManager(getContext(), LinearLayoutManager.VERTICAL, false));
        unAuthRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(UIUtils.dip2px(0.5f))
                .colorResId(R.color.color_F0F2F5)
                .margin(UIUtils.dip2px(70.0f), 0)
                .build());
        unAuthRecycler.setAdapter(unAuthAdapter);

        groupAdapter = new GpNormalAdapter();
        groupRecycler.setHasFixedSize(true);
        groupRecycler.setNestedScrollingEnabled(false);
        groupRecycler.setLayoutManager(new LinearLayoutStaticManager(getContext(), LinearLayoutManager.VERTICAL, false));
        groupRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(UIUtils.dip2px(0.5f))
                .colorResId(R.color.color_F0F2F5)
                .margin(UIUtils.dip2px(70.0f), 0)
                .build());
        groupRecycler.setAdapter(groupAdapter);

        authAdapter = new SelMemberAdapter("for_notice_build");
        authRecycler.setHasFixedSize(true);
        authRecycler.setNestedScrollingEnabled(false);
        authRecycler.setLayoutManager(new LinearLayoutStaticManager(getContext(), LinearLayoutManager.VERTICAL, false));
        authRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(UIUtils.dip2px(0.5f))
                .colorResId(R.color.color_F0F2F5)
                .margin(UIUtils.dip2px(70.0f), 0)
                .build());
        authRecycler.setAdapter(authAdapter);
    }

    private void initData() {
        // Each adapter is filled from the manager. Groups come from the values of the map returned
        // by getGroup(3), and the false flag is passed the same way for all three lists.
        // updateChooseInfo then sets which sections show.
        unAuthAdapter.setDataList(
                ContactManager2.getInstance().toContactList(ContactManager2.getInstance().getUnAuthContacts()),
                false);

        groupAdapter.setDataList(
                ContactManager2.getInstance().toGroupList(ContactManager2.getInstance().getGroup(3).values()),
                false);

        authAdapter.setDataList(
                ContactManager2.getInstance().toContactList(ContactManager2.getInstance().getAuthContacts()),
                false);

        updateChooseInfo();
    }

    private void initListeners() {

    }

    public static AcceptorsFragment newInstance() {
        AcceptorsFragment fragment = new AcceptorsFragment();
        return fragment;
    }

    static {
        preClinit();
    }

    /**
     * The click aspect is called in the finally block even if finishing throws. Only the continue
     * button acts, by closing the activity.
     */
    public void onViewClick(View view) {
        try {
            JoinPoint makeJP = AspectFactory.makeJoinPoint(onViewClickPoint, this, this, view);
            try {
                if (view.getId() == R.id.id_sel_continue) {
                    getActivity().finish();
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onButterknifeClickAOP(makeJP);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_acceptors;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactEvent(final ContactEvent event) {
        updateChooseInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupDelEvent(final GroupDelEvent event) {
        updateChooseInfo();
    }

    @Override
    public boolean isNeedFixStatusBar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    /**
     * Each section is hidden when its source is empty. For authorised contacts the list itself is
     * toggled, since there is no area view for it.
     */
    public void updateChooseInfo() {

        if (ContactManager2.getInstance().getUnAuthContacts().isEmpty()) {
            unAuthArea.setVisibility(View.GONE);
        } else {
            unAuthArea.setVisibility(View.VISIBLE);
        }

        if (ContactManager2.getInstance().getGroup(3).isEmpty()) {
            groupArea.setVisibility(View.GONE);
        } else {
            groupArea.setVisibility(View.VISIBLE);
        }

        if (ContactManager2.getInstance().getAuthContacts().isEmpty()) {
            authRecycler.setVisibility(View.GONE);
        } else {
            authRecycler.setVisibility(View.VISIBLE);
        }

        // The tip shows only when there are unauthorised contacts and at least one authorised
        // contact or group. For example, 2 unauthorised, 0 authorised and 1 group shows it, while
        // 2 unauthorised with no authorised contacts and no groups hides it.
        if (!(ContactManager2.getInstance().getAuthContacts().isEmpty() &&
                ContactManager2.getInstance().getGroup(3).isEmpty()) &&
                !ContactManager2.getInstance().getUnAuthContacts().isEmpty()) {
            authTip.setVisibility(View.VISIBLE);
        } else {
            authTip.setVisibility(View.GONE);
        }

        // Gives a title like "共选5人 2组" for 5 contacts from getContact(3) and 2 groups. The person
        // count comes from getContact(3), not from the two lists above.
        StringBuffer buff = new StringBuffer("共选");
        buff.append(ContactManager2.getInstance().getContact(3).size()).append("人");
        buff.append(" ");
        buff.append(ContactManager2.getInstance().getGroup(3).size()).append("组");
        title.setText(buff);
    }

    // AspectJ join point descriptor used by the click analytics aspect
    public static JoinPoint.StaticPart onViewClickPoint;

    /**
     * Builds the static part for onViewClick, which that method passes to
     * AspectFactory.makeJoinPoint.
     */
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("AcceptorsFragment.java", AcceptorsFragment.class);
        onViewClickPoint = factory.makeStaticPart(JoinPoint.METHOD_EXECUTION, factory.makeMethodSignature(
                "1", "onViewClick", "com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptorsFragment",
                "android.view.View", "view", "", "void"), 175);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
