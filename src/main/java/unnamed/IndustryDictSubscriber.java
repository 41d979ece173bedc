/*
 * Emits, once per subscription, the industries whose parent id equals the given pid. They are read
 * from the industry dictionary table in the job.db asset database through the presenter's database
 * manager. Rows become Industry objects in cursor order; the list is then emitted and the stream
 * completes.
 */
package unnamed;

import android.database.Cursor;

import com.belnevia.solrifen.plus.model.Industry;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class IndustryDictSubscriber implements ObservableOnSubscribe<List<Industry>> {
    public final IndustryPresenter presenter;
    public final String pid;

    public IndustryDictSubscriber(IndustryPresenter presenter, String pid) {
        this.presenter = presenter;
        this.pid = pid;
    }

    @Override
    public void subscribe(ObservableEmitter<List<Industry>> emitter) throws Exception {
        Cursor c = IndustryPresenter.getAssetsDbManager(presenter).openDatabase("job.db")
                .rawQuery("select * from t_cpdaily_jobfind_industry_dict where industry_pid=?", new String[]{pid});
        List<Industry> industries = new ArrayList<>();
        // If no rows match, an empty list is still emitted before completion.
        while (c.moveToNext()) {
            String industryId = c.getString(c.getColumnIndex("industry_id"));
            String industryPid = c.getString(c.getColumnIndex("industry_pid"));
            String industryName = c.getString(c.getColumnIndex("industry_name"));
            industries.add(new Industry(industryId, industryName, industryPid));
        }
        c.close();
        emitter.onNext(industries);
        emitter.onComplete();
    }
}
