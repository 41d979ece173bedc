package com.belnevia.solrifen.plus.ui.welcomenew.citypicker;

import com.belnevia.solrifen.campus.activity.chooseSchool.SortModel;
import com.belnevia.solrifen.plus.base.IBasePresenter;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Region;

import java.util.List;
import java.util.Set;

/**
 * 选城市：按拼音排好的城市和出现的首字母
 */
public interface CityPickerContract {

    interface Presenter extends IBasePresenter<View> {
        void getCity();
    }

    interface View extends IBaseView {
        void showCityList(List<SortModel<Region>> list, Set<String> sortTextSet);
    }
}
