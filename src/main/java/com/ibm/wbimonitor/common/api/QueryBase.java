/*
 * Holds the parts shared by a query and an update and builds the condition and the parameter list
 * in place. append combines conditions with AND. Parameters are stored by zero-based position in a
 * list that grows on demand, and the typed setters box their value and store it the same way.
 */
package com.ibm.wbimonitor.common.api;

import java.util.ArrayList;
import java.util.List;

/**
 * What a query and an update share: the table (object) they work on, their columns, the condition
 * and the values bound to the statement's parameters, in order.
 */
public abstract class QueryBase {

    private String fObject;
    protected Column[] fColumns;
    protected String fCondition;
    private final List fParameters = new ArrayList();

    protected QueryBase(String object, Column[] columns, String condition) {
        // The condition may be null, meaning none; the table and the columns may not.
        if (object == null || columns == null) {
            throw new IllegalArgumentException("A query needs a table and columns");
        }
        fObject = object;
        fColumns = columns;
        fCondition = condition;
    }

    public String getObject() {
        return fObject;
    }

    public void setObjectName(String object) {
        fObject = object;
    }

    public String getCondition() {
        return fCondition;
    }

    public int getColumnCount() {
        return fColumns.length;
    }

    public Column getColumn(int i) {
        return fColumns[i];
    }

    /** The query's own array: a change to an entry changes the query. */
    public Column[] getColumns() {
        return fColumns;
    }

    /** Sets the condition when there is none yet; returns this query. */
    public Object insertCondition(String condition) {
        // Replaces any condition already set.
        fCondition = condition;
        return this;
    }

    /** Adds a condition that must hold as well; returns this query. */
    public Object append(String condition) {
        // With no condition, append("a = ?") gives a = ?, and a second append("b = ?") then gives
        // (a = ?) AND (b = ?).
        fCondition = fCondition == null ? condition : "(" + fCondition + ") AND (" + condition + ")";
        return this;
    }

    public int getParametersCount() {
        return fParameters.size();
    }

    public Object getParameter(int index) {
        return fParameters.get(index);
    }

    public void setParameter(int index, Object value) {
        // Pads with nulls up to the index: on an empty list, setParameter(2, x) gives [null, null,
        // x] and a count of 3.
        while (fParameters.size() <= index) {
            fParameters.add(null);
        }
        fParameters.set(index, value);
    }

    public void setInt(int index, int value) {
        setParameter(index, Integer.valueOf(value));
    }

    public void setLong(int index, long value) {
        setParameter(index, Long.valueOf(value));
    }

    public void setString(int index, String value) {
        setParameter(index, value);
    }

    public String toString() {
        // Shows the simple class name, the table, the columns and any condition; the parameters
        // are left out.
        return getClass().getName().substring(getClass().getName().lastIndexOf('.') + 1) + "[" + fObject + ", " + java.util.Arrays.asList(fColumns)
            + (fCondition == null ? "" : ", " + fCondition) + "]";
    }
}
