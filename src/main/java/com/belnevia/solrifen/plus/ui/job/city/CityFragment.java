/*
 * Drives a two-column region picker with a strip of regions already chosen. Once the views are set
 * up, it asks the presenter for the regions under id "0" for the left column. When they arrive,
 * the first one is checked and its children are requested for the right column, where entries
 * already chosen start out checked. The chosen, left and right regions each sit in an ArrayList
 * that its adapter holds by reference, so the UI is updated by changing the list and calling
 * notifyDataSetChanged. Clicks go to separate listener objects that are given this fragment.
 */
package com.belnevia.solrifen.plus.ui.job.city;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Region;
import com.belnevia.solrifen.plus.ui.job.city.adapter.ChooseRegionItemAdapter;
import com.belnevia.solrifen.plus.ui.job.city.adapter.LeftRegionItemAdapter;
import com.belnevia.solrifen.plus.ui.job.city.adapter.RightRegionItemAdapter;
import com.belnevia.solrifen.plus.utils.FlowLayoutManager;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CityItemClickListener;
import unnamed.CityPresenter;
import unnamed.CityRegionClickListener;
import unnamed.RightRegionClickListener;
import unnamed.TitleBarRightActionListener;

public class CityFragment extends MvpFragment implements CityContract.View {

    public final static String TITLE_NAME = "title_name";

    public final static String FILTER_RESULT_LIST = "filter_result_list";

    public final static String MAX_CHOOSE_SIZE = "max_choose_size";

    public TitleBar titleBar;
    public TextView tvCanChoose;
    public TextView tvChooseNum;
    public LinearLayout llChooseStatus;
    public RecyclerView rvChoose;
    public RecyclerView rvLeft;
    public RecyclerView rvRight;

    public CityPresenter presenter;

    public ChooseRegionItemAdapter chooseRegionAdapter;
    /**
     * Regions currently chosen. When no preselection is passed, it holds only noLimitRegion, and
     * updateChooseStatus counts that case as zero.
     */
    public ArrayList<Region> chooseRegionList;

    public LeftRegionItemAdapter leftRegionAdapter;
    public ArrayList<Region> leftRegionList;
    /**
     * Index of the checked left entry; reset to 0 each time the left list loads.
     */
    public int leftRegionChoose;

    public RightRegionItemAdapter rightRegionAdapter;
    public ArrayList<Region> rightRegionList;

    /**
     * Placeholder entry whose presence in chooseRegionList means nothing real is chosen.
     */
    public Region noLimitRegion = new Region("不限");
    /**
     * Upper limit on chosen regions. initViews replaces it only with a positive MAX_CHOOSE_SIZE
     * argument: 5 gives 5, while 0 or -1 keep 3.
     */
    public int defaultMaxChoose = 3;

    @Override
    public void inject() {
        // The same presenter is kept both as the typed field used here and as mBasePresenter for
        // the base class.
        presenter = new CityPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_job_filter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // showCities writes into the lists and adapters that initViews creates, so these must
        // exist before the first request is made.
        initViews();
        // rvLeft serves as the tag that showCities compares by identity to tell which column the
        // result belongs to.
        presenter.getCities(rvLeft, "0");
    }

    private void initViews() {
        // Arguments must have been set, as both newInstance methods do. The title falls back to
        // the default string when it is absent.
        titleBar.setTitleName(getArguments().getString(TITLE_NAME, "城市"));
        int maxChooseSize = getArguments().getInt(MAX_CHOOSE_SIZE, defaultMaxChoose);
        if (maxChooseSize > 0) {
            defaultMaxChoose = maxChooseSize;
        }
        tvCanChoose.setText(
                String.format(Locale.CHINA, "最多可选%d个城市", defaultMaxChoose));
        // With a limit of one, the chosen-count header and the chosen strip are hidden.
        if (defaultMaxChoose == 1) {
            // 只能选择一个城市
            llChooseStatus.setVisibility(View.GONE);
            rvChoose.setVisibility(View.GONE);
        }

        chooseRegionList = new ArrayList<>();
        ArrayList<Region> chooseRegions = getArguments().getParcelableArrayList(FILTER_RESULT_LIST);
        // A null or empty preselection becomes the single noLimitRegion entry, so the counter
        // reads 0.
        if (chooseRegions != null && chooseRegions.size() > 0) {
            chooseRegionList.addAll(chooseRegions);
        } else {
            chooseRegionList.add(noLimitRegion);
        }
        chooseRegionAdapter = new ChooseRegionItemAdapter(chooseRegionList);
        chooseRegionAdapter.setOnItemClickListener(new CityItemClickListener(this));
        rvChoose.setAdapter(chooseRegionAdapter);
        rvChoose.setLayoutManager(new FlowLayoutManager());

        leftRegionList = new ArrayList<>();
        leftRegionAdapter = new LeftRegionItemAdapter(leftRegionList);
        leftRegionAdapter.setOnItemClickListener(new CityRegionClickListener(this));
        rvLeft.setAdapter(leftRegionAdapter);
        rvLeft.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvLeft.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.contact_divider))
                .sizeResId(R.dimen.contact_divider)
                .build());

        rightRegionList = new ArrayList<>();
        rightRegionAdapter = new RightRegionItemAdapter(rightRegionList);
        rightRegionAdapter.setOnItemClickListener(new RightRegionClickListener(this));
        rvRight.setAdapter(rightRegionAdapter);
        rvRight.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvRight.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.contact_divider))
                .sizeResId(R.dimen.contact_divider)
                .build());

        titleBar.setRightActionClickListener(new TitleBarRightActionListener(this));

        // Shows the starting count; for example, two preselected regions with the default limit
        // give 2/3.
        updateChooseStatus();
    }

    @Override
    public void showCities(RecyclerView recyclerView, List<Region> list) {
        // Dispatches by reference equality on the RecyclerView that was passed to getCities.
        if (recyclerView == rvLeft) {
            leftRegionList.clear();
            leftRegionList.addAll(list);
            // An empty result only clears the left column. The right column keeps its earlier
            // entries, and no further request is made.
            if (leftRegionList.size() > 0){
                leftRegionChoose = 0;
                Region one = leftRegionList.get(0);
                one.setChecked(true);
                // Loading the left column chains a request for the first entry's children into the
                // right column.
                presenter.getCities(rvRight, one.getRegionId());
            }
            leftRegionAdapter.notifyDataSetChanged();
        } else if (recyclerView == rvRight) {
            rightRegionList.clear();
            rightRegionList.addAll(list);
            for (Region region : rightRegionList) {
                // Entries already in chooseRegionList, as judged by Region's equals, are marked
                // checked so earlier choices show.
                if (chooseRegionList.contains(region)) {
                    region.setChecked(true);
                }
            }
            rightRegionAdapter.notifyDataSetChanged();
            // Returns to the top because the whole list was replaced.
            rvRight.smoothScrollToPosition(0);
        }
    }

    /**
     * No MAX_CHOOSE_SIZE is stored, so initViews keeps the limit of 3.
     */
    public static CityFragment newInstance(String title, ArrayList<Region> chooseRegions) {
        Bundle arguments = new Bundle();
        CityFragment fragment = new CityFragment();
        arguments.putParcelableArrayList(FILTER_RESULT_LIST, chooseRegions);
        arguments.putString(TITLE_NAME, title);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * 创建城市选择页面，并指定最多可选择的城市数量
     *
     * @param maxSize <=0 时默认3个
     */
    public static CityFragment newInstance(String title, ArrayList<Region> chooseRegions, int maxSize) {
        Bundle arguments = new Bundle();
        CityFragment fragment = new CityFragment();
        arguments.putParcelableArrayList(FILTER_RESULT_LIST, chooseRegions);
        arguments.putString(TITLE_NAME, title);
        arguments.putInt(MAX_CHOOSE_SIZE, maxSize);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Renders the counter as coloured HTML: the chosen count over the limit. The count is 0
     * whenever noLimitRegion is in the list; one real region with limit 3 shows 1/3.
     */
    public final void updateChooseStatus() {
        tvChooseNum.setText(Html.fromHtml(String.format(Locale.CHINA,
                "<font color=#52B4B7>%d</font>/<font color=#333333>%d</font>",
                chooseRegionList.contains(noLimitRegion) ? 0 : chooseRegionList.size(),
                defaultMaxChoose)));
    }

    public final static String FILTER_RESULT_LEFT = "filter_result_left";
    public final static String FILTER_RESULT_IDS = "filter_result_ids";
}
