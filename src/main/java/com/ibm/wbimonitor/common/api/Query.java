/*
 * Describes a select beyond what the base class holds. The shorter constructors chain down to the
 * five-argument form, which stores the group-by columns and optional primary key values. Sort
 * columns are added afterwards one at a time, each with its direction. Callers read sort settings
 * by index, pairing getSortByColumn(i) with isAscendingColumn(i).
 */
package com.ibm.wbimonitor.common.api;

import java.util.ArrayList;
import java.util.List;

/**
 * A select over one table: columns, an optional condition (with ? parameters), grouping, sorting
 * and optionally the primary key values of the rows wanted.
 */
public class Query extends QueryBase {

    private Column[] fGroupBy;
    private Object[] fPrimaryKeyValues;
    /**
     * fSortBy and fAscending are parallel lists. Only addSortByColumn appends to them, so the same
     * index gives a column and its direction.
     */
    private final List fSortBy = new ArrayList();
    private final List fAscending = new ArrayList();

    public Query(String object, Column[] columns) {
        this(object, columns, null);
    }

    public Query(String object, Column[] columns, String condition) {
        this(object, columns, condition, new Column[0]);
    }

    public Query(String object, Column[] columns, String condition, Column[] groupBy) {
        this(object, columns, condition, groupBy, null);
    }

    public Query(String object, Column[] columns, String condition, Column[] groupBy, Object[] primaryKeyValues) {
        super(object, columns, condition);
        // A null group-by becomes an empty array, so getGroupByColumnCount returns 0 rather than
        // throwing.
        fGroupBy = groupBy == null ? new Column[0] : groupBy;
        // The shorter constructors leave this null, so getPrimaryKeyValues may return null.
        fPrimaryKeyValues = primaryKeyValues;
    }

    /** The column COUNT(column). */
    public static Column count(Column column) {
        return new Aggregate((byte) 6, "COUNT", column);
    }

    public int getGroupByColumnCount() {
        return fGroupBy.length;
    }

    public Column getGroupByColumn(int i) {
        return fGroupBy[i];
    }

    public Object[] getPrimaryKeyValues() {
        return fPrimaryKeyValues;
    }

    public void addSortByColumn(Column column, boolean ascending) {
        fSortBy.add(column);
        fAscending.add(Boolean.valueOf(ascending));
    }

    public int getSortByColumnCount() {
        return fSortBy.size();
    }

    public Column getSortByColumn(int i) {
        return (Column) fSortBy.get(i);
    }

    public boolean isAscendingColumn(int i) {
        return ((Boolean) fAscending.get(i)).booleanValue();
    }

    /** An aggregate function over a column, e.g. COUNT(*). */
    public static class Aggregate extends Column {
        private final Column fArgument;

        Aggregate(byte type, String function, Column argument) {
            // For a column named ID and the function COUNT, the name becomes COUNT(ID).
            super(type, function + "(" + argument.getName() + ")");
            fArgument = argument;
        }

        public Column getArgument() {
            return fArgument;
        }
    }
}
