/*
 * View contract with a hook that fires when tenant loading begins and a callback that receives the
 * loaded TenantSimple list.
 */
package com.belnevia.solrifen.campus.mvp.view.app;

import com.module.basis.ui.mvp.IBaseCommView;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantSimple;

import java.util.List;

public interface ISchoolView extends IBaseCommView{

    void startLoadTenant();

    void refreshTenant(List<TenantSimple> tenantList);
}
