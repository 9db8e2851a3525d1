/*
 * Builds SELECT, COUNT and UPDATE statements for one schema from monitor query objects and runs
 * each on its own connection from the data source. Before any SQL is built, every table and plain
 * column name is looked up in the Database catalog; a miss records a DBError in fError and throws
 * IllegalArgumentException. Each statement resets fError, so getError reports only the most recent
 * one. Query parameters are bound first, at positions 1 to n, and primary key values follow them,
 * matching the order of the placeholders in the generated SQL.
 */
package com.ibm.wbimonitor.dblayer.database;

import com.ibm.wbimonitor.common.api.Column;
import com.ibm.wbimonitor.common.api.Query;
import com.ibm.wbimonitor.common.api.QueryBase;
import com.ibm.wbimonitor.common.api.RecordSet;
import com.ibm.wbimonitor.common.api.UpdateQuery;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import javax.sql.DataSource;

/**
 * Runs monitor queries and updates on the tables of one schema. Each statement is checked against
 * the catalog first: a table or column it does not hold is refused with IllegalArgumentException,
 * and getError() then tells which name was missing. Values are bound as parameters.
 */
public class DBContext {

    private final DataSource fDataSource;
    private final String fSchema;
    private final Database fDatabase;
    private final boolean fDirtyRead;
    /**
     * Set only by checkTable and checkColumn. It is reset at the start of selectSQL and update, so
     * it is shared by all calls on this context.
     */
    private DBError fError;

    public DBContext(DataSource dataSource, String schema, Database database) throws SQLException {
        this(dataSource, schema, database, false);
    }

    /** With dirtyRead, queries read uncommitted rows as well (they do not wait for writers). */
    public DBContext(DataSource dataSource, String schema, Database database, boolean dirtyRead) throws SQLException {
        // The schema is used only in this message. A null schema is allowed here and only affects
        // the catalog lookups.
        if (dataSource == null || database == null) {
            throw new SQLException("No data source or catalog for schema " + schema);
        }
        fDataSource = dataSource;
        fSchema = schema;
        fDatabase = database;
        fDirtyRead = dirtyRead;
    }

    public String getSchema() {
        return fSchema;
    }

    /** The reason the last statement was refused, or null if it was not. */
    public DBError getError() {
        return fError;
    }

    /**
     * Reads count rows (all if count < 0) from row start on; with a negative step and a count, the
     * page before start is read instead.
     */
    public RecordSet query(Query query, int start, int count, int step) throws SQLException {
        String sql = selectSQL(query);
        // Paging backwards moves the start back by one page and clamps it at 0. For example, start
        // 50 with count 20 becomes 30, and start 10 becomes 0.
        if (step < 0 && count > 0) {
            start = Math.max(0, start - count);
        }
        Connection c = fDataSource.getConnection();
        // The isolation level is saved so the finally block can restore it before the connection
        // is closed, even when the statement fails.
        int isolation = c.getTransactionIsolation();
        try {
            if (fDirtyRead) {
                c.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
            }
            PreparedStatement ps = c.prepareStatement(sql);
            try {
                bind(ps, query, 0, query.getParametersCount());
                bindKeys(ps, query);
                ResultSet rs = ps.executeQuery();
                // Math.max also guards a negative start passed in with a non-negative step.
                return RecordSet.read(query.getColumns().clone(), rs, Math.max(0, start), count);
            } finally {
                ps.close();
            }
        } finally {
            if (fDirtyRead) {
                c.setTransactionIsolation(isolation);
            }
            c.close();
        }
    }

    /** The number of rows (or groups) the query selects. */
    public int queryCount(Query query) throws SQLException {
        // The full select becomes a derived table, so with GROUP BY this counts groups, not rows.
        String sql = "SELECT COUNT(*) FROM (" + selectSQL(query) + ") COUNTED";
        Connection c = fDataSource.getConnection();
        try {
            PreparedStatement ps = c.prepareStatement(sql);
            try {
                bind(ps, query, 0, query.getParametersCount());
                bindKeys(ps, query);
                ResultSet rs = ps.executeQuery();
                // COUNT(*) always yields exactly one row, so the result of next() is not checked.
                rs.next();
                return rs.getInt(1);
            } finally {
                ps.close();
            }
        } finally {
            c.close();
        }
    }

    /** Sets the query's columns to its first parameters on the rows that meet its condition. */
    public int update(UpdateQuery update) throws SQLException {
        // Cleared so that a refusal from an earlier statement is not reported for this one.
        fError = null;
        checkTable(update.getObject());
        StringBuffer sql = new StringBuffer("UPDATE ").append(update.getObject()).append(" SET ");
        for (int i = 0; i < update.getColumnCount(); i++) {
            checkColumn(update.getObject(), update.getColumn(i));
            // SET placeholders take the first getColumnCount() parameters. Any placeholders in the
            // condition take the ones after them.
            sql.append(i == 0 ? "" : ", ").append(update.getColumn(i).getName()).append(" = ?");
        }
        if (update.getCondition() != null) {
            // The condition is inserted as given text and is not checked against the catalog.
            sql.append(" WHERE ").append(update.getCondition());
        }
        Connection c = fDataSource.getConnection();
        try {
            PreparedStatement ps = c.prepareStatement(sql.toString());
            try {
                bind(ps, update, 0, update.getParametersCount());
                return ps.executeUpdate();
            } finally {
                ps.close();
            }
        } finally {
            c.close();
        }
    }

    private String selectSQL(Query query) {
        fError = null;
        String table = query.getObject();
        checkTable(table);
        StringBuffer sql = new StringBuffer("SELECT ");
        for (int i = 0; i < query.getColumnCount(); i++) {
            checkColumn(table, query.getColumn(i));
            sql.append(i == 0 ? "" : ", ").append(query.getColumn(i).toSQL());
        }
        sql.append(" FROM ").append(table);
        String condition = query.getCondition();
        if (query.getPrimaryKeyValues() != null) {
            List key = fDatabase.getPrimaryKey(table);
            // A table the catalog has no key for gets an empty list, so it is refused here as well
            // as composite keys are.
            if (key.size() != 1) {
                throw new IllegalArgumentException("Table " + table + " has no single-column primary key");
            }
            StringBuffer in = new StringBuffer(key.get(0) + " IN (");
            for (int i = 0; i < query.getPrimaryKeyValues().length; i++) {
                in.append(i == 0 ? "?" : ", ?");
            }
            // Three keys give "ID IN (?, ?, ?)". An empty key array gives "IN (NULL)", which
            // matches no row because a comparison with NULL is never true.
            in.append(query.getPrimaryKeyValues().length == 0 ? "NULL)" : ")");
            // Parentheses keep an OR inside the caller's condition from escaping the AND with the
            // key list.
            condition = condition == null ? in.toString() : "(" + condition + ") AND " + in;
        }
        if (condition != null) {
            sql.append(" WHERE ").append(condition);
        }
        for (int i = 0; i < query.getGroupByColumnCount(); i++) {
            checkColumn(table, query.getGroupByColumn(i));
            // GROUP BY and ORDER BY use the column name, while the select list uses toSQL(), which
            // for DBConstColumn is the whole expression.
            sql.append(i == 0 ? " GROUP BY " : ", ").append(query.getGroupByColumn(i).getName());
        }
        for (int i = 0; i < query.getSortByColumnCount(); i++) {
            checkColumn(table, query.getSortByColumn(i));
            sql.append(i == 0 ? " ORDER BY " : ", ").append(query.getSortByColumn(i).getName())
                .append(query.isAscendingColumn(i) ? " ASC" : " DESC");
        }
        return sql.toString();
    }

    private void checkTable(String table) {
        if (!fDatabase.hasTable(table)) {
            // The DBError carries the name stripped of its schema and upper-cased, while the
            // exception message keeps the name as it was passed.
            fError = new DBError(DBError.TABLE_NOT_FOUND, Database.tableName(table));
            throw new IllegalArgumentException("Unknown table " + table);
        }
    }

    /** Checks a column read by name; expressions, literals and COUNT(*) are left to the database. */
    private void checkColumn(String table, Column column) {
        if (column == null || column instanceof DBConstColumn) {
            return;
        }
        // An aggregate is checked by its argument, so SUM(X) requires X to exist in the table.
        if (column instanceof Query.Aggregate) {
            column = ((Query.Aggregate) column).getArgument();
        }
        String name = column.getName().trim();
        // Only plain identifiers are checked. A name such as "*" or "A+B" does not match the
        // pattern and passes unchecked to the database.
        if (name.matches("[A-Za-z_][A-Za-z0-9_]*") && !fDatabase.hasColumn(table, name)) {
            fError = new DBError(DBError.COLUMN_NOT_FOUND, name);
            throw new IllegalArgumentException("Unknown column " + name + " in " + table);
        }
    }

    private static void bind(PreparedStatement ps, QueryBase query, int from, int to) throws SQLException {
        for (int i = from; i < to; i++) {
            // JDBC parameter positions start at 1, so index i goes to position i + 1.
            ps.setObject(i + 1, query.getParameter(i));
        }
    }

    private static void bindKeys(PreparedStatement ps, Query query) throws SQLException {
        Object[] keys = query.getPrimaryKeyValues();
        for (int i = 0; keys != null && i < keys.length; i++) {
            // Keys follow the query's own parameters. With 2 parameters and 3 keys, the keys go to
            // positions 3, 4 and 5.
            ps.setObject(query.getParametersCount() + i + 1, keys[i]);
        }
    }
}
