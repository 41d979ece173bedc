/*
 * Shows a chat with a question-answering robot, backed by one in-memory RobotSession list that the
 * adapter shares. On creation it sets the title, pull-to-refresh and input listeners, then asks
 * the presenter for cached sessions. Sending a question saves it, appends it, clears the input and
 * requests a reply. The presenter callbacks append answers and highlight items at the end, or
 * prepend cached history at the front, and each one notifies the adapter.
 */
package com.belnevia.solrifen.plus.ui.irobot;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.RobotSession;
import com.belnevia.solrifen.plus.ui.irobot.adapter.RobotAdapter;
import com.belnevia.solrifen.plus.utils.SoftKeyboardHideUtil;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.RobotRefreshListener;
import unnamed.ScrollToBottomClickListener;
import unnamed.RobotDelayedTask;
import unnamed.RobotPresenter;

/**
 * 机器人对话——IRobotFragment
 */
public class IRobotFragment extends MvpFragment
        implements IRobotContract.View, View.OnClickListener {

    /**
     * Argument key for the title; when arguments exist but lack this key, initViews falls back to
     * the default title text.
     */
    public static final String ROBOT_NAME = "robot_name";

    public TitleBar titleBar;
    public RecyclerView rvRobot;
    public TwinklingRefreshLayout twinkRefresh;
    public EditText etInput;
    public Button btnSend;

    public RobotPresenter presenter;

    public RobotAdapter robotAdapter;

    /**
     * This is the same list instance the adapter reads, so every add below is followed by a notify
     * call for the matching position.
     */
    public List<RobotSession> robotSessions;

    /**
     * @return IRobotFragment
     */
    public static IRobotFragment newInstance(String robotName) {
        IRobotFragment fragment = new IRobotFragment();
        Bundle args = new Bundle();
        args.putString(ROBOT_NAME, robotName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_irobot;
    }

    @Override
    public void inject() {
        presenter = new RobotPresenter(this);
        // The same object is stored twice: presenter gives typed access in this class, and
        // mBasePresenter is the field declared by MvpFragment.
        this.mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SoftKeyboardHideUtil.attach(getActivity());
        initViews();
        initListeners();
        // initData runs last because it starts the presenter query, and the callbacks for that
        // query use the refresh layout that initViews has just configured.
        initData();
    }

    private void initViews() {
        if (getArguments() != null) {
            titleBar.setTitleName(getArguments().getString(ROBOT_NAME, "自助咨询"));
        }

        //设置下拉加载控件的一些属性
        twinkRefresh.setEnableRefresh(true);
        // Only pull-down refresh is enabled; showRobotSessionFromDb turns it off later when a
        // batch has fewer than 20 sessions.
        twinkRefresh.setEnableLoadmore(false);
        twinkRefresh.setOnRefreshListener(new RobotRefreshListener(this));
    }

    private void initListeners() {
        btnSend.setOnClickListener(this);
        etInput.setOnClickListener(new ScrollToBottomClickListener(this));
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // 输入不为空且按下发送键时触发发送
                if (!TextUtils.isEmpty(etInput.getText().toString().trim())
                        && actionId == EditorInfo.IME_ACTION_SEND) {
                    // Calling performClick reuses onClick, so the keyboard's send action and the
                    // on-screen button follow the same path; returning false for any other action
                    // leaves it to the default handling.
                    btnSend.performClick();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    private void initData() {
        robotSessions = new ArrayList<>();
        robotAdapter = new RobotAdapter(getActivity(), robotSessions);
        rvRobot.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRobot.setAdapter(robotAdapter);
        // The request is made after the adapter is attached, so any sessions it returns can be
        // shown at once.
        presenter.getRobotSessionFromDb(0);

        // RobotDelayedTask runs on the list's message queue about 500 ms later, after all of this
        // setup has finished.
        rvRobot.postDelayed(new RobotDelayedTask(this), 500);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() != R.id.btn_send) {
            return;
        }
        // The trimmed text is captured before the field is cleared, so getWebMessage still
        // receives the question.
        final String inputString = etInput.getText().toString().trim();
        if (!TextUtils.isEmpty(inputString)) {
            final RobotSession robotSession = new RobotSession(
                    inputString,
                    0,
                    false,
                    System.currentTimeMillis(),
                    presenter.getUserName()
            );
            // Order: save the question, show it, clear the input, then request the reply, so the
            // question is already in the list when getWebMessage is called.
            presenter.saveAsk2Db(robotSession);
            refreshNewMsg(robotSession);
            etInput.setText("");
            presenter.getWebMessage(inputString);
        }
    }

    private void refreshNewMsg(RobotSession robotSession) {
        robotSessions.add(robotSession);
        // The new item is the last one; for example, with 4 items, add makes the size 5, so the
        // notify and scroll both target index 4.
        rvRobot.getAdapter().notifyItemInserted(robotSessions.size() - 1);
        rvRobot.smoothScrollToPosition(robotSessions.size() - 1);
    }

    /**
     * 显示超能助手机器人回答
     */
    @Override
    public void showRobotAnswer(RobotSession robotSession) {
        refreshNewMsg(robotSession);
    }

    /**
     * 显示缓存到本地的数据
     */
    @Override
    public void showRobotSessionFromDb(List<RobotSession> robotSessions) {
        // An empty batch skips the list update but still ends the refresh below.
        if (robotSessions.size() > 0) {
            this.robotSessions.addAll(0, robotSessions);
            rvRobot.getAdapter().notifyDataSetChanged();
            // The parameter shadows the field, so fullScreen is true only when the field list was
            // empty before the insert, that is, on the first load.
            boolean fullScreen = this.robotSessions.size() == robotSessions.size();
            // On a first load of 20 items, the list scrolls to 19, the newest. With 5 shown and 20
            // prepended, it scrolls to 20, the first item that was already shown, then scrollBy
            // moves further by the list height minus 100 dp.
            rvRobot.scrollToPosition(fullScreen ? robotSessions.size() - 1 : robotSessions.size());
            if (!fullScreen) {
                rvRobot.scrollBy(0, rvRobot.getHeight() - UIUtils.dip2px(100));
            }
        }
        twinkRefresh.finishRefreshing();
        // A batch of fewer than 20 sessions, including an empty one, turns pull-to-refresh off; a
        // batch of 20 or more leaves it on.
        twinkRefresh.setEnableRefresh(robotSessions.size() >= 20);
    }

    /**
     * 今日一看显示
     */
    @Override
    public void todayHelpShow(RobotSession robotSession) {
        // This is the same append as refreshNewMsg, but it jumps straight to the end instead of
        // scrolling smoothly.
        robotSessions.add(robotSession);
        rvRobot.getAdapter().notifyItemInserted(robotSessions.size() - 1);
        rvRobot.scrollToPosition(robotSessions.size() - 1);
    }
}
