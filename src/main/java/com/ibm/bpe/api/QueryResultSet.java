package com.ibm.bpe.api;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Cursor over query rows. The column getters read the current row, so call next or first before
 * reading values.
 */
public interface QueryResultSet extends Serializable {

	public final static String COPYRIGHT =
		"\n\n(C) Copyright Example Vendor 2001, 2007.\n\n";

	/**
	 * Moves the cursor of the result set to the next position
	 * 
	 * @return <code>boolean</code> true if next index is available else false
	 */
	public boolean next();

	/**
	 * Moves the cursor of the result set to the first position
	 * 
	 * @return <code>boolean</code> true if first entry is available else false
	 */
	public boolean first();

	/**
	 * Moves the cursor of the result set to the last position
	 * 
	 * @return <code>boolean</code> true if last entry is available else false
	 */
	public boolean last();

	/**
	 * Moves the cursor of the result set to the previous position
	 * 
	 * @return <code>boolean</code> true if previous index is available else false
	 */
	public boolean previous();

	/**
	 * Returns the size (number of rows) of the result set
	 * 
	 * @return <code>int</code> number of rows in this result set
	 */
	public int size();

	/**
	 * Returns the size (number of columns) of the result set
	 * 
	 * @return <code>int</code> number of columns in this result set
	 */
	public int numberColumns();

	/**
	 * Returns the display name for the column at the specified index
	 * 
	 * @param colIndex
	 *            column index
	 * @return <code>String</code> the display name for the column at the
	 *         specified index
	 */
	public String getColumnDisplayName(int colIndex);

	/**
	 * Returns the display name for the table at the specified index
	 * 
	 * @param colIndex
	 *            column index
	 * @return <code>String</code> the display name for the table at the
	 *         specified index
	 */
	public String getTableDisplayName(int colIndex);

	/**
	 * Returns the column type for the column at the specified index
	 * 
	 * @param colIndex
	 *            column index
	 * @return <code>short</code> the column type for the column at the
	 *         specified index
	 */
	public short getColumnType(int colIndex);

	/**
	 * Returns a boolean value for the specified column in the current row
	 * 
	 * @param colIndex
	 *            column index
	 * @return <code>Boolean</code> a boolean value for the specified
	 *         column in the current row
	 */
	public Boolean getBoolean(int colIndex);

	/**
	 * Returns a OID value for the specified column in the current row
	 * 
	 * @param colIndex
	 *            column index
	 * @return <code>OID</code> an OID value for the specified column in the
	 *         current row
	 */
	public OID getOID(int colIndex);

	/**
	 * Returns a byte array value for the specified column in the current row
	 * 
	 * @param colIndex
	 *            column index
	 * @return <code>byte array</code> a byte array value for the specified
	 *         column in the current row
	 */
	public byte[] getBinary(int colIndex);

	/**
	 * Returns a timestamp value for the specified column in the current row
	 * 
	 * @param colIndex
	 *            column index
	 * @return <code>Calendar</code> a timestamp value for the specified
	 *         column in the current row
	 */
	public Calendar getTimestamp(int colIndex);

	/**
	 * Returns a timestamp value as long for the specified column in the current
	 * row.
	 * 
	 * @param colIndex
	 *            column index
	 * @return <code>Long</code> a timestamp value for the specified column
	 *         in the current row
	 */
	public Long getTimestampAsLong(int colIndex);

	/**
	 * Returns a String value for the specified column in the current row
	 * 
	 * @param colIndex
	 *            column index
	 * @return <code>String</code> a String value for the specified column
	 *         in the current row
	 */
	public String getString(int colIndex);

	/**
	 * Returns a long value for the specified column in the current row
	 * 
	 * @param colIndex
	 *            column index
	 * @return <code>Long</code> a long value for the specified column in the
	 *         current row
	 */
	public Long getLong(int colIndex);

	/**
	 * Returns a int value for the specified column in the current row
	 * 
	 * @param colIndex
	 *            column index
	 * @return <code>Integer</code> a int value for the specified column in
	 *         the current row
	 */
	public Integer getInteger(int colIndex);

	/**
	 * Returns a short value for the specified column in the current row
	 * 
	 * @param colIndex
	 *            column index
	 * @return <code>Short</code> a short value for the specified column in
	 *         the current row
	 */
	public Short getShort(int colIndex);

	/**
	 * Returns a double value for the specified column in the current row
	 * 
	 * @param colIndex
	 *            column index
	 * @return <code>Double</code> a double value for the specified column in
	 *         the current row
	 */
	public Double getDouble(int colIndex);

	/**
	 * Returns a Object value for the specified column in the current row
	 * 
	 * @param colIndex
	 *            column index
	 * @return <code>Object</code> a Object value for the specified column
	 *         in the current row
	 */
	public Object getObject(int colIndex);

}
