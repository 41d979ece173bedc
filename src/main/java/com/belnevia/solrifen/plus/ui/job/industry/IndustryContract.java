/*
 * Pairs a view that shows a list of industries in a given RecyclerView with a presenter that loads
 * the industries for a parent id into that RecyclerView.
 */
package com.belnevia.solrifen.plus.ui.job.industry;

import android.support.v7.widget.RecyclerView;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Industry;

import java.util.List;

public interface IndustryContract {

    interface View extends IBaseView {

        void showIndustries(RecyclerView rv, List<Industry> industries);

    }

    interface Presenter extends IBasePresenter<View> {

        void getIndustries(RecyclerView rv, String pid);

    }
}
