/*
 * Declares the MVP contract for the process-trace list: the presenter loads one page by number,
 * and the view accepts internal or public-API trace pages, or reports an unavailable service.
 */
package com.belnevia.solrifen.plus.ui.transaction.trace;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.ProcessTrace;
import com.belnevia.solrifen.plus.model.ProcessTracePublic;
import com.belnevia.solrifen.plus.model.QueryPageRows;

public interface TraceContract {

    interface View extends IBaseView {

        void showProcessTrace(QueryPageRows<ProcessTrace> processTrace);

        void showProcessTracePublic(QueryPageRows<ProcessTracePublic> processTracePublic);

        void showTaskUrlError();
    }

    interface Presenter extends IBasePresenter<View> {

        void getProcessTrace(int currentPage);

    }
}
