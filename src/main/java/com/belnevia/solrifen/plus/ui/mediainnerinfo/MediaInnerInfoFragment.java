/*
 * Fragment that shows one sender's message history as a vertical list and loads older pages
 * through pull-to-refresh. It reads the creator user id from its arguments, sets the title from
 * cached user info, and asks the presenter for the first batch of messages and for basic account
 * info. Each batch comes back through showMediaInnerInfo. The first batch creates the adapter and
 * scrolls to the newest entry; later batches are prepended above the existing entries. The adapter
 * shares the fragment's message list, so changes to that list show up after a notify call.
 */
package com.belnevia.solrifen.plus.ui.mediainnerinfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.InnerInfo;
import com.belnevia.solrifen.plus.model.MediaBasicInfo;
import com.belnevia.solrifen.plus.ui.mediainnerinfo.adapter.MediaInnerInfoAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.MediaInnerInfoRefreshCallback;
import unnamed.InnerInfoItemClickListener;
import unnamed.InnerInfoScroller;
import unnamed.OpenChatClickListener2;
import unnamed.RongCloudUtils;
import unnamed.MediaInnerInfoPresenter;

public class MediaInnerInfoFragment extends MvpFragment implements MediaInnerInfoContract.View {

    /**
     * Bundle key under which newInstance stores the creator user id and onViewCreated reads it
     * back.
     */
    public static final String CREATOR_USER_ID = "creatorUserId";

    public TitleBar titleBar;

    public RecyclerView rvInnerInfo;

    public TwinklingRefreshLayout twinkRefresh;

    public MediaInnerInfoPresenter presenter;
    public String mCreatorUserId;

    public MediaInnerInfoAdapter mediaInnerInfoAdapter;
    /**
     * When true, the next showMediaInnerInfo call empties the list before adding the new batch,
     * then resets this flag to false.
     */
    public boolean clearData;
    /**
     * List shared with the adapter; it is created in initData, so showMediaInnerInfo relies on
     * initData having run first.
     */
    public List<InnerInfo> mInnerInfoList;

    public MediaInnerInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments carry the creator id; without them onViewCreated skips all setup and no data is
     * loaded.
     */
    public static MediaInnerInfoFragment newInstance(String creatorUserId) {
        MediaInnerInfoFragment fragment = new MediaInnerInfoFragment();
        Bundle args = new Bundle();
        args.putString(CREATOR_USER_ID, creatorUserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_inner_meida_info;
    }

    @Override
    public void inject() {
        // The presenter is also stored as mBasePresenter, presumably so the base fragment can
        // manage its lifecycle.
        presenter = new MediaInnerInfoPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            mCreatorUserId = getArguments().getString(CREATOR_USER_ID);


            // The cached title is looked up under the creator id with a fixed suffix; when nothing
            // is cached, the title stays unset until bindUserTitle fills it.
            String userId = mCreatorUserId + "_inner_media_info";
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
            if (userInfo != null) {
                titleBar.setTitleName(userInfo.getName());
            }
            RongCloudUtils.bindUserTitle(mCreatorUserId, titleBar);
            titleBar.setRightActionClickListener(new OpenChatClickListener2(this));

            initViews();
            initData();
        }

    }

    private void initViews() {
        // Refresh and load-more start disabled; showMediaInnerInfo turns refresh on only after a
        // full batch has arrived.
        twinkRefresh.setEnableRefresh(false);
        twinkRefresh.setEnableLoadmore(false);
        twinkRefresh.setOnRefreshListener(new MediaInnerInfoRefreshCallback(this));

    }

    private void initData() {
        // An initial capacity of 20 matches the batch size that showMediaInnerInfo tests for.
        mInnerInfoList = new ArrayList<>(20);
        // The first query passes 0 as sendTime; the basic-info request runs independently of it.
        presenter.getMediaInnerInfoFromDB(0, mCreatorUserId);
        presenter.getMediaBasicInfo(mCreatorUserId);
    }


    @Override
    public void showMediaBasicInfo(MediaBasicInfo mediaBasicInfo) {
        // The right action is shown only when the version equals "old", ignoring case; a null
        // version takes the else branch, because equalsIgnoreCase(null) returns false.
        if ("old".equalsIgnoreCase(mediaBasicInfo.version)) {
            titleBar.setRightActionShow(true);
        } else {
            titleBar.setRightActionShow(false);
        }
    }

    @Override
    public void showMediaInnerInfo(List<InnerInfo> innerInfoList) {
        rvInnerInfo.setVisibility(View.VISIBLE);
        if (clearData) {
            mInnerInfoList.clear();
            clearData = false;
        }
        // First batch: it is appended, the adapter is built, and the list scrolls to the last
        // index. For example, 20 items scroll to position 19, and an empty batch scrolls to 0
        // because of Math.max.
        if (mediaInnerInfoAdapter == null) {
            mInnerInfoList.addAll(innerInfoList);
            mediaInnerInfoAdapter = new MediaInnerInfoAdapter(this, mInnerInfoList);
            mediaInnerInfoAdapter.setOnItemClickListener(new InnerInfoItemClickListener(this));
            rvInnerInfo.setAdapter(mediaInnerInfoAdapter);
            rvInnerInfo.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            rvInnerInfo.scrollToPosition(Math.max(0, mInnerInfoList.size() - 1));
        } else {
            // Later batches go in at the front, so scrolling to the batch size keeps the previous
            // top entry in view. For example, after 20 items are prepended, the former first item
            // sits at index 20.
            mInnerInfoList.addAll(0, innerInfoList);
            rvInnerInfo.getAdapter().notifyDataSetChanged();
            rvInnerInfo.scrollToPosition(innerInfoList.size());
            // After 200 ms a second scroll adjustment runs via InnerInfoScroller, once the list
            // has been laid out again.
            UIUtils.postDelayed(new InnerInfoScroller(this), 200);

        }

        twinkRefresh.finishRefreshing();
        // Refresh stays enabled only if this batch held at least 20 items; a shorter batch turns
        // further refreshes off.
        twinkRefresh.setEnableRefresh(innerInfoList.size() >= 20);
    }

    @Override
    public void showMediaInnerInfoAll(List<InnerInfo> innerInfoList) {

    }


}
