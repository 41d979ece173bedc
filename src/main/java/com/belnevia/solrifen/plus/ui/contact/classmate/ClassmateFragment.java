package com.belnevia.solrifen.plus.ui.contact.classmate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Academy;
import com.belnevia.solrifen.plus.model.Discover;
import com.belnevia.solrifen.plus.model.PickItem;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.contact.adapter.UserCompleteAdapter;
import com.belnevia.solrifen.plus.ui.contact.search.SearchFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.bigkoo.pickerview.OptionsPickerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ClassmateItemClickListener;
import unnamed.ClassmateLoadMoreListener;
import unnamed.ClassmateOptionsListener;
import unnamed.ClassmatePresenter;
import unnamed.ClassmateRefreshRunnable;
import unnamed.GradePickerListener;
import unnamed.SexSelectListener;

/**
 * 通讯录-找同学: classmates of the school filtered by grade, academy/major and sex, 20 a page,
 * loading more as the list scrolls. Tapping the search bar opens SearchFragment for classmates.
 * <p>
 * Opened through ContainerActivity; extras: "Only_My_Major" (true: the list is the user's own
 * major and a keyword box filters it in place), "share_data", "is_at_people", "is_invite" (as in
 * ContactFragment: tapping a person shares to them / returns them).
 */
public class ClassmateFragment extends MvpFragment implements ClassmateContract.View {

    /** Bound by ClassmateFragment_ViewBinding. */
    public TitleBar titleBar;
    public FrameLayout flSearch;
    public RelativeLayout rlSearch;
    public EditText etSearch;
    public ImageView ivClose;
    public TextView tvGrade;
    public TextView tvAcademyMajor;
    public View dividerAcademyMjaor;
    public FrameLayout flAcademyMajor;
    public TextView tvSex;
    public RecyclerView rvUser;
    public TwinklingRefreshLayout twinkRefresh;

    public ClassmateContract.Presenter presenter;
    public List<UserComplete> mUserCompleteList = new ArrayList<>();
    public UserCompleteAdapter mAdapter;
    public FreshCustomRes mFreshCustomRes;
    public boolean mIsAtPeople;
    public boolean mIsInvite;
    public boolean mIsOnlyMyMajor;

    /** Current filters; "" means no limit. */
    public String grade = "";
    public String academy = "";
    public String major = "";
    public String sex = "";

    public List<PickItem> gradeList = new ArrayList<>();
    public List<PickItem> sexList = new ArrayList<>();
    /** Academy picker columns: academies, and the majors of each academy. */
    public ArrayList<PickItem> academyItems = new ArrayList<>();
    public ArrayList<ArrayList<PickItem>> majorItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classmate;
    }

    @Override
    public void inject() {
        ClassmatePresenter classmatePresenter = new ClassmatePresenter(this);
        presenter = classmatePresenter;
        mBasePresenter = classmatePresenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        mFreshCustomRes = args.getParcelable("share_data");
        mIsAtPeople = args.getBoolean("is_at_people", false);
        mIsInvite = args.getBoolean("is_invite", false);
        mIsOnlyMyMajor = args.getBoolean("Only_My_Major", false);

        titleBar.setTitleName(mIsOnlyMyMajor ? "同专业同学" : "找同学");
        initPickLists();

        rvUser.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new UserCompleteAdapter(this, mUserCompleteList);
        mAdapter.setOnItemClickListener(new ClassmateItemClickListener(this));
        rvUser.setAdapter(mAdapter);

        // Only the first page is pulled in by refresh; pulling down again is then turned off.
        twinkRefresh.setOnRefreshListener(new ClassmateLoadMoreListener(this) {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadFirstPage();
            }
        });

        if (mIsOnlyMyMajor) {
            // The keyword box filters in place; the academy/major filter is the user's own.
            flSearch.setVisibility(View.GONE);
            rlSearch.setVisibility(View.VISIBLE);
            flAcademyMajor.setVisibility(View.GONE);
            dividerAcademyMjaor.setVisibility(View.GONE);
            etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        UIUtils.hideIME(etSearch);
                        search();
                        return true;
                    }
                    return false;
                }
            });
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    ivClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    etSearch.setText("");
                    search();
                }
            });
        } else {
            rlSearch.setVisibility(View.GONE);
            flSearch.setVisibility(View.VISIBLE);
            flAcademyMajor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAcademyPicker();
                }
            });
            presenter.getAcademy();
        }
        tvGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(gradeList, new GradePickerListener(ClassmateFragment.this));
            }
        });
        tvSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(sexList, new SexSelectListener(ClassmateFragment.this));
            }
        });
        twinkRefresh.startRefresh();
    }

    /** Grades are entry years: no limit, then this year and the nine before it. */
    public final void initPickLists() {
        gradeList.clear();
        gradeList.add(new PickItem("", "全部年级"));
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < 10; i++) {
            String y = String.valueOf(year - i);
            gradeList.add(new PickItem(y, y + "级"));
        }
        sexList.clear();
        sexList.add(new PickItem("", "全部性别"));
        sexList.add(new PickItem("MALE", "男"));
        sexList.add(new PickItem("FEMALE", "女"));
    }

    public final void showPicker(List<PickItem> items, OptionsPickerView.OnOptionsSelectListener listener) {
        OptionsPickerView<PickItem> picker = new OptionsPickerView<>(getContext());
        picker.setPicker(new ArrayList<>(items));
        picker.setCyclic(false);
        picker.setSelectOptions(0);
        picker.setOnoptionsSelectListener(listener);
        picker.show();
    }

    public final void showAcademyPicker() {
        if (academyItems.isEmpty()) {
            presenter.getAcademy();
            return;
        }
        OptionsPickerView<PickItem> picker = new OptionsPickerView<>(getContext());
        picker.setPicker(academyItems, majorItems, true);
        picker.setCyclic(false, false, false);
        picker.setSelectOptions(0, 0);
        picker.setOnoptionsSelectListener(new ClassmateOptionsListener(this, academyItems, majorItems));
        picker.show();
    }

    /** The keyword sent: the in-place box in only-my-major mode, none otherwise. */
    public String getKeyword() {
        return mIsOnlyMyMajor ? etSearch.getText().toString().trim() : null;
    }

    /** Reloads from the first page with the current filters. */
    public void search() {
        mUserCompleteList.clear();
        mAdapter.notifyDataSetChanged();
        twinkRefresh.setEnableRefresh(true);
        twinkRefresh.startRefresh();
    }

    public final void loadFirstPage() {
        presenter.getClassmates(grade, academy, major, sex, getKeyword(), 0);
    }

    /** The search bar: SearchFragment limited to classmates, with this screen's mode. */
    public void jumpSearch() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("search_discover", Discover.DISCOVER_ONLY_CLASSMATE);
        if (mFreshCustomRes != null) {
            bundle.putParcelable("share_data", mFreshCustomRes);
        }
        bundle.putBoolean("is_at_people", mIsAtPeople);
        bundle.putBoolean("is_invite", mIsInvite);
        startActivityForResult(ContainerActivity.getIntent(getContext(), SearchFragment.class).putExtras(bundle), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A person picked in the search answers for this screen as well.
        if (requestCode == 1 && resultCode == android.app.Activity.RESULT_OK && (mFreshCustomRes != null || mIsAtPeople || mIsInvite)) {
            mActivity.setResult(resultCode, data);
            mActivity.finish();
        }
    }

    @Override
    public void initAcademy(List<Academy> academies) {
        academyItems.clear();
        majorItems.clear();
        ArrayList<PickItem> allMajors = new ArrayList<>();
        allMajors.add(new PickItem("", "全部专业"));
        academyItems.add(new PickItem("", "全部学院"));
        majorItems.add(allMajors);
        if (academies != null) {
            for (Academy academy : academies) {
                academyItems.add(new PickItem(academy.getId(), academy.getName()));
                ArrayList<PickItem> majors = new ArrayList<>();
                majors.add(new PickItem("", "全部专业"));
                if (academy.getMajors() != null) {
                    majors.addAll(academy.getMajors());
                }
                majorItems.add(majors);
            }
        }
    }

    @Override
    public void showClassmates(List<UserComplete> classmates) {
        if (classmates != null) {
            mUserCompleteList.addAll(classmates);
        }
        mAdapter.notifyDataSetChanged();
        twinkRefresh.finishLoadmore();
        // A short page is the last one.
        twinkRefresh.setEnableLoadmore(classmates != null && classmates.size() >= 20);
        UIUtils.post(new ClassmateRefreshRunnable(this));
        if (mUserCompleteList.isEmpty() && !TextUtils.isEmpty(getKeyword())) {
            alertWarn("没有找到相关的同学");
        }
    }
}
