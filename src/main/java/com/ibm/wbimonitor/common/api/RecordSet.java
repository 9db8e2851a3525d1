/*
 * Holds query rows in memory as Object arrays, so they can be read by row and column index after
 * the JDBC result set is gone. read fills a set from a ResultSet, and MonitorResultSet wraps a set
 * as a ResultSet again.
 */
package com.ibm.wbimonitor.common.api;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/** The rows a query returned, held in memory, with the columns they were selected by. */
public class RecordSet {

    private final Column[] fColumns;
    private final List fRows = new ArrayList();

    public RecordSet(Column[] columns) {
        fColumns = columns;
    }

    /** Reads up to count rows (all if count < 0) of the result, after skipping start rows. */
    public static RecordSet read(Column[] columns, ResultSet rs, int start, int count) throws SQLException {
        RecordSet set = new RecordSet(columns);
        ResultSetMetaData md = rs.getMetaData();
        int width = md.getColumnCount();
        // Moves past the first start rows; the loop ends early if the result has fewer rows than
        // that.
        for (int skipped = 0; skipped < start && rs.next(); skipped++) {
        }
        // With start 2 and count 3 over 10 rows, rows 3 to 5 are kept; a count of -1 keeps every
        // row after the skipped ones.
        while ((count < 0 || set.size() < count) && rs.next()) {
            Object[] row = new Object[width];
            for (int c = 0; c < width; c++) {
                Object value = rs.getObject(c + 1);
                if (value instanceof java.sql.Clob) {
                    java.sql.Clob clob = (java.sql.Clob) value;
                    // The Clob's content is copied into a String while the result set is open, so
                    // the row holds the text itself.
                    value = clob.getSubString(1, (int) clob.length());
                }
                row[c] = value;
            }
            set.fRows.add(row);
        }
        return set;
    }

    public Column[] getColumns() {
        return fColumns;
    }

    public int size() {
        return fRows.size();
    }

    /** The index of the column in this set, or -1. */
    public int getColumnIndex(Column column) {
        for (int i = 0; i < fColumns.length; i++) {
            // Matches by name only, ignoring case and type code; the first match wins.
            if (fColumns[i] != null && column != null && fColumns[i].getName().equalsIgnoreCase(column.getName())) {
                return i;
            }
        }
        return -1;
    }

    public Object getObject(int row, int column) {
        return ((Object[]) fRows.get(row))[column];
    }

    public String getString(int row, int column) {
        Object value = getObject(row, column);
        return value == null ? null : value.toString();
    }

    public Timestamp getTimestamp(int row, int column) {
        return (Timestamp) getObject(row, column);
    }

    public void setBoolean(int row, int column, boolean value) {
        ((Object[]) fRows.get(row))[column] = Boolean.valueOf(value);
    }
}
