/*
 * ORMLite field type that stores booleans as SqlType.BOOLEAN, with one shared instance exposed
 * through SINGLETON and getSingleton.
 */
package unnamed;

import com.j256.ormlite.field.types.BooleanObjectType;

import com.j256.ormlite.field.SqlType;

/**
 * Boolean type that handles converting between boolean and Java types.
 */
public class BooleanType extends BooleanObjectType {

	public static final BooleanType SINGLETON = new BooleanType();

	public static BooleanType getSingleton() {
		return SINGLETON;
	}

	public BooleanType() {
		// Registers primitive boolean.class as the Java class this type handles, so fields of that
		// class resolve to it.
		super(SqlType.BOOLEAN, new Class[] { boolean.class });
	}

	public BooleanType(SqlType type) {
		super(type);
	}

	@Override
	public boolean isPrimitive() {
		return true;
	}
}
