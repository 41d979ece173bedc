/*
 * Base for ORMLite mapped SQL statements: it keeps the table info, its data class and id field, a
 * label, and the ordered field types whose values fill the statement's arguments. getFieldValues
 * reads one argument per field type from an entity, and the static helpers build SQL text by
 * escaping column names through the database type and, when a list is given, recording the id
 * field in argument order.
 */
package unnamed;

import com.j256.ormlite.field.FieldType;

import com.j256.ormlite.db.DatabaseType;
import com.j256.ormlite.logger.Logger;
import com.j256.ormlite.logger.LoggerFactory;
import com.j256.ormlite.table.TableInfo;

import java.sql.SQLException;
import java.util.List;

public abstract class MappedStatement<T, ID> {

	public final String statementName;
	public final Class<T> clazz;
	public final FieldType idField;
	public final TableInfo<T, ID> tableDao;
	/**
	 * The order here sets the order of the values returned by getFieldValues.
	 */
	public final FieldType[] argFieldTypes;

	public static Logger logger = LoggerFactory.getLogger(MappedStatement.class);

	public MappedStatement(TableInfo<T, ID> dao, String label, FieldType[] ftypes) {
		tableDao = dao;
		clazz = dao.getDataClass();
		idField = dao.getIdField();
		statementName = label;
		argFieldTypes = ftypes;
	}

	public Object extractId(ID data) throws SQLException {
		// Converts an id value into the form bound as a SQL argument, using the id field's
		// converter.
		return idField.convertJavaFieldToSqlArgValue(data);
	}

	public Object[] getFieldValues(Object data) throws SQLException {
		Object[] objects = new Object[argFieldTypes.length];
		for (int i = 0; i < argFieldTypes.length; i++) {
			FieldType fieldType = argFieldTypes[i];
			// fieldType.isAllowGeneratedIdInsert() decides which of the two readers supplies the value.
			if (fieldType.isAllowGeneratedIdInsert()) {
				// For fields that allow generated-id insert, a value still at its default comes
				// back as null and falls through to the default below.
				objects[i] = fieldType.getFieldValueIfNotDefault(data);
			} else {
				objects[i] = fieldType.extractJavaFieldToSqlArgValue(data);
			}

			// Any null is replaced by the field's configured default value, which may itself be
			// null.
			if (objects[i] == null) {
				objects[i] = fieldType.getDefaultValue();
			}
		}
		return objects;
	}

	@Override
	public String toString() {
		return "MappedStatement: " + statementName;
	}

	public static void appendWhereColumn(DatabaseType databaseType,
			FieldType idField, StringBuilder sb,
			List<FieldType> columnArgList) {
		sb.append("WHERE ");
		appendColumnName(databaseType, sb, idField, columnArgList);
		// Produces WHERE, the escaped id column, a space, then "= ?", and records the id field as
		// the single argument.
		sb.append("= ?");
	}

	public static void appendColumnName(DatabaseType databaseType,
			StringBuilder sb, FieldType idField, List<FieldType> columnArgList) {
		databaseType.appendEscapedEntityName(sb, idField.getColumnName());
		// A null list means only SQL text is built and no argument is recorded.
		if (columnArgList != null) {
			columnArgList.add(idField);
		}
		sb.append(' ');
	}

	public static void appendEscapedPrefixedName(DatabaseType databaseType,
			StringBuilder sb, String prefix, String columnName) {
		// A null prefix writes just the escaped name followed by a space.
		if (prefix != null) {
			sb.append(prefix);
		}
		databaseType.appendEscapedEntityName(sb, columnName);
		sb.append(' ');
	}
}
