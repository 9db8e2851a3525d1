/*
 * Pairs a class name and a column name into an immutable value, with equals, hashCode and toString
 * based on both.
 */
package com.ibm.bpe.database;

public class ColumnMappingBean
{
    public static final String COPYRIGHT =
    "\n\n(C) Copyright IBM Corporation 2009.\n\n";
    private final String _clazzName;
    private final String _columnName;
    private final int _hashCode;

    ColumnMappingBean(String clazzName, String columnName)
    {
        this._clazzName = clazzName;
        this._columnName = columnName;
        // Both names must be non-null because hashCode is called on them here; the hash is
        // computed once since the fields never change.
        this._hashCode = this._clazzName.hashCode() + 17 * this._columnName.hashCode();
    }

    public boolean equals(Object o) {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof ColumnMappingBean)) {
            return false;
        }

        ColumnMappingBean other = (ColumnMappingBean)o;

        // Two instances are equal only when both the class name and the column name match, which
        // agrees with the stored hash.
        return (this._clazzName.equals(other._clazzName)) &&
                (this._columnName.equals(other._columnName));
    }

    public int hashCode()
    {
        return this._hashCode;
    }

    public String toString()
    {
        return this._clazzName + ", " + this._columnName;
    }

    public String getColumn()
    {
        return this._columnName;
    }

    public String getClazz()
    {
        return this._clazzName;
    }
}
