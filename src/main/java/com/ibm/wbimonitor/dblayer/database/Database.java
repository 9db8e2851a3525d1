package com.ibm.wbimonitor.dblayer.database;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The catalog of a schema: its tables, their columns and primary key columns, read from the
 * database's metadata. Names are kept in upper case.
 */
public class Database {

    private final Map fColumns = new HashMap();
    private final Map fPrimaryKeys = new HashMap();

    /** Reads (again) the tables of the schema; what was known before is dropped. */
    public synchronized void load(Connection connection, String schema) throws SQLException {
        // The catalog is built in local maps and swapped in only at the end, so a read that throws
        // leaves the previous catalog in place.
        Map columns = new HashMap();
        Map keys = new HashMap();
        DatabaseMetaData md = connection.getMetaData();
        // A null schema does not narrow the search, so the tables of every schema are read.
        // Same-named tables from different schemas then merge into one entry.
        String pattern = schema == null ? null : schema.toUpperCase();
        ResultSet rs = md.getColumns(null, pattern, "%", "%");
        try {
            while (rs.next()) {
                // Keys are upper-cased, so hasTable, hasColumn and getPrimaryKey match names in
                // any case.
                String table = rs.getString("TABLE_NAME").toUpperCase();
                Set names = (Set) columns.get(table);
                if (names == null) {
                    columns.put(table, names = new TreeSet());
                }
                names.add(rs.getString("COLUMN_NAME").toUpperCase());
            }
        } finally {
            rs.close();
        }
        for (Object table : columns.keySet()) {
            List pk = new ArrayList();
            // The upper-cased name is passed as the table, so a key is found only when that is how
            // the catalog spells the name.
            ResultSet pks = md.getPrimaryKeys(null, pattern, (String) table);
            try {
                while (pks.next()) {
                    pk.add(pks.getString("COLUMN_NAME").toUpperCase());
                }
            } finally {
                pks.close();
            }
            keys.put(table, pk);
        }
        // The maps are cleared and refilled inside the synchronized method, so readers never see a
        // half-loaded catalog.
        fColumns.clear();
        fColumns.putAll(columns);
        fPrimaryKeys.clear();
        fPrimaryKeys.putAll(keys);
    }

    /** The table name without its schema, upper case. */
    static String tableName(String object) {
        // Only the part after the last dot is kept, then trimmed. For example, "MON. Orders "
        // gives "ORDERS". With no dot, lastIndexOf gives -1 and the whole string is used.
        return object.substring(object.lastIndexOf('.') + 1).trim().toUpperCase();
    }

    public synchronized boolean hasTable(String object) {
        return fColumns.containsKey(tableName(object));
    }

    public synchronized boolean hasColumn(String object, String column) {
        Set names = (Set) fColumns.get(tableName(object));
        // An unknown table gives false rather than an exception.
        return names != null && names.contains(column.toUpperCase());
    }

    /** The primary key columns of the table, in key order. */
    public synchronized List getPrimaryKey(String object) {
        List pk = (List) fPrimaryKeys.get(tableName(object));
        // An unknown table gets a fresh empty list. A known table gets the stored list itself, so
        // changing the returned list changes the catalog.
        return pk == null ? new ArrayList() : pk;
    }
}
