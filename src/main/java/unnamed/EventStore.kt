package unnamed

import android.content.Context
import com.youzan.mobile.growinganalytics.Table
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import android.database.sqlite.SQLiteException

/**
 * Stores analytics rows in the events, profile and crash tables of the "zan_analytics" database;
 * the helper opens it on first use.
 */
internal class EventStore(private val context: Context) {

    private val mDbHelper by lazy { EventDBHelper(context, "zan_analytics") }

    companion object {
        /**
         * Keyed by application context, so every context of one app shares a single store and
         * helper.
         */
        val instances = mutableMapOf<Context, EventStore>()
        fun getInstance(ctx: Context): EventStore {
            synchronized(instances) {
                val appContext = ctx.applicationContext
                val instance: EventStore
                if (!instances.containsKey(appContext)) {
                    instance = EventStore(appContext)
                    instances[appContext] = instance
                } else {
                    instance = instances[appContext]!!
                }
                return instance
            }
        }
    }

    fun clearData() {

        mDbHelper.clearData()
    }

    fun getDatabaseFile(): File {
        return mDbHelper.getDatabaseFile()
    }

    fun belowMemThreshold(): Boolean {
        return mDbHelper.belowMemThreshold()
    }

    /*
        * Reads the data in batches whose total length stays below targetDataLength
        * @param operator  Receives the last row id, the rows and the row count of each batch
        * @param targetDataLength The target data size
        */
    fun queryEvents(
        operator: (Long, List<JSONObject>?, Int) -> Unit,
        targetDataLength: Long
    ) {
        queryRows(Table.EVENTS, operator, targetDataLength)
    }

    /*
        * Reads the data in batches whose total length stays below targetDataLength
        * @param operator  Receives the last row id, the rows and the row count of each batch
        * @param targetDataLength The target data size
        */
    fun queryProfiles(
        operator: (Long, List<JSONObject>?, Int) -> Unit,
        targetDataLength: Long
    ) {
        queryRows(Table.PROF, operator, targetDataLength)
    }

    /*
        * Reads the data in batches whose total length stays below targetDataLength
        * @param operator  Receives the last row id, the rows and the row count of each batch
        * @param targetDataLength The target data size
        */
    fun queryCrashes(
        operator: (Long, List<JSONObject>?, Int) -> Unit,
        targetDataLength: Long
    ) {
        queryRows(Table.CRASH, operator, targetDataLength)
    }

    /*
        * Reads the non-debug data in batches whose total length stays below reqThreshold
        * @param table  The entity to query within. Should be Table.CRASH, Table.EVENTS, or Table.PROF
        * @param operator  Receives the last row id, the rows and the row count of each batch
        * @param reqThreshold The target data size
        */
    private fun queryRows(
        table: Table,
        operator: (Long, List<JSONObject>?, Int) -> Unit,
        reqThreshold: Long
    ) {
        return mDbHelper.execute { db ->

            val query = db.query(table.tableName)
            // Debug rows are never returned here; only rows with the debug flag 0 are batched.
            query.where("${LogTableColumns.isDebugColumn} = 0")

            // On an empty result the cursor is already after last, the loop is skipped and
            // operator is never called.
            return@execute query.read { cursor ->
                cursor.moveToFirst()
                val idPos = cursor.getColumnIndex(LogTableColumns.idColumn)
                val dataPos = cursor.getColumnIndex(LogTableColumns.dataColumn)
                val dataLengthPos = cursor.getColumnIndex(LogTableColumns.dataLengthColumn)

                var dataSize = 0
                var dataCount = 0
                val result = mutableListOf<JSONObject>()

                while (!cursor.isAfterLast) {

                    // Limits the request to a certain amount(count or length) of data.
                    if ((dataCount > 0 && (dataSize + cursor.getInt(dataLengthPos)) >= reqThreshold) || dataCount >= LogTableColumns.maxCount) {
                        // Steps back so the reported id belongs to the last row in the batch. The
                        // moveToNext below then returns to the row that did not fit, so it is read
                        // again.
                        cursor.run { if (!isBeforeFirst) moveToPrevious() }
                        val last = cursor.getLong(idPos)
                        operator(last, result, dataCount)
                        // The same list is cleared and refilled after each call, so operator must
                        // copy the rows if it keeps them.
                        result.clear()
                        dataSize = 0
                        dataCount = 0

                    } else {

                        val data = cursor.getString(dataPos)
                        try {
                            // Rows whose data is not valid JSON are skipped and not counted. Their
                            // id can still be reported as a batch's last id.
                            val dataObject = JSONObject(data)
                            result.add(dataObject)
                            dataSize += cursor.getInt(dataLengthPos)
                            dataCount++
                        } catch (e: JSONException) {
                            // Ignore, this is the problem when the data is not valid
                        }

                        // Flushes the final partial batch. This can happen with a count of 0 if
                        // the last rows were all invalid.
                        if (cursor.isLast) {
                            val last = cursor.getLong(idPos)
                            operator(last, result, dataCount)
                        }
                    }

                    cursor.moveToNext()
                }
            }
        }
    }


    fun saveCrash(event: AnalyticsEvent): Long {
        return insert(
            Table.CRASH,
            event.toJson().toString(),
            event.timestamp,
            event.isAuto(),
            event.isDebug()
        )
    }

    fun saveEvent(event: AnalyticsEvent): Long {
        return insert(
            Table.EVENTS,
            event.toJson().toString(),
            event.timestamp,
            event.isAuto(),
            event.isDebug()
        )
    }

    fun saveProfile(event: AnalyticsEvent): Long {
        return insert(
            Table.PROF,
            event.toJson().toString(),
            event.timestamp,
            event.isAuto(),
            event.isDebug()
        )
    }

    /**
     * Returns -2 without writing when belowMemThreshold is false. The id is passed as null so the
     * database assigns it. The data length is in characters and drives batching.
     */
    private fun insert(table: Table, data: String, createdAt: Long, isAuto: Boolean, isDebug: Boolean) =
        if (belowMemThreshold()) {
            mDbHelper.execute {
                insert(
                    table.tableName,
                    LogTableColumns.idColumn to null,
                    LogTableColumns.dataColumn to data,
                    LogTableColumns.createdAtColumn to createdAt,
                    LogTableColumns.dataLengthColumn to data.length,
                    LogTableColumns.isAutoColumn to if (isAuto) 1 else 0,
                    LogTableColumns.isDebugColumn to if (isDebug) 1 else 0
                )
            }
        } else {
            -2L
        }

    private fun deleteRowsAsync(table: Table, lastId: Long, isIncludeAuto: Boolean) {
        mDbHelper.execute {
            try {
                // Removes every row up to lastId. With isIncludeAuto false, auto rows are kept.
                val whereClause = StringBuilder("${LogTableColumns.idColumn} <= $lastId")
                if (!isIncludeAuto) {
                    whereClause.append(" AND ${LogTableColumns.isAutoColumn} = 0")
                }
                delete(table.tableName, whereClause.toString(), null)
            } catch (e: SQLiteException) {
                // If the delete fails, the whole table is reset.
                resetTable(table.tableName, true)
            } finally {
                close()
            }
        }
    }

    /**
     * Unlike deleteRowsAsync, this runs on the caller's thread and matches lastId against the
     * created-at column, not the row id.
     */
    private fun deleteRows(table: Table, lastId: Long, isIncludeAuto: Boolean) {
        val db = mDbHelper.writableDatabase
        try {
            val whereClause = StringBuilder("${LogTableColumns.createdAtColumn} <= $lastId")
            if (!isIncludeAuto) {
                whereClause.append(" AND ${LogTableColumns.isAutoColumn} = 0")
            }
            db.delete(table.tableName, whereClause.toString(), null)
        } catch (e: SQLiteException) {
            db.resetTable(table.tableName, true)
        } finally {
            db.close()
        }
    }


    fun deleteEventsAsync(lastId: Long, isIncludeAuto: Boolean = true) {
        deleteRowsAsync(Table.EVENTS, lastId, isIncludeAuto)
    }

    fun deleteEvents(lastId: Long, isIncludeAuto: Boolean = true) {
        deleteRows(Table.EVENTS, lastId, isIncludeAuto)
    }

    fun deleteCrashesAsync(lastId: Long, isIncludeAuto: Boolean = true) {
        deleteRowsAsync(Table.CRASH, lastId, isIncludeAuto)
    }

    fun deleteProfilesAsync(lastId: Long, isIncludeAuto: Boolean = true) {
        deleteRowsAsync(Table.PROF, lastId, isIncludeAuto)
    }
}
