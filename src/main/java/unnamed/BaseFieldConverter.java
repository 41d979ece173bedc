/*
 * Base ORMLite field converter that passes values through unchanged in both directions, so
 * subclasses override only the steps they need; reading a column is split into a raw fetch and a
 * conversion.
 */
package unnamed;

import com.j256.ormlite.field.FieldConverter;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.support.DatabaseResults;

import java.sql.SQLException;

public abstract class BaseFieldConverter implements FieldConverter {

	@Override
	public boolean isStreamType() {
		return false;
	}

	@Override
	public Object resultToJava(FieldType fieldType, DatabaseResults results, int columnPos) throws SQLException {
		// The raw read comes from the subclass's resultToSqlArg; a null there short-circuits, so
		// sqlArgToJava never receives null on this path.
		Object sqlArg = resultToSqlArg(fieldType, results, columnPos);
		if (sqlArg == null) {
			return null;
		} else {
			return sqlArgToJava(fieldType, sqlArg, columnPos);
		}
	}

	@Override
	public Object javaToSqlArg(FieldType fieldType, Object javaObject) throws SQLException {
		return javaObject;
	}

	@Override
	public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos) throws SQLException {
		return sqlArg;
	}
}
