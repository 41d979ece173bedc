/*
 * Contract for the option picker: getOptions takes the target RecyclerView, which showOptions gets
 * back to tell left from right list; update sends JSON, and updateSuccess reports completion to
 * the view.
 */
package com.belnevia.solrifen.plus.ui.job.option;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Option;

import java.util.List;

public interface OptionContract {

    interface View extends IBaseView {

        void showOptions(RecyclerView rv, List< Option > Options);
        void updateSuccess();
    }

    interface Presenter extends IBasePresenter< View > {

        void getOptions( RecyclerView rv, String parentId, int type );

        void update( JsonObject jsonObject);

    }
}
