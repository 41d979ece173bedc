/*
 * Maps the primitive double to a DOUBLE column by reusing ORMLite's Double object type and
 * reporting itself as primitive.
 */
package unnamed;

import com.j256.ormlite.field.SqlType;

/**
 * double基本类型。
 */
public class DoubleType extends com.j256.ormlite.field.types.DoubleObjectType {

	public static final DoubleType INSTANCE = new DoubleType();

	public DoubleType() {
		super(SqlType.DOUBLE, new Class<?>[]{ double.class });
	}

	public static DoubleType getSingleton() {
		return INSTANCE;
	}

	@Override
	public boolean isPrimitive() {
		return true;
	}
}
