/*
 * Pairs the education-entry presenter and view: the presenter loads entries and submits a JSON
 * update, and answers through initEduExp with the list and updateSuccess once saved.
 */
package com.belnevia.solrifen.plus.ui.job.jyjl;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.ResumeEduExp;

import java.util.List;

public interface JyjlContract
{
  interface Presenter extends IBasePresenter<View>
  {
    void getEduExp();

    void update(JsonObject requestBody);
  }

  interface View extends IBaseView
  {
    void initEduExp(List<ResumeEduExp> expList);

    void updateSuccess();
  }
}
