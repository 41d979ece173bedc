/*
 * Stores java.sql.Date fields as strings. Each value is converted to a java.util.Date with the
 * same millisecond count, and the parent date-string type is reused in both directions, so these
 * columns use the same string handling as plain date fields.
 */
package unnamed;

import com.j256.ormlite.field.FieldType;

import com.j256.ormlite.field.types.DateStringType;

import com.j256.ormlite.field.SqlType;

import java.lang.reflect.Field;
import java.sql.Date;
import java.sql.SQLException;

/**
 * Type that handles java.sql dates which are saved as Strings in the database.
 */
public class SqlDateType extends DateStringType {

  public static final SqlDateType singleTon = new SqlDateType();

  public static SqlDateType getSingleton() {
    return singleTon;
  }

  public SqlDateType() {
    super(SqlType.STRING);
  }

  @Override
  public boolean isValidForField(Field field) {
    // Exact class match only, so subclasses of java.sql.Date are not accepted.
    return field.getType() == Date.class;
  }

  @Override
  public Object javaToSqlArg(FieldType fieldType, Object obj) {
    Date castObj = (Date) obj;
    // A value that is not a java.sql.Date throws ClassCastException, and a null value fails at
    // getTime.
    return super.javaToSqlArg(fieldType, new java.util.Date(castObj.getTime()));
  }

  @Override
  public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos) throws SQLException {
    java.util.Date castObj =
        (java.util.Date) super.sqlArgToJava(fieldType, sqlArg, columnPos);
    return new Date(castObj.getTime());
  }
}
