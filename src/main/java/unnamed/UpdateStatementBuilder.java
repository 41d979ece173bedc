/*
 * Builds an ORMLite UPDATE statement. appendStatementStart writes the escaped table name and then
 * the SET clauses separated by commas. appendStatementEnd writes nothing.
 */
package unnamed;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.db.DatabaseType;
import com.j256.ormlite.stmt.ArgumentHolder;
import com.j256.ormlite.stmt.StatementBuilder;
import com.j256.ormlite.stmt.query.Clause;
import com.j256.ormlite.table.TableInfo;

import java.sql.SQLException;
import java.util.List;

public class UpdateStatementBuilder<T, ID> extends StatementBuilder<T, ID> {

    /**
     * This list must hold at least one clause before the SQL is built; both null and empty are
     * rejected.
     */
    public List<Clause> setClauses = null;

    public UpdateStatementBuilder(DatabaseType databaseType, TableInfo<T, ID> tableInfo, Dao<T, ID> dao) {
        super(databaseType, tableInfo, dao, StatementType.UPDATE);
    }

    @Override
    public void appendStatementEnd(StringBuilder sb, List<ArgumentHolder> argList) {

    }

    @Override
    public void appendStatementStart(StringBuilder sb, List<ArgumentHolder> argList)
            throws SQLException {
        // This throws IllegalArgumentException, not the declared SQLException, so callers that
        // catch only SQLException will not catch it.
        if (setClauses == null || setClauses.isEmpty()) {
            throw new IllegalArgumentException("UPDATE statements must have at least one SET column");
        }

        sb.append("UPDATE ");
        databaseType.appendEscapedEntityName(sb, tableInfo.getTableName());
        sb.append(" SET ");
        boolean first = true;
        // A comma goes before every clause except the first, so two clauses give "SET x,y" with no
        // leading comma.
        for (Clause clause : setClauses) {
            if (first) {
                first = false;
            } else {
                sb.append(',');
            }
            // argList is passed through so that each clause can add its bound arguments in SET
            // order. Null is passed where a column name would go.
            clause.appendSql(databaseType, null, sb, argList);
        }
    }

}
