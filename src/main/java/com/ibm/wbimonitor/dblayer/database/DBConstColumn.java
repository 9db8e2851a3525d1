package com.ibm.wbimonitor.dblayer.database;

import com.ibm.wbimonitor.common.api.Column;

/**
 * A column computed by the database from an SQL expression given whole (with its alias) instead
 * of read from a table column of its name.
 */
public class DBConstColumn extends Column {

    private final String fTable;
    private final String fExpression;

    public DBConstColumn(String name, String table, byte type, String expression) {
        super(type, name);
        fTable = table;
        fExpression = expression;
    }

    public String getTable() {
        return fTable;
    }

    /**
     * The whole expression, alias included, goes into the select list; GROUP BY and ORDER BY still
     * use getName, the alias. checkColumn never looks it up in the catalog.
     */
    public String toSQL() {
        return fExpression;
    }
}
