/*
 * Hosts the daily home list screen with a title bar and a search entry. Its back button and search
 * area are wired to listener objects. On every resume it clears popMenus and requests the first
 * page of the "my list" data, which TodayHomeTitleObserver receives. It also listens on the event
 * bus for a submitted application and shows a success alert. sendEventBusSignal posts a refresh
 * event and then closes the hosting activity.
 */
package com.belnevia.solrifen.plus.ui.todaytao.today;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.MakerApplySucessEvent;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.bean.event.RefreshHomeTaoEvent;
import com.belnevia.solrifen.widget.CustomPopWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.SendSignalClickListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TodayHomeListClickListener;
import unnamed.TodayHomeTitleObserver;

public class TodayHomeListFragment extends MvpFragment {
    public TitleBar titleBar;
    public FrameLayout flSearch;
    public View anchor;

    /**
     * Set to null on each resume, before the list request is sent again.
     */
    public CustomPopWindow popMenus;


    private void initViews() {

        titleBar.setOnBackClickListener(new SendSignalClickListener(this));

        flSearch.setOnClickListener(new TodayHomeListClickListener(this));
    }

    public static TodayHomeListFragment newInstance() {
        TodayHomeListFragment tagListFragment = new TodayHomeListFragment();
        return tagListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_home_list;
    }

    @Override
    public void inject() {

    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    public void initPopMenus() {
        // Requests page 0 with a size of 1; TodayHomeTitleObserver handles the result.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseMakerApi.getMakerMyList(0, 1), new TodayHomeTitleObserver(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplyMakerScuess(MakerApplySucessEvent event) {
        if (event.isInner) {
            return;
        }
        alertSuccess("提交成功");

    }

    @Override
    public void onResume() {
        super.onResume();
        popMenus = null;
        initPopMenus();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    /**
     * 发送刷新信号并关闭页面
     */
    public void sendEventBusSignal() {
        // The refresh event is posted before finish, and finish is skipped when the fragment is no
        // longer attached to an activity.
        EventBus.getDefault().post(new RefreshHomeTaoEvent());
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
