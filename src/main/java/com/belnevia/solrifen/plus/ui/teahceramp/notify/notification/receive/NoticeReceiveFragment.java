/*
 * Shows received notices in a pull-to-refresh list with day labels, an empty page and a
 * no-more-data footer. Once the view is created it builds the list, asks the presenter for every
 * stored notice and for the unconfirmed count, then attaches listeners. The presenter answers
 * through showInformFromDb, loadFinish and showNoticeUnConfirmed. EventBus events either mark one
 * notice as processed in place or reload the whole list. A scroll listener is attached only if it
 * was supplied through setOnScrollListener before the view was created.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.receive;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.ui.view.widget.WaveProgressView;
import com.module.basis.util.time.DateUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.NotificationFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.adapter.InformReceiveItemAdapter;
import com.belnevia.solrifen.plus.widget.recycler.LabItemDecoration;
import com.belnevia.solrifen.user.bean.event.AmpRefreshReceiveNotiEvent;
import com.belnevia.solrifen.user.bean.event.InformProcess;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.InformItemClickListener;
import unnamed.NoticeReceivePresenter;
import org.greenrobot.eventbus.Subscribe;
import unnamed.NoticeReceiveRefreshListener;

/**
 * 通知公告-已收到页面
 */
public class NoticeReceiveFragment extends MvpFragment implements NoticeReceiveContract.View {

    @BindView(R.id.rv_result) public RecyclerView rvResult;
    @BindView(R.id.twink_refresh)
    public TwinklingRefreshLayout twinkRefresh;

    /**
     * Inner adapter holding the notice data. No header is ever added here, so its list positions
     * are also positions in wrapperAdapter.
     */
    public InformReceiveItemAdapter adapter;
    public NoticeReceivePresenter presenter;
    public View footView;
    public int mClickPosition;
    public View emptyView;
    public RecyclerView.OnScrollListener mScrollListener;
    public HeaderAndFooterWrapper wrapperAdapter;
    public LabItemDecoration labItemDecoration;

    public static NoticeReceiveFragment newInstance() {
        return new NoticeReceiveFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice_receive;
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public boolean isNeedWaveProgress() {
        return true;
    }

    @Override
    public void initWaveProgress() {
        super.initWaveProgress();
        WaveProgressView progressView = this.progressView;
        if (progressView != null) {
            progressView.setWaveColor("#601C6EF7");
        }
    }

    /**
     * initViews comes first because initListeners uses the adapter it creates. A presenter reply
     * to initData reaches showInformFromDb, which needs the adapter, wrapper and decoration.
     */
    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();

        initListeners();
    }

    @Override
    public void inject() {
        // Stores one presenter in both the base-class field and the typed field, so base lifecycle
        // code and this class share the same instance.
        mBasePresenter = presenter = new NoticeReceivePresenter(this);
    }

    private void initViews() {
        twinkRefresh.setEnableRefresh(true);
        // Load-more starts off and is switched on only by showInformFromDb, when a result holds 20
        // or more notices.
        twinkRefresh.setEnableLoadmore(false);
        twinkRefresh.setOnRefreshListener(new NoticeReceiveRefreshListener(this));
        adapter = new InformReceiveItemAdapter();
        // Wrapping the adapter lets the page add a footer and an empty view without the inner
        // adapter handling them.
        wrapperAdapter = new HeaderAndFooterWrapper<>(adapter);
        rvResult.setAdapter(wrapperAdapter);
        rvResult.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // The decoration draws dividers plus a label block; which rows get a label is supplied
        // later through setKeys.
        LabItemDecoration.Builder builder = new LabItemDecoration.Builder<>(getContext());
        builder.setDefaultDivider(UIUtils.dip2px(0.5f), Color.parseColor("#F0F2F5"), UIUtils.dip2px(70f), 0);
        builder.setLabTopDivProperty(UIUtils.dip2px(10f), Color.parseColor("#F0F2F5"), 0, 0);
        builder.setLabProperty(UIUtils.dip2px(42f), Color.WHITE,UIUtils.dip2px(15f), 0, 14, Color.parseColor("#737D8C"), false);
        builder.setLabBottomDivProperty(UIUtils.dip2px(0.5f), Color.parseColor("#F0F2F5"), UIUtils.dip2px(15f), 0);
        labItemDecoration = builder.build();
        rvResult.addItemDecoration(labItemDecoration);
    }

    private void initData() {
        // Integer.MAX_VALUE as the page size asks for every stored notice at once, flagged both as
        // the first entry and as a refresh.
        presenter.getReceiveInformsFromDb(Integer.MAX_VALUE, true, true);
        presenter.updateUnconfirmedCount();
    }

    private void initListeners() {
        adapter.setOnItemClickListener(new InformItemClickListener(this));
        rvResult.addOnScrollListener(mScrollListener);
    }

    @Override
    public void showInformFromDb(List<TeacherNotice.InformationEntity> informs, boolean isFromRefresh) {
        closeWaveProgress();
        twinkRefresh.finishRefreshing();
        twinkRefresh.finishLoadmore();

        // Load-more is offered only when the incoming list holds at least 20 notices; the count is
        // taken from informs, not from the adapter.
        boolean isLoadMoreEnable = informs.size() >= 20;
        twinkRefresh.setEnableLoadmore(isLoadMoreEnable);
        adapter.setDataList(informs, !isFromRefresh);

        // Maps the first row of each day group to its label. For example, rows dated today, today,
        // yesterday and older give {0: 今天, 2: 昨天, 3: 更早之前}. Each label is used once, and the loop
        // stops early once all four labels are placed.
        Map<Integer, String> tips = new HashMap<>();
        for (int i = 0; i < adapter.getData().size() && tips.size() < 4; i++) {
            long informSendTime = adapter.getData().get(i).getSendTimestamp();
            if (DateUtil.isSameDay(informSendTime)) {
                if (!tips.containsValue("今天")) {
                    tips.put(i, "今天");
                }
            } else if (DateUtil.isYesterday(informSendTime)) {
                if (!tips.containsValue("昨天")) {
                    tips.put(i, "昨天");
                }
            } else if (DateUtil.isTheDayBeforeYesterday(informSendTime)) {
                if (!tips.containsValue("前天")) {
                    tips.put(i, "前天");
                }
            } else {
                if (!tips.containsValue("更早之前")) {
                    tips.put(i, "更早之前");
                }
            }
        }
        labItemDecoration.setKeys(tips);

        // The empty view is inflated once at full screen size and reused for later empty results.
        if (adapter.getData().isEmpty()) {
            if (emptyView == null) {
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_apm_task_empty, null);
                emptyView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), UIUtils.getScreenHeight()));
            }

            wrapperAdapter.setEmptyView(emptyView);
        } else {
            // 加载更多是否可用，加载更多状态显示
            if (!isLoadMoreEnable && adapter.getItemCount() > 5) {
                // The footer is added once, when load-more is off and there are more than five
                // rows. For example, 12 rows add it, 3 rows remove it, and 25 rows leave it as it
                // was.
                if (wrapperAdapter.getFootersCount() == 0) {
                    addFootView();
                }
            } else if (adapter.getItemCount() <= 5) {
                wrapperAdapter.removeFootView(0);
            }
            wrapperAdapter.setEmptyView(null);
        }
        wrapperAdapter.notifyDataSetChanged();
    }

    private void addFootView() {
        // Inflated once and kept, so repeated calls reuse the same footer view.
        if (footView == null) {
            footView = RelativeLayout.inflate(getActivity(), R.layout.apm_no_more_data, null);
            footView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(),
                    RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        wrapperAdapter.addFootView(footView);
    }

    /**
     * Only stores the listener. initListeners attaches it, so a call made after the view is
     * created does not reach the list.
     */
    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        this.mScrollListener = listener;
    }

    @Override
    public void loadFinish() {
        // The null check covers calls that arrive after unbind has cleared the bound views.
        if (twinkRefresh != null) {
            twinkRefresh.finishRefreshing();
            twinkRefresh.finishLoadmore();
        }
    }

    @Override
    public void showNoticeUnConfirmed(long unRead) {
        // Forwards the count to the parent, which is cast to NotificationFragment; a parent of
        // another type would throw ClassCastException.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            ((NotificationFragment)parentFragment).showReceiveUnConfirmed(unRead);
        }
    }

    /**
     * Delivered on the main thread, so the adapter and wrapper can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInformProcess(InformProcess informProcess) {
        long noticeId = informProcess.getInformId();
        // Ids of zero or less are ignored entirely, including the recount.
        if (noticeId > 0) {
            int position = 0;
            // Linear scan. After a break, position is the matching row; if nothing matched, it
            // equals the list size and no row is redrawn.
            for (; position < adapter.getData().size(); position++) {
                TeacherNotice.InformationEntity informationEntity = adapter.getData().get(position);
                if (informationEntity.getInformId() == informProcess.getInformId()) {
                    informationEntity.setProcessStatus(1);
                    break;
                }
            }
            if (position < adapter.getData().size()) {
                wrapperAdapter.notifyItemChanged(position);
            }
            // The count is reloaded even when no row matched the id.
            presenter.updateUnconfirmedCount();
        }
    }

    /**
     * Also delivered on the main thread; it reloads the full stored list with the same arguments
     * initData uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAmpRefreshReceiveNotiEvent(AmpRefreshReceiveNotiEvent event) {
        // Shows the stored notices again (the fetched ones were just saved), asks the server for
        // newer ones, then recounts unconfirmed notices.
        presenter.getReceiveInformsFromDb(Integer.MAX_VALUE, true, true);
        presenter.updateUnconfirmedCount();
    }
}
