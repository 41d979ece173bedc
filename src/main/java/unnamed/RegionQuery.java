/*
 * Reads child regions from the bundled "job.db" database. queryRegionsByParent selects each row of
 * the region table whose region_pid equals the given parent id, and maps it to a RegionInfo of
 * name, id and parent id.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.solrifen.pluginimpl.ui.areapick.RegionInfo;

import java.util.ArrayList;

public class RegionQuery {

    public static ArrayList<RegionInfo> queryRegionsByParent(
            AssetsDatabaseManager mgr, String parentPid) {

        // When the database cannot be opened or no rows match, this list comes back empty rather
        // than null.
        ArrayList<RegionInfo> list = new ArrayList<RegionInfo>();

        SQLiteDatabase db = mgr.openDatabase("job.db");
        if (null != db) {
            // The parent id is bound as a query argument instead of being joined into the SQL
            // text.
            Cursor cursor = db.rawQuery("select * from t_cpdaily_jobfind_region where region_pid=?",
                    new String[]{parentPid});
            while (cursor.moveToNext()) {
                String regionId = cursor.getString(cursor.getColumnIndex("region_id"));
                String regionPid = cursor.getString(cursor.getColumnIndex("region_pid"));
                String regionName = cursor.getString(cursor.getColumnIndex("region_name"));

                RegionInfo region = new RegionInfo(regionName, regionId, regionPid);
                list.add(region);
            }

            cursor.close();
        }

        return list;
    }


}
