/*
 * Picks one city from a pinyin-sorted list with a letter sidebar, a floating letter tip, a search
 * box and a header row for the located city. init wires the listeners, asks the presenter for
 * cities and requests location permission. showCityList receives the sorted list and letter set,
 * and restoreOriginalItems returns from search to that list. onItemClick records the choice in
 * currentModel and currentPos, moving the isSelect flag. enableRightBtn enables the title bar's
 * right action only while a city is chosen.
 */
package com.belnevia.solrifen.plus.ui.welcomenew.citypicker;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.chooseSchool.PinyinComparator;
import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.belnevia.solrifen.campus.activity.chooseSchool.SortModel;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Region;
import com.belnevia.solrifen.plus.ui.welcomenew.adapter.CitySelectAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.IconCenterEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.CityLocatePermissionCancel;
import unnamed.CityPickerClickListener;
import unnamed.CityPickerLetterListener;
import unnamed.CityPickerPresenter;
import unnamed.CityPickerRightActionListener;
import unnamed.CityPickerSearchClickListener;
import unnamed.CityPickerTextWatcher;
import unnamed.CitySearchClearListener;
import unnamed.CitySearchEditListener;
import unnamed.ListUtils;
import unnamed.LocationPermissionListener;
import unnamed.PermissionDeniedCityListener;

/**
 * 城市选择
 */

public class CityPickerFragment extends MvpFragment implements CityPickerContract.View, AdapterView.OnItemClickListener {

    public TitleBar titleBar;
    public IconCenterEditText searchEdit;
    public TextView searchEditCancel;
    public LinearLayout searchLinear;
    public ListView schoolListView;//适配单选
    public ImageView ivNoResult;
    public TextView rlNotResultTxt;
    public RelativeLayout rlNotResult;
    public TextView tvTopTip;
    public TextView dialog;
    public SideBar sidebar;

    public CityPickerPresenter presenter;
    public CitySelectAdapter adapter;//适配单选
    public View headerView;//头部view
    public RelativeLayout relaLocateCity;//定位
    public TextView locateCity;//定位
    public ImageView locateCitySelect;//定位
    public List<SortModel<Region>> list;//适配单选
    public String[] sections;//sidebar使用
    /**
     * Holds search matches. While non-empty, clicks resolve against it instead of list.
     */
    public List<SortModel<Region>> searchList;//适配单选
    public String locateCityName;
    public PinyinComparator pinyinComparator;
    public String lastSortLetters = ""; // 记录上次处理SortLetters
    public Set<String> sortTextSet;

    public SortModel<Region> currentModel; // 当前选择行对象
    /**
     * Index of the chosen row in list. -1 means nothing chosen there, or the chosen search result
     * is not in list.
     */
    public int currentPos = -1; // 单选标识

    public static CityPickerFragment newInstance() {
        CityPickerFragment cityPickerFragment = new CityPickerFragment();
        return cityPickerFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_city_picker;
    }

    @Override
    public void inject() {
        // Must run before onViewCreated, because init calls presenter.getCity.
        presenter = new CityPickerPresenter(this);
        mBasePresenter = presenter;
    }

    /**
     * 根据是否已选择城市设置右侧按钮状态
     */
    public final void enableRightBtn() {
        // The button state depends only on currentModel, so each path that changes the choice
        // calls this afterwards.
        if(currentModel != null) {
            titleBar.setRightActionEnable(true);
            titleBar.setRightTextColor(UIUtils.getColor(R.color.course_try));
        } else {
            titleBar.setRightActionEnable(false);
            titleBar.setRightTextColor(UIUtils.getColor(R.color.publish_send_grey));
        }
    }

    private void init() {
        titleBar.setRightActionClickListener(new CityPickerRightActionListener(CityPickerFragment.this));

        // 城市选择初始化
        headerView = LayoutInflater.from(mActivity).inflate(
                R.layout.layout_locate_city_header, null);

        relaLocateCity = headerView.findViewById(R.id.relative_locate_city);
        locateCity = headerView.findViewById(R.id.locate_city);
        locateCitySelect = headerView.findViewById(R.id.locate_city_select);
        relaLocateCity.setOnClickListener(new CityPickerClickListener(CityPickerFragment.this));

        pinyinComparator = new PinyinComparator();
        sidebar.setOnTouchingLetterChangedListener(new CityPickerLetterListener(CityPickerFragment.this));
        sidebar.setTextView(dialog);

        adapter = new CitySelectAdapter(mActivity);
        // The header is added before setAdapter. Because of it, every ListView position is one
        // header count ahead of the adapter index, and both onScroll and onItemClick subtract
        // getHeaderViewsCount.
        schoolListView.addHeaderView(headerView);
        schoolListView.setAdapter(adapter);
        schoolListView.setOnItemClickListener(this);

        schoolListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (adapter != null && adapter.getList() != null && firstVisibleItem < adapter.getList().size()) {
                    if (firstVisibleItem == 0 && schoolListView.getHeaderViewsCount() > 0) {
                        tvTopTip.setVisibility(View.GONE);
                    } else {
                        tvTopTip.setVisibility(View.VISIBLE);

                        // Converts the ListView position to a list index. With one header,
                        // firstVisibleItem 3 reads adapter row 2.
                        SortModel<Region> sortSeqModel = adapter.getList().get(firstVisibleItem - schoolListView.getHeaderViewsCount());
                        // Sets the tip text only when the letter changes, not on every scroll
                        // callback.
                        if(!lastSortLetters.equals(sortSeqModel.sortLetters)) {
                            tvTopTip.setText(sortSeqModel.sortLetters);
                            lastSortLetters = sortSeqModel.sortLetters;
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Hides the keyboard once the user starts dragging the list.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    UIUtils.hideIME(searchLinear);
                }
            }
        });

        initLocation();

        // The adapter stays empty until showCityList receives data.
        presenter.getCity();// 获取城市列表数据

        initSearch();

        // currentModel is still null here, so the right action starts disabled.
        enableRightBtn();
    }

    private void initLocation() {
        PermissionHelper.requestLocation(new LocationPermissionListener(CityPickerFragment.this),
                new PermissionDeniedCityListener(CityPickerFragment.this),
                new CityLocatePermissionCancel(CityPickerFragment.this),
                true);
    }

    private void initSearch() {
        searchList = new ArrayList<>();

        searchEdit.setOnEditTextListener(new CitySearchEditListener(CityPickerFragment.this));
        searchEdit.setOnClickListener(new CityPickerSearchClickListener(CityPickerFragment.this));
        searchEdit.addTextChangedListener(new CityPickerTextWatcher(CityPickerFragment.this));
        searchEditCancel.setOnClickListener(new CitySearchClearListener(CityPickerFragment.this));
    }

    @Override
    public void showCityList(List<SortModel<Region>> list, Set<String> sortTextSet) {
        // A null argument leaves the earlier list, letters and sidebar as they were.
        if(list == null || sortTextSet == null) return;
        this.sortTextSet = sortTextSet;

        // Copies the letters into an array in the set's iteration order. The sidebar and
        // restoreOriginalItems use this array, not the set.
        sections = sortTextSet.toArray(new String[sortTextSet.size()]);
        sidebar.setSortTextSize(sections);

        // Kept as the full list for restoreOriginalItems and for the index checks in onItemClick.
        this.list = list;
        adapter.setListInfo(list);
    }

    /**
     * 清空搜索结果，恢复原始城市列表
     */
    public final void restoreOriginalItems() {
        searchList.clear();
        // Clears the same set object that showCityList received. The sidebar is later refilled
        // from the sections array, which is separate from the set.
        sortTextSet.clear();

        rlNotResult.setVisibility(View.GONE);
        tvTopTip.setVisibility(View.VISIBLE);
        sidebar.setVisibility(View.VISIBLE);

        schoolListView.setVisibility(View.VISIBLE);
        adapter.setListInfo(list);
        sidebar.setSortTextSize(sections);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Turns the ListView position into a list index. A click on the header gives -1 and is
        // ignored by the check below.
        i -= schoolListView.getHeaderViewsCount();
        // The bound is list.size even in search mode, so a search row must also be in range of the
        // full list.
        if(i >= list.size() || i < 0) return;

        // A non-empty searchList means search results are shown; the choice is taken from it and
        // currentPos follows the chosen row's index in list.
        if(!ListUtils.isEmpty(searchList)) {
            if (i < searchList.size()) {
                // Clears the flag on the previous choice, whichever list it came from.
                if (currentModel != null) {
                    currentModel.isSelect = false;
                }
                locateCitySelect.setVisibility(View.GONE);
                currentModel = searchList.get(i);
                // indexOf gives -1 when the match is not an element of list, so the else branch
                // later skips clearing by index.
                currentPos = list.indexOf(currentModel);

                currentModel.isSelect = true;
                adapter.notifyDataSetChanged();
                enableRightBtn();
            }
        } else {
            SortModel<Region> model = list.get(i);
            if(model == null) return;

            // Clears the flag by index, so a choice made from search is cleared only when indexOf
            // found it in list.
            if(currentPos >= 0) {
                list.get(currentPos).isSelect = false;
            }
            locateCitySelect.setVisibility(View.GONE);

            currentPos = i;
            currentModel = model;
            currentModel.isSelect = true;
            adapter.notifyDataSetChanged();
            enableRightBtn();
        }
    }
}
