/*
 * Shows a paged home feed in a ViewPager above a strip of recent users' avatars, loading both
 * through ApiClient2 with request objects that are handed this activity. onCreate binds the views,
 * wires the two click targets and the pager, then starts the avatar request and the first feed
 * page. Feed pages are requested ten at a time, and each offset equals the number of items already
 * in list. A RefreshExpandHomeEvent rebuilds the pager around a fresh list and reloads from offset
 * zero using the gender carried by the event.
 */
package com.belnevia.solrifen.plus.ui.expand.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.module.basis.ui.message.MessageManager;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.api.ExpandApi;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.ExpandHomeBean;
import com.belnevia.solrifen.plus.model.ExpandUser;
import com.belnevia.solrifen.plus.model.RefreshExpandHomeEvent;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.list.ExpandStickerFragmnet;
import com.belnevia.solrifen.plus.ui.expand.home.adapter.ExpandPageAdapter;
import com.belnevia.solrifen.widget.HeadLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ApiClient2;
import unnamed.ExpandHomeListSubscriber;
import unnamed.ExpandUsersObserver;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ListUtils;
import unnamed.MampUrlRouter;

public class ExpandHomeActivity extends MvpActivity implements View.OnClickListener {

    /**
     * Each initViewPager call replaces this with a new adapter over the newly created list.
     */
    public ExpandPageAdapter pageAdapter;
    /**
     * This is static, so every instance shares it and it outlives this screen. onRefreshHome
     * replaces it, and onDestroy resets it to an empty string.
     */
    public static String gender = "";
    /**
     * Backs the pager, and its size is the offset for the next page request: with 20 items loaded,
     * the next request asks for offset 20.
     */
    public List<ExpandHomeBean> list;

    public ExpandApi expandApi;
    /**
     * Starts empty in onCreate; initExpandTie reads it to build the avatar strip.
     */
    public List<ExpandUser> expandUsers;

    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    @BindView(R.id.my_tie )
    public TextView myTie;

    @BindView(R.id.expand_tie)
    public TextView expandTie;

    @BindView(R.id.flow_layout_expand)
    public HeadLayout flowLayoutExpand;

    @BindView(R.id.relative_expand)
    public RelativeLayout relativeExpand;

    @BindView(R.id.user_backimg)
    public ImageView userBackimg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expand_home);
        // Binding has to follow setContentView so the bound views exist, and initListener and
        // initViewPager below dereference those views.
        ButterKnife.bind(this);

        expandApi = ApiClient2.getInstance().getService(ExpandApi.class);
        expandUsers = new ArrayList<>();

        initListener();
        initViewPager();

        // 展开贴顶部列表数据请求
        MessageManager.showProgressDialog();
        getExpandTieList();
        // The first page uses offset 0 and the current static gender, which stays "" unless an
        // event has set it and onDestroy has not yet reset it.
        getHomeList(gender, 0, false);
        getExpandTieList();
    }

    private void getExpandTieList() {
        ApiClient2.getInstance().makeRequest(expandApi.getLastNotesUserList(), new ExpandUsersObserver(this));
    }

    public final void initExpandTie() {
        // Does nothing while expandUsers is empty, or once the views are unbound and
        // flowLayoutExpand is null.
        if (!ListUtils.isEmpty(expandUsers) && flowLayoutExpand != null) {
            List<String> list = new ArrayList<>();
            for (ExpandUser user : expandUsers) {
                // A null avatar becomes an empty string, so the list keeps one entry per user, in
                // user order.
                list.add(user.getAvatar() == null ? "" : user.getAvatar());
            }
            flowLayoutExpand.setAvatarListListener(list);
        }

    }

    private void initListener() {
        myTie.setOnClickListener(this);
        expandTie.setOnClickListener(this);
    }

    private void initViewPager() {
        userBackimg.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        pageAdapter = new ExpandPageAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(pageAdapter);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        // Clearing first stops repeated calls from onRefreshHome from stacking listeners, each of
        // which would request the next page.
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the last page asks for more: with 10 items, selecting index 9 requests
                // offset 10.
                if(position == list.size() -1) {
                    getHomeList(gender, list.size(), false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void getHomeList(String gender,int offset,boolean isRefresh){
        Map<String,Object> map = new HashMap<>();
        map.put("gender",gender);
        map.put("offset",offset);
        // The page size is fixed at ten, and offset counts the items already loaded.
        map.put("limit",10);

        // isRefresh and gender are passed to the subscriber together with this activity.
        ApiClient2.getInstance().makeRequest(expandApi.getHomeList(map), new ExpandHomeListSubscriber(this,isRefresh,gender));
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void onClick(View view) {
            if(view.getId() == R.id.expand_tie){
                startActivity(ContainerActivity.getIntent(this, ExpandStickerFragmnet.class));
            }else if(view.getId() == R.id.my_tie){
                // Opens the current user's own page through the router.
                MampUrlRouter.openExpandHome(this, SystemManager.getInstance().getUserId(), 1);
            }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        gender = "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshHome(RefreshExpandHomeEvent event) {
        MessageManager.showProgressDialog();
        // Clearing the old list comes first, then initViewPager swaps in a new list and adapter,
        // so paging restarts from zero.
        list.clear();
        initViewPager();
        // gender is stored before the request, so later paging from onPageSelected also uses the
        // new filter.
        gender = event.getGender();
        getHomeList(gender, 0, true);
    }

}
