/*
 * Holds a table name and a column name, read through getters.
 */
package unnamed;

public class TableColumnInfo {
    public String tableName;
    public String columnName;

    public String getColumnName() {
        return columnName;
    }

    public String getTableName() {
        return tableName;
    }
}
