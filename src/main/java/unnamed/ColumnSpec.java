/*
 * Holds a column name, whether it is required, an alias and ORMLite argument holders.
 */
package unnamed;

import com.j256.ormlite.stmt.ArgumentHolder;

public class ColumnSpec {
    public final String columnName;
    public final String alias;
    public final boolean required;
    public final ArgumentHolder[] arguments;

    /**
     * The only constructor always sets alias and arguments to null, so getAlias and getArguments
     * return null for every instance.
     */
    public ColumnSpec(String column, boolean required) {
        this.columnName = column;
        this.required = required;
        this.alias = null;
        this.arguments = null;
    }

    public String getAlias() {
        return this.alias;
    }

    public ArgumentHolder[] getArguments() {
        return this.arguments;
    }

    public boolean isRequired() {
        return this.required;
    }

    public String getColumnName() {
        return this.columnName;
    }

}
