package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.task.api.QueryResultSet;

import java.util.Calendar;

/**
 * This class is used to provide indexed access to the results of a query
 * operation. <P>
 * 
 * <TT><PRE>
 *              QueryResultSetImpl.next()      
 *             ----------------------------->    
 *                                     
 *   ... first tuple             second tuple              last tuple                    
 *  ----------------------------------------------------------------------------           
 *  | binary,short, ... |    | binary, short, ... |     | binary, short, ... |     ... 
 * -----------------------------------------------------------------------------           
 * <-----------------------------------------------------------------------------------
 *                             QueryResultSetImpl.previous()    
 *           
 * </PRE></TT>
 * 
 * @see QueryResultSet
 * 
 *  This is a local wrapper for BPE's query result set which delegates
 *  every operation to it.
 *  
 */
public class QueryResultSetImpl implements QueryResultSet {
   public static final String COPYRIGHT = "\n\n" //$NON-NLS-1$
         + "(C) Copyright IBM Corporation 2004, 2007." //$NON-NLS-1$
         + "\n\n"; //$NON-NLS-1$

   /**
    * This member contains the underlying bpe query result set.
    */
   private com.ibm.bpe.api.QueryResultSet _bpeResultSet;

   private static final long serialVersionUID = 4721574441486867210L;

   /**
    * Every method delegates to this result set, so the cursor position and column values are those
    * of the wrapped object.
    */
   public QueryResultSetImpl(com.ibm.bpe.api.QueryResultSet bpeResultSet) {
      // Rejects null at construction so the delegating methods never dereference a null field.
      if(bpeResultSet == null) {
         throw new IllegalArgumentException("bpeResultSet == null");
      }

      _bpeResultSet = bpeResultSet;
   }

   /**
    * Move the cursor to the first tuple.
    * 
    * @return false if no tuple.
    */
   public boolean first() {
      // Moving the cursor here also moves it for any other holder of the same wrapped result set.
      return _bpeResultSet.first();
   }

   /**
    * Gets the value, contained in the current tuple, for the binary column
    * indicated by <code>position</code> and returns it as a byte array.
    * 
    * @param position the position of the binary column.
    * @return Returns the binary value.
    */
   public byte[] getBinary(int position) {
      // The array is returned as received, so callers may share it with the wrapped result set.
      return _bpeResultSet.getBinary(position);
   }

   /**
    * Gets the value, contained in the current tuple, for the boolean column
    * indicated by <code>position</code> and returns it as a Boolean.
    * 
    * @param position the position of the boolean column.
    * @return Returns the boolean value.
    */
   public Boolean getBoolean(int position) {
      return _bpeResultSet.getBoolean(position);
   }

   /**
    * This method retrieves column's display name.
    * 
    * @param columnIndex Index of the column.
    * @return the column's display name
    */
   public String getColumnDisplayName(int columnIndex) {
      // Column indexes are passed through unchanged, so their base and valid range are those of
      // the wrapped result set.
      return _bpeResultSet.getColumnDisplayName(columnIndex);
   }

   /**
    * This is a convenience method to retrieve the data type of the given
    * column.
    * 
    * @param positionOfColumn the position of the column, to get the data type from.
    * @return The data type of the according column.
    */
   public short getColumnType(int positionOfColumn) {
      return _bpeResultSet.getColumnType(positionOfColumn);
   }

   /**
    * Gets the value, contained in current tuple, for the integer column
    * indicated by <code>position</code> and returns it as an Integer.
    * 
    * @param position the position of the Integer column.
    * @return Returns the integer value.
    */
   public Integer getInteger(int position) {
      return _bpeResultSet.getInteger(position);
   }

   /**
    * Gets the value, contained in current tuple, for the long column indicated
    * by <code>position</code> and returns it as a Long.
    * 
    * @param position the position of the long column.
    * @return Returns the long value.
    */
   public Long getLong(int position) {
      return _bpeResultSet.getLong(position);
   }

   /**
    * Gets the value, contained in current tuple, for the double column
    * indicated by <code>position</code> and returns it as a Double.
    * 
    * @param position the position of the double column.
    * @return Returns the double value.
    */
   public Double getDouble(int position) {
      return _bpeResultSet.getDouble(position);
   }

   /**
    * Gets the value, contained in current tuple, for the column indicated by
    * <code>position</code> and returns it as an Object.
    * 
    * @param position the position of the object column.
    * @return Returns the object value.
    */
   public Object getObject(int position) {
      // The getters return wrapper types, so a column value may come back as null and must not be
      // unboxed blindly.
      return _bpeResultSet.getObject(position);
   }

   /**
    * Gets the value, contained in current tuple, for the OID column indicated
    * by <code>position</code> and returns it as a OID.
    * 
    * @param position the position of the OID column.
    * @return Returns the OID value.
    */
   public OID getOID(int position) {
      return _bpeResultSet.getOID(position);
   }

   /**
    * Gets the value, contained in current tuple, for the short column indicated
    * by <code>position</code> and returns it as a Short.
    * 
    * @param position the position of the short column.
    * @return Returns the short value.
    */
   public Short getShort(int position) {
      return _bpeResultSet.getShort(position);
   }

   /**
    * Gets the value, contained in current tuple, for the string column
    * indicated by <code>position</code> and returns it as a String.
    * 
    * @param position the position of the string column.
    * @return Returns the string value.
    */
   public String getString(int position) {
      return _bpeResultSet.getString(position);
   }

   /**
    * This method retrieves the display name of the table which owns the column.
    * 
    * @param columnIndex Index of the column.
    * @return the column's table name
    */
   public String getTableDisplayName(int columnIndex) {
      return _bpeResultSet.getTableDisplayName(columnIndex);
   }

   /**
    * Gets the value, contained in current tuple, for the column indicated by
    * <code>position</code> and returns it as a java.util.Calendar.
    * 
    * @param position the position of the date column.
    * @return Returns the timestamp.
    */
   public Calendar getTimestamp(int position) {
      return _bpeResultSet.getTimestamp(position);
   }

   /**
    * Gets the value, contained in current tuple, for the column indicated by
    * <code>position</code> and returns it as a Long.
    * 
    * @param position the position of the date column.
    * @return Returns the timestamp as a Long.
    */
   public final Long getTimestampAsLong(int position) {
      // This method is final, so subclasses cannot change its conversion of the timestamp to a
      // Long.
      return _bpeResultSet.getTimestampAsLong(position);
   }

   /**
    * Move the cursor to the last tuple.
    * 
    * @return false if no tuple.
    */
   public boolean last() {
      return _bpeResultSet.last();
   }

   /**
    * Moves the cursor down one row from its current position.
    * 
    * @return true if the new current row is valid; false if there are no more
    *         rows.
    */
   public boolean next() {
      // Reading values is only meaningful after a successful cursor move, such as next returning
      // true.
      return _bpeResultSet.next();
   }
   
   /**
    * This method exposes the number of columns in the result set.
    *    
    * @return amount of columns.
    */
   public int numberColumns() {
     return _bpeResultSet.numberColumns();
   }

   /**
    * Move the cursor to the preceding tuple of the current one.
    * 
    * @return false if no tuple.
    */
   public boolean previous() {
      return _bpeResultSet.previous();
   }

   /**
    * Exposes the number of tuples in the result set.
    * 
    * @return Number of tuples.
    */
   public int size() {
      // The count comes from the wrapped result set and does not depend on the cursor position.
      return _bpeResultSet.size();
   }
}
