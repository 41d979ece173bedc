/*
 * ORMLite persister for UUID fields mapped to SqlType.UUID; getSingleton returns the one static
 * instance created when the class loads.
 */
package unnamed;

import com.j256.ormlite.field.SqlType;

public class UuidPersister extends com.j256.ormlite.field.types.UuidType {

    public static final UuidPersister instance = new UuidPersister();

    public UuidPersister() {
        super(SqlType.UUID);
    }

    public static UuidPersister getSingleton() {
        return instance;
    }

}
