package com.ibm.bpe.api;

import com.ibm.bpe.util.Assert;

import java.io.Serializable;
import java.util.HashMap;

/** 
 * Meta-information for a query column. 
 */

public class QueryColumnInfo implements Serializable
{
    // copyright string
    public static final String COPYRIGHT = "\n\n" + "(C) Copyright IBM Corporation 2001, 2008.\n\n";

    /** 
     * The name of the column.
     */
    private String _columnName;
    /**
     * The name of the table this column comes from
     */
    private String _tableName = ""; // default to "" (not null)

    /**
     * The SQL-type of the column.
     */
    private short _type;

    /** 
     * A mapping from names to values for enumeration constants.
     */
    private HashMap _enumerationConstants;

    /**
     * A mapping from values to names for enumeration constants.
     * This is the inverse map to _enumerationConstants.
     */
    private HashMap _enumerationConstantNames;

    /**
     * Whether the column is nullable (regardless of the IS_NULLABLE flag).
     */
    private boolean _isNullable;

    /**
     * Constructs the column information with the given column name and type.
     * @param columnName the name of the column, can not be null
     * @param type       the SQL-type of the column
     * @param isNullable whether the column is nullable
     *                  (regardless of the IS_NULLABLE flag)
     */
    public QueryColumnInfo(String columnName, short type, boolean isNullable)
    {
        // The name is stored upper-cased, so later lookups compare against the upper-case form.
        // Example: "state" becomes "STATE".
        Assert.precondition(columnName != null, "columnName != null");
        _columnName = columnName.toUpperCase();
        _type = type;
        _isNullable = isNullable;
        // The two maps are kept as mutual inverses by addConstant.
        _enumerationConstants = new HashMap();
        _enumerationConstantNames = new HashMap();
    }

    /**
     * Copy constructor.
     * The internal attributes of the copied instance are kept
     * as shallow copies; so changes in the internal objects
     * of one instance will have an impact on the other.
     * The table name is not copied.
     * @param obj the instance to be copied
     */
    public QueryColumnInfo(QueryColumnInfo obj)
    {
        Assert.precondition(obj != null, "obj != null");
        // _tableName is left at its default "", so a copy never inherits the source's table name.
        _columnName = obj._columnName;
        _type = obj._type;
        _isNullable = obj._isNullable;
        // The maps are shared with the source instance. Constants added through either instance
        // are visible in both.
        _enumerationConstants = obj._enumerationConstants;
        _enumerationConstantNames = obj._enumerationConstantNames;
    }

    /**
     * Adds a new enumeration constant.
     * @param strConstantName the name of the constant
     * @param value           the value of the constant
     */
    public void addConstant(String strConstantName, int value)
    {
        // If a name or a value repeats, the later put wins in that map. The inverse map can then
        // keep a stale entry, for example when one name is mapped to two values.
        Integer iValue = new Integer(value);
        _enumerationConstants.put(strConstantName, iValue);
        _enumerationConstantNames.put(iValue, strConstantName);
    }

    /**
     * Returns the constant with the given name.
     * @param strConstantName the name of the constant
     * @return the value of the constant, or null if the given name is invalid
     */
    public Integer getConstant(String strConstantName)
    {
        // Returns null for an unknown name, so callers must not unbox the result directly.
        return (Integer) _enumerationConstants.get(strConstantName);
    }

    /**
     * Returns the name of a constant with the given value.
     * @param constantValue the value of the constant
     * @return one of the constants for the given value, or null if the given value is invalid
     */
    public String getConstantName(int constantValue)
    {
        // When several names share a value, the name added last is returned.
        Integer iValue = new Integer(constantValue);
        return (String) _enumerationConstantNames.get(iValue);
    }

    /**
     * Returns the column name.
     * @return the name of the column
     */
    public final String getColumnName()
    {
        return _columnName;
    }

    /**
     * Returns the SQL-type of the column.
     * @return the SQL-type of the column
     */
    public final short getType()
    {
        return _type;
    }

    /**
     * Returns whether the column is nullable.
     * @return true if the column is nullable (regardless of the IS_NULLABLE flag)
     */
    public final boolean isNullable()
    {
        return _isNullable;
    }

    /** Distinct value for column of type <i>string</i>. */
    public static final short TYPE_STRING = (short) 0;
    /** Distinct value for column of type <i>number</i>. */
    public static final short TYPE_NUMBER = (short) 1;
    /** Distinct value for column of type <i>timestamp</i>. */
    public static final short TYPE_TIMESTAMP = (short) 2;
    /** Distinct value for column of type <i>binary</i> */
    public static final short TYPE_BINARY = (short) 3;
    /** Distinct value for column of type <i>boolean</i> */
    public static final short TYPE_BOOLEAN = (short) 4;
    /** Distinct value for column of type <i>id</i> */
    public static final short TYPE_ID = (short) 5;
    /** Distinct value for column of type <i>decimal</i> */
    public static final short TYPE_DECIMAL = (short) 6;

    /**
     * @param tableName The tableName to set.
     */
    public final void setTableName(String tableName)
    {
        // A null table name is accepted here, even though the field defaults to "" rather than
        // null.
        _tableName = tableName;
    }

    /**
     * @return Returns the tableName.
     */
    public final String getTableName()
    {
        return _tableName;
    }

    /**
     * @param columnName The columnName to set.
     */
    public final void setColmnName(String columnName)
    {
        // Same rule as the constructor: the name must not be null and is stored upper-cased.
        Assert.precondition(columnName != null, "columnName != null");
        _columnName = columnName.toUpperCase();
    }

    /**
     * The <code>serialVersionUID</code> is used by the Java serialization
     * run time. A change in this number implies incompatibility.
     */
    private static final long serialVersionUID = 1;
}
