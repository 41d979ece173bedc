/*
 * Resolves which ORMLite DataPersister should handle a reflected field. A static block indexes
 * every built-in DataType persister by class name once, at class load. forField then checks the
 * optional customPersisters list first, then that index, and finally falls back to the
 * enum-as-string persister for enum fields, returning null otherwise.
 */
package unnamed;

import com.j256.ormlite.field.DataPersister;
import com.j256.ormlite.field.DataType;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry which maps field type to persisters.
 * Custom persisters, when set, are checked first.
 *
 */
public class FieldPersisterRegistry {

	/**
	 * Keyed by fully qualified class name; if two DataTypes claim the same name, the one iterated
	 * later overwrites the earlier entry.
	 */
	public static final Map<String, DataPersister> persisterByClassName = new HashMap<String, DataPersister>();
	public static final DataPersister ENUM_PERSISTER = com.j256.ormlite.field.types.EnumStringType.getSingleton();

	/**
	 * Shared mutable static; while null, only the built-in index and the enum fallback are
	 * consulted.
	 */
	public static List<DataPersister> customPersisters = null;

	static {
		// just use the DataType enum itself
		for (DataType dataType : DataType.values()) {
			DataPersister dataPersister = dataType.getDataPersister();
			if (dataPersister != null) {
				for (Class<?> clazz : dataPersister.getAssociatedClasses()) {
					persisterByClassName.put(clazz.getName(), dataPersister);
				}
				if (dataPersister.getAssociatedClassNames() != null) {
					for (String className : dataPersister.getAssociatedClassNames()) {
						persisterByClassName.put(className, dataPersister);
					}
				}
			}
		}
	}

	public static DataPersister forField(Field field) {

		// see if there are custom persisters
		List<DataPersister> customPersisters = FieldPersisterRegistry.customPersisters;
		if (customPersisters != null) {
			for (DataPersister customPersister : customPersisters) {
				// A custom persister wins either by accepting the field itself or by matching its
				// exact type, so list order decides between overlapping customs.
				if (customPersister.isValidForField(field)) {
					return customPersister;
				}
				for (Class<?> customClass : customPersister.getAssociatedClasses()) {
					if (field.getType() == customClass) {
						return customPersister;
					}
				}
				// NOTE: we do not check for customClassNames here
			}
		}

		// Exact name lookup, so a subclass of a registered type does not match here.
		DataPersister dataPersister = persisterByClassName.get(field.getType().getName());
		if (dataPersister != null) {
			return dataPersister;
		}

		if (field.getType().isEnum()) {
			return ENUM_PERSISTER;
		} else {
			return null;
		}
	}

}
