/*
 * Holds shared Anko SQLite column types and modifiers as constants built from their SQL keyword
 * text, plus getters for some of them and a factory for DEFAULT clauses.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.db.SqlType;
import org.jetbrains.anko.db.SqlTypeModifier;

public final class SqlColumnTypes {

    /**
     * The trailing 2 and null go to SqlTypeImpl as they are; every type here uses the same pair.
     */
    public static final SqlType NULL = new SqlTypeImpl("NULL", null, 2, null);
    public static final SqlType INTEGER = new SqlTypeImpl("INTEGER", null, 2, null);
    public static final SqlType REAL = new SqlTypeImpl("REAL", null, 2, null);
    public static final SqlType TEXT = new SqlTypeImpl("TEXT", null, 2, null);
    public static final SqlType BLOB = new SqlTypeImpl("BLOB", null, 2, null);
    public static final SqlTypeModifier primaryKeyModifier = new SqlModifier("PRIMARY KEY");
    public static final SqlTypeModifier notNullModifier = new SqlModifier("NOT NULL");
    public static final SqlTypeModifier autoIncrementModifier = new SqlModifier("AUTOINCREMENT");
    public static final SqlTypeModifier uniqueModifier = new SqlModifier("UNIQUE");

    /**
     * The value is appended raw, so a string default must already carry its SQL quotes:
     * defaultValue("0") gives DEFAULT 0 and defaultValue("'x'") gives DEFAULT 'x'. A null value
     * makes the Kotlin check throw.
     */
    public static final SqlTypeModifier defaultValue(String value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        return new SqlModifier("DEFAULT " + value);
    }

    /**
     * Getters return the same shared instances on every call; there are none for NULL, REAL, BLOB
     * or UNIQUE.
     */
    public static final SqlTypeModifier getAutoIncrementModifier() {
        return autoIncrementModifier;
    }

    public static final SqlType getIntegerType() {
        return INTEGER;
    }

    public static final SqlTypeModifier getNotNullModifier() {
        return notNullModifier;
    }

    public static final SqlTypeModifier getPrimaryKeyModifier() {
        return primaryKeyModifier;
    }

    public static final SqlType getTextType() {
        return TEXT;
    }
}
