/*
 * ORMLite field type for primitive int. It reuses IntegerObjectType's handling under SQL type
 * INTEGER and is shared through the single INSTANCE.
 */
package unnamed;

import com.j256.ormlite.field.types.IntegerObjectType;

import com.j256.ormlite.field.SqlType;

/**
 * Type that handles the primitive int class.
 *
 */
public class IntegerType extends IntegerObjectType {

	public static final IntegerType INSTANCE = new IntegerType();

	public IntegerType() {
		// Registers Integer.TYPE, the primitive int class, so that fields declared as int map to
		// this type.
		super(SqlType.INTEGER, new Class<?>[] { Integer.TYPE });
	}

	public static IntegerType getSingleton() {
		return INSTANCE;
	}

	@Override
	public boolean isPrimitive() {
		return true;
	}
}
