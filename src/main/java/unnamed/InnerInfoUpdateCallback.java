package unnamed;

import com.belnevia.solrifen.plus.model.DaoMaster;
import com.belnevia.solrifen.plus.utils.GreenDaoMigrationHelper;

import org.greenrobot.greendao.database.Database;

/**
 * Lets the migration of InnerInfoOpenHelper's upgrade create the tables again through DaoMaster.
 */
public class InnerInfoUpdateCallback implements GreenDaoMigrationHelper.ReCreateAllTableListener {
    public final InnerInfoOpenHelper helper;

    public InnerInfoUpdateCallback(InnerInfoOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onCreateAllTables(Database db, boolean ifNotExists) {
        DaoMaster.createAllTables(db, ifNotExists);
    }
}
