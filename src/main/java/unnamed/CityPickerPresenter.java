/*
 * Presenter for the city picker view, which it keeps as mBaseView. getCity loads city data off the
 * main thread and hands the result back on the main thread. toSortModel turns each Region into a
 * SortModel keyed by the uppercase first letter of its pinyin, for an alphabetical index. The
 * assets database manager is built once, at construction, from the context that UIUtils provides.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.support.annotation.NonNull;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.activity.chooseSchool.CharacterParser;
import com.belnevia.solrifen.campus.activity.chooseSchool.SortModel;
import com.belnevia.solrifen.plus.model.Region;
import com.belnevia.solrifen.plus.ui.welcomenew.citypicker.CityPickerContract;

import java.util.Set;

public class CityPickerPresenter extends BasePresenter2<CityPickerContract.View> implements CityPickerContract.Presenter {

    public Set<String> cityNames;
    public AssetsDatabaseManager assetsDbManager;

    public CityPickerPresenter(CityPickerContract.View mainView) {
        super.mBaseView = mainView;
        this.assetsDbManager = new AssetsDatabaseManager(UIUtils.getContext());
    }

    /**
     * subscribeOn(Schedulers.io()) runs the callable on a background thread, and
     * observeOn(AndroidSchedulers.mainThread()) moves delivery to the main thread, so the
     * subscriber may update views.
     */
    @Override
    public void getCity() {
        // Runs LoadCitiesTask and hands its result to CityListSubscriber, both bound to this
        // presenter.
        Observable.fromCallable(new LoadCitiesTask(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CityListSubscriber(this));
    }

    @NonNull
    public final SortModel<Region> toSortModel(Region data) {
        SortModel model = new SortModel<>();
        model.data = data;
        model.name = data.getRegionName();
        // 重 is polyphonic; replace it so that 重庆 sorts under C
        model.pinyin = CharacterParser.getInstance()
                .getSelling(data.getRegionName().replace("\u91cd\u5e86", "\u4ece\u5e86"));
        String firstLetter = model.pinyin.substring(0, 1).toUpperCase();
        // Only ASCII A to Z counts as a letter, so digits, symbols or any other first character go
        // to the "#" group; for example pinyin "beijing" gives "B", while "3d" gives "#".
        if (firstLetter.matches("[A-Z]")) {
            model.sortLetters = firstLetter;
        } else {
            model.sortLetters = "#";
        }
        return model;
    }
}
