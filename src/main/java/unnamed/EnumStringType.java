/*
 * ORMLite enum persister, shared through one static instance, that stores each enum as its
 * toString() text.
 */
package unnamed;

import com.j256.ormlite.field.SqlType;

public class EnumStringType extends com.j256.ormlite.field.types.EnumStringType {

    public static final EnumStringType INSTANCE = new EnumStringType();

    public static EnumStringType getSingleton() {
        return INSTANCE;
    }

    public EnumStringType() {
        super(SqlType.STRING, new Class<?>[]{Enum.class});
    }

    @Override
    public String getEnumName(Enum<?> enumVal) {
        // A custom toString() on an enum therefore changes what is written to the column.
        return enumVal.toString();
    }
}
