/*
 * Abstract ORMLite base type for enum-valued fields. It accepts only fields whose declared type is
 * an enum. resolveEnum chooses the matched constant first, then the fallback for unknown values,
 * and throws when neither exists.
 */
package unnamed;

import com.j256.ormlite.field.SqlType;

import java.lang.reflect.Field;
import java.sql.SQLException;

/**
 * Base class for field types that store enum values.
 */
public abstract class EnumFieldType extends com.j256.ormlite.field.types.BaseEnumType {

    public EnumFieldType(SqlType sqlType, Class<?>[] classes) {
        super(sqlType, classes);
    }

    public EnumFieldType(SqlType sqlType) {
        super(sqlType);
    }

    @Override
    public boolean isValidForField(Field field) {
        return field.getType().isEnum();
    }

    /**
     * Example: if enumResult is null and the unknown fallback is also null, the SQLException
     * message names both the raw value and the field.
     */
    public static Enum<?> resolveEnum(com.j256.ormlite.field.FieldType fieldType, Object value, Enum<?> enumResult, Enum<?> unknownEnumValueResult)
            throws SQLException {
        if (enumResult != null) {
            return enumResult;
        } else if (unknownEnumValueResult != null) {
            return unknownEnumValueResult;
        } else {
            throw new SQLException("Cannot get enum value of '" + value + "' for field " + fieldType);
        }
    }
}
