/*
 * Maps one raw SQL result row to a new entity. It looks up each column's field type by name,
 * converts the column's string value, and assigns it on the object from createObject.
 */
package unnamed;

import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.table.TableInfo;

import java.sql.SQLException;

public class DaoRowMapper<T, ID> implements RawRowMapper<T> {
    public final TableInfo<T, ID> dao;

    public DaoRowMapper(TableInfo<T, ID> dao) {
        this.dao = dao;
    }

    @Override
    public T mapRow(String[] columnNames, String[] resultColumns) throws SQLException {
        T rst = dao.createObject();
        for (int colC = 0; colC < columnNames.length; colC++) {
            // Columns past the end of the returned values are skipped, so a short row leaves those
            // fields as createObject set them.
            if (colC >= resultColumns.length) continue;
            FieldType field = dao.getFieldTypeByColumnName(columnNames[colC]);
            field.assignField(rst, field.convertStringToJavaField(resultColumns[colC], colC), false, null);
        }
        return rst;
    }
}
