/*
 * Observable source that loads the child regions of one parent id from job.db, which it opens
 * through the CityPresenter's asset database manager. Each row with a matching region_pid becomes
 * a Region. The full list is emitted once, then completion follows.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.belnevia.solrifen.plus.model.Region;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class RegionLoader implements ObservableOnSubscribe<List<Region>> {

	public final CityPresenter cityPresenter;
	public final String pid;


	public RegionLoader(final CityPresenter cityPresenter, final String pid) {
		this.cityPresenter = cityPresenter;
		this.pid = pid;
	}

	@Override
	public void subscribe(final ObservableEmitter<List<Region>> e) throws Exception {
		// The database handle is opened on every subscription, and this code does not close it.
		SQLiteDatabase opendatabase = CityPresenter.getAssetsDbManager(this.cityPresenter).openDatabase("job.db");

		//数据库执行操作
		Cursor cursor =
			opendatabase.rawQuery("select * from t_cpdaily_jobfind_region where region_pid=?", new String[]{this.pid});
		// If no row matches pid, an empty list is still emitted.
		final List<Region> list = new ArrayList<Region>();
		while (cursor.moveToNext()) {
			String strId = cursor.getString(cursor.getColumnIndex("region_id"));
			String strPid = cursor.getString(cursor.getColumnIndex("region_pid"));
			String strName = cursor.getString(cursor.getColumnIndex("region_name"));
			// The Region constructor takes id, name, pid, which is not the order the columns are
			// read in.
			list.add(new Region(strId, strName, strPid));
		}

		// The cursor is closed before the result is emitted.
		cursor.close();
		//查询结束，返回结果集合
		e.onNext(list);
		e.onComplete();
	}

}
