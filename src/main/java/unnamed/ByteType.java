/*
 * Maps primitive byte fields to the BYTE SQL type, keeping the boxed byte type's conversions but
 * reporting itself as primitive.
 */
package unnamed;

import com.j256.ormlite.field.types.ByteObjectType;

import com.j256.ormlite.field.SqlType;

/**
 * Type for byte values.
 */
public class ByteType extends ByteObjectType
{

	public final static ByteType singleTon = new ByteType();

	public static ByteType getSingleton()
	{
		return singleTon;
	}

	public ByteType()
	{
		super(SqlType.BYTE, new Class[] { byte.class });
	}

	@Override
	public boolean isPrimitive()
	{
		return true;
	}
}
