package com.ibm.task.api;

import com.ibm.bpe.api.OID;

import java.io.Serializable;
import java.util.Calendar;

/**
 * The result set of an executed query. It is possible to move over the
 * result set and get the selected columns by index.
 * Columns are referenced by position number starting with 1.
 */
public interface QueryResultSet extends Serializable 
{
    /**
	 * This constant is intended for internal use only.
	 * It holds the copyright statement.
	 */
	static public final String COPYRIGHT =
		"\n\n(C) Copyright IBM Corporation 2004, 2007.\n\n";
    /**
     * Get the data from the current row for the given column index by type.
     * The column numbering starts with 1.
     * 
     * @param columnIndex
     *            the index of the column starting with 1
     * @return byte[] result type from the current row for index column
     * 
     * @see com.ibm.task.api.QueryColumnType
     */
    public byte[] getBinary(int columnIndex);

    /**
     * Get the data from the current row for the given column index by type.
     * The column numbering starts with 1.
     * 
     * @param columnIndex
     *            the index of the column starting with 1
     * @return Boolean result type from the current row for index column
     * 
     * @see com.ibm.task.api.QueryColumnType
     */
    public Boolean getBoolean(int columnIndex);

    /**
     * Gets the column name of the given column index.
     * The column numbering starts with 1.
     * 
     * @param index
     *            the index of the column starting with 1
     * @return String the column name of the index column
     */
    public String getColumnDisplayName(int index);

    /**
     * Gets the column type of the given column index.
     * The column numbering starts with 1.
     * 
     * @param columnIndex
     *            the index of the column starting with 1
     * @return short columnType from the current row for index column
     * 
     * @see com.ibm.task.api.QueryColumnType
     */
    public short getColumnType(int columnIndex);
    
    /**
     * Get the data from the current row for the given column index by type.
     * The column numbering starts with 1.
     * 
     * @param columnIndex
     *            the index of the column starting with 1
     * @return Integer result type from the current row for index column
     * 
     * @see com.ibm.task.api.QueryColumnType
     */
    public Integer getInteger(int columnIndex);

    /**
     * Get the data from the current row for the given column index by type.
     * The column numbering starts with 1.
     * 
     * @param columnIndex
     *            the index of the column starting with 1
     * @return Long result type from the current row for index column
     * 
     * @see com.ibm.task.api.QueryColumnType
     */
    public Long getLong(int columnIndex);

    /**
     * Get the data from the current row for the given column index by type object.
     * The column numbering starts with 1.
     * 
     * @param columnIndex
     *            the index of the column starting with 1
     * @return Object from the current row for index column
     * 
     * @see com.ibm.task.api.QueryColumnType
     */
    public Object getObject(int columnIndex);

    /**
     * Get the data from the current row for the given column index by type OID.
     * The column numbering starts with 1
     * 
     * @param columnIndex
     *            the index of the column starting with 1
     * @return OID result from the current row for index column
     * 
     * @see com.ibm.task.api.QueryColumnType
     * @see com.ibm.bpe.api.OID
     */
    public OID getOID(int columnIndex);

    /**
     * Get the data from the current row for the given column index by type.
     * The column numbering starts with 1.
     * 
     * @param columnIndex
     *            the index of the column starting with 1
     * @return Double result type from the current row for index column
     * 
     * @see com.ibm.task.api.QueryColumnType
     */
    public Double getDouble(int columnIndex);

    /**
     * Get the data from the current row for the given column index by type.
     * The column numbering starts with 1.
     * 
     * @param columnIndex
     *            the index of the column starting with 1
     * @return Short result type from the current row for index column
     * 
     * @see com.ibm.task.api.QueryColumnType
     */
    public Short getShort(int columnIndex);    
    
    /**
     * Get the data from the current row for the given column index by type.
     * The column numbering starts with 1.
     * 
     * @param columnIndex
     *            the index of the column starting with 1
     * @return String result type from the current row for index column
     * 
     * @see com.ibm.task.api.QueryColumnType
     */
    public String getString(int columnIndex);

    /**
     * Gets the table display name of the given column index.
     * The column numbering starts with 1.
     * 
     * @param columnIndex
     *            the index of the column starting with 1
     * @return String the table display name for the column
     */
    public String getTableDisplayName(int columnIndex);

    /**
     * Get the data from the current row for the given column index by type.
     * The column numbering starts with 1.
     * 
     * @param columnIndex
     *            the index of the column starting with 1
     * @return Calendar result type from the current row for index column
     * 
     * @see com.ibm.task.api.QueryColumnType
     */
    public Calendar getTimestamp(int columnIndex);

    /**
     * Get the data from the current row for the given column index by type.
     * The column numbering starts with 1.
     * 
     * @param columnIndex
     *            the index of the column starting with 1
     * @return Long result type from the current row for index column
     * 
     * @see com.ibm.task.api.QueryColumnType
     */
    public Long getTimestampAsLong(int columnIndex);    
    
    /**
     * Moves to the first row of this <code>QueryResultSet</code>.
     * 
     * @return true if the queryResultSet is not empty
     */
    public boolean first();
    /**
     * Moves to the last row of this <code>QueryResultSet</code>.
     * 
     * @return true if the queryResultSet is not empty
     */
    public boolean last();
    /**
     * Gets the number of columns of this <code>QueryResultSet</code>.
     * 
     * @return int
     */
    public int numberColumns();
    /**
     * Moves to the previous row of this <code>QueryResultSet</code>.
     * 
     * @return true if there was a previous row
     */
    public boolean previous();
    
    /**
     * Gets the number of rows of this <code>QueryResultSet</code>.
     * 
     * @return int
     */
    public int size();
    
    /**
     * Moves to the next row of this <code>QueryResultSet</code>.
     * 
     * @return true if there was a next row
     */    
    public boolean next();

}
