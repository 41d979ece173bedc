/*
 * Declares the view-presenter contract for the app-service screen: the Presenter fetches display
 * text, banner posters, tenant news and the favourite, guest, recommended and per-category app
 * lists, and the View receives each result through a show method taking the same element type.
 * Favouriting and unfavouriting pass the adapter that triggered them through to the View's success
 * callback, so the View can update that exact grid. The cache and getCached methods form
 * save-and-read pairs for the four lists.
 */
package com.belnevia.solrifen.plus.ui.appservice;

import android.support.annotation.Nullable;

import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppDragAdapter;
import com.belnevia.solrifen.plus.ui.appservice.adapter.AppGridViewAdapter;

import java.util.List;

public interface AppServiceContract {

	interface View extends IBaseView {

		void showServiceDisplay(String display);

		/**
		 * Posters may be null, so implementations must handle a missing banner list.
		 */
		void showServiceBanner(@Nullable List<Poster> posters);

		void showTenantNews(List<FreshItem> news);

		void cancelFavoriteSuccess(AppDragAdapter appDragAdapter, AppService appService);

		void favoriteSuccess(AppGridViewAdapter appGridViewAdapter, AppService appService);

		void showFavouriteAppServiceList(List<AppService> appServices);

		void showGuestAppServiceList(List<AppService> appServices);

		void showRecommendAppServiceList(List<AppService> appServices);

		void showAppGroupByCategoryList(List<AppGroupByCategory> appGroupByCategories);
	}

	interface Presenter extends IBasePresenter<AppServiceContract.View> {

		void getServiceDisplay();

		void getServiceBannerPoster();

		void getTenantNews();

		void favoriteAppService(AppGridViewAdapter appGridViewAdapter, AppService appService);

		/**
		 * Takes the ids as one string; AppDragAdapter.reOrder builds such a comma-joined id string
		 * for its listener.
		 */
		void reportFavAppService(String appIds);

		void cancelFavoriteAppService(AppDragAdapter appDragAdapter, AppService appService);

		void getFavouriteAppServiceList();

		void getGuestAppServiceList();

		void getRecommendAppServiceList();

		void getAppGroupByCategoryList(boolean isReport);

		void saveFavAppPosition(List<AppService> appServices, String appIds);

		void cacheFavAppService(List<AppService> data);

		void cacheGuestAppService(List<AppService> data);

		void cacheRecommendAppService(List<AppService> data);

		void cacheGroupByCategory(List<AppGroupByCategory> appGroupByCategories);

		List<AppService> getCachedFavAppService();

		List<AppService> getCachedGuestAppService();

		List<AppService> getCachedRecommendAppService();

		List<AppGroupByCategory> getCachedGroupByCategory();
	}

}
