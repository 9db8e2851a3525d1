/*
 * Presents a RecordSet already held in memory through the ResultSet calls that Derby's VTITemplate
 * base exposes, hiding the columns a caller marks as hidden. The constructor maps each visible
 * JDBC column number to a column index in the set, and next and close move a row cursor. The typed
 * getters go through getObject, which checks the cursor and the column and records wasNull before
 * they convert the value.
 */
package com.ibm.wbimonitor.common.api;

import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import javax.sql.rowset.serial.SerialClob;
import org.apache.derby.vti.VTITemplate;

/**
 * A java.sql.ResultSet over a RecordSet read before. Columns given as hidden were only selected
 * for the service's own use: the reader sees the others, in order.
 */
public class MonitorResultSet extends VTITemplate {

    private final RecordSet fSet;
    /**
     * fVisible[j] is the set's column index for JDBC column j+1: for columns A, B, C with B hidden
     * it is {0, 2}, so getString(2) reads C.
     */
    private final int[] fVisible;
    /**
     * Holds -1 before the first next, and the set's size once the rows are used up or the set is
     * closed.
     */
    private int fRow = -1;
    private boolean fWasNull;

    public MonitorResultSet(RecordSet set) {
        this(set, new ArrayList());
    }

    public MonitorResultSet(RecordSet set, List hiddenColumns) {
        fSet = set;
        List visible = new ArrayList();
        Column[] columns = set.getColumns();
        for (int i = 0; i < columns.length; i++) {
            // Hidden columns are matched with Column.equals, which needs both the same type code
            // and the same name.
            if (!hiddenColumns.contains(columns[i])) {
                visible.add(Integer.valueOf(i));
            }
        }
        fVisible = new int[visible.size()];
        for (int i = 0; i < fVisible.length; i++) {
            fVisible[i] = ((Integer) visible.get(i)).intValue();
        }
    }

    public RecordSet getRecordSet() {
        return fSet;
    }

    public int getColumnCount() {
        return fVisible.length;
    }

    public String getColumnName(int column) {
        return fSet.getColumns()[fVisible[column - 1]].getName();
    }

    public boolean next() {
        // The cursor stops at size, so calls to next after the last row keep returning false.
        if (fRow < fSet.size()) {
            fRow++;
        }
        return fRow < fSet.size();
    }

    public void close() {
        fRow = fSet.size();
    }

    public boolean wasNull() {
        return fWasNull;
    }

    public int findColumn(String name) throws SQLException {
        for (int i = 0; i < fVisible.length; i++) {
            Column column = fSet.getColumns()[fVisible[i]];
            // Names are compared trimmed and case-insensitively; the result is the 1-based visible
            // position, not the index in the set.
            if (column != null && column.getName().trim().equalsIgnoreCase(name)) {
                return i + 1;
            }
        }
        throw new SQLException("No column " + name);
    }

    public Object getObject(int column) throws SQLException {
        if (fRow < 0 || fRow >= fSet.size()) {
            throw new SQLException("No current row");
        }
        if (column < 1 || column > fVisible.length) {
            throw new SQLException("No column " + column);
        }
        Object value = fSet.getObject(fRow, fVisible[column - 1]);
        fWasNull = value == null;
        return value;
    }

    public String getString(int column) throws SQLException {
        Object value = getObject(column);
        return value == null ? null : value.toString();
    }

    public long getLong(int column) throws SQLException {
        Object value = getObject(column);
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue() ? 1 : 0;
        }
        // Booleans read as 1 or 0 and null as 0, which only wasNull tells apart from a stored 0;
        // other non-numbers are parsed from their trimmed text and throw NumberFormatException if
        // that is not an integer.
        return value == null ? 0 : value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString().trim());
    }

    public int getInt(int column) throws SQLException {
        // The cast keeps only the low 32 bits of the long.
        return (int) getLong(column);
    }

    public double getDouble(int column) throws SQLException {
        Object value = getObject(column);
        return value == null ? 0 : value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
    }

    public BigDecimal getBigDecimal(int column) throws SQLException {
        Object value = getObject(column);
        return value == null ? null : new BigDecimal(value.toString().trim());
    }

    public boolean getBoolean(int column) throws SQLException {
        Object value = getObject(column);
        // A value that is not a Boolean goes through getLong, so null and "0" read as false and
        // any other integer as true.
        return value instanceof Boolean ? ((Boolean) value).booleanValue() : getLong(column) != 0;
    }

    public Timestamp getTimestamp(int column) throws SQLException {
        return (Timestamp) getObject(column);
    }

    public Clob getClob(int column) throws SQLException {
        String value = getString(column);
        return value == null ? null : new SerialClob(value.toCharArray());
    }

    public Clob getClob(String column) throws SQLException {
        return getClob(findColumn(column));
    }

    public String toString() {
        return "MonitorResultSet[" + fSet.size() + " rows]";
    }
}
