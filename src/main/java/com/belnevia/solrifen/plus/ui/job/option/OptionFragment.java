/*
 * Two-level picker for a resume language or certificate, chosen by the TYPE argument. The left
 * list is requested with parent id "0". When it arrives, one entry is checked: the parent of the
 * preselected option, or the first entry if nothing was preselected. That entry's children are
 * then requested into the right list, where options already in chooseOptionList are marked.
 * chooseOptionList holds the selection, with noLimitOption as a placeholder meaning nothing
 * chosen; updateChooseStatus shows the count and enables saving only without it. getParams turns
 * the first chosen option and seqNum into the update JSON.
 */
package com.belnevia.solrifen.plus.ui.job.option;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Option;
import com.belnevia.solrifen.plus.model.ResumeCert;
import com.belnevia.solrifen.plus.model.ResumeLang;
import com.belnevia.solrifen.plus.ui.job.option.adapter.ChooseOptionItemAdapter;
import com.belnevia.solrifen.plus.ui.job.option.adapter.LeftOptionItemAdapter;
import com.belnevia.solrifen.plus.ui.job.option.adapter.RightOptionItemAdapter;
import com.belnevia.solrifen.plus.utils.FlowLayoutManager;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.DebugLog;
import unnamed.JobDataRepository;
import unnamed.OptionFilterClickListener;
import unnamed.OptionItemClickListener;
import unnamed.OptionItemRemover;
import unnamed.RegionItemClickListener;

public class OptionFragment extends MvpFragment implements OptionContract.View {

    /**
     * The type selects the title in initViews and the JSON section in getParams.
     */
    public static final int TYPE_LANG = 0;
    public static final int TYPE_CERT = 1;

    public static final String TYPE = "option_type";

    public static final String FILTER_RESULT = "filter_result";
    public static final String FILTER_RESULT_LIST = "filter_result_list";
    public static final String MAX_CHOOSE_SIZE = "max_choose_size";


    public TitleBar titleBar;

    public LinearLayout llChooseStatus;

    public TextView tvCanChoose;

    public TextView tvChooseNum;

    public RecyclerView rvChoose;

    public RecyclerView rvLeft;

    public RecyclerView rvRight;

    public JobDataRepository presenter;

    public ArrayList< Option > leftOptionList;

    public ArrayList< Option > rightOptionList;

    public ArrayList< Option > chooseOptionList;

    public ChooseOptionItemAdapter chooseOptionAdapter;
    public LeftOptionItemAdapter leftOptionAdapter;
    public RightOptionItemAdapter rightOptionAdapter;

    public int currentType = TYPE_LANG;

    /**
     * Copied from the preselected option in showOptions and sent back by getParams; it stays null
     * when the placeholder was used.
     */
    public String seqNum;
    public int leftRegionChoose;

    /**
     * Placeholder put into chooseOptionList when no preselection is passed; while present, the
     * count shows 0 and the save action is disabled.
     */
    public Option noLimitOption = new Option("无");

    /**
     * Replaced by the MAX_CHOOSE_SIZE argument only when that is positive; newInstance never
     * stores that argument, so this stays 1 for fragments made there.
     */
    public int defaultMaxChooseNum = 1;

    public static OptionFragment newInstance( ArrayList< Option > chooseOptionList , int type) {

        OptionFragment optionFragment = new OptionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList( FILTER_RESULT_LIST, chooseOptionList );
        bundle.putInt(TYPE, type);
        optionFragment.setArguments(bundle);
        return optionFragment;
    }

    @Override
    public void inject() {
        presenter = new JobDataRepository( this );
        mBasePresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        // currentType is read from the arguments here; initViews, showOptions and getParams all
        // depend on it.
        currentType = getArguments().getInt( TYPE, TYPE_LANG );
        return R.layout.fragment_resume_filter_lang;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run before initData, because showOptions writes into the lists and
        // adapters that initViews creates.
        initViews();
        initListeners();
        initData();
    }

    @Override
    public void showOptions(RecyclerView rv, List<Option> Options) {
        // The RecyclerView handed back by the presenter is compared by identity to decide which
        // list the results fill.
        if (rv == rvLeft) {
            leftOptionList.clear();
            leftOptionList.addAll(Options);
            if (leftOptionList.size() > 0) {
                // initViews leaves at least one element here, either the preselected options or
                // the placeholder.
                Option option = chooseOptionList.get(0);
                if (!noLimitOption.equals(option)) {
                    seqNum = option.getSeqNum();
                    // An Option made from the chosen option's parent id and name is compared with
                    // equals against each left entry. The match is checked and its children are
                    // loaded into rvRight. If nothing matches, no entry is checked and the right
                    // list is not requested.
                    Option oc = new Option(option.getPid(), option.getPname());
                    for (int i = 0, size = leftOptionList.size(); i < size; i++) {
                        if (leftOptionList.get(i).equals(oc)) {
                            leftRegionChoose = i;

                            Option optionTemp = leftOptionList.get(i);
                            optionTemp.setChecked(true);

                            presenter.getOptions(rvRight, optionTemp.getId(), currentType);
                            break;
                        }
                    }
                } else {
                    // With only the placeholder chosen, the first left entry is checked and its
                    // children are requested.
                    leftRegionChoose = 0;

                    Option optionTemp = leftOptionList.get(0);
                    optionTemp.setChecked(true);
                    presenter.getOptions(rvRight, optionTemp.getId(), currentType);
                }
            }
            leftOptionAdapter.notifyDataSetChanged();
        } else if (rv == rvRight) {
            rightOptionList.clear();
            rightOptionList.addAll(Options);
            // Right entries are marked checked when chooseOptionList contains an equal Option, so
            // earlier picks stay visible after switching the left entry.
            for (Option region : rightOptionList) {
                if (chooseOptionList.contains(region)) {
                    region.setChecked(true);
                }
            }
            rightOptionAdapter.notifyDataSetChanged();
            // Each new right list scrolls back to its top.
            rvRight.smoothScrollToPosition(0);
        }
    }

    @Override
    public void updateSuccess() {
        // After a successful update the host activity returns RESULT_OK and closes.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    private void initViews() {

        if ( currentType == TYPE_LANG ) {
            titleBar.setTitleName("语言能力");
        }
        else if ( currentType == TYPE_CERT ) {
            titleBar.setTitleName("技能证书");
        }

        // Values of zero or less keep the current maximum; e.g. an argument of 3 sets the limit
        // text to 3, an argument of 0 leaves it at 1.
        int maxChooseNum = getArguments().getInt(MAX_CHOOSE_SIZE, defaultMaxChooseNum);
        if (maxChooseNum > 0) {
            defaultMaxChooseNum = maxChooseNum;
        }

        tvCanChoose.setText(String.format(Locale.CHINA, "最多可选%d个", defaultMaxChooseNum));

        // With a limit of one, the count row and the chip list of chosen options are hidden.
        if (defaultMaxChooseNum == 1) {
            llChooseStatus.setVisibility(View.GONE);
            rvChoose.setVisibility(View.GONE);
        }

        chooseOptionList = new ArrayList<Option>();

            // Options passed through FILTER_RESULT_LIST become the starting selection; a null or
            // empty list puts in the placeholder instead.
            ArrayList<Option> chooseOptions = getArguments().getParcelableArrayList(FILTER_RESULT_LIST);
            if (chooseOptions != null && chooseOptions.size() > 0)
                chooseOptionList.addAll(chooseOptions);
            else
                chooseOptionList.add(noLimitOption);

        // The chip adapter shares chooseOptionList itself, so changes made by the remover show up
        // once it notifies.
        chooseOptionAdapter = new ChooseOptionItemAdapter(this.chooseOptionList);
        chooseOptionAdapter.setOnItemClickListener(new OptionItemRemover(this));
        rvChoose.setAdapter(chooseOptionAdapter);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        rvChoose.setLayoutManager(flowLayoutManager);

        leftOptionList = new ArrayList<Option>();
        leftOptionAdapter = new LeftOptionItemAdapter(leftOptionList);
        leftOptionAdapter.setOnItemClickListener(new RegionItemClickListener(this));
        rvLeft.setAdapter(leftOptionAdapter);
        rvLeft.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvLeft.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).color(getResources().getColor(R.color.contact_divider)).sizeResId(R.dimen.contact_divider).build());


        rightOptionList = new ArrayList<Option>();
        rightOptionAdapter = new RightOptionItemAdapter(rightOptionList);

        rightOptionAdapter.setOnItemClickListener(new OptionItemClickListener(this));

        rvRight.setAdapter(rightOptionAdapter);
        rvRight.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvRight.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).color(getResources().getColor(R.color.contact_divider)).sizeResId(R.dimen.contact_divider).build());

        // Called last so the count and save state reflect the list filled above.
        updateChooseStatus();
    }

    private void initListeners() {
        titleBar.setRightActionClickListener(new OptionFilterClickListener(this));
    }

    private void initData() {
        presenter.getOptions(rvLeft, "0", currentType);
    }

    public final void updateChooseStatus() {

        // The chosen count is shown as 0 while the placeholder is present and as the list size
        // otherwise; e.g. two options with a limit of 3 render as 2/3 in two colours.
        tvChooseNum.setText(Html.fromHtml(String.format(Locale.CHINA, "<font color=#52B4B7>%d</font>/<font color=#333333>%d</font>", (chooseOptionList.contains(noLimitOption) ? 0 : chooseOptionList.size()), defaultMaxChooseNum)));
        // Saving is allowed only once a real option has replaced the placeholder.
        titleBar.setRightActionEnable(!chooseOptionList.contains(noLimitOption));
    }

    /**
     * Only the first chosen option is sent, together with seqNum, under the language or
     * certificate key for the current type; any other type returns null.
     */
    public final JsonObject getParams() {
        if (currentType == TYPE_LANG) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("sectionId", "4");
            Option region = chooseOptionList.get(0);
            ResumeLang language = new ResumeLang(region.getId(), seqNum);
            jsonObject.add("language", new Gson().toJsonTree(language));
            DebugLog.debug(TAG, jsonObject.toString());
            return jsonObject;
        }  else if (currentType == TYPE_CERT) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("sectionId", "10");
            Option region = chooseOptionList.get(0);
            ResumeCert certificate = new ResumeCert(region.getId(), seqNum);
            jsonObject.add("certificate", new Gson().toJsonTree(certificate));
            DebugLog.debug(TAG, jsonObject.toString());
            return jsonObject;
        } else {
            return null;
        }
    }
}
