/*
 * Immutable pair of a column name and a string value; ofValue builds one with a null column name.
 */
package unnamed;

public class ColumnValue {

    public final String columnName;
    public final String value;

    public ColumnValue(String columnName,String value) {
        this.columnName=columnName;
        this.value=value;
    }

    public static ColumnValue ofValue(String value) {
        return new ColumnValue(null,value);
    }

    public String getValue() {
        return value;
    }

    public String getColumnName() {
        return columnName;
    }

    @Override
    public String toString() {
        // Prints the value, or the column name when the value is null.
        return value==null?columnName:value;
    }
}
