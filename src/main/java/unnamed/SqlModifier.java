/*
 * Holds a fixed SQL type modifier string for the Anko database helpers and rejects a null string
 * at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.db.SqlTypeModifier;

public class SqlModifier implements SqlTypeModifier {

    public final String modifier;

    @Override
    public String getModifier() {
        return this.modifier;
    }

    public SqlModifier(String modifier) {
        Intrinsics.checkParameterIsNotNull(modifier, "modifier");
        this.modifier = modifier;
    }

}
