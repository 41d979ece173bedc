/*
 * Chat screen for the Boya robot: the send button, the keyboard send key and EventBus
 * BoyaChatEvent lead to startSearch, which stores the question, shows it and asks the presenter
 * for a reply that returns through showChatReply. On creation it sets up views, listeners and data
 * in that order, and initData ends by asking whether history exists. showBoyaChatHasHistory then
 * attaches the adapter, wrapped with a header when there is history. All items live in one list
 * shared with the adapter: addItem appends to it and showBoyaChatReplyDbItemFromDb prepends pages
 * to it.
 */
package com.belnevia.solrifen.plus.ui.teacher.boya;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.BoyaChatReply;
import com.belnevia.solrifen.plus.model.BoyaChatReplyDbItem;
import com.belnevia.solrifen.plus.ui.teacher.boya.adapter.BoyaMultiTypeAdapter;
import com.belnevia.solrifen.plus.utils.ASRRealTimeUtils;
import com.belnevia.solrifen.plus.utils.SoftKeyboardHideUtil;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.plus.widget.VoiceLineView;
import com.belnevia.solrifen.user.bean.event.BoyaChatEvent;
import com.belnevia.solrifen.widget.BoyaHeaderView;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdapterScrollRunnable;
import unnamed.BoyaRefreshListener;
import unnamed.DelayedScrollRunnable;
import unnamed.InputClickListener;
import unnamed.InputTypeClickListener;
import unnamed.SearchClickListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TeacherBoyaPresenter;
import unnamed.VoiceInputListener;
import unnamed.VoiceInputTouchListener;

public class TeacherBoyaFragment extends MvpFragment implements TeacherBoyaContract.View {

    public TeacherBoyaPresenter presenter;

    // 是否欢迎你回来的标志
    public boolean welcomeBack = false;

    // 记录打开boya的时间, 欢迎你回来使用
    public long openPageTime;

    public TitleBar titleBar;
    public RecyclerView rvRobot;
    public TwinklingRefreshLayout twinkRefresh;
    public EditText etInput;
    public Button btnSend;

    /**
     * Backing list passed to BoyaMultiTypeAdapter in initData. It is changed in place and the
     * adapter is notified afterwards, so it must not be replaced.
     */
    public List<BoyaChatReplyDbItem> boyaChatReplyDbItems;
    /**
     * Static, so the value set by the last showBoyaChatHasHistory call is shared by every instance
     * of this fragment.
     */
    public static boolean BOYA_HAS_HEADER = false;
    public TextView headerViewDesc;
    public ProgressBar pbLoading;

    public LinearLayout llInput;
    public LinearLayout llInputText;
    public ImageView ivInputType;
    public TextView tvInputVoice;
    public TextView tvVoiceDesc;
    public VoiceLineView voiceLineView;
    public ASRRealTimeUtils asrUtils;
    public Dialog voiceDialog;

    public BoyaMultiTypeAdapter boyaMultiTypeAdapter;

    public static TeacherBoyaFragment newInstance() {
        TeacherBoyaFragment teacherBoyaFragment = new TeacherBoyaFragment();
        return teacherBoyaFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_boya;
    }

    /**
     * Creates the presenter and also hands it to the base class through mBasePresenter.
     */
    @Override
    public void inject() {
        presenter = new TeacherBoyaPresenter(this);
        mBasePresenter = presenter;
    }

    /**
     * Returning true lets onBoyaChatEvent receive events.
     */
    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread because it updates views. Events with empty text are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBoyaChatEvent(BoyaChatEvent boyaChatEvent) {
        if (!TextUtils.isEmpty(boyaChatEvent.getText())) {
            startSearch(boyaChatEvent.getText());
        }
    }

    /**
     * Releases the speech recognizer after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (asrUtils != null) {
            asrUtils.destroy();
        }
    }

    /**
     * initData runs last because it creates the list and adapter and then starts the history check
     * that attaches the adapter.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SoftKeyboardHideUtil.attach(getActivity());
        initViews();
        initListeners();
        initData();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // Pull-to-refresh starts disabled and is turned on only by showBoyaChatHasHistory or by a
        // full history page.
        twinkRefresh.setHeaderView(new BoyaHeaderView(getNotNullActivity()));
        twinkRefresh.setEnableRefresh(false);
        twinkRefresh.setEnableLoadmore(false);
        twinkRefresh.setOnRefreshListener(new BoyaRefreshListener(this));
    }

    /**
     * 初始化控件事件
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        ivInputType.setOnClickListener(new InputTypeClickListener(this));
        btnSend.setOnClickListener(new SearchClickListener(this));
        tvInputVoice.setOnTouchListener(new VoiceInputTouchListener(this));
        etInput.setOnClickListener(new InputClickListener(this));
        // Only the IME send action with non-blank text is handled, by clicking the send button so
        // both paths share one handler. Returning false leaves other actions to the default
        // behaviour.
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!TextUtils.isEmpty(etInput.getText().toString().trim())) {
                    if (actionId == EditorInfo.IME_ACTION_SEND) {
                        btnSend.performClick();
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 开始搜索
     */
    public final void startSearch(String text) {
        // The question is saved and shown before the input is cleared and the reply is requested,
        // so it appears above its answer.
        BoyaChatReply ask = new BoyaChatReply(text);
        BoyaChatReplyDbItem askDbItem = new BoyaChatReplyDbItem(false, SystemManager.getInstance().getUserId(), System.currentTimeMillis(), new Gson().toJson(ask));
        presenter.saveAsk2Db(askDbItem);
        addItem(askDbItem);
        etInput.setText("");
        presenter.getChatReply(text);
    }

    /**
     * Requires the adapter set by showBoyaChatHasHistory. The count read after the add includes
     * any header: with 5 items, positions 3 and 4 are refreshed; with 2, only position 1; with 1,
     * nothing is notified before scrolling to the end.
     */
    public void addItem(BoyaChatReplyDbItem boyaChatReplyDbItem) {
        boyaChatReplyDbItems.add(boyaChatReplyDbItem);
        int size = rvRobot.getAdapter().getItemCount();
        if (size > 2) {
            if (BOYA_HAS_HEADER) {
                rvRobot.getAdapter().notifyItemRangeChanged(size - 2, 2);
            } else {
                rvRobot.getAdapter().notifyItemRangeChanged(size - 2, 2);
            }
        } else if (size > 1) {
            if (BOYA_HAS_HEADER) {
                rvRobot.getAdapter().notifyItemChanged(size - 1);
            } else {
                rvRobot.getAdapter().notifyItemChanged(size - 1);
            }
        }
        rvRobot.scrollToPosition(size - 1);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // openPageTime becomes the timestamp of the welcome-back item. The adapter is created here
        // but attached to the list only in showBoyaChatHasHistory.
        asrUtils = ASRRealTimeUtils.getInstance();
        asrUtils.setListener(new VoiceInputListener(this));
        openPageTime = System.currentTimeMillis();
        boyaChatReplyDbItems = new ArrayList<>();

        boyaMultiTypeAdapter = new BoyaMultiTypeAdapter(getActivity(), boyaChatReplyDbItems);
        rvRobot.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Transparent divider used only as vertical spacing between messages.
        rvRobot.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity)
                .color(getResources().getColor(R.color.trans))
                .sizeResId(R.dimen.item_margin_15)
                .build());
        presenter.getBoyaChatHasHistory();
    }

    @Override
    public void showGreetings(BoyaChatReplyDbItem answer) {
        addItem(answer);
    }

    @Override
    public void showYouWantKnow(BoyaChatReplyDbItem answer) {
        addItem(answer);
    }

    @Override
    public void showChatReply(BoyaChatReplyDbItem answer) {
        addItem(answer);
    }

    @Override
    public void showBoyaChatHasHistory(boolean hasHistory) {
        // A new wrapper is built on each call. A header row 34dp high and screen-wide is added
        // only when history exists, and its text and loading views are kept for
        // showBoyaChatReplyDbItemFromDb.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(boyaMultiTypeAdapter);
        if (hasHistory) {
            BOYA_HAS_HEADER = true;
            twinkRefresh.setEnableRefresh(true);
            View headerView = View.inflate(getContext(), R.layout.boya_head_view, null);
            headerViewDesc = headerView.findViewById(R.id.tv_desc);
            pbLoading = headerView.findViewById(R.id.pb_loading);
            headerView.setLayoutParams(new ViewGroup.LayoutParams(UIUtils.getScreenWidth(), UIUtils.dip2px(34)));
            headerAndFooterWrapper.addHeaderView(headerView);
        } else {
            BOYA_HAS_HEADER = false;
            twinkRefresh.setEnableRefresh(false);
        }

        rvRobot.setAdapter(headerAndFooterWrapper);
        rvRobot.postDelayed(new AdapterScrollRunnable(this), 100);
        rvRobot.postDelayed(new DelayedScrollRunnable(this), 200);
    }

    @Override
    public void showBoyaChatReplyDbItemFromDb(List<BoyaChatReplyDbItem> boyaChatReplyDbItems) {
        // The parameter shadows the field: unqualified names are the loaded batch and "this."
        // names the displayed list. The first non-empty batch also inserts a welcome-back item at
        // index 0 before the batch is prepended, so it ends up right after the history: a first
        // batch of 20 fills positions 0 to 19, with the welcome item at 20.
        if (boyaChatReplyDbItems.size() > 0) {
            boolean firstLoad = !welcomeBack;
            if (!welcomeBack) {
                welcomeBack = true;
                BoyaChatReply chatReply = new BoyaChatReply("欢迎回来", "WELCOME_BACK");
                BoyaChatReplyDbItem chatReplyDbItem = new BoyaChatReplyDbItem(true, SystemManager.getInstance().getUserId(), openPageTime, new Gson().toJson(chatReply));
                this.boyaChatReplyDbItems.add(0, chatReplyDbItem);
            }
            this.boyaChatReplyDbItems.addAll(0, boyaChatReplyDbItems);
            rvRobot.getAdapter().notifyDataSetChanged();
            // True only for the first non-empty batch. Otherwise the view keeps its
            // place near the boundary between the new batch and older content.
            rvRobot.scrollToPosition(firstLoad ? boyaChatReplyDbItems.size() - 1 : boyaChatReplyDbItems.size());
            // Later pages also scroll down by the view height less 100dp after jumping to the
            // boundary item.
            if (!firstLoad) {
                rvRobot.scrollBy(0, rvRobot.getHeight() - UIUtils.dip2px(100));
            }
        }
        // Runs even for an empty batch, so the refresh spinner always stops.
        twinkRefresh.finishRefreshing();
        // A batch of 20 or more leaves pull-to-refresh on. A smaller or empty batch turns it off
        // and switches the header text to its other message.
        boolean pullRefresh = boyaChatReplyDbItems.size() >= 20;
        twinkRefresh.setEnableRefresh(pullRefresh);

        // These header views exist only when showBoyaChatHasHistory added a header.
        if (pbLoading != null) {
            pbLoading.setVisibility(View.GONE);
        }
        if (headerViewDesc != null) {
            headerViewDesc.setText(pullRefresh ? "下拉可显示历史消息" : "这里是初次相遇的地方");
        }
    }
}
