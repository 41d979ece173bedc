/*
 * Loads dictionary options from the local job.db whose parent id equals pid. Type 0 reads language
 * entries and type 1 reads certificate entries. Each row becomes an Option of id, parent id and
 * name, and the whole list is emitted once, followed by completion.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belnevia.solrifen.plus.model.Option;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class OptionsLoader implements ObservableOnSubscribe<List<Option>> {
    /**
     * Selects the table: 0 for languages, 1 for certificates. Any other value queries nothing and
     * emits an empty list.
     */
    public final int type;
    public final String pid;

    public final JobDataRepository repository;

    public OptionsLoader(JobDataRepository repository, int type, String pid) {
        this.repository = repository;
        this.type = type;
        this.pid = pid;
    }

    @Override
    public void subscribe(ObservableEmitter<List<Option>> emitter) throws Exception {
        final SQLiteDatabase db = repository.getDbHelper().openDatabase("job.db");
        final List<Option> options = new ArrayList<>();

        Cursor cursor = null;
        switch (type) {
            case 0:
                // pid is passed as a bound argument, not joined into the SQL text.
                cursor = db.rawQuery("select * from t_cpdaily_jobfind_resume_language_dict where lang_pid=?", new String[]{pid});
                while (cursor.moveToNext()) {
                    String id = cursor.getString(cursor.getColumnIndex("lang_id"));
                    // This local pid shadows the field and holds the row's parent-id column.
                    String pid = cursor.getString(cursor.getColumnIndex("lang_pid"));
                    String name = cursor.getString(cursor.getColumnIndex("lang_name"));
                    options.add(new Option(id, pid, name));
                }
                break;
            case 1:
                cursor = db.rawQuery("select * from t_cpdaily_jobfind_resume_cert_dict where cert_pid=?", new String[]{pid});
                while (cursor.moveToNext()) {
                    String id = cursor.getString(cursor.getColumnIndex("cert_id"));
                    String pid = cursor.getString(cursor.getColumnIndex("cert_pid"));
                    String name = cursor.getString(cursor.getColumnIndex("cert_name"));
                    options.add(new Option(id, pid, name));
                }
                break;
        }
        // An unmatched type leaves cursor null, hence the check before closing.
        if (cursor != null) cursor.close();

        // Emits the list even when no rows matched, then completes.
        emitter.onNext(options);
        emitter.onComplete();
    }
}
