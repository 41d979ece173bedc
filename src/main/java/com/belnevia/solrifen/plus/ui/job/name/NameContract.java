/*
 * Pairs the name picker's view and presenter: getNames takes filter text and a type, and the
 * results reach the view through showNames.
 */
package com.belnevia.solrifen.plus.ui.job.name;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Name;

import java.util.List;

public interface NameContract {

    interface View extends IBaseView {

        void showNames( List<Name> names );

    }

    interface Presenter extends IBasePresenter< View > {

        void getNames(String filter, int type);
    }
}
