package com.ibm.task.api;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * The <code>RowResultSet</code> grants access to the 
 * record data rows of a query table.
 * 
 * @ibm-spi
 */
public interface RowResultSet extends Serializable 
{
    /**
	 * This constant is intended for internal use only.
	 * It holds the copyright statement.
	 */
	static public final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2009.\n\n";
    
    /**
     * Gets the <b>technical name</b> of the query table.
     * 
     * @return The specified query name is returned.
     */
    public String getQueryTableName();

    /**
     * Gets the primary query table of the returned query data rows.
     * 
     * @return The RowResultSet's primary query table name.
     * 
     * @see QueryTableMetaData#getPrimaryQueryTableName()
     */
    public String getPrimaryQueryTableName();
    
    /**
     * Set current record data row to first.
     * 
     * @return	whether a row is available
     */
    public boolean first();
    
    /**
     * Gets the list of the query table attribute meta data objects which are configured for
     * this data object instance.
     * 
     * @return The collection of QueryTableAttribute entries.
     */
    public List getAttributeInfo();
    
    /**
     * Gets the data value of a query table attribute or key attribute
     * of the current record data row.
     * 
     * @param attributeName 
     * 		name of query table attribute or key attribute to get the value for.
     * 	 
     * @return				Value of specified attribute
     */
    public Serializable getAttributeValue(String attributeName);
    
    /**
     * Gets the data value of an attribute of the current record data row.
     * 
     * @param index Attribute list index of column to retrieve data for
     * @return Attribute value from data result
     */
    public Serializable getAttributeValue(int index);
    
    /**
     * Gets the locale for this <code>RowResultSet</code> object.
     * 
     * @return java.util.Locale the <code>Locale</code> assigned to this
     * <code>RowResultSet</code>
     */
    public Locale getLocale();

    /**
     * Set current record data row to last.
     * 
     * @return	whether a row is available
     */
    public boolean last();
    
    /**
     * Set current record data row to previous.
     * 
     * @return	whether a previous row is available
     */    
    public boolean previous();
    
    /**
     * Gets the number of rows of this <code>RowResultSet</code>.
     * 
     * @return Number of rows.
     */
    public int size();
    
    /**
     * Set current record data row to next.
     * 
     * @return	whether a next row is available
     */    
    public boolean next();
}
