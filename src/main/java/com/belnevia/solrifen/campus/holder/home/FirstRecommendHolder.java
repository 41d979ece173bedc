/*
 * Shows a full-screen overlay of recommended users on top of the foreground activity's decor view,
 * with a close button and a button that follows everyone listed. check() is the entry point. For a
 * logged-in user whose per-user cache flag is not yet set, it fetches the recommendations on the
 * long-running thread pool. Then, on the main thread, it creates a holder, calls show() to attach
 * the root view and sets the list as data. show() and close() both find the overlay by the id
 * first_recommend_window. show() adds a view only when none is found, and close() removes whatever
 * view has that id.
 */
package com.belnevia.solrifen.campus.holder.home;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.holder.basis.BaseHolder;
import com.module.basis.ui.pullrefresh.MyBaseAdapter;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.android.holder.follow.FollowItemHolder;
import com.belnevia.solrifen.campus.manager.CacheFactory;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.ZhuGeIoHelper;
import com.belnevia.solrifen.campus.mvp.model.net.BizProtocol;
import com.belnevia.solrifen.plus.model.UserComplete;

import java.util.List;

import unnamed.CollectionUtils;

/**
 * 首次推荐关注。
 */
public class FirstRecommendHolder extends BaseHolder<List<UserComplete>> implements View.OnClickListener {

    /**
     * The list is filled at most once. refreshView attaches its adapter the first time data is
     * non-empty.
     */
    private ListView mLvUserList;

    @Override
    protected int getViewLayout() {
        return R.layout.holder_first_recommend;
    }

    @Override
    protected void initViewConfig() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_one_link).setOnClickListener(this);
        mLvUserList = (ListView) findViewById(R.id.lv_user_list);
        // Returning true consumes every touch on the overlay, so taps do not reach the activity's
        // views underneath it.
        mHolderRootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 拦截
                return true;
            }
        });
    }

    @Override
    public void refreshView() {
        // Once an adapter is set, later refreshes leave it as it is, even if different data
        // arrives.
        if (mLvUserList.getAdapter() == null && !CollectionUtils.isEmpty(data)) {
            mLvUserList.setAdapter(new MyUserAdpater(mLvUserList, data));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close: {
                close();
                break;
            }
            case R.id.tv_one_link: { // 一键关注
                oneLink();
                // The tracking event is sent after oneLink has already started the request and
                // removed the overlay.
                ZhuGeIoHelper.trackNative("点击一键关注");
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Each row of the recommendation list is built by a FollowItemHolder.
     */
    class MyUserAdpater extends MyBaseAdapter<UserComplete> {
        public MyUserAdpater(AbsListView mListView, List<UserComplete> mData) {
            super(mListView, mData);
        }

        @Override
        public BaseHolder<UserComplete> getHolder() {
            return new FollowItemHolder();
        }
    }


    /**
     * Joins the user ids with commas, adding no separator after the last one. For example, ids 3,
     * 5 and 9 give "3,5,9". With null or empty data the string stays empty, so no request is sent,
     * but the overlay is still closed.
     */
    private void oneLink() {
        String userIdsStr = "";
        if (!CollectionUtils.isEmpty(data)) {
            int size = data.size();
            for (int i = 0; i < size; i ++) {
                UserComplete userComplete = data.get(i);
                userIdsStr += userComplete.getId();
                if (i != (size - 1)) {
                    userIdsStr += ",";
                }
            }
        }
        if (!TextUtils.isEmpty(userIdsStr)) {
            final String finalUserId = userIdsStr;
            // The follow request runs off the main thread. The toast is shown once oneKeyLinkUser
            // returns without throwing, and its return value is not checked.
            ThreadManager.getLongPool().execute(new Runnable() {
                @Override
                public void run() {
                    BizProtocol protocol = new BizProtocol();
                    protocol.oneKeyLinkUser(finalUserId);
                    UIUtils.showToastSafe("一键关注成功");
                }
            });
        }
        // The overlay closes right away, without waiting for the background request to finish.
        close();
    }

    /**
     * Does nothing when there is no foreground activity or it is finishing. Any exception, such as
     * a decor view that is not a FrameLayout, is logged only in debug mode.
     */
    private void close() {
        BaseActivity baseActivity = BaseActivity.getForegroundActivity();
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }
        try {
            FrameLayout frameLayout = (FrameLayout) baseActivity.getWindow().getDecorView();
            View view = frameLayout.findViewById(R.id.first_recommend_window);
            if (view != null) {
                frameLayout.removeView(view);
            }
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
    }

    public static void check() {
        final SystemManager mSystemManager = SystemManager.getInstance();
        if (mSystemManager.isLogin()) {
            // The key is per user, so the flag is tracked separately for each account. For
            // example, user id 42 gives "first_recommend42".
            final String key = "first_recommend" + mSystemManager.getUserId();
            // A missing entry reads as false, so a user with no stored flag gets the
            // recommendation request.
            if (!CacheFactory.loadSpCache(key, boolean.class, false)) { // 没有进行过。
                ThreadManager.getLongPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        BizProtocol protocol = new BizProtocol();
                        final List<UserComplete> userCompleteList = protocol.firstRecommendUser();
                        // A null or empty result shows nothing and sets no flag, so the same check
                        // runs again on the next call.
                        if (userCompleteList != null && !userCompleteList.isEmpty()) {
                            // Creating the holder and attaching its view is done on the main
                            // thread, after the network call on the pool.
                            UIUtils.runInMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    FirstRecommendHolder holder = new FirstRecommendHolder();
                                    // show() runs before setData, so the root view is attached to
                                    // the decor view before the list data is set.
                                    holder.show();
                                    holder.setData(userCompleteList);
                                    // The flag is set only when the overlay was attached.
                                    if (holder.mHolderRootView.getParent() != null) {
                                        CacheFactory.refresSpCache(key, boolean.class, true);
                                    }
                                }
                            });
                        }

                    }
                });

            }
        }
    }

    /**
     * Adds the root view only when no view with first_recommend_window is already present, so
     * repeated calls do not stack overlays. When there is no usable foreground activity, nothing
     * is attached and the root view keeps a null parent, so check() does not store the flag.
     */
    public void show() {
        BaseActivity baseActivity = BaseActivity.getForegroundActivity();
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }
        try {
            FrameLayout frameLayout = (FrameLayout) baseActivity.getWindow().getDecorView();
            View view = frameLayout.findViewById(R.id.first_recommend_window);
            if (view == null) {
                // Matching the parent in both directions makes the overlay cover the whole decor
                // view.
                ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mHolderRootView.setLayoutParams(p);
                frameLayout.addView(mHolderRootView);
            }
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) {
                LogUtil.e(e.getMessage(), e);
            }
        }
    }
}
