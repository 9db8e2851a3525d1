/*
 * Adapts a BPE query result set to the Task API QueryResultSet interface by forwarding each call
 * unchanged to the wrapped instance. The only state kept here is that reference, so the cursor
 * lives in the wrapped set: first, last, next and previous move it, and the typed getters read
 * whichever row it currently points to. Results come straight from the BPE set without conversion.
 */
package com.ibm.task.core;

import com.ibm.bpe.api.OID;
import com.ibm.task.api.QueryResultSet;

import java.util.Calendar;

/**
 * Wrapper that exposes a com.ibm.bpe.api.QueryResultSet through the
 * Task API QueryResultSet interface.
 *
 */
public class QueryResultSetImpl implements QueryResultSet {

  public static final String COPYRIGHT = "\n\n" + "(C) Copyright Example Vendor 2004, 2007.\n\n";

private com.ibm.bpe.api.QueryResultSet _bpeResultSet;
  
  private static final long serialVersionUID = 4721574441486867210L;

  /**
   * Constructor for QueryResultSetImpl.
   * @param bpeResultSet  the wrapped result set; must not be null
   */

  public QueryResultSetImpl(com.ibm.bpe.api.QueryResultSet bpeResultSet) {

    // Rejecting null here means no forwarding method can later fail with a NullPointerException on
    // the delegate.
    if (bpeResultSet == null)
      throw new IllegalArgumentException("bpeResultSet == null"); //$NON-NLS-1$

    _bpeResultSet = bpeResultSet;
  }

  /**
   * Moves the cursor of the wrapped set, so values read by the getters afterwards refer to the new
   * row.
   */
  public boolean first() {
    return _bpeResultSet.first();
  }

  public byte[] getBinary(int columnNumber) {
    return _bpeResultSet.getBinary(columnNumber);
  }

  public Boolean getBoolean(int columnNumber) {
    return _bpeResultSet.getBoolean(columnNumber);
  }

  public String getColumnDisplayName(int columnNumber) {
    return _bpeResultSet.getColumnDisplayName(columnNumber);
  }

  public short getColumnType(int columnNumber) {
    return _bpeResultSet.getColumnType(columnNumber);
  }

  public Integer getInteger(int columnNumber) {
    return _bpeResultSet.getInteger(columnNumber);
  }

  public Long getLong(int columnNumber) {
    return _bpeResultSet.getLong(columnNumber);
  }

  public Double getDouble(int columnNumber) {
    return _bpeResultSet.getDouble(columnNumber);
  }

  public Object getObject(int columnNumber) {
    return _bpeResultSet.getObject(columnNumber);
  }

  public OID getOID(int columnNumber) {
    return _bpeResultSet.getOID(columnNumber);
  }

  public Short getShort(int columnNumber) {
    return _bpeResultSet.getShort(columnNumber);
  }

  public String getString(int columnNumber) {
    return _bpeResultSet.getString(columnNumber);
  }

  public String getTableDisplayName(int columnNumber) {
    return _bpeResultSet.getTableDisplayName(columnNumber);
  }

  public Calendar getTimestamp(int columnNumber) {
    return _bpeResultSet.getTimestamp(columnNumber);
  }

  /**
   * Declared final, so subclasses cannot change how timestamps are returned as longs, unlike the
   * other forwarding methods.
   */
  public final Long getTimestampAsLong(int columnNumber) {
    return _bpeResultSet.getTimestampAsLong(columnNumber);
  }

  public boolean last() {
    return _bpeResultSet.last();
  }

  public boolean next() {
    return _bpeResultSet.next();
  }

  public int numberColumns() {
    return _bpeResultSet.numberColumns();
  }

  public boolean previous() {
    return _bpeResultSet.previous();
  }

  public int size() {
    return _bpeResultSet.size();
  }

}
