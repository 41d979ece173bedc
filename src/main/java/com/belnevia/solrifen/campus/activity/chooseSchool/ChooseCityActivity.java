/*
 * Loads every school record on a worker thread, groups the schools by city name and builds a city
 * list sorted by the pinyin comparator, with fixed 热门 city rows pinned above it. The list view
 * swaps between two adapters over the same ListView: the city adapter, tied to the letter side bar
 * and the top tip, and the school adapter, which shows name matches while the search box holds
 * text. Views are bound only after the load finishes, because every listener reads the lists the
 * load fills. A city click fills the static city fields, opens ChooseSchoolActivity and passes its
 * OK result back as this screen's result. A school picked from search is returned directly with
 * its code and name.
 */
package com.belnevia.solrifen.campus.activity.chooseSchool;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.module.basis.comm.publicclazz.CallActivityResult;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.fragment.BaseFragment;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.net.BizProtocol;
import com.belnevia.solrifen.widget.IconCenterEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 选择学校页面
 */
public class ChooseCityActivity extends BaseActivity {
    /**
     * Keys of the extras on the result Intent when a school is picked from the search results on
     * this screen.
     */
    public static final String SELECT_SCHOOL_CODE = "select_school_code";
    public static final String SELECT_SCHOOL_NAME = "select_school_name";
    public static final int SELECT_SCHOOL_REQUEST_CODE = 100;
    /**
     * Static, so the city name and its school list set by the last city click stay readable after
     * this instance starts ChooseSchoolActivity.
     */
    public static List<School> mChooseSchoolList;
    public static String mChooseCityName;

    public static final int UI_CHOOSE_SCHOOL = 520;

    /**
     * Filled by the background load: the key is a city name and the value holds that city's
     * schools in the order readCityInfo returned them.
     */
    public Map<String, List<School>> mCitySchoolMapCache;

    /**
     * mCollegeList keeps the first CollegeInfo seen for each city, while mHotCollegeList holds
     * fixed entries that carry only a city name and feed the pinned 热门 rows.
     */
    public List<CollegeInfo> mCollegeList;
    public List<CollegeInfo> mHotCollegeList;
    public List<School> mSchoolList;// 用户输入的情况下显示院校
    public IconCenterEditText mEtSearchInput;
    public TextView mTvSearchCancel;

    public TextView mTvTopTip, dialog;
    /**
     * Index text last written to the top tip. It starts as 热门 because the hot rows head the city
     * list, so scrolling at the top doesn't rewrite the same text.
     */
    public String mLastSortLetters = "热门";
    public SideBar sideBar;
    public ListView mListView;

    public CharacterParser characterParser;
    public List<SortModel> mSchoolSortModelList;// 输入的院校信息
    public List<SortModel> mCollegeSortModelList;// 城市信息
    public List<SortModel> mFilterSchoolSortModelList;
    public SortAdapter mSchoolSortAdapter, mCollegeSortAdapter;
    public PinyinComparator pinyinComparator;
    /**
     * Distinct index letters of the loaded cities, handed to the side bar once views are built;
     * the hot rows never add 热门 here.
     */
    public Set<String> mSortTextSet;

    @Override
    public void initView() {

        // Only in-memory setup happens here. The views are looked up later in initViews, after
        // fullData's load has finished.
        mCollegeList = new ArrayList<>(5);
        mHotCollegeList = new ArrayList<>(5);
        mHotCollegeList.add(new CollegeInfo("北京市"));
        mHotCollegeList.add(new CollegeInfo("广州市"));
        mHotCollegeList.add(new CollegeInfo("上海市"));
        mHotCollegeList.add(new CollegeInfo("南京市"));
        mHotCollegeList.add(new CollegeInfo("武汉市"));
        mHotCollegeList.add(new CollegeInfo("西安市"));
        mHotCollegeList.add(new CollegeInfo("天津市"));
        mHotCollegeList.add(new CollegeInfo("重庆市"));

        mSchoolList = new ArrayList<>();
        mSortTextSet = new HashSet<>();
        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();


        fullData();


    }

    @Override
    public BaseFragment createFragment(int id, boolean hasActionBar) {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_choose_city;
    }

    @Override
    public void executePageLogic() {

    }


    /**
     * The read runs on the long pool behind a modal progress dialog. The lists it writes on that
     * thread are read on the main thread only after the posted Runnable runs, so the views never
     * see a half-built list.
     */
    private void fullData() {
        MessageManager.showProgressDialog("加载中...", false);
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                List<CollegeInfo> list = new BizProtocol().readCityInfo();
                // When readCityInfo returns null, the map and both model lists stay null, and
                // the screen closes without building its views.
                if (list != null) {
                    // Initial capacity is a tenth of the record count, e.g. 300 records give 30;
                    // the map grows past that as needed.
                    mCitySchoolMapCache = new HashMap<>(list.size() / 10);
                    for (CollegeInfo college : list) {
                        List<School> schoolList = new ArrayList<>(30);
                        // Only the first record of a city adds a city row, e.g. three records for
                        // 武汉市 give one row and a three-school list.
                        if (!mCitySchoolMapCache.containsKey(college.cityName)) {
                            mCitySchoolMapCache.put(college.cityName, schoolList);
                            mCollegeList.add(college);
                        } else {
                            // 已经存在某个城市下的院校列表
                            schoolList = mCitySchoolMapCache.get(college.cityName);
                        }
                        School _school = new School(college.collegeCode, college.name, college);
                        schoolList.add(_school);
                        mSchoolList.add(_school);
                    }
                    // The city models are sorted before the hot rows are added, so the hot rows
                    // stay on top and outside the pinyin order.
                    mSchoolSortModelList = filledSchoolData(mSchoolList);
                    mCollegeSortModelList = filledCollegeData(mCollegeList);
                    Collections.sort(mCollegeSortModelList, pinyinComparator);
                    // Each hot row is inserted at index 0, so the eight end up reversed, with 重庆市
                    // first and 北京市 last. A hot city also keeps its ordinary row under its own
                    // letter.
                    for (CollegeInfo college : mHotCollegeList) {
                        SortModel model = convertCityModel(college);
                        model.sortLetters = "热门";
                        mCollegeSortModelList.add(0, model);
                    }
                }

                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        MessageManager.closeProgressDialog();
                        // A null city list means readCityInfo returned null, so the screen closes
                        // instead of binding views.
                        if (mCollegeSortModelList == null) {
                            finish();
                            return;
                        }
                        initViews();
                    }
                });

            }
        });
    }

    private void initViews() {
        mEtSearchInput = (IconCenterEditText) findViewById(R.id.searchEdit);
        mTvSearchCancel = (TextView) findViewById(R.id.searchEditCancel);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });
        mTvTopTip = (TextView) findViewById(R.id.tv_top_tip);
        mTvTopTip.setVisibility(View.VISIBLE);

        sideBar = (SideBar) findViewById(R.id.sidrbar);
        dialog = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialog);
        sideBar.setOnTouchingLetterChangedListener(new SideBar
                .OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // Letter touches move only the city list; while the search adapter is showing they
                // are ignored, and -1 means the letter has no row.
                ListAdapter adapter = mListView.getAdapter();
                if (null != adapter && adapter == mCollegeSortAdapter) {//城市列表
                    int position = mCollegeSortAdapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        mListView.setSelection(position);
                    }
                }
            }
        });

        mListView = (ListView) findViewById(R.id.country_lvcountry);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Which adapter is showing decides whether the row is a city or a search result.
                if (mListView.getAdapter() == mCollegeSortAdapter) {
                    Intent intent = new Intent(ChooseCityActivity.this, ChooseSchoolActivity.class);
                    String cityName = ((SortModel) mCollegeSortAdapter.getItem(position)).name;
                    mChooseCityName = cityName;
                    mChooseSchoolList = mCitySchoolMapCache.get(cityName);

                    // The callback is registered before the child starts. It forwards the child's
                    // data only for RESULT_OK with this request code, so backing out of the school
                    // screen leaves this one open.
                    setCallActivityResult(new CallActivityResult() {
                        @Override
                        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                            if (resultCode == RESULT_OK && requestCode == SELECT_SCHOOL_REQUEST_CODE) {
                                setResult(RESULT_OK, data);
                                finish();
                            }
                        }
                    });
                    startActivityForResult(intent, SELECT_SCHOOL_REQUEST_CODE);
                } else {
                    // The position indexes the filtered list, which is the list last handed to the
                    // school adapter.
                    if (mFilterSchoolSortModelList != null) {

                        try {
                            /**
                             * 当有输入制定文字的时候，显示的只是搜索到的院校
                             */
                            SortModel college = mFilterSchoolSortModelList.get(position);
                            Intent intent = new Intent();
                            intent.putExtra(SELECT_SCHOOL_CODE, college.school.code);
                            intent.putExtra(SELECT_SCHOOL_NAME, college.school.name);
                            setResult(RESULT_OK, intent);
                            finish();
                        } catch (Exception e) {
                            // A failed lookup leaves the screen open and is logged only in debug
                            // mode.
                            if (LogUtil.DEBUG_MODE) {
                                LogUtil.i(e.getMessage(), e);
                            }
                        }
                    }
                }
            }
        });


        //===================高校列表=================
        sideBar.setSortTextSize(mSortTextSet.toArray(new String[mSortTextSet.size()]));
        mCollegeSortAdapter = new SortAdapter(this, mCollegeSortModelList);
        // The school adapter starts with the full school list; filterSchoolData replaces its
        // contents on each search.
        mSchoolSortAdapter = new SortAdapter(this, mSchoolSortModelList);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (mListView.getAdapter() == mCollegeSortAdapter) {
                    // firstVisibleItem indexes the city model list directly, which matches the
                    // rows because the city adapter was built from that same list.
                    SortModel sortModel = mCollegeSortModelList.get(firstVisibleItem);
                    if (mTvTopTip.getVisibility() != View.VISIBLE) {
                        mTvTopTip.setVisibility(View.VISIBLE);
                    }
                    if (!mLastSortLetters.equals(sortModel.sortLetters)) {
                        mTvTopTip.setText(sortModel.sortLetters);
                        mLastSortLetters = sortModel.sortLetters;
                    }
                }
            }


            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Dragging the list hides the keyboard; flings and idle states leave it as it is.
                if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
                    UIUtils.hideIME(mEtSearchInput);
                }
            }
        });

        mListView.setAdapter(mCollegeSortAdapter);

        // 根据输入框输入值的改变来过滤搜索

        mEtSearchInput.setOnEditTextListener(new IconCenterEditText.OnEditTextListener() {

            @Override
            public void onEnterKeyAction(View view) {


            }

            @Override
            public void onLostFocusAction(View view) {


            }

            @Override
            public void onHasFocusAction(View view) {
                mTvSearchCancel.setVisibility(View.VISIBLE);
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(mEtSearchInput, 0);
            }
        });


        mEtSearchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSearchInput.setFocusable(true);
                mEtSearchInput.setFocusableInTouchMode(true);
                mEtSearchInput.requestFocus();
                mEtSearchInput.findFocus();

                //隐藏a-Z
                if (sideBar.getVisibility() != View.INVISIBLE) {
                    sideBar.setVisibility(View.INVISIBLE);
                }
                if (mTvTopTip.getVisibility() != View.INVISIBLE) {
                    mTvTopTip.setVisibility(View.INVISIBLE);
                }
            }
        });


        mEtSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The trimmed text decides the mode, but the untrimmed text is filtered, so
                // leading spaces become part of the substring. Text of only spaces restores the
                // city list.
                String value = mEtSearchInput.getEditableText().toString().trim();
                if (!TextUtils.isEmpty(value)) {
                    //隐藏a-Z
                    if (sideBar.getVisibility() != View.INVISIBLE) {
                        sideBar.setVisibility(View.INVISIBLE);
                    }
                    if (mTvTopTip.getVisibility() != View.INVISIBLE) {
                        mTvTopTip.setVisibility(View.INVISIBLE);
                    }
                    filterSchoolData(s.toString());

                } else {
                    if (sideBar.getVisibility() != View.VISIBLE) {
                        //显示a-Z
                        sideBar.setVisibility(View.VISIBLE);
                    }
                    if (mTvTopTip.getVisibility() != View.VISIBLE) {
                        mTvTopTip.setVisibility(View.VISIBLE);
                    }


                    // This puts the city adapter back when the box is emptied after a search.
                    if (mListView.getAdapter() != mCollegeSortAdapter) {
                        mListView.setAdapter(mCollegeSortAdapter);
                    }
                }
            }

        });

        //取消搜索下的状态
        mTvSearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires afterTextChanged with empty text, which restores the
                // city adapter. The lines below then set the bars and the cancel button
                // themselves.
                mEtSearchInput.getEditableText().clear();
                mEtSearchInput.setHint("搜索院校");
                mEtSearchInput.setFocusable(false);
                mTvSearchCancel.setVisibility(View.GONE);
                if (sideBar.getVisibility() != View.VISIBLE) {
                    sideBar.setVisibility(View.VISIBLE);
                }
                if (mTvTopTip.getVisibility() != View.VISIBLE) {
                    mTvTopTip.setVisibility(View.VISIBLE);
                }

                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(mEtSearchInput.getWindowToken(), 0);
            }
        });

    }

    /**
     * Rebuilds the shared filtered list and pushes it to the school adapter. The match is a plain
     * substring test on the school name, e.g. 北京 keeps every school whose name contains 北京.
     */
    private void filterSchoolData(String filterStr) {
        if (null == mFilterSchoolSortModelList) {
            mFilterSchoolSortModelList = new ArrayList<>();

        }
        // An empty filter makes the filtered list the master school list itself, not a copy.
        if (TextUtils.isEmpty(filterStr)) {
            mFilterSchoolSortModelList = mSchoolSortModelList;
        } else {
            // The list is reused in place, so the adapter holding it sees the new contents once
            // updateListView is called.
            mFilterSchoolSortModelList.clear();
            for (SortModel sortModel : mSchoolSortModelList) {
                String name = sortModel.name;
                if (name.contains(filterStr)) {
                    mFilterSchoolSortModelList.add(sortModel);
                }
            }
        }

        mSchoolSortAdapter.updateListView(mFilterSchoolSortModelList);

        ListAdapter adapter = mListView.getAdapter();
        // The adapter is swapped only on the first filtered keystroke; later keystrokes update it
        // in place.
        if (adapter != mSchoolSortAdapter) {
            mListView.setAdapter(mSchoolSortAdapter);
        }
    }


    /**
     * 为ListView填充学校名称数据
     */
    private List<SortModel> filledSchoolData(List<School> schoolList) {
        // Builds one model per school, in input order, each keeping its School so a click can read
        // its code and name. School rows get type 1, while city rows from convertCityModel leave
        // type unset.
        List<SortModel> dates = new ArrayList<SortModel>();
        int count = schoolList.size();
        for (int i = 0; i < count; i++) {
            SortModel sortModel = new SortModel();
            School college = schoolList.get(i);
            sortModel.name = college.name;
            sortModel.school = college;
            sortModel.type = 1;
            dates.add(sortModel);
        }
        return dates;

    }

    /**
     * Besides converting each city, this records its index letter in mSortTextSet, which is how
     * the side bar's letters are gathered.
     */
    private List<SortModel> filledCollegeData(List<CollegeInfo> citys) {
        List<SortModel> dates = new ArrayList<SortModel>();
        int count = citys.size();
        for (int i = 0; i < count; i++) {
            CollegeInfo college = citys.get(i);
            SortModel sortModel = convertCityModel(college);
            mSortTextSet.add(sortModel.sortLetters);
            dates.add(sortModel);
        }
        return dates;

    }

    @NonNull
    private SortModel convertCityModel(CollegeInfo college) {
        // The index letter is the first character of the name's pinyin, upper-cased. For example,
        // a pinyin of "wuhanshi" gives W, and one starting with anything outside A to Z gives #.
        SortModel sortModel = new SortModel();
        sortModel.name = college.cityName;
        // 汉字转换成拼音
        String pinyin = characterParser.getSelling(sortModel.name);
        sortModel.pinyin = pinyin;
        String sortString = pinyin.substring(0, 1).toUpperCase();
        // 正则表达式，判断首字母是否是英文字母
        if (sortString.matches("[A-Z]")) {
            sortModel.sortLetters = sortString.toUpperCase();
        } else {
            sortModel.sortLetters = "#";
        }
        return sortModel;
    }
}
