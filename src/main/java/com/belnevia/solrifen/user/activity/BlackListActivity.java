/*
 * Shows the user's blacklist as a single-column list loaded by a network request whose subscriber
 * is given this activity. executePageLogic creates the empty list and adapter, sets the untitled
 * count, locks the refresh layout, and sends the request. toggleEmptyPage swaps between the empty
 * background and the list. A tap opens the user's page by role; a long press stores the row index
 * and shows an action sheet whose single remove item is handled by a listener given this activity.
 * Any DoBlackListEvent refetches the whole list, and both exit paths return removedBlackNum with
 * RESULT_OK.
 */
package com.belnevia.solrifen.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.fragment.BaseFragment;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.adatper.recyclerview.BlackListAdapter;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.event.DoBlackListEvent;
import com.belnevia.solrifen.widget.MultiStyleDividerDecoration;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.BlackListUserSubscriber;
import unnamed.RemoveBlackListener;
import org.greenrobot.eventbus.Subscribe;

public class BlackListActivity extends BaseActivity implements MultiItemTypeAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Result extra key used by both exit paths.
     */
    public static final String REMOVED_BLACK_NUM = "removedBlackNum";
    public TextView title;
    public View noBlackListBg;
    public ActionSheetDialog sheetDialog;
    /**
     * Adapter position of the last long-pressed row, stored before the action sheet opens.
     */
    public int currentLongClickBlackIndex;
    public BlackListAdapter blackListAdapter;
    public List<UserComplete> blackList;
    public RecyclerView blackListRecyclerView;
    /**
     * Starts at 0 and is sent back under REMOVED_BLACK_NUM when the screen closes.
     */
    public int removedBlackNum = 0;

    @Override
    public boolean isNeedEventBus() {
        // doBlackList below is an event-bus subscriber, so this opts the activity into events.
        return true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_blacklist;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

        title = (TextView) findViewById(R.id.blacklist_title);
        ImageView back = (ImageView) findViewById(R.id.iv_back);
        back.setOnClickListener(this);
        noBlackListBg = findViewById(R.id.no_black_list_bg);
        blackListRecyclerView = (RecyclerView) findViewById(R.id.black_list_recycler_view);
        blackListRecyclerView.addItemDecoration(new MultiStyleDividerDecoration());
        // A span count of 1 makes the grid a single column.
        blackListRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        blackListRecyclerView.setNestedScrollingEnabled(false);
        blackListRecyclerView.setScrollContainer(false);
    }

    @Override
    public BaseFragment createFragment(int pos, boolean reCreate) {
        return null;
    }

    @Override
    public void executePageLogic() {
        // initData runs first so that blackList, the adapter and the title exist before the
        // request is sent.
        initData();
        initRefreshLayout();
        getBlackList();
    }

    private void getBlackList() {
        // Requests entries of type "USER"; BlackListUserSubscriber receives this activity to
        // deliver the result.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.getBlackList("USER"), new BlackListUserSubscriber(this));
    }

    private void initData() {
        blackList = new ArrayList<>();
        blackListAdapter = new BlackListAdapter(this, blackList);
        blackListAdapter.setOnItemClickListener(this);
        blackListRecyclerView.setAdapter(blackListAdapter);
        // A count of 0 shows the plain title without a number.
        title(0);
    }

    private void initRefreshLayout() {
        TwinklingRefreshLayout refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refresh);
        refreshLayout.setOverScrollBottomShow(false);
        refreshLayout.setEnableOverScroll(true);
        // Pull-to-refresh and load-more are turned off, leaving only over-scroll, with its bottom
        // effect hidden.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setAutoLoadMore(false);
    }

    /**
     * A positive count is appended in brackets (for example 3 gives "黑名单 (3)"); zero or a negative
     * count shows the bare title.
     */
    public final void title(int blackNum) {
        if (blackNum > 0)
            title.setText(String.format(Locale.CHINA, "黑名单 (%d)", blackNum));
        else
            title.setText("黑名单");
    }

    /**
     * Built lazily on the first long press and reused afterwards.
     */
    private void initSheetDialog() {
        sheetDialog = new ActionSheetDialog(this);
        sheetDialog.builder();
        sheetDialog.addSheetItem("移出", ActionSheetDialog.SheetItemColor.Blue, new RemoveBlackListener(this));
        sheetDialog.setSheetItems();
    }


    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The position indexes blackList directly, which works because the adapter was built on
        // this same list; null entries are ignored.
        UserComplete userComplete = blackList.get(position);
        if (userComplete != null)
            ActivityNavigator.openFreshByRole(this, userComplete.getId(), userComplete.getUserRole());
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        currentLongClickBlackIndex = position;
        if (sheetDialog == null)
            initSheetDialog();
        sheetDialog.showDialog();
        // Returning true consumes the long press so no tap follows it.
        return true;
    }

    /**
     * 做黑名单操作，此处进行刷新
     *
     * @param event 黑名单操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doBlackList(DoBlackListEvent event) {
        // Any blacklist change refetches the full list rather than editing it locally;
        // ThreadMode.MAIN keeps this on the UI thread.
        getBlackList();
    }

    public final void toggleEmptyPage() {
        // When empty, the title is reset and the background replaces the list; otherwise the list
        // is shown and the adapter redraws from blackList.
        if (blackList.size() == 0) {
            title(0);
            noBlackListBg.setVisibility(View.VISIBLE);
            blackListRecyclerView.setVisibility(View.GONE);
        } else {
            noBlackListBg.setVisibility(View.GONE);
            blackListRecyclerView.setVisibility(View.VISIBLE);
            blackListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Sets the same result as the back icon before the default back handling finishes the
        // activity.
        Intent intent = new Intent();
        intent.putExtra(REMOVED_BLACK_NUM, removedBlackNum);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            // Mirrors onBackPressed so both exits report removedBlackNum.
            Intent intent = new Intent();
            intent.putExtra(REMOVED_BLACK_NUM, removedBlackNum);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
