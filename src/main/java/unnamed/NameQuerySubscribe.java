/*
 * On each subscription, runs a substring search over the bundled job.db database. It emits the
 * matches as one list of id/name pairs, then completes. A type of 1 searches the school table,
 * sorted by the pinying column. Any other type searches the major table with no ORDER BY.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belnevia.solrifen.plus.model.Name;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class NameQuerySubscribe implements ObservableOnSubscribe<List<Name>> {
    public final NamePresenter presenter;
    public final int type;
    public final String name;

    /**
     * @param type 1 学校查询，其他为专业查询
     * @param name 查询关键字
     */
    public NameQuerySubscribe(NamePresenter presenter, int type, String name) {
        this.presenter = presenter;
        this.type = type;
        this.name = name;
    }

    @Override
    public void subscribe(ObservableEmitter<List<Name>> e) throws Exception {
        // The database is opened again on every subscription, through the presenter's assets
        // manager.
        SQLiteDatabase database = NamePresenter.getAssetsDbManager(presenter).openDatabase("job.db");
        Cursor cursor;
        if (type == 1) {
            // The keyword is bound as a parameter with % on both sides, so the keyword abc matches
            // any name that contains abc.
            cursor = database.rawQuery("select * from t_cpdaily_jobfind_school" + " where " + "name" + " like ? order by pinying asc", new String[]{"%" + name + "%"});
        } else {
            cursor = database.rawQuery("select * from t_cpdaily_jobfind_major" + " where " + "name" + " like ?", new String[]{"%" + name + "%"});
        }
        List<Name> names = new ArrayList<>();
        // Each row becomes one Name from its id and name columns; if no rows match, an empty list
        // is still emitted.
        while (cursor.moveToNext()) {
            String id = cursor.getString(cursor.getColumnIndex("id"));
            String name = cursor.getString(cursor.getColumnIndex("name"));
            names.add(new Name(id, name));
        }
        // The cursor is closed before emitting, so the emitted list does not depend on it.
        cursor.close();
        e.onNext(names);
        e.onComplete();
    }
}
