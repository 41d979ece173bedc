/*
 * A comparison clause whose operator text is supplied by the caller rather than fixed.
 */
package unnamed;

import com.j256.ormlite.field.FieldType;

import java.sql.SQLException;

/**
 * 带有对一列的某一种操作的信息的查询。
 */
public class OperationStatement extends BaseComparison {

    public final String operation;

    public OperationStatement(String filed,
                              FieldType type,
                              Object value,
                              String operation) throws SQLException {
        super(filed, type, value, true);
        this.operation = operation;
    }

    @Override
    public void appendOperation(StringBuilder stringBuilder) {
        // Appends the operator and one space, so "LIKE" becomes "LIKE ".
        stringBuilder.append(operation).append(' ');
    }

}
