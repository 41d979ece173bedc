/*
 * Callable that runs the DAO collection's statement executor once per item on a single database
 * connection and returns the sum of the values each execute call returns. Items go in the
 * collection's iteration order. An SQLException from any item stops the loop and propagates out of
 * call.
 */
package unnamed;

import com.j256.ormlite.stmt.StatementExecutor;

import com.j256.ormlite.support.DatabaseConnection;

import java.sql.SQLException;
import java.util.Collection;
import java.util.concurrent.Callable;

public class BatchOperationCallable implements Callable<Integer> {
  public final Collection items;

public final DatabaseConnection connection;
   public final BaseDaoCollection daoCollection;
  public BatchOperationCallable(BaseDaoCollection daoCollection, Collection items, DatabaseConnection connection) {
    this.daoCollection = daoCollection;
    this.items =  items;
      this.connection = connection;
  }

    @Override
  public Integer call() throws SQLException {
            // An empty collection skips the loop and yields 0.
            int saveCount= 0;
        for (Object item : this.items){
            saveCount +=( (StatementExecutor)daoCollection.statementExecutor).execute((DatabaseConnection) connection, item, daoCollection.objectCache);
        }
        return saveCount;

  }
}
