/*
 * ORMLite persister for primitive float fields. It reuses the float-object type's logic, maps to
 * SQL FLOAT and reports itself as primitive.
 */
package unnamed;

import com.j256.ormlite.field.SqlType;

/**
 * Type for persisting a primitive float.
 **/
public class FloatType extends com.j256.ormlite.field.types.FloatObjectType {

	/**
	 * Shared instance returned by getSingleton.
	 */
	public static final FloatType INSTANCE = new FloatType();

	public FloatType() {
		super(SqlType.FLOAT,new Class[] { float.class });
	}

	public static FloatType getSingleton() {
		return INSTANCE;
	}
	@Override
	public boolean isPrimitive() {
		return true;
	}
	
}
