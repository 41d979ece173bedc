/*
 * Shows the members of one class as a searchable list. The class id comes from the fragment
 * arguments, the presenter fetches the users, and showClassUserList fills the list. Two lists are
 * kept: allUserCompleteList holds the last full result, and mUserCompleteList is what the adapter
 * displays, rebuilt by filterLocal from the full one. titleBar, etSearch, ivClose and rvUser are
 * used without null checks, so they must already be set when onViewCreated runs. Without a class
 * id, no listeners are set and no request is made; only the title is set.
 */
package com.belnevia.solrifen.plus.ui.myclass;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.contact.adapter.UserCompleteAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.FilterController;
import unnamed.MyClassClearClickListener;
import unnamed.MyClassItemClickListener;
import unnamed.MyClassPresenter;

/**
 * My class fragment.
 */
public class MyClassFragment extends MvpFragment implements MyClassContract.View {
    /**
     * Argument key under which newInstance stores the class id and onViewCreated reads it back.
     */
    public static final String CLASS_ID = "classId";
    public TitleBar titleBar;
    public EditText etSearch;
    public ImageView ivClose;
    public RecyclerView rvUser;
    public MyClassPresenter presenter;
    public String classId;
    /**
     * The list object handed to the adapter; it is only cleared and refilled, never replaced, so
     * the adapter keeps seeing the same instance.
     */
    public List<UserComplete> mUserCompleteList;
    /**
     * The last unfiltered result from the presenter, which filterLocal searches.
     */
    public List<UserComplete> allUserCompleteList;
    public UserCompleteAdapter userCompleteAdapter;

    public static MyClassFragment newInstance(String classId) {
        MyClassFragment fragment = new MyClassFragment();
        Bundle args = new Bundle();
        args.putString(CLASS_ID, classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject() {
        // The presenter is kept both in the typed field used here and in the base class's
        // mBasePresenter.
        presenter = new MyClassPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myclass;
    }

    @Override
    public boolean isNeedWaveProgress() {
        // The wave progress this enables is closed in showClassUserList once data arrives.
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            classId = getArguments().getString(CLASS_ID);
        }
        // Both lists are created only inside this branch, so showClassUserList and filterLocal can
        // be used only when a class id was given.
        if (!TextUtils.isEmpty(classId)) {
            initListeners();
            mUserCompleteList = new ArrayList<>(20);
            allUserCompleteList = new ArrayList<>(20);
            presenter.getClassUserList(classId);
        }
        setTitleName();
    }

    @Override
    public void showClassUserList(List<UserComplete> userCompleteList) {
        closeWaveProgress();
        // The first result builds the adapter and the RecyclerView setup; later results only swap
        // the data and notify.
        if (userCompleteAdapter == null) {
            // The full list takes the presenter's list object itself, while mUserCompleteList gets
            // copies of its elements, so filtering never shrinks the full list.
            allUserCompleteList = userCompleteList;
            mUserCompleteList.addAll(allUserCompleteList);
            userCompleteAdapter = new UserCompleteAdapter(this, mUserCompleteList);
            userCompleteAdapter.setSearchText(etSearch);
            // Search mode follows any text typed before the data arrived.
            userCompleteAdapter.setSearchMode(!TextUtils.isEmpty(etSearch.getText().toString().trim()));
            userCompleteAdapter.setOnItemClickListener(new MyClassItemClickListener(this));
            // The wrapper adds the empty view and footer and is what rvUser holds, so
            // rvUser.getAdapter() later returns the wrapper, not userCompleteAdapter.
            HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(userCompleteAdapter);
            headerAndFooterWrapper.setEmptyView(R.layout.item_contact_empty_people);
            View footerView = LayoutInflater.from(mActivity).inflate(R.layout.layout_consult_recycler_footer, null);
            RelativeLayout bottomTvRl = (RelativeLayout) footerView.findViewById(R.id.bottom_tv_rl);
            // Forces the footer row to the full screen width.
            bottomTvRl.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
            headerAndFooterWrapper.addFootView(footerView);
            rvUser.setAdapter(headerAndFooterWrapper);
            // The layout manager reports that it cannot scroll vertically, so the RecyclerView
            // itself never scrolls.
            rvUser.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rvUser.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(mActivity)
                            .color(getResources().getColor(R.color.contact_divider))
                            .sizeResId(R.dimen.contact_divider)
                            .marginResId(R.dimen.contact_space, R.dimen.contact_space)
                            .build()
            );
        } else {
            allUserCompleteList = userCompleteList;
            mUserCompleteList.clear();
            mUserCompleteList.addAll(allUserCompleteList);
            rvUser.getAdapter().notifyDataSetChanged();
        }
    }

    private void initListeners() {
        ivClose.setOnClickListener(new MyClassClearClickListener(this));
        etSearch.addTextChangedListener(new FilterController(this));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                // The search key only hides the keyboard and consumes the action; other actions
                // return false so default handling runs.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏键盘
                    UIUtils.hideIME(v);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Matches the filter as a case-sensitive substring of name, alias or student number. For
     * example, "12" keeps a user with student number "2012301". An empty filter restores every
     * user. Before the first result arrives, the adapter is null, so only the list is rebuilt.
     */
    public final void filterLocal(String filterStr) {
        mUserCompleteList.clear();
        if (null != userCompleteAdapter) {
            userCompleteAdapter.setSearchText(etSearch);
            userCompleteAdapter.setSearchMode(!TextUtils.isEmpty(filterStr));
        }
        if (TextUtils.isEmpty(filterStr)) {
            mUserCompleteList.addAll(allUserCompleteList);
        } else {
            for (UserComplete userComplete : allUserCompleteList) {
                if (userComplete.getName().contains(filterStr) ||
                        userComplete.getAlias().contains(filterStr) ||
                        userComplete.getStudentNo().contains(filterStr)) {
                    mUserCompleteList.add(userComplete);
                }
            }

        }
        // Null until the first showClassUserList call sets the wrapper.
        if (rvUser.getAdapter() != null) {
            rvUser.getAdapter().notifyDataSetChanged();
        }

    }

    private void setTitleName() {
        // The title comes from the logged-in user's class name, not from classId; without login
        // info the title is left unchanged.
        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        if (loginUserInfo != null) {
            titleBar.setTitleName(loginUserInfo.className);

        }
    }
}
