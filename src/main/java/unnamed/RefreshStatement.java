package unnamed;

import com.j256.ormlite.field.FieldType;

import com.j256.ormlite.dao.ObjectCache;
import com.j256.ormlite.db.DatabaseType;
import com.j256.ormlite.stmt.mapped.MappedQueryForFieldEq;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.table.TableInfo;

import java.sql.SQLException;

/**
 * Refresh statement object.
 */
public class RefreshStatement<T, ID> extends MappedQueryForFieldEq<T, ID> {

	public RefreshStatement(TableInfo<T, ID> dao, String statement,
                             FieldType[] dbArgFieldTypes, FieldType[] resultsFieldTypes) {
		super(dao, statement, dbArgFieldTypes, resultsFieldTypes, "refresh");
	}

	/**
	 * Build a statement that refreshes an item by its id field.
	 */
	public static <T, ID> RefreshStatement<T, ID> buildRefresh(DatabaseType databaseType, TableInfo<T, ID> dao)
			throws SQLException {

		FieldType idField = dao.getIdField();
		if (idField == null) {
			// A refresh finds its row by id, so classes without an id field fail here before any
			// statement is built.
			throw new SQLException("Cannot refresh " + dao.getDataClass() + " because it doesn't have an id field");
		}

		String statement = buildStatement(databaseType, dao, idField);
		// The id is the only query argument, and every field type, the id included, is read back
		// from the row.
		return new RefreshStatement<T, ID>(dao, statement, new FieldType[]{ dao.getIdField() }, dao.getFieldTypes());
	}

	/**
	 * Refresh a data item. The data's id field is used to look up the fresh row.
	 *
	 * @return 1 if the item was refreshed, or 0 if it no longer exists in the database.
	 */
	public int refresh(DatabaseConnection databaseConnection, T data, ObjectCache objectCache) throws SQLException {
		// idField is the inherited id field; its value in data selects the row to reload.
		ID id = (ID) idField.extractJavaFieldValue(data);
		T result = super.execute(databaseConnection, id, null);
		// A null result means the row is gone; data is left unchanged and 0 is returned.
		if (result == null) {
			// nothing to copy over so we bail
			return 0;
		} else {
			// now copy the fields from the fresh object into our current arg
			for (FieldType fieldType : resultsFieldTypes) {
				// id field is the key so we don't want to update it
				if (fieldType != idField) {
					// Each field is copied from the reloaded object onto the caller's instance, so
					// data itself is updated in place.
					fieldType.assignField(data, fieldType.extractJavaFieldValue(result), false, objectCache);
				}
			}
			return 1;
		}
	}
}
