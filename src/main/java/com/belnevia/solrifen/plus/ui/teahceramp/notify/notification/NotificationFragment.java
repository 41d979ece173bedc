package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.AuthEvent;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.receive.NoticeReceiveFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.send.NoticeSendFragment;
import com.belnevia.solrifen.user.bean.event.NotifySendEvent;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApmToast;
import unnamed.ContactManager2;
import org.greenrobot.eventbus.Subscribe;
import unnamed.NoticeSearchOpenClickListener;
import unnamed.NotificationContactClickListener;
import unnamed.NotificationPresenter;
import unnamed.PublishButtonAnimListener;
import unnamed.PublishButtonAnimator;
import unnamed.PublishButtonListener;
import unnamed.CreateGroupCancelListener;
import unnamed.GroupNameInputClickListener;
import unnamed.SendSuccessToastRunnable;

public class NotificationFragment extends MvpFragment implements NotificationContract.View {

    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView contact;
    public ImageView search;
    public RelativeLayout publish;
    public TextView publishTxt;
    public View authNew;

    public static final int dp_55 = UIUtils.dip2px(55);

    public String[] titles = {"收到", "发出"};
    public NotificationPresenter presenter;
    public ValueAnimator animator;

    public static NotificationFragment newInstance() {
        NotificationFragment fragment = new NotificationFragment();
        return fragment;
    }

    @Override
    public void inject() {
        presenter = new NotificationPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_amp_notification;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthEvent(AuthEvent event) {
        if (event.isHasNew()) {
            authNew.setVisibility(View.VISIBLE);
        } else {
            authNew.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifySendEvent(final NotifySendEvent event) {
        try {
            if (event.isCanCreateGroup()) {
                DialogUtils.showModalBlueMessageDialog(getActivity(), "通知发送成功", "是否为通知接收人创建新群组",
                        "不创建", "创建",
                        new CreateGroupCancelListener(this), new GroupNameInputClickListener(this, event)).show();
            } else {
                UIUtils.postDelayed(new SendSuccessToastRunnable(this), 200);
            }
        } catch (Exception e) {
            ContactManager2.getInstance().clear();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    private void initData() {
    }

    public void initViews() {
        List<Fragment> fragments = new ArrayList<>();
        NoticeReceiveFragment receiveFragment = NoticeReceiveFragment.newInstance();
        receiveFragment.setOnScrollListener(onScrollListener);
        fragments.add(receiveFragment);
        NoticeSendFragment sendFragment = NoticeSendFragment.newInstance();
        sendFragment.setOnScrollListener(onScrollListener);
        fragments.add(sendFragment);

        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }
        });
        tabLayout.setViewPager(viewPager, titles);
        tabLayout.setTextSelectsize(17f);
        tabLayout.setTextUnSelectsize(14);
    }

    private void initListeners() {
        search.setOnClickListener(new NoticeSearchOpenClickListener(this));
        contact.setOnClickListener(new NotificationContactClickListener(this));
        publish.setOnClickListener(new PublishButtonListener(this));
    }


    public void showReceiveUnConfirmed(long count) {
        StringBuffer titleBuffer = new StringBuffer(titles[0]);
        if (count > 0) {
            String fmtCount = getFormatCount(count);
            titleBuffer.append(" · ");
            titleBuffer.append(fmtCount);
            SpannableString spanTitle = new SpannableString(titleBuffer);
            spanTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#ef2424")),
                    titleBuffer.length() - fmtCount.length(), titleBuffer.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tabLayout.updateTabText(0, spanTitle);
        } else {
            tabLayout.updateTabText(0, titleBuffer);
        }
    }

    public void showSendUnConfirmed(long count) {
        StringBuffer titleBuffer = new StringBuffer(titles[1]);
        if (count > 0) {
            String fmtCount = getFormatCount(count);
            titleBuffer.append(" · ");
            titleBuffer.append(fmtCount);
            SpannableString spanTitle = new SpannableString(titleBuffer);
            spanTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#ef2424")),
                    titleBuffer.length() - fmtCount.length(), titleBuffer.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tabLayout.updateTabText(1, spanTitle);
        } else {
            tabLayout.updateTabText(1, titleBuffer);
        }
    }

    public String getFormatCount(long count) {
        String fmtCount;
        if (count <= 0) {
            fmtCount = String.valueOf(0);
        } else if (count < 100) {
            fmtCount = String.valueOf(count);
        } else {
            fmtCount = "99+";
        }
        return fmtCount;
    }

    public RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (!isAnimRunning) {
                if (dy > 0) {
                    collaps();
                } else if (dy < 0) {
                    expand();
                }
            }
        }
    };

    public void collaps() {
        int width = publishTxt.getWidth();
        if (!isAnimRunning && width == dp_55) {
            isAnimRunning = true;
            if (animator == null) {
                animator = ValueAnimator.ofFloat(1, 0);
            }
            animator.setFloatValues(1, 0);
            animator.setDuration(80);
            animator.addUpdateListener(new PublishButtonAnimator(this));
            animator.start();
        }
    }

    public void expand() {
        int width = publishTxt.getWidth();
        if (!isAnimRunning && width == 0) {
            isAnimRunning = true;
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0, 1);
            }
            animator.setFloatValues(0, 1);
            animator.setDuration(80);
            animator.addUpdateListener(new PublishButtonAnimListener(this));
            animator.start();
        }
    }

    @Override
    public void buildGroupError() {
        hideKeyboard();
    }

    @Override
    public void buildGroupSuccess(Object serverResult) {
        hideKeyboard();
        String msg  = getString(R.string.str_build_success);
        ApmToast.showToastDelayed(msg, 50);
    }

    public boolean isAnimRunning = false;

    @Override
    public void onResume() {
        super.onResume();
        TeacherNoticeUtils.requestNoticeCount();
    }
}
