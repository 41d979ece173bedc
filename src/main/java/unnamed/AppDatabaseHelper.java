package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The pedometer's database: one row of UserStepInfo per user (channel) and day.
 */
public class AppDatabaseHelper extends SQLiteOpenHelper {

    private static final String TABLE = "user_step_info";
    static AppDatabaseHelper instance;

    private AppDatabaseHelper(Context context) {
        super(context, "pedometer.db", null, 1);
    }

    public static synchronized AppDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AppDatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, user_identity TEXT, start_time INTEGER, "
                + "finish_time INTEGER, step_num INTEGER, step_count_num INTEGER, effective_step_time INTEGER, "
                + "service_pre_active_time INTEGER, period_start_time INTEGER, step_num_change_time INTEGER, upload_status INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Today's record of the channel; a new one, started today, when there is none.
     */
    public UserStepInfo getUserStepInfo(String channel) {
        UserStepInfo info = new UserStepInfo();
        long today = StepSettings.getTodayStartTime();
        Cursor cursor = getReadableDatabase().query(TABLE, null, "user_identity = ? AND start_time = ?",
                new String[]{channel, String.valueOf(today)}, null, null, "id DESC", "1");
        try {
            if (cursor.moveToFirst()) {
                info.setId(cursor.getInt(cursor.getColumnIndex("id")));
                info.setUserIdentity(cursor.getString(cursor.getColumnIndex("user_identity")));
                info.setStartTime(cursor.getLong(cursor.getColumnIndex("start_time")));
                info.setFinishTime(cursor.getLong(cursor.getColumnIndex("finish_time")));
                info.setStepNum(cursor.getInt(cursor.getColumnIndex("step_num")));
                info.setStepCountNum(cursor.getInt(cursor.getColumnIndex("step_count_num")));
                info.setEffectiveStepTime(cursor.getLong(cursor.getColumnIndex("effective_step_time")));
                info.setStepServicePreActiveTime(cursor.getLong(cursor.getColumnIndex("service_pre_active_time")));
                info.setStepPeriodStartTime(cursor.getLong(cursor.getColumnIndex("period_start_time")));
                info.setStepNumChangeTime(cursor.getLong(cursor.getColumnIndex("step_num_change_time")));
                info.setUploadStatus(cursor.getInt(cursor.getColumnIndex("upload_status")));
                return info;
            }
        } finally {
            cursor.close();
        }
        info.reset();
        info.setUserIdentity(channel);
        return info;
    }

    /**
     * Writes the record (a new row, or over its own row); returns its row id, or -1 on failure.
     * Unless forced, a record with no steps is not written and 0 is returned.
     */
    public int saveUserStepInfo(UserStepInfo info, boolean forceSave) {
        if (!forceSave && info.getStepNum() <= 0) {
            return 0;
        }
        ContentValues values = new ContentValues();
        values.put("user_identity", info.getUserIdentity());
        values.put("start_time", info.getStartTime());
        values.put("finish_time", info.getFinishTime());
        values.put("step_num", info.getStepNum());
        values.put("step_count_num", info.getStepCountNum());
        values.put("effective_step_time", info.getEffectiveStepTime());
        values.put("service_pre_active_time", info.getStepServicePreActiveTime());
        values.put("period_start_time", info.getStepPeriodStartTime());
        values.put("step_num_change_time", info.getStepNumChangeTime());
        values.put("upload_status", info.getUploadStatus());
        SQLiteDatabase db = getWritableDatabase();
        if (info.getId() > 0 && db.update(TABLE, values, "id = ?", new String[]{String.valueOf(info.getId())}) > 0) {
            return info.getId();
        }
        long id = db.insert(TABLE, null, values);
        if (id > 0) {
            info.setId((int) id);
        }
        return (int) id;
    }

    public synchronized void destroy() {
        close();
        instance = null;
    }
}
