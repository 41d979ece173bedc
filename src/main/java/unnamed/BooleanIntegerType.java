/*
 * ORMLite persister that stores Java booleans in INTEGER columns, 1 for true and 0 for false, and
 * reads any nonzero integer back as true. One shared INSTANCE is exposed through getSingleton.
 */
package unnamed;

import com.j256.ormlite.field.FieldType;

import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.support.DatabaseResults;

import java.sql.SQLException;

public class BooleanIntegerType extends BooleanType {

	public static final Integer INTEGER_TRUE = 1;
	public static final Integer INTEGER_FALSE = 0;
	public static final BooleanIntegerType INSTANCE = new BooleanIntegerType();

	public static BooleanIntegerType getSingleton() {
		return INSTANCE;
	}

	public BooleanIntegerType() {
		super(SqlType.INTEGER);
	}

	@Override
	public Object javaToSqlArg(FieldType fieldType, Object javaObject) {
		// Unboxes javaObject, so a null Boolean throws NullPointerException here.
		return ((Boolean) javaObject ? INTEGER_TRUE : INTEGER_FALSE);
	}

	@Override
	public Object parseDefaultString(FieldType fieldType, String defaultStr) {
		// Boolean.parseBoolean gives true only for "true" in any letter case, so any other default
		// string, null included, is stored as 0.
		return javaToSqlArg(fieldType, Boolean.parseBoolean(defaultStr));
	}

	@Override
	public Object resultStringToJava(FieldType fieldType, String stringValue, int columnPos) {
		// An empty column string reads as false; a non-numeric string makes Integer.parseInt throw
		// NumberFormatException.
		if (stringValue.length() == 0) {
			return false;
		} else {
			return sqlArgToJava(fieldType, Integer.parseInt(stringValue), columnPos);
		}
	}

	@Override
	public Object resultToSqlArg(FieldType fieldType, DatabaseResults results, int columnPos) throws SQLException {
		return results.getInt(columnPos);
	}

	@Override
	public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos) {
		// Any nonzero value, e.g. 2 or -1, maps to true.
		return (Integer) sqlArg == 0 ? false : true;
	}
}
