package unnamed;

/**
 * Column names for the log table. Each getter returns its constant unchanged, so either form names
 * the same column.
 */
public final class LogTableColumns {

    public static final String COLUMN_ID = "_id";
    public static final String DATA = "data";
    public static final String CREATED_AT = "created_at";
    public static final String DATA_LENGTH = "data_length";
    public static final String IS_AUTO = "is_auto";
    public static final String IS_DEBUG = "is_debug";

    /**
     * Count limit of 30, exposed through getMaxCount.
     */
    public static final int MAX_COUNT = 30;

    public static final String getCreatedAtColumn() {
        return CREATED_AT;
    }

    public static final String getDataColumn() {
        return DATA;
    }

    public static final String getDataLengthColumn() {
        return DATA_LENGTH;
    }

    public static final String getIdColumn() {
        return COLUMN_ID;
    }

    public static final String getIsAutoColumn() {
        return IS_AUTO;
    }

    public static final String getIsDebugColumn() {
        return IS_DEBUG;
    }

    public static final int getMaxCount() {
        return MAX_COUNT;
    }
}
