/*
 * ORMLite field type for primitive short fields: it reuses ShortObjectType's handling with
 * SqlType.SHORT, binds to short.class and reports itself as primitive.
 */
package unnamed;

import com.j256.ormlite.field.types.ShortObjectType;

import com.j256.ormlite.field.SqlType;

/**
 * Type handler for short values.
 */
public class ShortPrimitiveType extends ShortObjectType {

    /**
     * Shared instance returned by getSingleton, although the public constructor still allows more.
     */
    public static final ShortPrimitiveType INSTANCE = new ShortPrimitiveType();

    public static ShortPrimitiveType getSingleton() {
        return INSTANCE;
    }

    public ShortPrimitiveType() {
        super(SqlType.SHORT, new Class[]{short.class});
    }

    @Override
    public boolean isPrimitive() {
        return true;
    }
}
