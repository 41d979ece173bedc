/*
 * Declares the view callbacks for the contacts group list: query results, group renames reported
 * by position and new name, and group deletions by position, each with a matching error call. The
 * presenter declares no methods of its own.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group;

import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.SearchGroupData;

/**
 * 通讯录 - 分组列表 V,P
 */
public interface AmpGroupContract
{
    interface Presenter extends IBasePresenter<View>
    {

    }

    interface View extends IBaseView
    {
        void queryGroupSuccess(SearchGroupData data);

        void queryGroupError();

        void modifyGroupNameSuccess(int position, String newName);

        void modifyGroupNameError();

        void deleteGroupSuccess(int position);

        void deleteGroupError();
    }
}
