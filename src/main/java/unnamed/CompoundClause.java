/*
 * Builds one parenthesised SQL condition by joining clauses with the given operation.
 * Single-clause construction leaves the second clause to be supplied later through
 * setMissingClause. Array construction takes the first two elements directly and appends the rest
 * in a loop. Example with three clauses a, b, c and operation op: the output is "(", a, op, " ",
 * b, op, " ", c, ") ".
 */
package unnamed;

import com.j256.ormlite.db.DatabaseType;
import com.j256.ormlite.stmt.ArgumentHolder;
import com.j256.ormlite.stmt.query.Clause;
import com.j256.ormlite.stmt.query.NeedsFutureClause;

import java.sql.SQLException;
import java.util.List;

/**
 * Internal class which represents a compound clause which is AND or an OR of other clauses.
 */
public class CompoundClause implements Clause, NeedsFutureClause {

	public final String operation;
	public final Clause first;
	public Clause second;
	public final Clause[] clauses;
	public final int startIndex;

	public CompoundClause(Clause left, String operation) {
		this.first = left;
		this.second = null;
		this.clauses = null;
		this.startIndex = 0;
		this.operation = operation;
	}

	/**
	 * The array must hold at least one element, or clauses[0] throws. With exactly one element,
	 * startIndex becomes 1 and the loop in appendSql never runs.
	 */
	public CompoundClause(Clause[] clauses, String operation) {
		this.first = clauses[0];
		if (clauses.length < 2) {
			this.second = null;
			this.startIndex = clauses.length;
		} else {
			this.second = clauses[1];
			this.startIndex = 2;
		}
		this.clauses = clauses;
		this.operation = operation;
	}

	@Override
	public void setMissingClause(Clause right) {
		this.second = right;
	}

	@Override
	public void appendSql(DatabaseType databaseType, String tableName, StringBuilder sb,
			List<ArgumentHolder> argList) throws SQLException {
		sb.append('(');
		first.appendSql(databaseType, tableName, sb, argList);
		// If setMissingClause was never called, only the first clause is written inside the
		// parentheses.
		if (second != null) {
			sb.append(operation).append(' ');
			second.appendSql(databaseType, tableName, sb, argList);
		}
		if (clauses != null) {
			for (int i = startIndex; i < clauses.length; i++) {
				sb.append(operation).append(' ');
				clauses[i].appendSql(databaseType, tableName, sb, argList);
			}
		}
		sb.append(") ");
	}
}
