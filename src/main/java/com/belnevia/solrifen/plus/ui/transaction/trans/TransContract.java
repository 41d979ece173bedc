package com.belnevia.solrifen.plus.ui.transaction.trans;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.QueryPageRows;
import com.belnevia.solrifen.plus.model.TodoTask;
import com.belnevia.solrifen.plus.model.TodoTaskPublic;

/**
 * Page numbers start at 1; results come back through one of the View's render methods.
 */
public interface TransContract {
    interface Presenter extends IBasePresenter<View> {
        /**
         * 加载数据接口
         * @param page 页码
         * @param pageSize 每页大小
         */
        void getTodoTask(int page, int pageSize);
    }
    /**
     * Old and new task formats have separate callbacks, but both fill the same list in the
     * fragment.
     */
    interface View extends IBaseView {
        /**
         * 渲染老版事务数据
         * @param rows 事务实体类
         */
        void showTodoTask(QueryPageRows<TodoTask> rows);

        /**
         * 渲染新版事务数据
         * @param rows 事务实体类
         */
        void showTodoTaskPublic(QueryPageRows<TodoTaskPublic> rows);

        /***
         * 事务地址返回错误
         */
        void showTaskUrlError();
    }
}
