package com.ibm.wbimonitor.common.api;

/**
 * A column of a monitor query: its type code and the name (or SQL expression) it is selected by.
 * A calculated field has no database column; the handlers replace it before a query is issued.
 */
public class Column {

    private byte fType;
    private String fName;
    /**
     * Public and mutable: a handler sets it on columns that must be replaced before the query is
     * issued.
     */
    public boolean calculatedField = false;

    public Column(byte type, String name) {
        fType = type;
        fName = name;
    }

    public byte getType() {
        return fType;
    }

    public String getName() {
        return fName;
    }

    public void setName(String name) {
        fName = name;
    }

    /** The text this column is selected by in SQL. */
    public String toSQL() {
        return fName;
    }

    /**
     * Type and name must both match, and the name match is case-sensitive; String.valueOf makes
     * two null names equal.
     */
    public boolean equals(Object o) {
        return o instanceof Column && ((Column) o).fType == fType && String.valueOf(fName).equals(String.valueOf(((Column) o).fName));
    }

    public int hashCode() {
        // Uses the name alone, so equal columns always hash alike.
        return String.valueOf(fName).hashCode();
    }

    public String toString() {
        return fName;
    }
}
