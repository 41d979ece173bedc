/*
 * Stores recorded motion sessions in a local SQLite database with four tables. SPC_Motion holds
 * one row per session, and path points, per-kilometre rows and per-minute rows each reference a
 * session by motion_id. Callers reach one shared helper through getInstance. Each read or write
 * gets a readable or writable database from it, then either builds ContentValues from a model
 * object or maps cursor rows back into new model objects. A session must be inserted first,
 * because its generated motion_id goes into the child rows. Foreign keys are switched on at each
 * open, so deleting a session cascades to its children, and any schema version change drops all
 * tables and recreates them empty.
 */
package com.taltevan.motion.runcore.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.taltevan.motion.runcore.model.HYMotion;
import com.taltevan.motion.runcore.model.HYMotionKM;
import com.taltevan.motion.runcore.model.HYMotionMin;
import com.taltevan.motion.runcore.model.HYMotionPathPoint;
import com.taltevan.motion.runcore.model.HYMotionTypeEnum;

import java.util.ArrayList;
import java.util.List;

import unnamed.CursorFieldReader;

/**
 * Extends SQLiteOpenHelper, so the schema is created or rebuilt lazily on the first
 * getReadableDatabase or getWritableDatabase call, not in the constructor.
 */
public class HYDBHelper extends SQLiteOpenHelper
{
    /**
     * Raising this value makes onUpgrade run on the next open, which discards every stored
     * session.
     */
    public static final int DATABASE_VERSION = 7;
    public static final String DATABASE_NAME = "hirun_store.db";
    /**
     * Created by getInstance and replaced by reConn; it is public and mutable, so any caller can
     * also reassign it directly.
     */
    public static HYDBHelper mInstance;

    /**
     * Holds the context given to the constructor; through getInstance or reConn that is the
     * application context, which outlives any single activity.
     */
    public Context mContext;

    /**
     * Builds the shared helper on the first call; the class-level lock keeps two threads from each
     * creating one. Later calls ignore their context argument and return the existing helper.
     */
    public static synchronized HYDBHelper getInstance(Context context)
    {
	if (mInstance == null)
	{
	    mInstance = new HYDBHelper(context.getApplicationContext());
	}
	return mInstance;
    }

    /**
     * Public, so callers can also build helpers outside the shared instance; each one opens the
     * same database file.
     */
    public HYDBHelper(Context context)
    {
	super(context, DATABASE_NAME, null, DATABASE_VERSION);
	this.mContext = context;
    }

    /**
     * Used only by onUpgrade; IF EXISTS keeps a drop from failing when that table was never
     * created.
     */
    public static final String DROP_SPC_Motion = "DROP TABLE IF EXISTS SPC_Motion;";
    public static final String DROP_SPC_MotionPathPoint = "DROP TABLE IF EXISTS SPC_MotionPathPoint;";
    public static final String DROP_SPC_MotionKM = "DROP TABLE IF EXISTS SPC_MotionKM;";
    public static final String DROP_SPC_MotionMin = "DROP TABLE IF EXISTS SPC_MotionMin;";

    /**
     * motion_uuid is unique with ON CONFLICT REPLACE, so storing a uuid already present deletes
     * the older row and keeps the new one. The new row gets a fresh motion_id, because
     * AUTOINCREMENT never reuses ids. The type column is spelled moiton_type here and at every
     * read and write, so a rename must change all of them together.
     */
    public static final String CREATE_SPC_Motion = ""
	    + "CREATE TABLE IF NOT EXISTS SPC_Motion ( "
	    + "    motion_id            INTEGER PRIMARY KEY AUTOINCREMENT, "
	    + "    motion_uuid          STRING  UNIQUE ON CONFLICT REPLACE NOT NULL, "
	    + "    motion_serverid      INTEGER, " + "    moiton_type          INT, "
	    + "    motion_distance      DOUBLE  DEFAULT (0), "
	    + "    motion_ava_speed     DOUBLE  DEFAULT (0), "
	    + "    motion_max_speed     DOUBLE  DEFAULT (0), "
	    + "    motion_min_speed     DOUBLE  DEFAULT (0), "
	    + "    motion_climbing      DOUBLE  DEFAULT (0), "
	    + "    motion_calorie       INTEGER DEFAULT (0), "
	    + "    motion_starttime     DOUBLE  DEFAULT (0), "
	    + "    motion_stoptime      DOUBLE  DEFAULT (0), "
	    + "    motion_duration      DOUBLE  DEFAULT (0), "
	    + "    motion_manual_stoped INT     DEFAULT (0), "
	    + "    motion_upload_status INT     DEFAULT (0), "
	    + "    motion_state         INT     DEFAULT (0), " + "    motion_step      INT  DEFAULT (0), "
	    + "    start_photo          STRING, "
	    + "    opt1                 STRING, " + "    opt2                 STRING " + ");";

    /**
     * Each point belongs to one session through motion_id; ON DELETE CASCADE removes a session's
     * points when its row is deleted while foreign keys are on.
     */
    public static final String CREATE_SPC_MotionPathPoint = ""
	    + "CREATE TABLE IF NOT EXISTS SPC_MotionPathPoint ( "
	    + "    motion_id           INTEGER REFERENCES SPC_Motion (motion_id) ON DELETE CASCADE, "
	    + "    point_id            INTEGER PRIMARY KEY AUTOINCREMENT, "
	    + "    point_loc_provider  STRING, " + "    point_loc_accuracy  DOUBLE  DEFAULT (0), "
	    + "    point_lat           DOUBLE, " + "    point_lon           DOUBLE, "
	    + "    point_altitude      DOUBLE  DEFAULT (0), " + "    point_speed         DOUBLE  DEFAULT (0), "
	    + "    point_first         INT     DEFAULT (0), " + "    point_time          DOUBLE  DEFAULT (0), "
	    + "    point_steps         INT     DEFAULT (0), "
	    + "    point_motion_status INT     DEFAULT (0), " + "    opt1                STRING, "
	    + "    opt2                STRING " + ");";

    /**
     * Only km_id is unique, and inserts never set it, so nothing stops two rows sharing motion_id
     * and km_num; lookups by km_num then return whichever row the cursor yields first.
     */
    public static final String CREATE_SPC_MotionKM = ""
	    + "CREATE TABLE  IF NOT EXISTS SPC_MotionKM ( " + "    motion_id       INTEGER REFERENCES SPC_Motion "
	    + "(motion_id) ON DELETE CASCADE, "
	    + "    km_id           INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, "
	    + "    km_num          INT     DEFAULT (0), " + "    km_time         DOUBLE  DEFAULT (0), "
	    + "    km_duration     DOUBLE  DEFAULT (0), " + "    km_sum_duration DOUBLE  DEFAULT (0), "
	    + "    km_lat          DOUBLE, " + "    km_lon          DOUBLE, " + "    opt1            STRING, "
	    + "    opt2            STRING " + ");";

    /**
     * UNIQUE (motion_id, min_num) ON CONFLICT REPLACE turns a second insert for the same minute
     * into a replacement: inserting minute 3 of session 5 twice leaves one row with the later
     * values under a new min_id.
     */
    public static final String CREATE_SPC_MotionMin = ""
	    + "CREATE TABLE  IF NOT EXISTS SPC_MotionMin ( " + "    motion_id        INTEGER REFERENCES SPC_Motion "
	    + "(motion_id) ON DELETE CASCADE, "
	    + "    min_id           INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT, " + "    min_num          INT, "
	    + "    min_time         DOUBLE  DEFAULT (0), " + "    min_ava_altitude DOUBLE  DEFAULT (0), "
	    + "    min_step_num     INT     DEFAULT (0), " + "    min_sum_step_num INT     DEFAULT (0), "
	    + "    min_step_long    DOUBLE  DEFAULT (0), "
	    + "    min_ava_speed DOUBLE  DEFAULT (0), "
	    + "    min_distance DOUBLE  DEFAULT (0), "
	    + "    opt1             STRING, " + "    opt2             STRING, " + "    UNIQUE (         motion_id,         min_num     ) ON CONFLICT REPLACE "
	    + ");";

    /**
     * Projection for session queries; it lists every column getSPMotion(Cursor) reads and leaves
     * out opt1 and opt2, which are never read back.
     */
    public String[] motion_tbl_colums = new String[] { "motion_id", "motion_uuid", "motion_serverid",
	    "moiton_type", "motion_distance", "motion_ava_speed", "motion_max_speed", "motion_min_speed",
	    "motion_climbing", "motion_calorie", "motion_starttime", "motion_stoptime", "motion_duration",
	    "motion_manual_stoped", "motion_upload_status", "motion_state", "motion_step", "start_photo" };

    /**
     * Projection for path-point queries, matching the columns getSPMotionPathPoint(Cursor) reads;
     * opt1 and opt2 are left out.
     */
    public String[] motionpathpoint_tbl_colums = new String[] { "motion_id", "point_id",
	    "point_loc_provider", "point_loc_accuracy", "point_lat", "point_lon", "point_altitude", "point_speed",
	    "point_first", "point_time", "point_steps", "point_motion_status" };

    /**
     * Projection for kilometre queries, matching the columns read by getSPMotionKM(Cursor).
     */
    public String[] motionkm_tbl_colums = new String[] { "motion_id", "km_id", "km_num", "km_time",
	    "km_duration", "km_sum_duration", "km_lat", "km_lon" };

    /**
     * Projection for minute queries, matching the columns read by getSPMotionMin(Cursor).
     */
    public String[] motionmin_tbl_colums = new String[] { "motion_id", "min_id", "min_num", "min_time",
	    "min_ava_altitude", "min_step_num", "min_sum_step_num", "min_step_long", "min_ava_speed", "min_distance" };

    /**
     * Runs when the database file has no schema yet, and again from onUpgrade after the drops. The
     * parent table is created first because the three child tables reference SPC_Motion.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
	db.execSQL("PRAGMA foreign_keys=ON;");
	db.execSQL(CREATE_SPC_Motion);
	db.execSQL(CREATE_SPC_MotionPathPoint);
	db.execSQL(CREATE_SPC_MotionKM);
	db.execSQL(CREATE_SPC_MotionMin);
    }

    @Override
    public void onOpen(SQLiteDatabase db)
    {
	super.onOpen(db);
	if (!db.isReadOnly())
	{
	    // Enable foreign key constraints
	    db.execSQL("PRAGMA foreign_keys=ON;");
	}
    }

    /**
     * Ignores oldVersion and newVersion: any upgrade, however large the step, drops all four
     * tables and rebuilds them empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
	db.execSQL(DROP_SPC_Motion);
	db.execSQL(DROP_SPC_MotionPathPoint);
	db.execSQL(DROP_SPC_MotionKM);
	db.execSQL(DROP_SPC_MotionMin);

	// Reuses onCreate so the rebuilt schema matches that of a fresh install.
	onCreate(db);
    }

    /**
     * Adds a session row and leaves motion_id out so SQLite assigns it; the new id is then copied
     * back onto the passed object. A null motion is ignored.
     */
    public void insertSPMotion(HYMotion motion)
    {
	if (motion == null)
	{
	    return;
	}
	ContentValues values = new ContentValues();
	values.put("motion_uuid", motion.motion_uuid);
	values.put("motion_serverid", motion.motion_serverid);
	values.put("moiton_type", motion.moiton_type);
	values.put("motion_distance", motion.motion_distance);
	values.put("motion_ava_speed", motion.motion_ava_speed);
	values.put("motion_max_speed", motion.motion_max_speed);
	values.put("motion_min_speed", motion.motion_min_speed);
	values.put("motion_climbing", motion.motion_climbing);
	values.put("motion_calorie", motion.motion_calorie);
	values.put("motion_starttime", motion.motion_starttime);
	values.put("motion_stoptime", motion.motion_stoptime);
	values.put("motion_duration", motion.motion_duration);
	values.put("motion_manual_stoped", motion.motion_manual_stoped);
	values.put("motion_upload_status", motion.motion_upload_status);
	values.put("motion_state", motion.motion_state);
	values.put("motion_step", motion.motion_step);
	values.put("start_photo", motion.start_photo);
	SQLiteDatabase db = this.getWritableDatabase();
	long id = db.insert("SPC_Motion", null, values);

	// db.insert returns -1 when the insert fails, so this test leaves motion_id unchanged in that
	// case.
	if (id > 0)
	{
	    motion.motion_id = id;
	}
    }

    /**
     * Adds one point for the session named by motionpoint.motion_id, which should already hold the
     * id set by insertSPMotion. With foreign keys on, a point whose motion_id has no session row
     * is rejected and point_id stays unchanged.
     */
    public void insertSPMotionPoint(HYMotionPathPoint motionpoint)
    {
	if (motionpoint == null)
	{
	    return;
	}

	ContentValues values = new ContentValues();
	values.put("motion_id", motionpoint.motion_id);
	values.put("point_loc_provider", motionpoint.point_loc_provider);
	values.put("point_loc_accuracy", motionpoint.point_loc_accuracy);
	values.put("point_lat", motionpoint.point_lat);
	values.put("point_lon", motionpoint.point_lon);
	values.put("point_altitude", motionpoint.point_altitude);
	values.put("point_speed", motionpoint.point_speed);
	values.put("point_first", motionpoint.point_first);
	values.put("point_time", motionpoint.point_time);
	values.put("point_steps", motionpoint.point_steps);
	values.put("point_motion_status", motionpoint.point_motion_status);
	SQLiteDatabase db = this.getWritableDatabase();
	long id = db.insert("SPC_MotionPathPoint", null, values);
	if (id > 0)
	{
	    motionpoint.point_id = id;
	}
    }

    /**
     * Adds a kilometre row; no uniqueness covers km_num, so calling this twice for one kilometre
     * stores two rows, unlike insertSPMotionMin.
     */
    public void insertSPMotionKM(HYMotionKM motionkm)
    {
	if (motionkm == null)
	{
	    return;
	}

	ContentValues values = new ContentValues();
	values.put("motion_id", motionkm.motion_id);
	values.put("km_num", motionkm.km_num);
	values.put("km_time", motionkm.km_time);
	values.put("km_duration", motionkm.km_duration);
	values.put("km_sum_duration", motionkm.km_sum_duration);
	values.put("km_lat", motionkm.km_lat);
	values.put("km_lon", motionkm.km_lon);
	SQLiteDatabase db = this.getWritableDatabase();
	long id = db.insert("SPC_MotionKM", null, values);
	if (id > 0)
	{
	    motionkm.km_id = id;
	}
    }

    /**
     * Adds or replaces the row for one minute of a session. The table's conflict clause first
     * deletes any row with the same motion_id and min_num, and min_id receives the new row's id.
     */
    public void insertSPMotionMin(HYMotionMin motionmin)
    {
	if (motionmin == null)
	{
	    return;
	}

	ContentValues values = new ContentValues();
	values.put("motion_id", motionmin.motion_id);
	values.put("min_num", motionmin.min_num);
	values.put("min_time", motionmin.min_time);
	values.put("min_ava_altitude", motionmin.min_ava_altitude);
	values.put("min_step_num", motionmin.min_step_num);
	values.put("min_sum_step_num", motionmin.min_sum_step_num);
	values.put("min_step_long", motionmin.min_step_long);
	values.put("min_ava_speed", motionmin.min_ava_speed);
	values.put("min_distance", motionmin.min_distance);

	SQLiteDatabase db = this.getWritableDatabase();
	long id = db.insert("SPC_MotionMin", null, values);
	if (id > 0)
	{
	    motionmin.min_id = id;
	}
    }

    /**
     * Rewrites every stored column of the session with this motion_id, and is the only update
     * synchronized on the helper. The update count is discarded, so an id with no row changes
     * nothing and reports nothing. motion_uuid is rewritten too, so setting it to another
     * session's uuid replaces that session's row under the uuid conflict rule.
     */
    public synchronized void updateSPMotion(HYMotion motion)
    {
	if (motion == null)
	{
	    return;
	}

	ContentValues values = new ContentValues();
	values.put("motion_uuid", motion.motion_uuid);
	values.put("motion_serverid", motion.motion_serverid);
	values.put("moiton_type", motion.moiton_type);
	values.put("motion_distance", motion.motion_distance);
	values.put("motion_ava_speed", motion.motion_ava_speed);
	values.put("motion_max_speed", motion.motion_max_speed);
	values.put("motion_min_speed", motion.motion_min_speed);
	values.put("motion_climbing", motion.motion_climbing);
	values.put("motion_calorie", motion.motion_calorie);
	values.put("motion_starttime", motion.motion_starttime);
	values.put("motion_stoptime", motion.motion_stoptime);
	values.put("motion_duration", motion.motion_duration);
	values.put("motion_manual_stoped", motion.motion_manual_stoped);
	values.put("motion_upload_status", motion.motion_upload_status);
	values.put("motion_state", motion.motion_state);
	values.put("motion_step", motion.motion_step);
	values.put("start_photo", motion.start_photo);
	SQLiteDatabase db = this.getWritableDatabase();

	db.update("SPC_Motion", values, "motion_id =  ?",
		new String[] { String.valueOf(motion.motion_id) });
    }

    /**
     * Matches by km_id, so the object must come from insertSPMotionKM or a query; motion_id and
     * km_num are rewritten along with the timing fields.
     */
    public void updateSPMotionKM(HYMotionKM motionkm)
    {
	if (motionkm == null)
	{
	    return;
	}

	ContentValues values = new ContentValues();
	values.put("motion_id", motionkm.motion_id);
	values.put("km_num", motionkm.km_num);
	values.put("km_time", motionkm.km_time);
	values.put("km_duration", motionkm.km_duration);
	values.put("km_sum_duration", motionkm.km_sum_duration);
	values.put("km_lat", motionkm.km_lat);
	values.put("km_lon", motionkm.km_lon);
	SQLiteDatabase db = this.getWritableDatabase();

	db.update("SPC_MotionKM", values, "km_id =  ?",
		new String[] { String.valueOf(motionkm.km_id) });

    }

    /**
     * Matches by min_id and rewrites min_num too. Moving a row onto a minute that another row of
     * the same session already holds makes the conflict clause delete that other row.
     */
    public void updateSPMotionMin(HYMotionMin motionmin)
    {
	if (motionmin == null)
	{
	    return;
	}

	ContentValues values = new ContentValues();
	values.put("motion_id", motionmin.motion_id);
	values.put("min_num", motionmin.min_num);
	values.put("min_time", motionmin.min_time);
	values.put("min_ava_altitude", motionmin.min_ava_altitude);
	values.put("min_step_num", motionmin.min_step_num);
	values.put("min_sum_step_num", motionmin.min_sum_step_num);
	values.put("min_step_long", motionmin.min_step_long);
	values.put("min_ava_speed", motionmin.min_ava_speed);
	values.put("min_distance", motionmin.min_distance);

	SQLiteDatabase db = this.getWritableDatabase();

	db.update("SPC_MotionMin", values, "min_id =  ?",
		new String[] { String.valueOf(motionmin.min_id) });

    }

    /**
     * Matches by point_id and rewrites every point column, including motion_id, which must still
     * name an existing session while foreign keys are on.
     */
    public void updateSPMotionPoint(HYMotionPathPoint motionpoint)
    {
	if (motionpoint == null)
	{
	    return;
	}

	ContentValues values = new ContentValues();
	values.put("motion_id", motionpoint.motion_id);
	values.put("point_loc_provider", motionpoint.point_loc_provider);
	values.put("point_loc_accuracy", motionpoint.point_loc_accuracy);
	values.put("point_lat", motionpoint.point_lat);
	values.put("point_lon", motionpoint.point_lon);
	values.put("point_altitude", motionpoint.point_altitude);
	values.put("point_speed", motionpoint.point_speed);
	values.put("point_first", motionpoint.point_first);
	values.put("point_time", motionpoint.point_time);
	values.put("point_steps", motionpoint.point_steps);
	values.put("point_motion_status", motionpoint.point_motion_status);
	SQLiteDatabase db = this.getWritableDatabase();

	db.update("SPC_MotionPathPoint", values, "point_id =  ?",
		new String[] { String.valueOf(motionpoint.point_id) });
    }

    /**
     * Overload keyed by motion_id; it has no null check, so a null motion throws
     * NullPointerException.
     */
    public boolean deleteSPMotion(HYMotion motion)
    {
	return deleteSPMotion(motion.motion_id);
    }

    /**
     * The where clause "1" is true for every row, so all sessions go, and with foreign keys on,
     * all their points, kilometres and minutes too. Returns true whether or not any row existed.
     */
    public boolean deleteSPMotions()
    {
	SQLiteDatabase db = this.getWritableDatabase();
	db.delete("SPC_Motion", "1", null);
	return true;
    }

    /**
     * Returns true when a row matched; motion_uuid is unique, so at most one session is removed,
     * along with its child rows through the cascade.
     */
    public boolean deleteSPMotion(String uuid)
    {
	SQLiteDatabase db = this.getWritableDatabase();
	int effectID = db.delete("SPC_Motion", "motion_uuid =  ?", new String[] { uuid });
	if (effectID > 0)
	{
	    return true;
	}
	return false;
    }

    /**
     * Same as the uuid overload but keyed by the primary key; returns false when no session has
     * this id.
     */
    public boolean deleteSPMotion(long motion_id)
    {
	SQLiteDatabase db = this.getWritableDatabase();
	int effectID = db.delete("SPC_Motion", "motion_id =  ?", new String[] { String.valueOf(motion_id) });
	if (effectID > 0)
	{
	    return true;
	}
	return false;
    }

    /**
     * Forwards the point's point_id; a null argument throws NullPointerException.
     */
    public boolean deleteSPMotionPoint(HYMotionPathPoint motionpoint)
    {
	return deleteSPMotionPoint(motionpoint.point_id);
    }

    /**
     * Forwards the kilometre's km_id; a null argument throws NullPointerException.
     */
    public boolean deleteSPMotionKM(HYMotionKM motionkm)
    {
	return deleteSPMotionKM(motionkm.km_id);
    }

    /**
     * Removes the session's kilometre rows and keeps the session row itself.
     */
    public boolean deleteSPMotionKms(HYMotion motion)
    {
	return deleteSPMotionKms(motion.motion_id);
    }

    /**
     * Removes the session's path points and keeps the session row itself.
     */
    public boolean deleteSPMotionPoints(HYMotion motion)
    {
	return deleteSPMotionPoints(motion.motion_id);
    }

    /**
     * Removes the session's minute rows and keeps the session row itself.
     */
    public boolean deleteSPMotionMins(HYMotion motion)
    {
	return deleteSPMotionMins(motion.motion_id);
    }

    /**
     * Deletes by motion_id and min_num, not min_id.
     */
    public boolean deleteSPMotionMin(HYMotionMin motionmin)
    {
	// Because motion_id and min_num are unique together, this removes at most one row.
	SQLiteDatabase db = this.getWritableDatabase();
	int effectID = db.delete("SPC_MotionMin", "motion_id =  ? and min_num =  ?",
		new String[] { String.valueOf(motionmin.motion_id), String.valueOf(motionmin.min_num) });
	return effectID > 0;
    }

    public boolean deleteSPMotionPoint(long motionpoint_id)
    {
	SQLiteDatabase db = this.getWritableDatabase();
	int effectID = db.delete("SPC_MotionPathPoint", "point_id =  ?",
		new String[] { String.valueOf(motionpoint_id) });
	if (effectID > 0)
	{
	    return true;
	}
	return false;
    }

    public boolean deleteSPMotionKM(long motionkm_id)
    {
	SQLiteDatabase db = this.getWritableDatabase();
	int effectID = db.delete("SPC_MotionKM", "km_id =  ?", new String[] { String.valueOf(motionkm_id) });
	if (effectID > 0)
	{
	    return true;
	}
	return false;
    }

    /**
     * Returns false when the session had no kilometre rows, even though nothing failed.
     */
    public boolean deleteSPMotionKms(long motion_id)
    {
	SQLiteDatabase db = this.getWritableDatabase();
	int effectID = db.delete("SPC_MotionKM", "motion_id =  ?", new String[] { String.valueOf(motion_id) });
	if (effectID > 0)
	{
	    return true;
	}
	return false;
    }

    /**
     * Returns false when the session had no points, even though nothing failed.
     */
    public boolean deleteSPMotionPoints(long motion_id)
    {
	SQLiteDatabase db = this.getWritableDatabase();
	int effectID = db.delete("SPC_MotionPathPoint", "motion_id =  ?", new String[] { String.valueOf(motion_id) });
	if (effectID > 0)
	{
	    return true;
	}
	return false;
    }

    /**
     * Returns false when the session had no minute rows, even though nothing failed.
     */
    public boolean deleteSPMotionMins(long motion_id)
    {
	SQLiteDatabase db = this.getWritableDatabase();
	int effectID = db.delete("SPC_MotionMin", "motion_id =  ?", new String[] { String.valueOf(motion_id) });
	if (effectID > 0)
	{
	    return true;
	}
	return false;
    }

    /**
     * Matches min_num alone, across every session: passing 2 removes minute 2 of all stored
     * sessions.
     */
    public boolean deleteSPMotionMin(int motionmin_num)
    {
	SQLiteDatabase db = this.getWritableDatabase();
	int effectID = db.delete("SPC_MotionMin", "min_num =  ?", new String[] { String.valueOf(motionmin_num) });
	if (effectID > 0)
	{
	    return true;
	}
	return false;
    }

    /**
     * Loads one session by primary key. It returns null when no row matches or no cursor comes
     * back, and closes the cursor before returning.
     */
    public HYMotion getSPMotion(long motionId)
    {
	SQLiteDatabase db = this.getReadableDatabase();

	Cursor cursor = db.query("SPC_Motion", motion_tbl_colums, "motion_id =  ?",
		new String[] { String.valueOf(motionId) }, null, null, null);
	HYMotion motion = null;

	if (cursor == null)
	{
	    return null;
	}
	if (cursor.moveToFirst())
	{
	    motion = getSPMotion(cursor);
	}
	cursor.close();
	return motion;
    }

    /**
     * Returns one session whose motion_manual_stoped is 0. The query has no ORDER BY, so when
     * several such rows exist, SQL does not fix which one comes first.
     */
    public HYMotion getSPMotionUnFinished()
    {
	SQLiteDatabase db = this.getReadableDatabase();

	Cursor cursor = db.query("SPC_Motion", motion_tbl_colums, "motion_manual_stoped =  ?",
		new String[] { String.valueOf(0) }, null, null, null);

	HYMotion motion = null;

	if (cursor == null)
	{
	    return null;
	}
	if (cursor.moveToFirst())
	{
	    motion = getSPMotion(cursor);
	}
	cursor.close();
	return motion;
    }

    /**
     * Sorting by motion_id descending gives the most recently inserted session whose
     * motion_manual_stoped is 1, because AUTOINCREMENT ids only grow.
     */
    public HYMotion getSPMotionLastFinished()
    {
	SQLiteDatabase db = this.getReadableDatabase();
	Cursor cursor = db.query("SPC_Motion", motion_tbl_colums, "motion_manual_stoped =  ?",
		new String[] { String.valueOf(1) }, null, null, "motion_id DESC");
	HYMotion motion = null;

	if (cursor == null)
	{
	    return null;
	}
	if (cursor.moveToFirst())
	{
	    motion = getSPMotion(cursor);
	}
	cursor.close();
	return motion;
    }

    /**
     * Lookup by uuid; the unique constraint lets at most one row match.
     */
    public HYMotion getSPMotion(String uuid)
    {
	SQLiteDatabase db = this.getReadableDatabase();
	Cursor cursor = db.query("SPC_Motion", motion_tbl_colums, "motion_uuid =  ?",
		new String[] { uuid }, null, null, null);
	HYMotion motion = null;

	if (cursor == null)
	{
	    return null;
	}
	if (cursor.moveToFirst())
	{
	    motion = getSPMotion(cursor);
	}
	cursor.close();
	return motion;
    }

    /**
     * Collects only rows whose motion_manual_stoped is 0, so sessions marked 1 are left out.
     * Returns an empty list, not null, when none match.
     */
    public List<HYMotion> getSPMotionsAll()
    {
	SQLiteDatabase db = this.getReadableDatabase();
	Cursor cursor = db.query("SPC_Motion", motion_tbl_colums, "motion_manual_stoped =  ?",
		new String[] { String.valueOf(0) }, null, null, null);
	if (cursor == null)
	{
	    return null;
	}
	List<HYMotion> motions = new ArrayList<HYMotion>();
	while (cursor.moveToNext())
	{
	    HYMotion moveMotion = getSPMotion(cursor);
	    if (moveMotion != null)
	    {
		motions.add(moveMotion);
	    }
	}
	cursor.close();
	return motions;
    }

    /**
     * Forwards motion_id; a null motion throws NullPointerException.
     */
    public List<HYMotionPathPoint> getSPMotionPath(HYMotion motion)
    {
	return getSPMotionPath(motion.motion_id);
    }

    /**
     * Returns the points of one session in whatever order SQLite yields them, since no ORDER BY is
     * given; point_time is stored on each point for ordering.
     */
    public List<HYMotionPathPoint> getSPMotionPath(long motion_id)
    {

	SQLiteDatabase db = this.getReadableDatabase();
	Cursor cursor = db.query("SPC_MotionPathPoint", motionpathpoint_tbl_colums, "motion_id =  ?",
		new String[] { String.valueOf(motion_id) }, null, null, null);
	if (cursor == null)
	{
	    return null;
	}
	List<HYMotionPathPoint> motionpathpoints = new ArrayList<HYMotionPathPoint>();
	while (cursor.moveToNext())
	{
	    HYMotionPathPoint moveMotionPathPoint = getSPMotionPathPoint(cursor);
	    if (moveMotionPathPoint != null)
	    {
		motionpathpoints.add(moveMotionPathPoint);
	    }
	}
	cursor.close();
	return motionpathpoints;
    }

    /**
     * count(*) always yields exactly one row, so moveToFirst succeeds and getInt(0) reads 0 for a
     * session with no points.
     */
    public int getSPMotionPoinstCount(long motion_id)
    {
	SQLiteDatabase db = this.getReadableDatabase();
	String[] selectionArgs = new String[] { String.valueOf(motion_id) };
	// The id goes in as a quoted literal. Because motion_id has INTEGER affinity, SQLite converts
	// text such as '42' to the number 42 before comparing, so rows stored as integers still match.
	String sql = "select count(*) from SPC_MotionPathPoint where motion_id='" + motion_id + "'";

	Cursor cursor = db.rawQuery(sql, null);

	int count = 0;
	cursor.moveToFirst();
	count = cursor.getInt(0);

	cursor.close();
	return count;
    }

    public List<HYMotionKM> getSPMotionKMs(HYMotion motion)
    {
	return getSPMotionKMs(motion.motion_id);
    }

    /**
     * Same pattern as getSPMotionPath: unordered rows of one session, an empty list when none
     * exist, and null only when no cursor comes back.
     */
    public List<HYMotionKM> getSPMotionKMs(long motion_id)
    {
	SQLiteDatabase db = this.getReadableDatabase();
	Cursor cursor = db.query("SPC_MotionKM", motionkm_tbl_colums, "motion_id =  ?",
		new String[] { String.valueOf(motion_id) }, null, null, null);
	if (cursor == null)
	{
	    return null;
	}
	List<HYMotionKM> motionkms = new ArrayList<HYMotionKM>();
	while (cursor.moveToNext())
	{
	    HYMotionKM moveMotionKM = getSPMotionKM(cursor);
	    if (moveMotionKM != null)
	    {
		motionkms.add(moveMotionKM);
	    }
	}
	cursor.close();

	return motionkms;
    }

    /**
     * Counts kilometre rows the same way as getSPMotionPoinstCount, with the id compared under
     * INTEGER affinity.
     */
    public int getSPMotionKmsCount(long motion_id)
    {
	SQLiteDatabase db = this.getReadableDatabase();
	String sql = "select count(*) from SPC_MotionKM where motion_id='" + motion_id + "'";

	Cursor cursor = db.rawQuery(sql, null);

	int count = 0;
	cursor.moveToFirst();
	count = cursor.getInt(0);

	cursor.close();
	return count;
    }

    /**
     * Finds the kilometre row just below current_km_num for a session. With rows for km 1, 2 and
     * 3, passing 3 returns km 2, and passing 1 returns null because no smaller number exists.
     */
    public HYMotionKM getLastSPMotionKM(long motion_id, int current_km_num)
    {
	SQLiteDatabase db = this.getReadableDatabase();
	Cursor cursor = db.query("SPC_MotionKM", motionkm_tbl_colums, "motion_id=? and km_num <? ",
		new String[] { String.valueOf(motion_id), String.valueOf(current_km_num) }, null, null,
		"km_num desc");
	HYMotionKM motionkm = null;

	if (cursor == null)
	{
	    return null;
	}
	if (cursor.moveToFirst())
	{
	    motionkm = getSPMotionKM(cursor);
	}
	cursor.close();
	return motionkm;
    }

    /**
     * If duplicate km_num rows exist for the session, only the first one the cursor yields is
     * returned.
     */
    public HYMotionKM getSPMotionKM(long motion_id, int km_num)
    {
	SQLiteDatabase db = this.getReadableDatabase();
	Cursor cursor = db.query("SPC_MotionKM", motionkm_tbl_colums, "motion_id=? and km_num =  ?",
		new String[] { String.valueOf(motion_id), String.valueOf(km_num) }, null, null, null);
	HYMotionKM motionkm = null;

	if (cursor == null)
	{
	    return null;
	}
	if (cursor.moveToFirst())
	{
	    motionkm = getSPMotionKM(cursor);
	}
	cursor.close();
	return motionkm;
    }

    public List<HYMotionMin> getSPMotionMins(HYMotion motion)
    {
	return getSPMotionMins(motion.motion_id);
    }

    /**
     * Returns one session's minute rows, with no ORDER BY.
     */
    public List<HYMotionMin> getSPMotionMins(long motion_id)
    {
	SQLiteDatabase db = this.getReadableDatabase();
	Cursor cursor = db.query("SPC_MotionMin", motionmin_tbl_colums, "motion_id =  ?",
		new String[] { String.valueOf(motion_id) }, null, null, null);
	if (cursor == null)
	{
	    return null;
	}
	List<HYMotionMin> motionmins = new ArrayList<HYMotionMin>();
	// A cursor already closed at this point yields null rather than the empty list built just
	// above, and the loop condition stops reading if it closes mid-iteration.
	if (cursor.isClosed())
	{
	    return null;
	}
	while ((!cursor.isClosed()) && cursor.moveToNext())
	{
	    HYMotionMin moveMotionMin = getSPMotionMin(cursor);
	    if (moveMotionMin != null)
	    {
		motionmins.add(moveMotionMin);
	    }
	}
	cursor.close();

	return motionmins;
    }

    /**
     * Because (motion_id, min_num) is unique, this equals the number of distinct minutes stored
     * for the session.
     */
    public int getSPMotionMinsCount(long motion_id)
    {
	SQLiteDatabase db = this.getReadableDatabase();
	String sql = "select count(*) from SPC_MotionMin where motion_id='" + motion_id + "'";

	Cursor cursor = db.rawQuery(sql, null);

	int count = 0;
	cursor.moveToFirst();
	count = cursor.getInt(0);

	cursor.close();
	return count;
    }

    /**
     * Matches min_num across all sessions and returns the first match, so with several sessions
     * stored, the row may belong to any of them.
     */
    public HYMotionMin getSPMotionMin(int min_num)
    {
	SQLiteDatabase db = this.getReadableDatabase();
	Cursor cursor = db.query("SPC_MotionMin", motionmin_tbl_colums, "min_num =  ?",
		new String[] { String.valueOf(min_num) }, null, null, null);
	HYMotionMin motionmin = null;

	if (cursor == null)
	{
	    return null;
	}
	if (cursor.moveToFirst())
	{
	    motionmin = getSPMotionMin(cursor);
	}
	cursor.close();
	return motionmin;
    }

    /**
     * Loads one point by primary key, or null when none matches.
     */
    public HYMotionPathPoint getSPMotionPathPoint(long point_id)
    {
	SQLiteDatabase db = this.getReadableDatabase();
	Cursor cursor = db.query("SPC_MotionPathPoint", motionpathpoint_tbl_colums, "point_id =  ?",
		new String[] { String.valueOf(point_id) }, null, null, null);
	HYMotionPathPoint motionpathpoint = null;

	if (cursor == null)
	{
	    return null;
	}
	if (cursor.moveToFirst())
	{
	    motionpathpoint = getSPMotionPathPoint(cursor);
	}
	cursor.close();
	return motionpathpoint;
    }

    /**
     * Maps the cursor's current row to a new HYMotion; the caller positions the cursor and closes
     * it afterwards.
     */
    private HYMotion getSPMotion(Cursor c)
    {
	if (c == null)
	{
	    return null;
	}

	// moiton_type is assigned from the stored row a few lines below, replacing whatever type the
	// constructor set.
	HYMotion motion = new HYMotion(HYMotionTypeEnum.Motion_RUN_OUT);
	motion.motion_id = CursorFieldReader.getLong(c, "motion_id");
	motion.motion_uuid = CursorFieldReader.getUuid(c, "motion_uuid");
	motion.motion_serverid = CursorFieldReader.getLong(c, "motion_serverid");
	motion.moiton_type = CursorFieldReader.getInt(c, "moiton_type");
	motion.motion_distance = CursorFieldReader.getDouble(c, "motion_distance");
	motion.motion_ava_speed = CursorFieldReader.getDouble(c, "motion_ava_speed");
	motion.motion_max_speed = CursorFieldReader.getDouble(c, "motion_max_speed");
	motion.motion_min_speed = CursorFieldReader.getDouble(c, "motion_min_speed");
	motion.motion_climbing = CursorFieldReader.getDouble(c, "motion_climbing");
	motion.motion_calorie = CursorFieldReader.getInt(c, "motion_calorie");
	motion.motion_starttime = CursorFieldReader.getLong(c, "motion_starttime");
	motion.motion_stoptime = CursorFieldReader.getLong(c, "motion_stoptime");
	motion.motion_duration = CursorFieldReader.getLong(c, "motion_duration");
	motion.motion_manual_stoped = CursorFieldReader.getInt(c, "motion_manual_stoped");
	motion.motion_upload_status = CursorFieldReader.getInt(c, "motion_upload_status");
	motion.motion_state = CursorFieldReader.getInt(c, "motion_state");
	motion.motion_step = CursorFieldReader.getInt(c, "motion_step");
	motion.start_photo = CursorFieldReader.getString(c, "start_photo");
	return motion;
    }

    /**
     * Maps the current cursor row to a new HYMotionKM; the caller moves and closes the cursor.
     */
    private HYMotionKM getSPMotionKM(Cursor c)
    {
	if (c == null)
	{
	    return null;
	}
	HYMotionKM motionkm = new HYMotionKM(0L);
	motionkm.motion_id = CursorFieldReader.getLong(c, "motion_id");
	motionkm.km_id = CursorFieldReader.getLong(c, "km_id");
	motionkm.km_num = CursorFieldReader.getInt(c, "km_num");
	motionkm.km_time = CursorFieldReader.getLong(c, "km_time");
	motionkm.km_duration = CursorFieldReader.getLong(c, "km_duration");
	motionkm.km_sum_duration = CursorFieldReader.getLong(c, "km_sum_duration");
	motionkm.km_lat = CursorFieldReader.getDouble(c, "km_lat");
	motionkm.km_lon = CursorFieldReader.getDouble(c, "km_lon");
	return motionkm;
    }

    /**
     * Maps the current cursor row to a new HYMotionMin, reading the same ten columns listed in
     * motionmin_tbl_colums.
     */
    private HYMotionMin getSPMotionMin(Cursor c)
    {
	if (c == null)
	{
	    return null;
	}
	HYMotionMin motionmin = new HYMotionMin(0L);
	motionmin.motion_id = CursorFieldReader.getLong(c, "motion_id");
	motionmin.min_id = CursorFieldReader.getLong(c, "min_id");
	motionmin.min_num = CursorFieldReader.getInt(c, "min_num");
	motionmin.min_time = CursorFieldReader.getLong(c, "min_time");
	motionmin.min_ava_altitude = CursorFieldReader.getDouble(c, "min_ava_altitude");
	motionmin.min_step_num = CursorFieldReader.getLong(c, "min_step_num");
	motionmin.min_sum_step_num = CursorFieldReader.getLong(c, "min_sum_step_num");
	motionmin.min_step_long = CursorFieldReader.getDouble(c, "min_step_long");
	motionmin.min_ava_speed = CursorFieldReader.getDouble(c, "min_ava_speed");
	motionmin.min_distance = CursorFieldReader.getDouble(c, "min_distance");
	return motionmin;
    }

    /**
     * Maps the current cursor row to a new HYMotionPathPoint, reading every column listed in
     * motionpathpoint_tbl_colums.
     */
    private HYMotionPathPoint getSPMotionPathPoint(Cursor c)
    {
	if (c == null)
	{
	    return null;
	}
	HYMotionPathPoint motionpathpoint = new HYMotionPathPoint(0L);

	motionpathpoint.motion_id = CursorFieldReader.getLong(c, "motion_id");
	motionpathpoint.point_id = CursorFieldReader.getLong(c, "point_id");
	motionpathpoint.point_loc_provider = CursorFieldReader.getString(c, "point_loc_provider");
	motionpathpoint.point_loc_accuracy = CursorFieldReader.getDouble(c, "point_loc_accuracy");
	motionpathpoint.point_lat = CursorFieldReader.getDouble(c, "point_lat");
	motionpathpoint.point_lon = CursorFieldReader.getDouble(c, "point_lon");
	motionpathpoint.point_altitude = CursorFieldReader.getDouble(c, "point_altitude");
	motionpathpoint.point_speed = CursorFieldReader.getDouble(c, "point_speed");
	motionpathpoint.point_first = CursorFieldReader.getInt(c, "point_first");
	motionpathpoint.point_time = CursorFieldReader.getLong(c, "point_time");
	motionpathpoint.point_steps = CursorFieldReader.getLong(c, "point_steps");
	motionpathpoint.point_motion_status = CursorFieldReader.getLong(c, "point_motion_status");
	return motionpathpoint;
    }

    /**
     * Replaces the shared instance with a new helper on every call, whatever existed before.
     * Callers still holding the previous helper keep using it, and both open the same database
     * file.
     */
    public static synchronized HYDBHelper reConn(Context context)
    {
	mInstance = new HYDBHelper(context.getApplicationContext());
	return mInstance;
    }

}
