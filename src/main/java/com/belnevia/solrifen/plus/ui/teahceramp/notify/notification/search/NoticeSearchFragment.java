/*
 * Runs a keyword search over received notices, sent notices, contacts and groups, and shows the
 * results in one list split into labelled sections. The fragment reads its mode from the
 * arguments, builds the list and its section decoration, then forwards each search to the
 * presenter using the current category and keyword. The presenter answers through the view
 * callbacks, which rebuild the section labels, the list data and the empty view. The category
 * field is shared by the chip clicks, the back handling and the event handlers. Bus events later
 * patch single items or repeat the last search.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.GroupEvent;
import com.belnevia.solrifen.plus.model.IgnoreEvent;
import com.belnevia.solrifen.plus.model.NoteBean;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.adapter.NoticesSearchAdapter;
import com.belnevia.solrifen.plus.widget.recycler.LabItemDecoration;
import com.belnevia.solrifen.user.bean.event.InformProcess;
import com.belnevia.solrifen.widget.IconCenterEditText;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApmToast;
import unnamed.NoticeSearchPresenter;
import unnamed.NoticeSearchShowKeyboardTask;
import unnamed.NoticeSearchClearListener;
import unnamed.SearchEnterListener;
import unnamed.NoticeSearchItemClickListener;
import org.greenrobot.eventbus.Subscribe;

/**
 * Clicking a category chip narrows the search and hides the chip row. Back first clears the chosen
 * category and only then leaves the screen.
 */
public class NoticeSearchFragment extends MvpFragment implements NoticeSearchContract.View {

    @BindView(R.id.id_category_area)
    public RelativeLayout categoryArea;
    @BindView(R.id.id_back)
    public ImageView back;
    @BindView(R.id.et_search)
    public IconCenterEditText etSearch;
    @BindView(R.id.id_vertical_div_0)
    public View div0;
    @BindView(R.id.id_receive_notice)
    public TextView receive;
    @BindView(R.id.id_send_notice)
    public TextView send;
    @BindView(R.id.id_contact)
    public TextView contact;
    @BindView(R.id.id_group)
    public TextView group;
    @BindView(R.id.id_notice_recycler)
    public RecyclerView noticeRecycler;
    /**
     * The inner adapter holds the result data. Every refresh is notified through the wrapper,
     * because the wrapper is what the recycler is bound to and it also hosts the empty view.
     */
    public NoticesSearchAdapter adapter;
    public HeaderAndFooterWrapper wrapperAdapter;

    public NoticeSearchPresenter presenter;
    public LabItemDecoration labItemDecoration;
    public String _keyword;
    /**
     * Holds 0 to 3 for a chosen category, or a mode-dependent floor: -1 in contact/group mode and
     * -2 otherwise. onBackPressed compares against that floor.
     */
    public int _category;
    /**
     * The default here covers a fragment created without arguments, where initViews never
     * overwrites it and _category stays 0.
     */
    public String _sel_mode = "mode_sel_all";
    public View emptyView;
    public TextView emptyInfo;

    /**
     * The mode string set here picks the category floor and which chips are visible. Any value
     * other than "mode_sel_contact_group" behaves like the default mode.
     */
    public static NoticeSearchFragment newInstance(String mode) {
        NoticeSearchFragment fragment = new NoticeSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sel_mode", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice_search;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initViews reads the mode and creates the adapter, initData then needs
        // _sel_mode, and initListeners needs the adapter.
        initViews();
        initData();
        initListeners();
        // The keyboard is requested after 100 ms, presumably once the view has settled, rather
        // than straight away.
        UIUtils.postDelayed(new NoticeSearchShowKeyboardTask(this), 100);
    }

    private void initViews() {

        Bundle bundle = getArguments();
        if (bundle != null) {
            _sel_mode = bundle.getString("sel_mode", "mode_sel_all");
            switch (_sel_mode) {
                case "mode_sel_contact_group":
                    _category = -1;
                    break;
                default:
                    _category = -2;
                    break;
            }
        }

        adapter = new NoticesSearchAdapter();
        wrapperAdapter = new HeaderAndFooterWrapper(adapter);
        // Results are shown as a vertical, non-reversed list.
        noticeRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        LabItemDecoration.Builder itemDecoration = new LabItemDecoration.Builder(getContext());
        itemDecoration.setLabTopDivProperty(UIUtils.dip2px(10), Color.parseColor("#F0F2F5"), 0, 0);
        // Sets the section label band: 42dp high, white background, 15dp start padding, 14 text
        // size, grey text. The labels themselves come later from setKeys in onSearchSuccess.
        itemDecoration.setLabProperty(
                UIUtils.dip2px(42),
                Color.WHITE,
                UIUtils.dip2px(15),
                0,
                14,
                Color.parseColor("#737D8C"),
                false);
        // Draws a 0.5dp divider between items, inset 15dp on the left.
        itemDecoration.setLabBottomDivProperty(UIUtils.dip2px(0.5f), Color.parseColor("#F0F2F5"), UIUtils.dip2px(15), 0);
        labItemDecoration = itemDecoration.build();
        noticeRecycler.addItemDecoration(labItemDecoration);

        noticeRecycler.setAdapter(wrapperAdapter);
    }

    private void initData() {
        // Starts with an empty keyword, so an event-triggered search before any user search sends
        // "".
        _keyword = "";
        switch (_sel_mode) {
            case "mode_sel_contact_group":
                // Contact/group mode hides the divider and the received and sent chips, leaving
                // only the contact and group chips.
                div0.setVisibility(View.GONE);
                send.setVisibility(View.GONE);
                receive.setVisibility(View.GONE);
                etSearch.setHint(R.string.str_input_contact_group_keys);
                break;
            default:
                div0.setVisibility(View.VISIBLE);
                send.setVisibility(View.VISIBLE);
                receive.setVisibility(View.VISIBLE);
                etSearch.setHint(R.string.str_input_keys);
                break;
        }
    }

    private void initListeners() {
        etSearch.setOnClearTextListener(new NoticeSearchClearListener(this));

        etSearch.setOnEditTextListener(new SearchEnterListener(this));

        adapter.setOnItemClickListener(new NoticeSearchItemClickListener(this));
    }

    /**
     * Stores the keyword so that onGroupEvent can repeat the same query later. It also makes the
     * list visible before the result arrives.
     */
    public final void search(String keyword) {
        noticeRecycler.setVisibility(View.VISIBLE);
        _keyword = keyword;
        presenter.search(_category, _keyword);
    }

    @Override
    public void inject() {
        ((ContainerActivity) getActivity()).fixStatusBar();
        presenter = new NoticeSearchPresenter(this);
        // The presenter is also registered as the base presenter, so the base class can manage it.
        mBasePresenter = presenter;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public boolean isNeedFixStatusBar() {
        return true;
    }

    @Override
    public boolean onBackPressed() {
        boolean hasNextBackLevel = false;
        // Walks back one level. If a category is selected above the mode's floor, it resets to the
        // floor and stays on the screen. Example: default mode with _category 1 becomes -2 and
        // returns true; a second back then sees -2 <= -2 and leaves.
        switch (_sel_mode) {
            case "mode_sel_contact_group":
                if (_category <= -1)
                    hasNextBackLevel = true;
                else
                    _category = -1;
                break;
            default:
                if (_category <= -2)
                    hasNextBackLevel = true;
                else
                    _category = -2;
                break;
        }
        if (!hasNextBackLevel) {
            // Restores the unfiltered state: clears the text, restores the mode's hint, shows the
            // chips again and reopens the keyboard.
            etSearch.setText("");
            etSearch.setHint(TextUtils.equals(_sel_mode, "mode_sel_contact_group") ? R.string.str_input_contact_group_keys : R.string.str_input_keys);
            categoryArea.setVisibility(View.VISIBLE);
            showKeyboard(etSearch);
            return true;
        } else {
            hideKeyboard();
            return super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupEvent(GroupEvent event) {
        // Only action type 1 triggers a refresh, using the last category and keyword.
        if (event.getActionType() == 1)
            presenter.search(_category, _keyword);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIgnoreEvent(IgnoreEvent event) {
        // Patches one sent notice's ignore flag in place instead of searching again.
        adapter.updateSendNotice(event.getInformId(), event.getIgnore());
        wrapperAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInformProcess(InformProcess informProcess) {
        adapter.updateReceiveNotice(informProcess.getInformId());
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onApplyAuthSuccess(long groupId) {
        ApmToast.showToastOnForegroundActivity(getString(R.string.str_apply_success));
    }

    @Override
    public void onProcessAuthSuccess(String groupId, int state, int process_type) {
        adapter.updateContact(groupId, process_type);
        wrapperAdapter.notifyDataSetChanged();
        // Process type 3 shows the "agreed" message; every other value shows the "cancel" message.
        ApmToast.showToastOnForegroundActivity(getString(process_type == 3 ? R.string.str_agreed_apply : R.string.str_cancel_apply));
    }

    @Override
    public void onSearchFail(String keyword) {
        ApmToast.showToastOnForegroundActivity(getString(R.string.str_operate_fail));
    }

    @Override
    public void onSearchSuccess(String keyword, List<NoteBean> data) {
        // Builds the section label map, keyed by section index 0, 1, 2 and so on.
        Map<Integer, String> keysLab = new HashMap<>();
        if (data != null)
            for (int i = 0; i < data.size(); i++) {
                NoteBean bean = data.get(i);
                // A label is added only while the map holds 5 or fewer entries, so 5 labels at
                // most. Null beans are skipped, so map keys follow the non-null beans rather than
                // positions in the list. Example: categories "0", null, "3" give {0: received, 1:
                // group}.
                if (bean != null && keysLab.size() <= 4) {
                    String key = "";
                    // A category outside "0" to "3" keeps the empty label but still takes an
                    // index.
                    switch (bean.getCategory()) {
                        case "0":
                            key = "我收到的通知";
                            break;
                        case "1":
                            key = "我发出的通知";
                            break;
                        case "2":
                            key = "联系人";
                            break;
                        case "3":
                            key = "群组";
                            break;
                    }

                    keysLab.put(keysLab.size(), key);
                }
            }
        labItemDecoration.setKeys(keysLab);
        adapter.setCategoryData(data, keyword);
        // Jumps back to the top so a new result set is not shown from the old scroll offset.
        noticeRecycler.scrollToPosition(0);
        if (data == null || data.isEmpty()) {
            // The empty view is inflated once and then reused for later empty results. It is sized
            // to the full screen.
            if (emptyView == null) {
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_apm_job_search_empty, null);
                emptyInfo = emptyView.findViewById(R.id.tv_info);
                emptyView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), UIUtils.getScreenHeight()));
            }
            if (!TextUtils.isEmpty(keyword)) {
                String format = null;
                // The empty message names the selected category. Negative floor values fall to the
                // generic message.
                switch (_category) {
                    case 0:
                        format = getString(R.string.str_searche_receive_empty, keyword);
                        break;
                    case 1:
                        format = getString(R.string.str_searche_send_empty, keyword);
                        break;
                    case 2:
                        format = getString(R.string.str_searche_contact_empty, keyword);
                        break;
                    case 3:
                        format = getString(R.string.str_searche_group_empty, keyword);
                        break;
                    default:
                        format = getString(R.string.str_jobs_search_empty, keyword);
                }
                emptyInfo.setText(format);
            } else {
                // An empty keyword with no results shows a message that takes no keyword.
                emptyInfo.setText(R.string.str_jobs_search_empty_2);
            }
            wrapperAdapter.setEmptyView(emptyView);
        } else {
            // Removes the empty view so non-empty results are not covered by it.
            wrapperAdapter.setEmptyView(null);
        }
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchReceiveNotiError(String keyword) {
        // These notice-specific callbacks only close the progress indicator; their results are not
        // shown.
        closeWaveProgress();
    }

    @Override
    public void onSearchReceiveNotiSuccess(TeacherNotice data, String keyword) {
        closeWaveProgress();
    }

    @Override
    public void onSearchSendNotiError(String keyword) {
        closeWaveProgress();
    }

    @Override
    public void onSearchSendNotiSuccess(TeacherNotice data, String keyword) {
        closeWaveProgress();
    }

    @Override
    public void showSearchResult(List<TeacherNotice.InformationEntity> receives, List<TeacherNotice.InformationEntity> sends) {
        closeWaveProgress();
    }

    @OnClick({R.id.id_back, R.id.id_receive_notice, R.id.id_send_notice, R.id.id_contact, R.id.id_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_back:
                // Back is consumed when onBackPressed returns true. Otherwise the whole activity
                // is closed.
                if (onBackPressed())
                    break;
                getActivity().finish();
                break;
            case R.id.id_receive_notice:
                // Each chip click sets the category, swaps the hint and hides the chip row. It
                // does not search; the next search call uses the new category.
                _category = 0;
                etSearch.setHint(R.string.str_search_notice_receive);
                categoryArea.setVisibility(View.GONE);
                break;
            case R.id.id_send_notice:
                _category = 1;
                etSearch.setHint(R.string.str_search_notice_send);
                categoryArea.setVisibility(View.GONE);
                break;
            case R.id.id_contact:
                _category = 2;
                etSearch.setHint(R.string.str_search_notice_contact);
                categoryArea.setVisibility(View.GONE);
                break;
            case R.id.id_group:
                _category = 3;
                etSearch.setHint(R.string.str_search_notice_group);
                categoryArea.setVisibility(View.GONE);
                break;
        }
    }

}
