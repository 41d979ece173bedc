/*
 * GreenDao open helper. On upgrade it creates any missing tables and then migrates the
 * InnerInfoDao table, with InnerInfoUpdateCallback receiving the migration callbacks.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.belnevia.solrifen.plus.model.DaoMaster;
import com.belnevia.solrifen.plus.model.InnerInfoDao;
import com.belnevia.solrifen.plus.utils.GreenDaoMigrationHelper;

public class InnerInfoOpenHelper extends DaoMaster.OpenHelper {
    public InnerInfoOpenHelper(Context context, String str) {
        super(context, str);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // true is the ifNotExists flag, so existing tables are kept and their data is there for
        // the migration.
        DaoMaster.createAllTables(wrap(db), true);
        GreenDaoMigrationHelper.getInstance(new InnerInfoUpdateCallback(this)).migrate(db, InnerInfoDao.class);
    }
}
