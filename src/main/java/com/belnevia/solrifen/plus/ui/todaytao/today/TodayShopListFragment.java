/*
 * Shows the daily shop list screen. Each time it resumes, it discards the previous popMenus and
 * requests the first page of the "my list" data. ShopListSubscriber handles the reply.
 */
package com.belnevia.solrifen.plus.ui.todaytao.today;

import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.CustomPopWindow;

import unnamed.ApiClient2;
import unnamed.BasePresenter2;
import unnamed.ShopListSubscriber;

public class TodayShopListFragment extends MvpFragment {
    public TitleBar titleBar;
    public View anchor;

    public CustomPopWindow popMenus;


    public static TodayShopListFragment newInstance() {
        TodayShopListFragment tagListFragment = new TodayShopListFragment();

        return tagListFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_shop_list;
    }

    @Override
    public void inject() {

    }

    public void initPopMenus() {
        // Requests page 0 with a size of 1; ShopListSubscriber handles the result.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseMakerApi.getMakerMyList(0, 1), new ShopListSubscriber(this));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Cleared before every request, so the subscriber starts from no menu.
        popMenus = null;
        initPopMenus();
    }


}
