/*
 * Lets the user pick industries from a two-level list: parent industries on the left, the children
 * of the checked parent on the right, and the current picks as chips in a flow strip above.
 * onViewCreated builds all three lists, then asks the presenter for parent id "0" into rvLeft.
 * showIndustries fills the left list, checks its first entry and requests that entry's children,
 * which come back through the same method into rvRight. The three click handlers and the title-bar
 * action share chooseIndustryList. The result goes back to the host activity as a parcelable list
 * plus a comma-joined id string, and the activity then finishes.
 */
package com.belnevia.solrifen.plus.ui.job.industry;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Industry;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.job.industry.adapter.ChooseIndustryItemAdapter;
import com.belnevia.solrifen.plus.ui.job.industry.adapter.LeftIndustryItemAdapter;
import com.belnevia.solrifen.plus.ui.job.industry.adapter.RightIndustryItemAdapter;
import com.belnevia.solrifen.plus.utils.FlowLayoutManager;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.IndustryPresenter;

public class IndustryFragment extends MvpFragment implements IndustryContract.View {

    /**
     * Key for the initial picks passed in the arguments, and also for the picked list in the
     * result Intent.
     */
    public static final String FILTER_RESULT_LIST = "filter_result_list";
    /**
     * Argument key for the pick limit; when it is absent or not positive, defaultMaxChoose keeps
     * its value of 3.
     */
    public static final String MAX_CHOOSE_SIZE = "max_choose_size";
    /**
     * Result extra holding the picked ids joined with commas.
     */
    public static final String FILTER_RESULT_IDS = "filter_result_ids";
    public TitleBar titleBar;
    public TextView tvCanChoose;
    public TextView tvChooseNum;
    public LinearLayout llChooseStatus;
    public RecyclerView rvChoose;
    public RecyclerView rvLeft;
    public RecyclerView rvRight;


    public ChooseIndustryItemAdapter chooseIndustryAdapter;
    /**
     * Current picks. When nothing was passed in, it starts with noLimitIndustry as its only entry.
     * Removing chips can leave it empty.
     */
    public ArrayList<Industry> chooseIndustryList;

    public LeftIndustryItemAdapter leftIndustryAdapter;
    public ArrayList<Industry> leftIndustryList;
    /**
     * Index of the checked left entry, so that tapping the same entry again does not reload the
     * right list.
     */
    public int leftRegionChoose;

    public RightIndustryItemAdapter rightIndustryAdapter;
    public ArrayList<Industry> rightIndustryList;
    /**
     * Placeholder pick: updateChooseStatus counts it as 0, the first real pick replaces it, and
     * the confirm action turns it into an empty result list.
     */
    public Industry noLimitIndustry = new Industry("不限");
    /**
     * Pick limit; a value of 1 switches to single-choice mode, where the first tap on the right
     * list returns at once.
     */
    public int defaultMaxChoose = 3;
    public IndustryPresenter presenter;

    public IndustryFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_job_filter;
    }

    /**
     * Without a limit argument, initViews keeps the default of 3.
     */
    public static IndustryFragment newInstance(ArrayList<Industry> industries) {

        IndustryFragment fragment = new IndustryFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(FILTER_RESULT_LIST, industries);
        fragment.setArguments(args);
        return fragment;
    }

    public static IndustryFragment newInstance(ArrayList<Industry> industries, int maxChoose) {

        IndustryFragment fragment = new IndustryFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(FILTER_RESULT_LIST, industries);
        args.putInt(MAX_CHOOSE_SIZE, maxChoose);
        fragment.setArguments(args);
        return fragment;
    }

    //绑定presenter
    @Override
    public void inject() {
        // The typed reference is used for calls in this class; the same object is also stored in
        // the base class field.
        presenter = new IndustryPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews has to run first, because showIndustries writes into the lists and adapters
        // that it creates.
        initViews();
        // The reply reaches showIndustries for rvLeft, which then chains the request for the right
        // list.
        presenter.getIndustries(rvLeft, "0");
    }


    private void initViews() {
        titleBar.setTitleName("行业");

        // Example: an argument of 5 gives a limit of 5, while 0 or a missing argument keeps the
        // limit at 3.
        int maxChoose = getArguments().getInt(MAX_CHOOSE_SIZE, defaultMaxChoose);
        if (maxChoose > 0) {
            defaultMaxChoose = maxChoose;
        }
        tvCanChoose.setText(String.format(Locale.CHINA, "最多可选%d个行业", defaultMaxChoose));
        // With a single pick there is no selection strip to show.
        if (defaultMaxChoose == 1) {
            //单项选择
            llChooseStatus.setVisibility(View.GONE);
            rvChoose.setVisibility(View.GONE);
        }

        //chooseList
        chooseIndustryList = new ArrayList<>();
        ArrayList<Industry> pList = getArguments().getParcelableArrayList(FILTER_RESULT_LIST);
        // A null or empty list falls back to the placeholder, so the count shows 0.
        if (pList != null && pList.size() > 0) {
            chooseIndustryList.addAll(pList);
        } else {
            chooseIndustryList.add(noLimitIndustry);
        }
        chooseIndustryAdapter = new ChooseIndustryItemAdapter(chooseIndustryList);

        // Tapping a chip removes it from the picks and unchecks the matching entry in the right
        // list.
        chooseIndustryAdapter.setOnItemClickListener(new ItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Industry industry = chooseIndustryList.get(position);
                industry.setChecked(false);
                chooseIndustryList.remove(position);
                updateChooseStatus();
                chooseIndustryAdapter.notifyDataSetChanged();

                // Matching uses equals and stops at the first hit. Only the right list currently
                // loaded is searched; entries under other parents get their checked flag again
                // from showIndustries when they are reloaded.
                for (Industry ind : rightIndustryList) {
                    if (ind.equals(industry)) {
                        ind.setChecked(false);
                        break;
                    }
                }
                rightIndustryAdapter.notifyDataSetChanged();
            }
        });
        rvChoose.setAdapter(chooseIndustryAdapter);
        rvChoose.setLayoutManager(new FlowLayoutManager());

        //leftlist
        leftIndustryList = new ArrayList<>();
        leftIndustryAdapter = new LeftIndustryItemAdapter(leftIndustryList);

        leftIndustryAdapter.setOnItemClickListener(new ItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A repeated tap on the checked parent is ignored, so no request is sent.
                if (leftRegionChoose == position) {
                    return;
                }

                leftRegionChoose = position;
                // Only the tapped entry is checked, and exactly one request is sent, for the
                // tapped entry's children.
                for (int i = 0; i < leftIndustryList.size(); i++) {
                    if (i == leftRegionChoose) {
                        leftIndustryList.get(i).setChecked(true);
                        presenter.getIndustries(rvRight, leftIndustryList.get(i).getIndustryId());
                    } else {
                        leftIndustryList.get(i).setChecked(false);
                    }
                }
                leftIndustryAdapter.notifyDataSetChanged();
            }
        });
        rvLeft.setAdapter(leftIndustryAdapter);
        rvLeft.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        // Both side lists use the same divider colour and size taken from resources.
        rvLeft.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).color(getResources().getColor(R.color.contact_divider)).sizeResId(R.dimen.contact_divider).build());

        //rightlist
        rightIndustryList = new ArrayList<>();
        rightIndustryAdapter = new RightIndustryItemAdapter(rightIndustryList);

        rightIndustryAdapter.setOnItemClickListener(new ItemClickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //单选
                if (defaultMaxChoose == 1) {
                    // Returns right away with a one-element list. The id string stays empty when
                    // this entry has no id.
                    Industry singleIndustry = rightIndustryList.get(position);
                    Intent it = new Intent();
                    it.putParcelableArrayListExtra(FILTER_RESULT_LIST, new ArrayList<>(Collections.singletonList(singleIndustry)));
                    ArrayList<String> industryIds = new ArrayList<>();

                    if (!TextUtils.isEmpty(singleIndustry.getIndustryId())) {
                        industryIds.add(singleIndustry.getIndustryId());
                    }
                    it.putExtra(FILTER_RESULT_IDS, TextUtils.join(",", industryIds));

                    mActivity.setResult(RESULT_OK, it);

                    mActivity.finish();
                } else {
                    //多选
                    Industry industry = rightIndustryList.get(position);
                    // A new pick is blocked once the list is full, but removing an existing pick
                    // is always allowed. Example with a limit of 3 and picks A, B, C: tapping D
                    // gives 3 < 4 and D is absent, so the toast shows; tapping B finds it already
                    // picked, so B is removed.
                    if (defaultMaxChoose < chooseIndustryList.size() + 1 && !chooseIndustryList.contains(industry)) {
                        Toast.makeText(mActivity, String.format(Locale.CHINA, "最多可选择%d个行业", defaultMaxChoose), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The checked flag is flipped before the list changes, so it keeps matching
                    // whether the entry is in chooseIndustryList.
                    industry.setChecked(!industry.isChecked());
                    if (chooseIndustryList.contains(industry)) {
                        chooseIndustryList.remove(industry);
                    } else {
                        // The first real pick replaces the placeholder, so the two never appear
                        // together.
                        if (chooseIndustryList.contains(noLimitIndustry)) {
                            chooseIndustryList.remove(noLimitIndustry);
                        }
                        chooseIndustryList.add(industry);
                    }
                    updateChooseStatus();
                    chooseIndustryAdapter.notifyDataSetChanged();
                    rightIndustryAdapter.notifyDataSetChanged();

                }
            }
        });
        rvRight.setAdapter(rightIndustryAdapter);
        rvRight.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));

        rvRight.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).color(getResources().getColor(R.color.contact_divider)).sizeResId(R.dimen.contact_divider).build());

        // The confirm action returns every current pick, in multi-choice mode as well.
        titleBar.setRightActionClickListener(new TitleBar.RightActionClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent();
                // The placeholder becomes an empty result list. Entries with an empty id are left
                // out of the comma-joined id string.
                it.putParcelableArrayListExtra(FILTER_RESULT_LIST, chooseIndustryList.contains(noLimitIndustry) ? new ArrayList<Industry>() : chooseIndustryList);
                ArrayList<String> ids = new ArrayList<>();
                for (Industry industry : chooseIndustryList) {
                    if (!TextUtils.isEmpty(industry.getIndustryId())) {
                        ids.add(industry.getIndustryId());
                    }
                }
                it.putExtra(FILTER_RESULT_IDS, TextUtils.join(",", ids));
                mActivity.setResult(RESULT_OK, it);
                mActivity.finish();
            }
        });
        // Sets the count for the initial picks before any tap.
        updateChooseStatus();
    }


    /**
     * Shows picked over limit in two colours, for example "2/3", and shows 0 while only the
     * placeholder is present.
     */
    public final void updateChooseStatus() {
        tvChooseNum.setText(Html.fromHtml(String.format(Locale.CHINA, "<font color=#52B4B7>%d</font>/<font color=#333333>%d</font>", chooseIndustryList.contains(noLimitIndustry) ? 0 : chooseIndustryList.size(), defaultMaxChoose)));
    }



    @Override
    public void showIndustries(RecyclerView rv, List<Industry> industries) {
        // Which list to fill is chosen by comparing the RecyclerView reference passed to the
        // presenter.
        if (rv == rvLeft) {
            leftIndustryList.clear();
            leftIndustryList.addAll(industries);
            //default load first left industry children
            if (leftIndustryList.size() > 0) {
                leftRegionChoose = 0;
                Industry leftIndustry = leftIndustryList.get(0);
                leftIndustry.setChecked(true);
                presenter.getIndustries(rvRight, leftIndustry.getIndustryId());
            }
            leftIndustryAdapter.notifyDataSetChanged();

        } else if (rv == rvRight) {
            rightIndustryList.clear();
            rightIndustryList.addAll(industries);
            // Entries found in the picks are checked again, so the picks show when a parent is
            // revisited; other entries keep whatever flag they arrived with.
            for (Industry ind : rightIndustryList) {
                if (chooseIndustryList.contains(ind)) {
                    ind.setChecked(true);
                }
            }
            rightIndustryAdapter.notifyDataSetChanged();
            // Each new child list starts at its top.
            rvRight.smoothScrollToPosition(0);
        }
    }

}
