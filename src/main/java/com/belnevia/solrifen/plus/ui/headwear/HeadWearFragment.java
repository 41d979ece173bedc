/*
 * Drives a screen where the user browses head-wear items in a three-column grid, exchanges one
 * against a score, and puts one on or takes it off. On start it asks the presenter for the user's
 * statistics and head-wear info, and the View callbacks append items to list, update the bought
 * count from myList and redraw the grid. The selected item in currentTopknotVo decides what
 * doBottomBar shows and which request onClick sends. The wear and exchange results change the
 * flags of items in list and then redraw the bottom bar.
 */
package com.belnevia.solrifen.plus.ui.headwear;

import com.bumptech.glide.request.RequestOptions;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.comm.publicclazz.TopknotVo;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.HeadWearBean;
import com.belnevia.solrifen.plus.model.HeadWearUpdate;
import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.headwear.adapter.HeadWearAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.BuyHeadWearClickListener;
import unnamed.GlideFacade;
import unnamed.HeadWearDismissClickListener;
import unnamed.HeadWearItemClickListener;
import unnamed.HeadWearPresenter;
import unnamed.HeadWearRefreshListener;
import unnamed.ImageLoader4;
import unnamed.ListUtils;

/**
 * 头饰页面：展示、兑换、佩戴和卸下头饰
 *
 */

public class HeadWearFragment extends MvpFragment implements HeadWearContract.View, View.OnClickListener {


    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.user_avatar_headwear)
    public ImageView userAvatarHeadwear;
    @BindView(R.id.headwear_img)
    public ImageView headwearImg;
    @BindView(R.id.relative_card_bg)
    public RelativeLayout relativeCardBg;
    @BindView(R.id.head_wear_recycler)
    public RecyclerView headWearRecycler;
    @BindView(R.id.today_coin)
    public TextView todayCoin;
    @BindView(R.id.head_wear_exchange)
    public TextView headWearExchange;
    @BindView(R.id.relative_bottom_head_wear)
    public RelativeLayout relativeBottomHeadWear;
    @BindView(R.id.head_wear_refresh)
    public TwinklingRefreshLayout headWearRefresh;
    @BindView(R.id.today_coin_info)
    public TextView todayCoinInfo;

    @BindView(R.id.relative_coin)
    public RelativeLayout relativeCoin;
    @BindView(R.id.swear_name)
    public TextView swearName;
    @BindView(R.id.head_wear_swear)
    public TextView headWearSwear;
    @BindView(R.id.relative_swear)
    public RelativeLayout relativeSwear;
    @BindView(R.id.take_off_wear)
    public TextView takeOffWear;
    @BindView(R.id.head_wear_takeoff)
    public TextView headWearTakeoff;
    @BindView(R.id.relative_takeoff)
    public RelativeLayout relativeTakeoff;
    @BindView(R.id.bought_num)
    public TextView boughtNum;

    /**
     * Taken from the bean in showHeadWearInfo; it supplies the avatar and the currently worn item.
     */
    public UserComplete userComplete;

    public HeadWearPresenter presenter;
    /**
     * Every item shown in the grid; the adapter is built on it, and showHeadWearInfo and
     * showTopknotList only append to it.
     */
    public List<TopknotVo> list = null;
    //已经购买的
    public List<TopknotVo> myList;
    public HeadWearAdapter adapter;
    public TwinklingRefreshWrapper wrapper;
    /**
     * The last HeadWearBean received; later pages are stored into it and passed through its
     * zipData before they reach list.
     */
    public HeadWearBean bean;
    /**
     * Null until showUserStatics runs; doBottomBar compares its score with the item cost.
     */
    public Statistic statistic;
    /**
     * Not assigned in this class. onClick, showUpdateResult and showBuyheadWearResult read it
     * without a null check, so it must be set before a bottom-bar button is pressed or a result
     * arrives.
     */
    public TopknotVo currentTopknotVo;


    public static HeadWearFragment newInstance(){
        return new HeadWearFragment();
    }
    /**
     * Creates the presenter that init and the click handlers call.
     */
    @Override
    public void inject() {
        presenter = new HeadWearPresenter(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
        init();
    }

    private void initListener(){
        headWearExchange.setOnClickListener(this);
        headWearTakeoff.setOnClickListener(this);
        headWearSwear.setOnClickListener(this);
    }

    private void init(){
        headWearRecycler.setNestedScrollingEnabled(false);
        headWearRecycler.setFocusableInTouchMode(false);
        headWearRecycler.requestFocus();
        headWearRecycler.setScrollContainer(false);
        // The bottom bar stays hidden until doBottomBar runs with a selected item.
        relativeBottomHeadWear.setVisibility(View.GONE);
        list = new ArrayList<>();
        myList = new ArrayList<>();
        adapter = new HeadWearAdapter(mActivity,list);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mActivity,3);

        headWearRecycler.setLayoutManager(linearLayoutManager);
        headWearRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new HeadWearItemClickListener(HeadWearFragment.this));
        wrapper = new TwinklingRefreshWrapper(headWearRefresh, new HeadWearRefreshListener(HeadWearFragment.this));
        // Pull-down refresh is turned off, leaving only load-more on this layout.
        headWearRefresh.setEnableRefresh(false);
        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();
        // With no logged-in user nothing is requested and the grid stays empty.
        if (loginUserInfo != null) {
            presenter.getUserStatisc(loginUserInfo.id);
            presenter.getHeadWearInfo(loginUserInfo.id);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_layout_head_wear;
    }

    /**
     * Shows the avatar and worn item and appends the first batch of items. It returns at once if
     * the bean is null or the views are already unbound. zipData is called before any getter is
     * read. Items are appended rather than swapped, so a repeated call adds the rows again.
     */
    @Override
    public void showHeadWearInfo(HeadWearBean headWearBean){
        if (headWearBean==null||userAvatarHeadwear==null){
            return;
        }
        bean = headWearBean;
        bean.zipData();
        userComplete = bean.getUserComplete();
        if (userComplete!=null){
            ImageLoader4.loadAvatarImage(userComplete.getImg(), userAvatarHeadwear,  userComplete.getUserRole());
        }
        TopknotVo topknotVo = userComplete != null ? userComplete.getTopknot() : null;
        if (topknotVo!=null){
            // The worn item's icon is loaded with the small-size suffix from ImageLoader4 and
            // scaled with fitCenter.
            GlideFacade.with(UIUtils.getContext()).load(ImageLoader4.appendTsmallSuffix(topknotVo.getIcon())).apply(RequestOptions.fitCenterTransform()).into(headwearImg);
        }
        // myList is replaced with the bean's list when there is one. When that list is null, myList
        // and the bought count keep their old values.
        myList = bean.getMyList() != null ? bean.getMyList() : myList;
        if (myList!=null) {
            boughtNum.setText(myList.size()+"");
        }
        List<TopknotVo> topknotVoList = bean.getList();
        // An empty batch returns before updateLoadMoreState, so the load-more state stays as it
        // was.
        if (ListUtils.isEmpty(topknotVoList)){
            return;
        }
        wrapper.updateLoadMoreState(topknotVoList.size());
        list.addAll(topknotVoList);

        adapter.notifyDataSetChanged();

    }
    /**
     * Handles a later page. The loading indicator is finished first, so it closes even when the
     * method returns early on a null page or an unbound layout.
     */
    @Override
    public void showTopknotList(List<TopknotVo> topknotVoList) {
        wrapper.finishRefreshOrLoadMore(false);
        if (topknotVoList==null||headWearRefresh==null){
            return;
        }
        // A page of fewer than 21 items is taken as the last one: 20 items turn load-more off,
        // while 21 or more keep it on with auto-load.
        if (topknotVoList.size()<21){
            headWearRefresh.setEnableLoadmore(false);
            headWearRefresh.setAutoLoadMore(false);
        }else {
            headWearRefresh.setEnableLoadmore(true);
            headWearRefresh.setAutoLoadMore(true);
        }
        // The page replaces the bean's list and is read back after zipData, so it goes through the
        // same processing as the first batch.
        if (bean!=null){
            bean.setList(topknotVoList);
            bean.zipData();
            topknotVoList = bean.getList();
        }

        if (ListUtils.isEmpty(topknotVoList)){
            return;
        }
        list.addAll(topknotVoList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the owned items in place and updates the bought count; a null list is ignored.
     * myList may be the same list object taken from the bean, so clearing it also empties the
     * bean's list.
     */
    @Override
    public void showMyTopknotList(List<TopknotVo> topknotVoList) {
        if (topknotVoList==null){
            return;
        }
        myList.clear();
        myList.addAll(topknotVoList);
        if (myList!=null) {
            boughtNum.setText(myList.size()+"");
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Applies a wear or take-off result; a false result changes nothing. Which of the two it was
     * is read from currentTopknotVo.isSwear() when the result arrives, so that flag must not
     * change while the request is running.
     */
    @Override
    public void showUpdateResult(boolean result) {
        if (result){
            // The item was worn before, so this was a take-off: every item in list loses its worn
            // flag.
            if (currentTopknotVo.isSwear()){
                alertSuccess("卸下成功");
                for (TopknotVo topknotVo:list){
                    if (topknotVo==null){
                        continue;
                    }
                    topknotVo.setSwear(false);
                }
                currentTopknotVo.setSwear(false);
            }else {
                alertSuccess("佩戴成功");
                // Wear: each item whose id matches the selected one is marked worn and all others
                // are cleared. Wearing B while A was worn leaves B true and A false.
                for (TopknotVo topknotVo:list){
                    if (topknotVo==null){
                        continue;
                    }
                    if (TextUtils.equals(topknotVo.getId(),currentTopknotVo.getId())){
                        topknotVo.setSwear(true);
                    }else {
                        topknotVo.setSwear(false);

                    }
                }
                // Set directly as well, so the selected item is marked even when it is not an
                // element of list.
                currentTopknotVo.setSwear(true);
            }
            adapter.notifyDataSetChanged();
            //初始化一下bottombar吧，比较方便点
            doBottomBar();
            // Posts a HeadWearUpdate on the default EventBus after the grid and bottom bar are
            // redrawn.
            EventBus.getDefault().post(new HeadWearUpdate());

        }


    }

    /**
     * After a successful exchange, the selected item and the first item in list with the same id
     * are marked bought. The owned list is then requested again to refresh the count. doBottomBar
     * then shows the wear section, unless the item is already worn.
     */
    @Override
    public void showBuyheadWearResult(boolean result) {
        if (result){
            alertSuccess("兑换成功");
            currentTopknotVo.setBought(true);
            presenter.getMyTopknotList();
            for (TopknotVo topknotVo:list){
                if (topknotVo==null){
                    continue;
                }
                if (TextUtils.equals(topknotVo.getId(),currentTopknotVo.getId())){
                    topknotVo.setBought(true);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
            //初始化一下bottombar吧，比较方便点
            doBottomBar();
        }
    }

    @Override
    public void showUserStatics(Statistic statistic) {
        this.statistic = statistic;
    }

    //按当前头饰状态刷新底部栏
    public void doBottomBar(){
        if (currentTopknotVo!=null){
            // 初始化
            relativeBottomHeadWear.setVisibility(View.VISIBLE);
           if (currentTopknotVo.isSwear()){
               //卸下
               relativeCoin.setVisibility(View.GONE);
               relativeSwear.setVisibility(View.GONE);
               relativeTakeoff.setVisibility(View.VISIBLE);
               takeOffWear.setText("  \""+currentTopknotVo.getName()+"\"  ");
           }else if (currentTopknotVo.isBought()){
               //佩戴
               relativeCoin.setVisibility(View.GONE);
               relativeSwear.setVisibility(View.VISIBLE);
               relativeTakeoff.setVisibility(View.GONE);
               swearName.setText("  \""+currentTopknotVo.getName()+"\"  ");
           }else {
               //兑换
               relativeCoin.setVisibility(View.VISIBLE);
               relativeSwear.setVisibility(View.GONE);
               relativeTakeoff.setVisibility(View.GONE);
               todayCoin.setText(" "+currentTopknotVo.getCost()+" ");
               // Exchange is enabled only when the score covers the cost: with a cost of 50, a
               // score of 80 enables it, while 30 greys it out and adds the shortfall note. While
               // statistic is null, the button keeps its previous background and clickability.
               if (statistic!=null){
                   if (statistic.getScore()>=currentTopknotVo.getCost()) {
                       //够用
                       headWearExchange.setBackgroundDrawable(UIUtils.getDrawable(R.drawable.shape_head_wear));
                       headWearExchange.setClickable(true);
                       todayCoinInfo.setText("个今币");
                   }else {
                       //不够用
                       headWearExchange.setBackgroundDrawable(UIUtils.getDrawable(R.drawable.shape_head_wear_unclick));
                       headWearExchange.setClickable(false);
                       todayCoinInfo.setText("个今币 (今币不足)");
                   }
               }
           }
            // The full icon URL is loaded here, without the small-size suffix used in
            // showHeadWearInfo.
            GlideFacade.with(UIUtils.getContext()).load(currentTopknotVo.getIcon()).apply(RequestOptions.fitCenterTransform()).into(headwearImg);
        }
    }
    /**
     * Exchange opens a confirmation dialog instead of sending a request at once. Wear sends the
     * selected item's id as topknotId, and take-off sends the same update with topknotId set to an
     * empty string.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.head_wear_exchange) {
            showExchangeDialog("确定兑换头饰吗？", "取消", "确定");
        } else if (v.getId() == R.id.head_wear_swear) {
            Map<String, String> params = new HashMap<>();
            params.put("topknotId",currentTopknotVo.getId());
            presenter.updateUserInfo(params);
        } else if (v.getId() == R.id.head_wear_takeoff) {
            Map<String, String> params = new HashMap<>();
            params.put("topknotId","");
            presenter.updateUserInfo(params);
        }
    }
    //弹出兑换对话框
    private void showExchangeDialog(String message, String cancel, String confirm) {
        Dialog dialog = DialogUtils.createFullscreenDialog(mActivity, R.layout.layout_confirm_dialog);
        if (dialog != null) {
            TextView message_tv = (TextView) dialog.findViewById(R.id.confirm_message);
            message_tv.getPaint().setFakeBoldText(true);

            TextView cancel_tv = (TextView) dialog.findViewById(R.id.confirm_cancel);
            cancel_tv.setText(cancel);
            TextView confirm_tv = (TextView) dialog.findViewById(R.id.confirm_go);
            confirm_tv.getPaint().setFakeBoldText(true);

            cancel_tv.setText(cancel);
            confirm_tv.setText(confirm);
            message_tv.setText(message);
            cancel_tv.setOnClickListener(new HeadWearDismissClickListener(HeadWearFragment.this,dialog));
            confirm_tv.setOnClickListener(new BuyHeadWearClickListener(HeadWearFragment.this,dialog));

            // Showing a dialog for a finishing activity can fail with a window token error, so the
            // dialog is not shown then.
            if(mActivity.isFinishing()){
                return;
            }
            dialog.show();
        }

    }
}
