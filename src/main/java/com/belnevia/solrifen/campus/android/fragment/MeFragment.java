/*
 * A fragment that uses a MeHolder as its content and passes EventBus events on to it.
 * getContentHolder builds the holder and stores it in meHolder, which the subscriber methods and
 * onResume then use. The fragment registers with the default EventBus when its view is created and
 * unregisters when the view is destroyed, so events arrive only while a view exists, and every
 * subscriber runs on the main thread.
 */
package com.belnevia.solrifen.campus.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.module.basis.ui.fragment.impl.BaseHolderFragment;
import com.module.basis.ui.holder.basis.BaseHolder;
import com.belnevia.solrifen.campus.android.holder.me.MeHolder;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSocialInfo;
import com.belnevia.solrifen.plus.model.SchoolNumEvent;
import com.belnevia.solrifen.user.bean.ReplyBean;
import com.belnevia.solrifen.user.bean.event.MsgFansEvent;
import com.belnevia.solrifen.user.bean.event.RefreshMeFragmentEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class MeFragment extends BaseHolderFragment {

    public MeHolder meHolder;

    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();
        return fragment;
    }

    @Override
    public BaseHolder getContentHolder() {

        // Each call builds a new holder from the host activity and replaces meHolder, so events
        // always go to the holder returned last.
        meHolder = new MeHolder(getNonNullActivity());
        return meHolder;
    }

    public void init() {

        // After this, the handlers that check for null, and onResume, do nothing until
        // getContentHolder runs again.
        meHolder = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Checking first keeps a recreated view from registering the same subscriber twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * eventbus 刷新用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushFansBean(MsgFansEvent bean) {
        if (bean != null) {
            meHolder.setPushNewVisitorOrNewFans(bean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshSchoolNum(SchoolNumEvent event) {
        // Skips events that arrive before the holder exists or after the fragment is detached.
        if (meHolder != null && isAdded()) {

            meHolder.refreshSchoolLayout(event.schoolNum);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMeFragmentEvent(RefreshMeFragmentEvent event) {
        if (meHolder != null && isAdded()) {
            meHolder.refreshStatics();
        }
    }

    /**
     * 评论和点赞的红点
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplyBean(ReplyBean bean) {
        if (bean != null) {
            // This and onReplyTotlaNum feed the same red-dot method, so whichever event arrives
            // last sets the number shown.
            meHolder.showNewReplyRedDot(bean.getNum());
        }
    }

    /**
     * 评论,点赞,通知的总数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplyTotlaNum(UserSocialInfo bean) {
        if (bean != null) {
            meHolder.showNewReplyRedDot(bean.getReplyMsgNum());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != meHolder) {
            // Reloads the logged-in user's info each time the fragment resumes.
            meHolder.refreshLoginUserInfoAndInitUserInfo();
        }
    }

}
