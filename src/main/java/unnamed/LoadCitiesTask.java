package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belnevia.solrifen.campus.activity.chooseSchool.PinyinComparator;
import com.belnevia.solrifen.campus.activity.chooseSchool.SortModel;
import com.belnevia.solrifen.plus.model.Region;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Callable;

/**
 * Reads the cities (regions one level under the top regions of job.db), sorted by pinyin, and
 * keeps their index letters in the presenter's cityNames for the side bar.
 */
public class LoadCitiesTask implements Callable<List<SortModel<Region>>> {
    public final CityPickerPresenter presenter;

    public LoadCitiesTask(CityPickerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<SortModel<Region>> call() throws Exception {
        SQLiteDatabase db = presenter.assetsDbManager.openDatabase("job.db");
        Cursor cursor = db.rawQuery("select * from t_cpdaily_jobfind_region where region_pid in "
                + "(select region_id from t_cpdaily_jobfind_region where region_pid=?)", new String[]{"0"});
        List<SortModel<Region>> list = new ArrayList<>();
        TreeSet<String> letters = new TreeSet<>();
        while (cursor.moveToNext()) {
            Region region = new Region(cursor.getString(cursor.getColumnIndex("region_id")),
                    cursor.getString(cursor.getColumnIndex("region_name")),
                    cursor.getString(cursor.getColumnIndex("region_pid")));
            SortModel<Region> model = presenter.toSortModel(region);
            letters.add(model.sortLetters);
            list.add(model);
        }
        cursor.close();
        Collections.sort(list, new PinyinComparator());
        presenter.cityNames = letters;
        return list;
    }
}
