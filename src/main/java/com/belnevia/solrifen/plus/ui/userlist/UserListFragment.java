/*
 * Shows the users loaded for an openIds string and filters them locally as the search text
 * changes. When openIds is empty, onViewCreated does nothing more. Otherwise it hooks up the
 * search listeners, creates both lists and asks the presenter for users, which arrive in
 * showUserList. allUserCompleteList holds the full result, mUserCompleteList holds the rows shown,
 * and filterLocal rebuilds the second from the first.
 */
package com.belnevia.solrifen.plus.ui.userlist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.contact.adapter.UserCompleteAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.EmptyWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClearSearchClickListener;
import unnamed.UserListSearchWatcher;
import unnamed.UserListItemClickListener;
import unnamed.UserListPresenter;

/**
 * 用户列表
 */
public class UserListFragment extends MvpFragment implements UserListContract.View {

    public static final String OPEN_IDS = "openIds";
    public EditText etSearch;
    public ImageView ivClose;
    public RecyclerView rvUser;

    public UserCompleteAdapter userCompleteAdapter;

    public String openIds;
    /**
     * Displayed rows; the adapter holds this same list, so it is changed in place and then
     * notified.
     */
    public List<UserComplete> mUserCompleteList;
    /**
     * Full result from the last showUserList, used as the source for every filter pass.
     */
    public List<UserComplete> allUserCompleteList;

    public UserListPresenter presenter;


    public static UserListFragment newInstance(String openIds) {
        UserListFragment fragment = new UserListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(OPEN_IDS, openIds);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_userlist;
    }

    @Override
    public void inject() {
        presenter = new UserListPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        openIds = getArguments().getString(OPEN_IDS);
        // With no open ids, no listeners are set, no lists are created and no request is made.
        if (!TextUtils.isEmpty(openIds)) {
            initListeners();

            mUserCompleteList = new ArrayList<>(20);
            allUserCompleteList = new ArrayList<>(20);

            presenter.getUserList(openIds);
        }

    }

    private void initListeners() {
        ivClose.setOnClickListener(new ClearSearchClickListener(this));
        etSearch.addTextChangedListener(new UserListSearchWatcher(this));
    }

    @Override
    public void showUserList(List<UserComplete> userCompleteList) {

        // The adapter, empty wrapper, layout manager and divider are set up on the first delivery
        // only, so dividers are not added twice.
        if (userCompleteAdapter == null) {
            // The presenter's list is kept as the full set and copied into the displayed list, so
            // clearing the displayed list while filtering leaves the full set intact.
            allUserCompleteList = userCompleteList;
            mUserCompleteList.addAll(allUserCompleteList);
            userCompleteAdapter = new UserCompleteAdapter(this, mUserCompleteList);
            userCompleteAdapter.setSearchText(etSearch);
            userCompleteAdapter.setSearchMode(true);

            // 列表点击事件
            userCompleteAdapter.setOnItemClickListener(new UserListItemClickListener(this));

            EmptyWrapper emptyWrapper = new EmptyWrapper(userCompleteAdapter);
            emptyWrapper.setEmptyView(R.layout.item_contact_empty_people);

            rvUser.setAdapter(emptyWrapper);
            rvUser.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

            // 分割线
            rvUser.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                    .color(getResources().getColor(R.color.contact_divider))
                    .sizeResId(R.dimen.contact_divider)
                    .marginResId(R.dimen.contact_space, R.dimen.contact_space)
                    .build());
        } else {
            // Later deliveries replace the full set and show it unfiltered, even if search text is
            // present.
            allUserCompleteList = userCompleteList;
            mUserCompleteList.clear();
            mUserCompleteList.addAll(allUserCompleteList);
            rvUser.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 本地过滤
     */
    public final void filterLocal(String filterStr) {

        mUserCompleteList.clear();

        // Empty filter text restores every user.
        if (TextUtils.isEmpty(filterStr)) {
            mUserCompleteList.addAll(allUserCompleteList);
        } else {
            for (UserComplete userComplete : allUserCompleteList) {
                // Case-sensitive substring match on name, alias or student number; for example,
                // filter '12' keeps a user with student number 2019123. All three getters must
                // return non-null.
                if (userComplete.getName().contains(filterStr) || userComplete.getAlias().contains(filterStr) || userComplete.getStudentNo().contains(filterStr)) {
                    mUserCompleteList.add(userComplete);
                }
            }

        }

        // The adapter is absent until the first showUserList, so filtering before then only
        // changes the lists.
        if (rvUser.getAdapter() != null) {
            rvUser.getAdapter().notifyDataSetChanged();
        }
    }

}
