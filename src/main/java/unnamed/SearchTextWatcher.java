/*
 * Filters the app-service screen as the search text changes, doing all of its work in
 * afterTextChanged. A blank query hides the empty-search view and clears the result container.
 * Otherwise it rebuilds the fragment's shared mSearchAppGroupByCategoryList from matching
 * favourites and from matching apps in each category, then passes the list and query to
 * showSearchAppGroupByCategory.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.AppGroupByCategory;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchTextWatcher
        implements TextWatcher {
    
    public final AppServiceFragment appServiceFragment;
    
    public SearchTextWatcher(final AppServiceFragment appServiceFragment) {
        this.appServiceFragment = appServiceFragment;
    }
    
    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    
    }
    
    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
    
    }
    
    @Override
    public void afterTextChanged(final Editable s) {
        // Whitespace is trimmed, so a query of only spaces counts as empty.
        final String trim = s.toString().trim();
        if (TextUtils.isEmpty(trim)) { // 搜索内容为空
            appServiceFragment.llEmptySearch.setVisibility(View.GONE);
            appServiceFragment.llSearchCategoryContainer.removeAllViews();
        } else {
            // The shared result list is cleared first so earlier results do not pile up across
            // keystrokes.
            appServiceFragment.mSearchAppGroupByCategoryList.clear();
            // 模糊搜索 - 我的服务
            if (appServiceFragment.myFavAppServiceList != null && appServiceFragment.myFavAppServiceList.size() > 0) {
                final List<AppService> favAppServiceList = new ArrayList<>();
                for (final AppService appService : appServiceFragment.myFavAppServiceList) {
                    // Matching is a case-sensitive substring test: with the query "pay", "pay
                    // bill" matches but "Pay Bill" does not.
                    if (appService.getName().contains(trim)) {
                        favAppServiceList.add(appService);
                    }
                }
                if (favAppServiceList.size() > 0) {
                    // Favourite matches form the first group, so an app that also sits in a
                    // category appears again in that category's group.
                    appServiceFragment.mSearchAppGroupByCategoryList.add(new AppGroupByCategory("我的服务", favAppServiceList));
                }
            }
            // 模糊搜索
            if (appServiceFragment.mAppGroupByCategoryList != null && appServiceFragment.mAppGroupByCategoryList.size() > 0) {
                for (final AppGroupByCategory appGroupByCategory : appServiceFragment.mAppGroupByCategoryList) {
                    final List<AppService> appServiceList = new ArrayList<>();
                    for (final AppService appService : appGroupByCategory.getApps()) {
                        if (appService.getName().contains(trim)) {
                            appServiceList.add(appService);
                        }
                    }
                    // Categories with no match are dropped, and the rest keep their original order
                    // and names.
                    if (appServiceList.size() > 0) {
                        appServiceFragment.mSearchAppGroupByCategoryList.add(new AppGroupByCategory(appGroupByCategory.getCategoryName(), appServiceList));
                    }
                }
            }
            appServiceFragment.showSearchAppGroupByCategory(appServiceFragment.mSearchAppGroupByCategoryList, trim);
        }
    }
}
