package com.ibm.task.api;

import com.ibm.bpe.api.OID;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Represents the result set of a query. The results are exposed in a tabular manner. <p>
 * 
 * There is a cursor that can be moved around in the result set.<br>
 * To obtain the result values, the column index must be provided as an argument. The column 
 * names can be enquired using {@link #getColumnDisplayName(int)} and 
 * {@link #getTableDisplayName(int)}.
 * 
 */
public interface QueryResultSet extends Serializable {

  /**
   * copyright statement
   */
  public static final String COPYRIGHT = 
      "\n\n(C) Copyright Example Vendor 2004, 2006.\n\n";


  /**
   * Returns the column's type defined as constant in class {@link QueryColumnType}. All column 
   * types are defined as constants:
   * <ul>
   * <li>{@link QueryColumnType#TYPE_STRING}</li>
   * <li>{@link QueryColumnType#TYPE_NUMBER}</li>
   * <li>{@link QueryColumnType#TYPE_TIMESTAMP}</li>
   * <li>{@link QueryColumnType#TYPE_BINARY}</li>
   * <li>{@link QueryColumnType#TYPE_BOOLEAN}</li>
   * <li>{@link QueryColumnType#TYPE_ID}</li>
   * </ul>
   *
   * @param aColumn The integer column index.
   * @return The column type.
   */
  short getColumnType(int aColumn);

  /**
   * Returns the table's display name of the given column.
   * @param aColumn The integer column index.
   * @return Returns the table's display name of the given column.
   */
  String getTableDisplayName(int aColumn);

  /**
   * Returns the column's display name of the given column.
   * 
   * @param aColumn The integer column index.
   * @return An instance of <code>String</code> that contains the column's display name.
   */
  String getColumnDisplayName(int aColumn);

  /**
   * Returns the number of columns contained in the result set.
   *
   * @return the number of columns
   */
  int numberColumns();

  /**
   * Returns the number of rows contained in the result set.
   *
   * @return the number of rows
   */
  int size();

  /**
   * Moves the cursor to the first entry in the result set.
   *
   * @return Returns <code>true</code> if the operation was successful, otherwise 
   * <code>false</code> upon failure.
   */
  boolean first();


  /**
   * Moves the cursor to the next object in the result set.
   *
   * @return Returns <code>true</code> if the operation was successful, otherwise 
   * <code>false</code> upon failure.
   */
  boolean next();

  /**
   * Moves the cursor to the previous object in the result set.
   *
   * @return Returns <code>true</code> if the operation was successful, otherwise 
   * <code>false</code> upon failure.
   */
  boolean previous();

  /**
   * Moves the cursor to the last entry in the result set.<p>
   *
   * @return Returns <code>true</code> if the operation was successful, otherwise 
   * <code>false</code> upon failure.
   */
  boolean last();

  /**
   * Returns a column's result value as instance of class <code>Object</code> or <code>null</code>.
   * 
   * Alternatively, one of the methods {@link QueryResultSet#getString(int)}, 
   * {@link QueryResultSet#getInteger(int)},
   * {@link QueryResultSet#getLong(int)}, 
   * {@link QueryResultSet#getShort(int)}, 
   * {@link QueryResultSet#getDouble(int)} or 
   * {@link QueryResultSet#getTimestamp(int)} can be used to obtain the corresponding statically
   * typed result value.
   *
   * @param aColumn The integer column index.
   * @return The column's value.
   */
  Object getObject(int aColumn);

  /**
   * Returns a column's result value as instance of class <code>String</code> or <code>null</code>.
   * The column's type ({@link QueryResultSet#getColumnType(int)}) must return the
   * constant {@link QueryColumnType#TYPE_STRING}.
   * Use {@link QueryResultSet#getObject(int)} if the type of the column cannot be determined.
   *
   * @param aColumn The integer column index.
   * @return The column's value.
   */
  String getString(int aColumn);

  /**
   * Returns a column's result value as instance of class <code>Integer</code> or <code>null</code>.
   * The column's type ({@link QueryResultSet#getColumnType(int)}) must return the
   * constant {@link QueryColumnType#TYPE_NUMBER}.
   * Use {@link QueryResultSet#getObject(int)} if the type of the column cannot be determined.
   *
   * @param aColumn The integer column index.
   * @return The column's value.
   */
  Integer getInteger(int aColumn);

  /**
   * Returns a column's result value as instance of class <code>Long</code> or null.
   * The column's type ({@link QueryResultSet#getColumnType(int)}) must return the
   * constant {@link QueryColumnType#TYPE_NUMBER}.
   * Use {@link QueryResultSet#getObject(int)} if the type of the column cannot be determined. 
   *
   * @param aColumn The integer column index.
   * @return The column's value.
   */
  Long getLong(int aColumn);

  /**
   * Returns a column's result value as instance of class <code>Short</code> or null.
   * The column's type ({@link QueryResultSet#getColumnType(int)}) must return the
   * constant {@link QueryColumnType#TYPE_NUMBER}.
   * Use {@link #getObject(int)} if the type of the column cannot be determined.
   *
   * @param aColumn The integer column index.
   * @return The column's value or null.
   */
  Short getShort(int aColumn);

  /**
   * Returns a column's result value as instance of class <code>Double</code> or null.
   * The column's type ({@link QueryResultSet#getColumnType(int)}) must return the
   * constant {@link QueryColumnType#TYPE_NUMBER}.
   * Use {@link #getObject(int)} if the type of the column cannot be determined.
   *
   * @param aColumn The integer column index.
   * @return The column's value or null.
   */
  Double getDouble(int aColumn);

  /**
   * Returns a column's result value as <code>Calendar</code> or null.
   * The column's type ({@link QueryResultSet#getColumnType(int)}) must return the
   * constant {@link QueryColumnType#TYPE_TIMESTAMP}.
   * Use {@link #getObject(int)} if the type of the column cannot be determined.
   *
   * @param aColumn The integer column index.
   * @return The column's value or null.
   */
  Calendar getTimestamp(int aColumn);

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
   * Returns a column's result value as instance of class <code>OID</code> or null.
   * The column's type ({@link QueryResultSet#getColumnType(int)}) must return the constant
   * {@link QueryColumnType#TYPE_ID}.
   * Use {@link #getObject(int)} if the type of the column is unknown.
   *
   * @param aColumn The integer column index.
   * @return The column's value or null.
   */
  OID getOID(int aColumn);

  /**
   * Returns a column's result value as instance of <code>byte[]</code> or null.
   *
   * The column's type ({@link QueryResultSet#getColumnType(int)}) must return the
   * constant {@link QueryColumnType#TYPE_BINARY}.
   * Use {@link #getObject(int)} if the type of the column is unknown.
   *
   *
   * @param aColumn The integer column index.
   * @return The byte array or null.
   */
  byte[] getBinary(int aColumn);

  /**
   * Returns a column's result value as instance of class <code>Boolean</code> or null.
   * The column's type ({@link QueryResultSet#getColumnType(int)}) must return the
   * constant {@link QueryColumnType#TYPE_BOOLEAN}.
   * Use {@link #getObject(int)} if the type of the column cannot be determined.
   *
   * @param aColumn The integer column index.
   * @return <code>Boolean</code> or <code>null</code>.
   */
  Boolean getBoolean(int aColumn);

}
