/*
 * ORMLite persister that stores String fields as the LONG_STRING SQL type with no default width,
 * reachable through the shared instance field or getSingleton.
 */
package unnamed;

import com.j256.ormlite.field.SqlType;

public class LongStringType extends com.j256.ormlite.field.types.StringType {

    public static final LongStringType instance = new LongStringType();

    public LongStringType() {
        super(SqlType.LONG_STRING);
    }

    public static LongStringType getSingleton() {
        return instance;
    }

    @Override
    public boolean isAppropriateId() {
        // Returning false keeps fields of this type from serving as an id column.
        return false;
    }

    @Override
    public Class<?> getPrimaryClass() {
        return String.class;
    }

    @Override
    public int getDefaultWidth() {
        return 0;
    }
}
