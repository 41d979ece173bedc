/*
 * Shows a tribe's members in a five-column grid, loaded from the server in pages of 100, and lets
 * a manager pick members and remove them. Text typed in the search box filters the loaded list by
 * display name, after a pause, into a second grid that replaces the first. The title bar's right
 * action toggles an edit mode on whichever grid is visible. Picked members collect in delList and
 * show in a horizontal strip; adapters report checks through onDel, and tapping a chip unchecks
 * it. refreshDelAdapter redraws the title count and delete badge after each change. A confirmed
 * delete sends all picked ids in one request and, on success, removes them locally and posts
 * MemberCountEvent.
 */
package com.belnevia.solrifen.campus.im.tribe;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.tribe.adapter.TribleDelAdapter;
import com.belnevia.solrifen.campus.im.tribe.adapter.TribleMemberAdapter;
import com.belnevia.solrifen.campus.im.tribe.adapter.TribleMemberItemDelegate;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.MemberCountEvent;
import com.belnevia.solrifen.plus.model.TribeUserVo;
import com.belnevia.solrifen.plus.utils.SoftKeyboardHideUtil;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.widget.IconCenterEditText;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.ApiClient2;
import unnamed.ApiErrorSubscriber;
import unnamed.BasePresenter2;
import unnamed.CircleVisibilityUtils;
import unnamed.ListUtils;

public class TribeMembersSimpleActivity extends MvpActivity implements TribleMemberItemDelegate.OnTribeDel {


    public TitleBar titleBar;
    public TribleMemberAdapter adapter;
    /**
     * Every loaded member. It backs the main grid and is the source the search filters.
     */
    public List<TribeUserVo> tribeUserVoList;

    public RecyclerView headRecyclerView;
    public RecyclerView headDelRecyclerView;
    public TribleDelAdapter delAdapter;
    /**
     * Members currently picked for removal. It backs the horizontal strip and is sent as the id
     * list on delete.
     */
    public List<TribeUserVo> delList;

    public IconCenterEditText searchEdit;
    public RecyclerView searchView;
    /**
     * Holds the same objects as tribeUserVoList, so an isCheck change made in either grid shows in
     * both.
     */
    public List<TribeUserVo> searchList;
    public TribleMemberAdapter searchAdapter;
    public RelativeLayout relaSearch;
    public RelativeLayout rlDel;//删除布局
    public TextView tvDel;//删除
    public TextView tvDelNum;//删除成员个数

    public String tribleId;//群ID
    public ArrayList<String> managerList;//管理人列表
    public ArrayList<String> hostList;//群主人列表

    /**
     * Message code for the delayed search. It is removed and re-sent on each edit, so only the
     * last edit triggers a search.
     */
    public static final int START_SEARCH = 1010;
    /**
     * Bound to the main looper, so search and its view updates run on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case START_SEARCH:
                    search();
                    break;

            }
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.im_activity_tribe_members_simple);
        SoftKeyboardHideUtil.attach(this);
        initViews();
        initData();
    }

    private void initViews() {
        titleBar = findViewById(R.id.title_bar);
        titleBar.setRightActionClickListener(new TitleBar.RightActionClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle acts on whichever grid is visible: the search results or the full
                // member list.
                if (relaSearch.getVisibility() == View.VISIBLE) {//搜索
                    if (searchAdapter != null) {
                        // Reads the mode before switching it; notifyData below receives the
                        // opposite. Leaving edit mode unchecks every entry and empties delList, so
                        // no hidden selection survives into the next session.
                        boolean isEditMode = searchAdapter.isEditMode;
                        if (isEditMode) {//编辑
                            titleBar.setRightActionName("管理");
                            rlDel.setVisibility(View.GONE);
                            //取消选中
                            for (TribeUserVo tEntity : searchList) {
                                tEntity.isCheck = false;
                            }
                            searchAdapter.notifyDataSetChanged();
                            delList.clear();
                            delAdapter.notifyDataSetChanged();
                        } else {
                            titleBar.setRightActionName("完成");
                            rlDel.setVisibility(View.VISIBLE);
                        }
                        // Runs in both directions, so the badge drops to zero right after the
                        // selection is cleared.
                        refreshDelAdapter();
                        searchAdapter.notifyData(!isEditMode);
                    }
                } else {//未搜索
                    if (adapter != null) {
                        boolean isEditMode = adapter.isEditMode;
                        if (isEditMode) {//编辑
                            titleBar.setRightActionName("管理");
                            rlDel.setVisibility(View.GONE);
                            //取消选中
                            for (TribeUserVo tEntity : tribeUserVoList) {
                                tEntity.isCheck = false;
                            }
                            adapter.notifyDataSetChanged();
                            delList.clear();
                            delAdapter.notifyDataSetChanged();
                        } else {
                            titleBar.setRightActionName("完成");
                            rlDel.setVisibility(View.VISIBLE);
                        }
                        refreshDelAdapter();
                        adapter.notifyData(!isEditMode);
                    }
                }
            }
        });
        searchEdit = findViewById(R.id.searchEdit);
        searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounces typing. Each change cancels the pending search and schedules a new one
                // 1200 ms out. search then waits a further 120 ms, so results appear about 1320 ms
                // after the last keystroke.
                mHandler.removeMessages(START_SEARCH);
                mHandler.sendEmptyMessageDelayed(START_SEARCH, 1200);
            }
        });

        rlDel = findViewById(R.id.rl_del);
        headRecyclerView = findViewById(R.id.rv_list);
        headDelRecyclerView = findViewById(R.id.rv_del);
        searchView = findViewById(R.id.search_view);
        relaSearch = findViewById(R.id.relative_member_search);
        tvDel = findViewById(R.id.tv_del);
        tvDel.setOnClickListener(v -> {
            DialogUtils.showConfirmDialog(TribeMembersSimpleActivity.this, "确定删除该成员？", "确定", v1 -> {
                // Collects the id of every picked member, so one expelTribe request removes them
                // all.
                List<String> ids = new ArrayList<>();
                for (TribeUserVo tribe : delList) {
                    ids.add(tribe.id);
                }
                Map<String, Object> params = new HashMap<>();
                params.put("tribeId", tribleId);
                params.put("userIds", ids);
                ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.expelTribe(params), new ApiErrorSubscriber<Object>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        alertWarn("删除失败");
                    }

                    @Override
                    public void onNextDo(Object result) {
                        alertSuccess("删除成功");
                        // Search results are entries of tribeUserVoList, so a delete made from the
                        // search grid must remove them from both lists to keep them in step.
                        if (relaSearch.getVisibility() == View.VISIBLE) {//已展示搜索列表
                            searchList.removeAll(delList);
                            tribeUserVoList.removeAll(delList);
                            searchAdapter.notifyDataSetChanged();
                            adapter.notifyDataSetChanged();
                            delList.clear();
                            delAdapter.notifyDataSetChanged();
                            refreshDelAdapter();
                            // Lets MemberCountEvent subscribers know the member count changed.
                            EventBus.getDefault().post(new MemberCountEvent());
                        } else {
                            // The visible grid is the full list, so only that list needs trimming.
                            tribeUserVoList.removeAll(delList);
                            adapter.notifyDataSetChanged();
                            delList.clear();
                            delAdapter.notifyDataSetChanged();
                            refreshDelAdapter();
                            EventBus.getDefault().post(new MemberCountEvent());
                        }
                    }
                });
            }).show();
        });
        tvDelNum = findViewById(R.id.tv_del_num);

    }

    private void initData() {
        // Starts empty for the title. If the intent lacks the "count" extra, getStringExtra gives
        // null and the title reads "群成员(null)".
        String tribeMembersCount = "";
        Intent intent = getIntent();
        if (intent != null) {
            tribleId = intent.getStringExtra("tribe_id");
            managerList = intent.getStringArrayListExtra("manager_list");
            hostList = intent.getStringArrayListExtra("host_list");
            tribeMembersCount = intent.getStringExtra("count");

        }
        // Shows the passed count until refreshDelAdapter replaces it with the size of the loaded
        // list.
        titleBar.setTitleName("群成员(" + tribeMembersCount + ")");
        //管理人可见管理
        LoginUserInfo userInfo = SystemManager.getInstance().getLoginUserInfo();
        // Hides the manage action only when a manager list was passed and the current user's id is
        // not in it. A missing list leaves the action shown.
        if (managerList != null && !managerList.contains(userInfo.id)) {
            titleBar.setRightActionShow(false);
        }
        //群头像列表 - group member
        tribeUserVoList = new ArrayList<>();
        // The activity is passed as the onDel callback, so checking a member in the grid feeds
        // delList.
        adapter = new TribleMemberAdapter(this, tribeUserVoList, managerList, this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        headRecyclerView.setLayoutManager(layoutManager);
        headRecyclerView.setAdapter(adapter);
        //删除区域
        delList = new ArrayList<>();
        delAdapter = new TribleDelAdapter(this, delList);
        delAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Ignores positions outside delList, such as a tap on a holder whose row has
                // already been removed.
                if (position >= 0 && position <= delList.size() - 1) {
                    TribeUserVo delEntity = delList.get(position);
                    // Removes the chip, then finds the member with the same id in the visible grid
                    // and unchecks it, so the strip and the grid agree.
                    delList.remove(delEntity);
                    delAdapter.notifyDataSetChanged();
                    if (relaSearch.getVisibility() == View.VISIBLE) {//已展示搜索列表
                        for (TribeUserVo tEntity : searchList) {
                            if (TextUtils.equals(delEntity.id, tEntity.id)) {
                                tEntity.isCheck = false;
                                break;
                            }
                        }
                        searchAdapter.notifyDataSetChanged();
                    } else {
                        for (TribeUserVo tEntity : tribeUserVoList) {
                            if (TextUtils.equals(delEntity.id, tEntity.id)) {
                                tEntity.isCheck = false;
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    refreshDelAdapter();

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Picked members line up horizontally, newest at the end.
        headDelRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        headDelRecyclerView.setAdapter(delAdapter);
        //搜索
        searchList = new ArrayList<>();
        searchAdapter = new TribleMemberAdapter(this, searchList, managerList, this);
        GridLayoutManager searLayoutManager = new GridLayoutManager(this, 5);
        searchView.setLayoutManager(searLayoutManager);
        searchView.setAdapter(searchAdapter);

        //分页请求
        getMemberList(0);
    }


    @Override
    public void onDel(TribeUserVo bean, boolean isAdd) {
        if (isAdd) {
            delList.add(bean);
        } else {
            delList.remove(bean);
        }
        delAdapter.notifyDataSetChanged();
        headDelRecyclerView.scrollToPosition(delList.size() - 1);
        refreshDelAdapter();

    }

    /**
     * Runs 120 ms after the debounce fires. Both branches uncheck and drop every picked member, so
     * the selection is reset whenever the query changes.
     */
    public void search() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String content = searchEdit.getText().toString().trim();
                for (TribeUserVo checked : delList) {
                    checked.isCheck = false;
                }
                // An empty or blank query closes the results and shows the full grid again.
                if (TextUtils.isEmpty(content)) {
                    searchList.clear();
                    searchAdapter.notifyDataSetChanged();
                    relaSearch.setVisibility(View.GONE);
                    headRecyclerView.setVisibility(View.VISIBLE);
                    delList.clear();
                    delAdapter.notifyDataSetChanged();
                } else {
                    searchList.clear();
                    // The flag chooses which name getDisplayName returns. Matching is a
                    // case-sensitive substring test, so "明" matches "李明".
                    boolean tenantAliasEnabled = CircleVisibilityUtils.isTenantAliasEnabled();
                    for (TribeUserVo tEntity : tribeUserVoList) {
                        if (tEntity.getDisplayName(tenantAliasEnabled).contains(content)) {
                            searchList.add(tEntity);
                        }
                    }
                    if (searchList.size() == 0) {
                        alertWarn("没有搜索结果");
                    }
                    searchAdapter.notifyDataSetChanged();
                    relaSearch.setVisibility(View.VISIBLE);
                    headRecyclerView.setVisibility(View.GONE);
                    delList.clear();
                    delAdapter.notifyDataSetChanged();
                }
                // The full grid is redrawn too, because unchecking delList entries also changes
                // rows it shows.
                adapter.notifyDataSetChanged();
                refreshDelAdapter();
            }
        }, 120);

    }


    /**
     * Updates the title with the current member count and sets the delete badge. Zero picked hides
     * the badge and fades the delete text with alpha 0x90. One to 99 shows the number in solid
     * red. More than that shows "99+", so 150 picked reads "99+".
     */
    private void refreshDelAdapter() {
        titleBar.setTitleName("群成员(" + tribeUserVoList.size() + ")");
        if (delAdapter.getItemCount() == 0) {
            tvDelNum.setVisibility(View.GONE);
            tvDel.setTextColor(0x90FF4D4D);
        } else if (delAdapter.getItemCount() <= 99) {
            tvDelNum.setVisibility(View.VISIBLE);
            tvDel.setTextColor(0xFFFF4D4D);
            tvDelNum.setText(String.valueOf(delAdapter.getItemCount()));
        } else {
            tvDelNum.setVisibility(View.VISIBLE);
            tvDel.setTextColor(0xFFFF4D4D);
            tvDelNum.setText("99+");
        }
    }


    /**
     * page is an offset, not a page index: each later call passes the number of members loaded so
     * far. For example, pages of 100 then 40 make calls with 0 and 100, and loading stops after
     * the short page. A run of full pages keeps recursing.
     */
    private void getMemberList(int page) {
        ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.getTribeMembers(tribleId, page, 100), new ApiErrorSubscriber<List<TribeUserVo>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // On failure, loading stops and the grid shows whatever pages arrived before.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNextDo(List<TribeUserVo> result) {
                // A missing page counts as an empty one, which is the last page.
                if (ListUtils.isEmpty(result)) {
                    result = new ArrayList<>();
                }
                tribeUserVoList.addAll(result);
                // Only a page of at most 100 entries redraws the grid here. A larger page skips
                // the redraw and carries on loading.
                if (result.size() <= 100) {
                    adapter.notifyDataSetChanged();
                }
                // A page shorter than 100 is the last one. Only then are host-list members
                // stripped from the whole list, so hosts are filtered from every page at once.
                if (result.size() < 100) {
                    //过滤管理端人员不展示
                    if (hostList != null && !hostList.isEmpty()) {
                        List<TribeUserVo> hostWsgUserPage = new ArrayList<>();
                        for (TribeUserVo hostVo : tribeUserVoList) {
                            if (hostList.contains(hostVo.id)) {
                                hostWsgUserPage.add(hostVo);
                            }
                        }
                        if (!hostWsgUserPage.isEmpty()) {
                            tribeUserVoList.removeAll(hostWsgUserPage);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    return;//下滑加载全部完成
                }
                // The offset is the total loaded so far, taken before any host filtering.
                // Filtering happens only on the last page, so the offset is unaffected.
                getMemberList(tribeUserVoList.size());
            }
        });
    }
}
