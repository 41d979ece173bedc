package com.belnevia.solrifen.plus.ui.contact.contact;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.tribe.TribeActivity;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.DisplayItem;
import com.belnevia.solrifen.plus.model.Discover;
import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.contact.adapter.UserCompleteAdapter;
import com.belnevia.solrifen.plus.ui.contact.classmate.ClassmateFragment;
import com.belnevia.solrifen.plus.ui.contact.school.SchoolFragment;
import com.belnevia.solrifen.plus.ui.contact.search.SearchFragment;
import com.belnevia.solrifen.plus.ui.contact.teacher.TeacherFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter2;
import unnamed.ContactItemClickListener3;
import unnamed.ContactRefreshListener;
import unnamed.ContactTribeSubscriber;
import unnamed.ApiClient2;
import unnamed.FrequentContactPresenter;

/**
 * 通讯录: discover entries (找同学 / 找老师 / 找校园号 / 群聊) on top, then the people the user
 * follows (the teacher work edition shows its frequent contacts instead), paged 20 at a time.
 * <p>
 * Opened through ContainerActivity; optional extras: "share_data" (a FreshCustomRes: tapping a
 * person shares it to them), "is_at_people" (tapping returns the person in the "user" extra) and
 * "is_invite" (asks before returning the person). The search entry passes the same extras on.
 */
public class ContactFragment extends MvpFragment implements ContactContract.View {

    /** Bound by ContactFragment_ViewBinding. */
    public TitleBar titleBar;
    public FrameLayout flSearch;
    public RecyclerView rvItems;
    public RecyclerView rvFollows;
    public TextView tvMyFollower;
    public TwinklingRefreshLayout twinkRefresh;

    public ContactContract.Presenter presenter;
    public boolean isTeacherVersionWorkEdition;
    /** True while a pull-to-refresh answer is awaited: the next follower page replaces the list. */
    public boolean isRefreshData = true;
    public Discover mDiscover;
    public FreshCustomRes mFreshCustomRes;
    public boolean mIsAtPeople;
    public boolean mIsInvite;

    public List<DisplayItem> mDisplayItemList = new ArrayList<>();
    public List<UserComplete> mUserCompleteList = new ArrayList<>();
    public UserCompleteAdapter mUserAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    public void inject() {
        FrequentContactPresenter frequentContactPresenter = new FrequentContactPresenter(this);
        presenter = frequentContactPresenter;
        mBasePresenter = frequentContactPresenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        mFreshCustomRes = args.getParcelable("share_data");
        mIsAtPeople = args.getBoolean("is_at_people", false);
        mIsInvite = args.getBoolean("is_invite", false);
        isTeacherVersionWorkEdition = SystemManager.getInstance().isTeacherVersionWorkEdition();

        titleBar.setTitleName(mFreshCustomRes != null || mIsAtPeople ? "选择联系人" : "通讯录");

        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        rvItems.setNestedScrollingEnabled(false);
        rvItems.setAdapter(new DisplayItemAdapter());

        rvFollows.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFollows.setNestedScrollingEnabled(false);
        mUserAdapter = new UserCompleteAdapter(this, mUserCompleteList);
        mUserAdapter.setOnItemClickListener(new ContactItemClickListener3(this));
        rvFollows.setAdapter(mUserAdapter);
        tvMyFollower.setText(isTeacherVersionWorkEdition ? "常用联系人" : "我关注的人");

        twinkRefresh.setEnableLoadmore(!isTeacherVersionWorkEdition);
        twinkRefresh.setOnRefreshListener(new ContactRefreshListener(this));
        // Group chats are offered only when the user is in at least one.
        if (!mIsAtPeople && mFreshCustomRes == null) {
            ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.getTribeList(), new ContactTribeSubscriber(this));
        }
        twinkRefresh.startRefresh();
    }

    /** This screen's share, pick and invite mode, as the extras of the screens it opens. */
    private Bundle modeExtras() {
        Bundle bundle = new Bundle();
        if (mFreshCustomRes != null) {
            bundle.putParcelable("share_data", mFreshCustomRes);
        }
        bundle.putBoolean("is_at_people", mIsAtPeople);
        bundle.putBoolean("is_invite", mIsInvite);
        return bundle;
    }

    /** The search box: opens SearchFragment with this screen's mode. */
    public void jumpSearch() {
        Bundle bundle = modeExtras();
        if (mDiscover != null) {
            bundle.putParcelable("search_discover", mDiscover);
        }
        if (mFreshCustomRes != null || mIsAtPeople) {
            // The search answers for this screen: its result closes this screen too.
            startActivityForResult(ContainerActivity.getIntent(getContext(), SearchFragment.class).putExtras(bundle), 1);
        } else {
            startActivity(ContainerActivity.getIntent(getContext(), SearchFragment.class).putExtras(bundle));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == android.app.Activity.RESULT_OK) {
            mActivity.setResult(resultCode, data);
            mActivity.finish();
        }
    }

    public final void finishLoading() {
        if (twinkRefresh != null) {
            twinkRefresh.finishRefreshing();
            twinkRefresh.finishLoadmore();
        }
    }

    @Override
    public void showFrequentContacts(List<UserComplete> list, boolean isSearchMode) {
        mUserCompleteList.clear();
        if (list != null) {
            mUserCompleteList.addAll(list);
        }
        mUserAdapter.notifyDataSetChanged();
        tvMyFollower.setText("常用联系人");
        finishLoading();
        // Names and avatars may have changed since the contacts were stored.
        if (!mUserCompleteList.isEmpty() && !isSearchMode) {
            presenter.getNewestFrequentContactsUserInfo(new ArrayList<>(mUserCompleteList));
        }
    }

    @Override
    public void showDiscover(Discover discover) {
        mDiscover = discover;
        // The tribe entry comes from its own request; it is kept across refreshes.
        DisplayItem tribe = null;
        for (DisplayItem item : mDisplayItemList) {
            if (Discover.FIND_TRIBE.equals(item.type)) {
                tribe = item;
            }
        }
        mDisplayItemList.clear();
        if (discover != null) {
            if (discover.isFindClassmate()) {
                mDisplayItemList.add(new DisplayItem("找同学", Discover.FIND_CLASSMATE, R.drawable.contact_tribe));
            }
            if (discover.isFindTeacher()) {
                mDisplayItemList.add(new DisplayItem("找老师", Discover.FIND_TEACHER, R.drawable.contact_tribe));
            }
            if (discover.isFindMedia()) {
                mDisplayItemList.add(new DisplayItem("找校园号", Discover.FIND_MEDIA, R.drawable.contact_tribe));
            }
        }
        if (tribe != null) {
            mDisplayItemList.add(tribe);
        }
        if (rvItems.getAdapter() != null) {
            rvItems.getAdapter().notifyDataSetChanged();
        }
        if (isTeacherVersionWorkEdition) {
            finishLoading();
        }
    }

    @Override
    public void showMyFocusMediaCount(Integer count) {
        // Not shown on this screen.
    }

    @Override
    public void showStatistic(Statistic statistic) {
        if (statistic != null && tvMyFollower != null) {
            tvMyFollower.setText("我关注的人(" + statistic.focus + ")");
        }
    }

    @Override
    public void showFollowers(List<UserComplete> list) {
        if (isRefreshData) {
            mUserCompleteList.clear();
        }
        if (list != null) {
            mUserCompleteList.addAll(list);
        }
        // A short page is the last one.
        twinkRefresh.setEnableLoadmore(list != null && list.size() >= 20);
        mUserAdapter.notifyDataSetChanged();
        finishLoading();
    }

    /** Opens what a discover entry stands for. */
    public void openDisplayItem(DisplayItem item) {
        Context context = getContext();
        // The person lists keep this screen's mode; a person they return closes this screen too.
        Bundle bundle = modeExtras();
        if (Discover.FIND_CLASSMATE.equals(item.type)) {
            startActivityForResult(ContainerActivity.getIntent(context, ClassmateFragment.class).putExtras(bundle), 1);
        } else if (Discover.FIND_TEACHER.equals(item.type)) {
            startActivityForResult(ContainerActivity.getIntent(context, TeacherFragment.class).putExtras(bundle), 1);
        } else if (Discover.FIND_MEDIA.equals(item.type)) {
            startActivity(ContainerActivity.getIntent(context, SchoolFragment.class));
        } else if (Discover.FIND_TRIBE.equals(item.type)) {
            startActivity(new android.content.Intent(context, TribeActivity.class));
        }
    }

    /** One row per discover entry: icon and name. */
    public class DisplayItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(android.view.Gravity.CENTER_VERTICAL);
            int padding = UIUtils.dip2px(15);
            row.setPadding(padding, UIUtils.dip2px(10), padding, UIUtils.dip2px(10));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView icon = new ImageView(context);
            int size = UIUtils.dip2px(36);
            row.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView name = new TextView(context);
            name.setTextSize(15);
            name.setTextColor(0xff333333);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            lp.leftMargin = padding;
            row.addView(name, lp);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final DisplayItem item = mDisplayItemList.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            ((ImageView) row.getChildAt(0)).setImageResource(item.iconRes);
            ((TextView) row.getChildAt(1)).setText(item.name);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDisplayItem(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDisplayItemList.size();
        }
    }
}
