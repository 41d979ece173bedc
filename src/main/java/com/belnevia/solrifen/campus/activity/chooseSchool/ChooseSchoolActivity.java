/*
 * Shows the schools of the city picked in ChooseCityActivity as a searchable list and returns the
 * chosen school's code and name to the caller. initView takes the school list from a static field
 * of ChooseCityActivity and sorts it by code in place. initViews then wraps each school in a
 * SortModel and hands the wrapped list to a SortAdapter. Typing in the search field switches the
 * adapter between the full wrapped list and a filtered copy. Tapping a row ends the activity with
 * RESULT_OK, and the city name used in the header and search hint also comes from a static field
 * of ChooseCityActivity.
 */
package com.belnevia.solrifen.campus.activity.chooseSchool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.fragment.BaseFragment;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.widget.IconCenterEditText;

import java.util.ArrayList;
import java.util.List;

public class ChooseSchoolActivity extends BaseActivity {
    public TextView mTvTopTip;
    public ListView mListView;
    public List<School> mSchoolList;
    public TextView mTvSearchCancle;
    public SortAdapter mSchoolAdapter;
    public List<SortModel> mSchoolDateList;
    public CharacterParser characterParser;
    public IconCenterEditText mEtSearchInput;
    /**
     * 根据拼音来排列ListView里面的数据类
     */
    public PinyinComparator pinyinComparator;

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        // This is the same list object as ChooseCityActivity.mChooseSchoolList, so the clearing
        // and refilling done in sortSchool also change what that static field holds.
        mSchoolList = ChooseCityActivity.mChooseSchoolList;

        // With no list, none of the list, search or cancel views are wired up; only the back
        // button set above works.
        if (mSchoolList == null) {
            return;
        }
        sortSchool();
        initViews();
    }

    @Override
    public BaseFragment createFragment(int position, boolean create) {
        return null;
    }

    @Override
    public void executePageLogic() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_choose_school;
    }


    private void initViews() {
        mEtSearchInput = (IconCenterEditText) findViewById(R.id.searchEdit);
        mTvSearchCancle = (TextView) findViewById(R.id.searchEditCancel);

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        mTvTopTip = (TextView) findViewById(R.id.tv_top_tip);
        mTvTopTip.setText(ChooseCityActivity.mChooseCityName);
        mListView = (ListView) findViewById(R.id.country_lvcountry);

        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                //手指点了listview 就会把输入法隐藏
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    UIUtils.hideIME(mEtSearchInput);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The item is read back from the adapter at the clicked position; any exception is
                // only logged, and only in debug mode, and the activity then stays open.
                try {
                    School city = ((SortModel) mSchoolAdapter.getItem(position)).school;
                    Intent intent = new Intent();
                    intent.putExtra("select_school_code", city.code);
                    intent.putExtra("select_school_name", city.name);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } catch (Exception e) {
                    if (LogUtil.DEBUG_MODE) {
                        LogUtil.i(e.getMessage(), e);
                    }
                }
            }
        });
        mEtSearchInput.setHint("搜索" + ChooseCityActivity.mChooseCityName);

        // One entry per school, in mSchoolList order, each carrying its own school.
        mSchoolDateList = filledSchoolData(mSchoolList);
        // The adapter starts with the full wrapped list; each later call to updateListView
        // replaces what it shows.
        mSchoolAdapter = new SortAdapter(this, mSchoolDateList);
        mListView.setAdapter(mSchoolAdapter);

        mEtSearchInput.setOnEditTextListener(new IconCenterEditText.OnEditTextListener() {
            @Override
            public void onLostFocusAction(View view) {

            }

            @Override
            public void onHasFocusAction(View view) {
                // Gaining focus reveals the cancel button and opens the soft keyboard on the
                // search field.
                mTvSearchCancle.setVisibility(View.VISIBLE);
                //显示键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEtSearchInput, 0);
            }

            @Override
            public void onEnterKeyAction(View view) {

            }
        });

        mEtSearchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focusability is switched back on here because the cancel button turns it off.
                mEtSearchInput.setFocusable(true);
                mEtSearchInput.setFocusableInTouchMode(true);
                mEtSearchInput.requestFocus();
                mEtSearchInput.findFocus();
            }
        });

        //根据输入框输入值的改变来过滤搜索
        mEtSearchInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input counts as empty and restores the full list, but non-empty
                // input is passed to the filter untrimmed, so leading or trailing spaces take part
                // in the match.
                if (!TextUtils.isEmpty(mEtSearchInput.getEditableText().toString().trim())) {
                    filterSchoolData(s.toString());
                } else {
                    mSchoolAdapter.updateListView(mSchoolDateList);
                }
            }
        });


        mTvSearchCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击取消移除焦点并且清空输入,输入框的hint显示为"搜索"加当前城市名
                mEtSearchInput.getEditableText().clear();
                mEtSearchInput.setHint("搜索" + ChooseCityActivity.mChooseCityName);
                mEtSearchInput.setFocusable(false);
                mTvSearchCancle.setVisibility(View.GONE);
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEtSearchInput.getWindowToken(), 0);
                // Clearing the text above already fires afterTextChanged with empty text; this
                // call sets the adapter back to the full list once more.
                mSchoolAdapter.updateListView(mSchoolDateList);
            }
        });
    }


    /**
     * 为ListView填充数据
     */
    private List<SortModel> filledSchoolData(List<School> date) {
        // Only name, school and type are set on each SortModel; an empty school list gives an
        // empty result.
        List<SortModel> mSortList = new ArrayList<SortModel>();

        for (int i = 0; i < date.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.name = date.get(i).name;
            sortModel.school = date.get(i);
            sortModel.type = 1;//学校类型
            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     */
    private void filterSchoolData(String filterStr) {
        List<SortModel> filterDateList = new ArrayList<SortModel>();

        if (TextUtils.isEmpty(filterStr)) {
            // An empty filter hands the adapter mSchoolDateList itself rather than a copy.
            filterDateList = mSchoolDateList;
        } else {
            filterDateList.clear();
            for (SortModel sortModel : mSchoolDateList) {
                String name = sortModel.name;
                // Matching is a case-sensitive substring test on the name; for example, the filter
                // "理工" keeps every school whose name contains it anywhere.
                if (name.contains(filterStr)) {
                    filterDateList.add(sortModel);
                }
            }
        }
        mSchoolAdapter.updateListView(filterDateList);
    }


    /**
     * 排序按照学校的Code，其他企业单位位于第一位
     */
    private void sortSchool() {
        // Shell sort on an array copy, ascending by code, with the gap halved and rounded up on
        // each pass. For 5 elements the gaps are 3, 2, then 1, and the last gap-1 pass is a plain
        // insertion sort that leaves the array fully ordered. An empty list gives gap 0 and no
        // passes.
        School[] arr = mSchoolList.toArray(new School[mSchoolList.size()]);
        int incre = arr.length;

        do {
            incre = (int) Math.ceil(incre / 2.0);
            for (int i = 0; i < incre; i++) {
                int k = incre + i;
                while (k < arr.length) {
                    int j = k - incre;
                    School temp = arr[k];
                    while (j >= 0 && arr[j].code > temp.code) {
                        arr[j + incre] = arr[j];
                        j -= incre;
                    }
                    arr[j + incre] = temp;
                    k += incre;
                }
            }
        } while (incre > 1);
        //添加其他企业单位
        mSchoolList.clear();
        for (int i = 0; i < arr.length; i++) {
            // Any existing 其他企业单位 entry with code -1 is dropped, so the one added below appears
            // once, at index 0, ahead of the code-sorted schools.
            if (arr[i].code == -1 && "其他企业单位".equals(arr[i].name)) {
                continue;
            }
            mSchoolList.add(arr[i]);
        }
        mSchoolList.add(0, new School("其他企业单位", -1));
    }
}
