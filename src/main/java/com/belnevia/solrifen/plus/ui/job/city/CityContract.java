/*
 * Defines the city picker's MVP contract: the presenter loads the regions under a parent id for a
 * given RecyclerView, and the view receives them in showCities.
 */
package com.belnevia.solrifen.plus.ui.job.city;

import android.support.v7.widget.RecyclerView;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Region;

import java.util.List;

public interface CityContract {

    interface View extends IBaseView {

        void showCities(RecyclerView recyclerView, List<Region> list);
    }

    interface Presenter extends IBasePresenter<View> {

        void getCities(RecyclerView recyclerView, String regionId);
    }
}
