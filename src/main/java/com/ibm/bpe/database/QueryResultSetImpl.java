/*
 * Buffers rows read from a JDBC ResultSet into an in-memory list of Object arrays and serves them
 * back through a scrollable cursor with typed getters. Each add call copies one database row,
 * converting binary columns through DbAccBase, reading timestamp columns in UTC into UTCDate
 * values and interning strings, and caches the column display names on its first call. The
 * navigation methods move _currentIndex, which points one past the current row, and set _current.
 * The getters then read _current by 1-based column index and convert stored values between
 * numeric, boolean, string and date forms, throwing IndexOutOfBoundsException for a bad index or
 * missing row and ClassCastException for a value they cannot convert.
 */
package com.ibm.bpe.database;

import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.QueryColumnInfo;
import com.ibm.bpe.api.QueryResultSet;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.ffdc.FFDCFilter;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Base64;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Rows are only ever appended and never removed, and add does not touch the cursor fields, so rows
 * added after navigation has started still become reachable through next.
 */
class QueryResultSetImpl implements QueryResultSet {

  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";

  /**
   * Fixes the column count and each column's type; every row array has exactly this many slots,
   * and getters map a 1-based column index to slot index minus one.
   */
  private List<QueryColumnInfo> _selectedColumns;
  /**
   * Stays null until the first add, and getColumnDisplayName falls back to the selected column
   * names while it is null.
   */
  private String[] _columnDisplayNames = null;
  private boolean _mvEnabled = false;
  /**
   * Maps a label reported by the database to the name shown to callers; it is consulted only when
   * mv is disabled.
   */
  private Map<String, String> _columnAliases = null;

  /**
   * Row the getters read; null until a navigation call succeeds. A later next that returns false
   * leaves it on the last row.
   */
  private Object[] _current = null;
  /**
   * Always one past the position of _current, for example 1 after first() while _current is row 0.
   */
  private int _currentIndex = 0;
  /**
   * Holds Object[] rows, which is why the navigation methods cast each element.
   */
  private List<Object> _result;
  /**
   * When null, timestamps are shown in UTC by getTimestamp and formatted with the default
   * toXsdString by getString.
   */
  private TimeZone _timezone = null;

  private static final TimeZone UTC_TIMEZONE = TimeZone.getTimeZone("UTC");

  /**
   * Create a query result set with the given list of columns describing each row.
   *
   * @param selectColumns the columns specified in the select clause
   * @param timezone the timezone to be used for representing all timestamp values in this result set
   * @param mvEnabled is multiple values enabled
   */
  QueryResultSetImpl(List<QueryColumnInfo> selectColumns, TimeZone timezone, boolean mvEnabled) {
    // Passing null aliases means database labels are used unchanged.
    this(selectColumns, timezone, mvEnabled, null);
  }

  /**
   * Create a query result set with the given list of columns describing each row.
   *
   * @param selectColumns the columns specified in the select clause
   * @param timezone the timezone to be used for representing all timestamp values in this result set
   * @param mvEnabled is multiple values enabled
   * @param columnAliases map of column alias names and original names
   */
  QueryResultSetImpl(List<QueryColumnInfo> selectColumns, TimeZone timezone,
          boolean mvEnabled, Map<String, String> columnAliases) {
    super();

    Assert.precondition(selectColumns != null, "selectColumns != null");
    _result = new ArrayList<Object>();
    _selectedColumns = selectColumns;
    _timezone = timezone;
    _mvEnabled = mvEnabled;
    _columnAliases = columnAliases;
  }

  /**
   * Add a row to the result set using data from the resultSet.
   *
   * @param dbSystem - The database system identifier
   * @param resultSet the database result set
   */
  final void add(short dbSystem, ResultSet resultSet) throws SQLException {
    // One slot per selected column, filled in the same order as the select list.
    Object[] resultEntry = new Object[_selectedColumns.size()];

    // cache the column names, may be aliases like SUM() someValue
    if (_columnDisplayNames == null) {
      // Computed once from the first row's metadata; later rows are assumed to have the same
      // column layout.
      _columnDisplayNames = new String[_selectedColumns.size()];
      // if mv is enabled, the names come from the selected columns,
      // plus there is no alias handling.
      if (_mvEnabled) {
        for ( int i = 0; i < _selectedColumns.size(); i++) {
          _columnDisplayNames[i] = _selectedColumns.get(i).getColumnName();
        }
      }
      else {
        // JDBC metadata columns are 1-based, hence the i+1 below.
        ResultSetMetaData metaData = resultSet.getMetaData();
        for ( int i = 0; i < _selectedColumns.size(); i++ ) {
          _columnDisplayNames[i] = metaData.getColumnLabel(i+1);
          // check if the column name could be an alias
          if (_columnAliases != null) {
            // The label is used as a lookup key: if it is found, the mapped value replaces it, and
            // a label with no entry is kept as is.
            String originalAlias = _columnAliases.get(_columnDisplayNames[i]);
            if (originalAlias != null) {
              _columnDisplayNames[i] = originalAlias;
            }
          }
        }
      }
    }

    Assert.assertion(_columnDisplayNames != null, "_columnDisplayNames != null");

    // Separate 1-based JDBC column counter; every branch below advances it exactly once, so it
    // always equals i+1.
    int indexResultSet = 1;
    for ( int i = 0; i < _selectedColumns.size(); i++ ) {
      QueryColumnInfo columnInfo = _selectedColumns.get(i);
      if ( columnInfo.getType() == 5 ) {
        // binary column
        resultEntry[i] = DbAccBase.readResultBinary(dbSystem, resultSet, indexResultSet++);
      }
      else if ( columnInfo.getType() == 2 ) {
        // timestamp column, read in UTC
        Timestamp time = resultSet.getTimestamp(indexResultSet++, DbAccBase.getUTCCalendar(dbSystem));
        // An SQL NULL is stored as null rather than wrapped, so getTimestamp and getString return
        // null for it.
        if ( resultSet.wasNull() ) {
          resultEntry[i] = null;
        }
        else {
          resultEntry[i] = new UTCDate(time);
        }
      }
      else {
        // Other columns keep the driver's own object type, which is why the numeric getters accept
        // several numeric classes.
        resultEntry[i] = resultSet.getObject(indexResultSet++);
        if ( resultEntry[i] instanceof String ) {
          // Interning lets equal string values repeated across many rows share a single instance.
          resultEntry[i] = ((String) resultEntry[i]).intern();
        }
      }
    }// for i
    _result.add(resultEntry);
  }

  /*
   * (non-Javadoc) NEXT
   *
   * @see com.ibm.bpe.api.QueryResultSet#next()
   */
  public final boolean next() {
    // Returning false here does not clear _current, so getters still see the last row after
    // iteration ends.
    if (_currentIndex >= _result.size()) {
      return false;
    }
    // Post-increment keeps _currentIndex one past the row just selected.
    _current = (Object[]) _result.get(_currentIndex++);
    return true;
  }

  /*
   * (non-Javadoc) FIRST
   *
   * @see com.ibm.bpe.api.QueryResultSet#first()
   */
  public final boolean first() {
    if (_result.size() < 1) {
      return false;
    }
    _current = (Object[]) _result.get(0);
    // Index 1 makes the next call to next move to the second row.
    _currentIndex = 1;
    return true;
  }

  /*
   * (non-Javadoc) LAST
   *
   * @see com.ibm.bpe.api.QueryResultSet#last()
   */
  public final boolean last() {
    if (_result.size() < 1) {
      return false;
    }
    _current = (Object[]) _result.get(_result.size() - 1);
    // Setting the index to size makes next return false and lets previous step back to row size-2.
    _currentIndex = _result.size();
    return true;
  }

  /*
   * (non-Javadoc) PREVIOUS
   *
   * @see com.ibm.bpe.api.QueryResultSet#previous()
   */
  public final boolean previous() {
    // Index 1 means the cursor is on the first row and 0 means no row has been selected yet; in
    // both cases there is nothing before it.
    if (_currentIndex <= 1) {
      return false;
    }
    // _currentIndex points behind the current row
    _current = (Object[]) _result.get(_currentIndex - 2);
    _currentIndex--;
    return true;
  }

  /*
   * (non-Javadoc) SIZE
   *
   * @see com.ibm.bpe.api.QueryResultSet#size()
   */
  public final int size() {
    return _result.size();
  }

  /*
   * (non-Javadoc) NOOF COLUMNS
   *
   * @see com.ibm.bpe.api.QueryResultSet#numberColumns()
   */
  public final int numberColumns() {
    return _selectedColumns.size();
  }

  /*
   * (non-Javadoc) COLUMN NAME
   *
   * @see com.ibm.bpe.api.QueryResultSet#getColumnDisplayName(int)
   */
  public final String getColumnDisplayName(int columnIndex) {
    checkColumnIndexOutOfBounds(columnIndex);
    // Taken only when no row has been added yet.
    if (_columnDisplayNames == null) {
      return _selectedColumns.get(columnIndex - 1).getColumnName();
    }
    return _columnDisplayNames[columnIndex - 1];
  }

  /*
   * (non-Javadoc) TABLE NAME
   *
   * @see com.ibm.bpe.api.QueryResultSet#getTableDisplayName(int)
   */
  public final String getTableDisplayName(int columnIndex) {
    checkColumnIndexOutOfBounds(columnIndex);
    QueryColumnInfo columnInfo = _selectedColumns.get(columnIndex - 1);
    return columnInfo.getTableName();
  }

  /*
   * (non-Javadoc) COLUMN TYPE
   *
   * @see com.ibm.bpe.api.QueryResultSet#getColumnType(int)
   */
  public final short getColumnType(int columnIndex) {
    checkColumnIndexOutOfBounds(columnIndex);
    QueryColumnInfo columnInfo = _selectedColumns.get(columnIndex - 1);
    return columnInfo.getType();
  }

  /*
   * (non-Javadoc) GET BOOLEAN
   *
   * @see com.ibm.bpe.api.QueryResultSet#getBoolean(int)
   */
  public final Boolean getBoolean(int columnIndex) {
    checkColumnIndexOutOfBounds(columnIndex);
    checkCurrentNotNull();
    Object object = _current[columnIndex - 1];
    if (object == null) {
      return null;
    }
    if (object instanceof Boolean) {
      return (Boolean) object;
    }
    else if (object instanceof Short) {
      // Any nonzero value maps to TRUE, so a Short of 2 gives TRUE.
      boolean bValue = ((Short) object).shortValue() != 0;
      return bValue ? Boolean.TRUE : Boolean.FALSE;
    }
    else if (object instanceof Integer) {
      boolean bValue = ((Integer) object).intValue() != 0;
      return bValue ? Boolean.TRUE : Boolean.FALSE;
    }
    else if (object instanceof Long) {
      boolean bValue = ((Long) object).longValue() != 0L;
      return bValue ? Boolean.TRUE : Boolean.FALSE;
    }
    else if (object instanceof BigDecimal) {
      // The BigDecimal is truncated to int first, so 0.5 becomes 0 and yields FALSE.
      boolean bValue = ((BigDecimal) object).intValue() != 0;
      return bValue ? Boolean.TRUE : Boolean.FALSE;
    }
    else {
      // Strings and all other types are rejected rather than parsed.
      throw new ClassCastException(
          object.getClass().getName() + " " + String.valueOf(object));
    }
  }

  /*
   * (non-Javadoc) GET OID
   *
   * @see com.ibm.bpe.api.QueryResultSet#getOID(int)
   */
  public final OID getOID(int columnIndex) {
    checkColumnIndexOutOfBounds(columnIndex);
    checkCurrentNotNull();
    Object object = _current[columnIndex - 1];
    if (object == null) {
      return null;
    }
    OID oid = null;
    // any failure is reported as ClassCastException
    try {
      // Both a stored value that is not a byte array and a failure inside newId land in the catch
      // block, which logs through FFDC and rethrows as ClassCastException.
      oid = (OID) BaseId.newId((byte[]) object);
    }
    catch (Throwable exc) {
      FFDCFilter.processException(exc, "com.ibm.bpe.database.QueryResultSetImpl.getOID",
              "463", this);
      ClassCastException ex = new ClassCastException(exc.toString());
      throw ex;
    }
    return oid;
  }

  /*
   * (non-Javadoc) GET BINARY
   *
   * @see com.ibm.bpe.api.QueryResultSet#getBinary(int)
   */
  public final byte[] getBinary(int columnIndex) {
    checkColumnIndexOutOfBounds(columnIndex);
    checkCurrentNotNull();
    // Returns the array held in the row itself, so a caller that modifies it changes the stored
    // row.
    return (byte[]) _current[columnIndex - 1];
  }

  /*
   * (non-Javadoc) GET TIMESTAMP
   *
   * @see com.ibm.bpe.api.QueryResultSet#getTimestamp(int)
   */
  public final Calendar getTimestamp(int columnIndex) {
    checkColumnIndexOutOfBounds(columnIndex);
    checkCurrentNotNull();
    // A stored value of another type throws ClassCastException from this cast.
    UTCDate utcDate = (UTCDate) _current[columnIndex - 1]; // can be null, no cast exception at this
    // place
    if (utcDate == null) {
      return null;
    }
    // A missing timezone falls back to UTC, so the result is never in the JVM default zone.
    if (_timezone == null) {
      Calendar calendar = Calendar.getInstance(UTC_TIMEZONE);
      calendar.setTime(utcDate.getDate());
      return calendar;
    }
    Calendar calendar = Calendar.getInstance(_timezone);
    calendar.setTime(utcDate.getDate());
    return calendar;
  }

  public final Long getTimestampAsLong(int columnIndex) {
    checkColumnIndexOutOfBounds(columnIndex);
    checkCurrentNotNull();
    UTCDate utcDate = (UTCDate) _current[columnIndex - 1]; // can be null, no cast exception at this
    // place
    if (utcDate == null) {
      return null;
    }
    return new Long(utcDate.getTime());
  }

  /*
   * (non-Javadoc) GET STRING
   *
   * @see com.ibm.bpe.api.QueryResultSet#getString(int)
   */
  public final String getString(int columnIndex) {
    checkColumnIndexOutOfBounds(columnIndex);
    checkCurrentNotNull();
    Object object = _current[columnIndex - 1];
    QueryColumnInfo columnInfo = _selectedColumns.get(columnIndex - 1);

    if (object == null) {
      return null;
    }

    if (object instanceof String) {
      // type 3 strings are Base64 encoded UTF-8 content
      if (columnInfo.getType() == 3) {
        // Surrounding whitespace is trimmed before decoding.
        byte[] byteArray = Base64.decode(((String) object).trim());
        try {
          return new String(byteArray, "UTF-8");
        }
        catch (UnsupportedEncodingException exc) {
          FFDCFilter.processException(exc,
                  "com.ibm.bpe.database.QueryResultSetImpl.getString", "582", this);
          ClassCastException ex = new ClassCastException(exc.toString());
          throw ex;
        }
      }
      return (String) object;
    }
    if (object instanceof Integer) {
      // An Integer is first looked up as a named constant of the column; when no name exists,
      // control falls through to String.valueOf, so 5 without a constant returns "5".
      String strConstant = columnInfo.getConstantName((Integer) object);
      if (strConstant != null) {
        return strConstant;
      }
    }
    else if (object instanceof BigDecimal) {
      // The BigDecimal is truncated to int for the constant lookup only; the fallback below still
      // prints the full decimal.
      String strConstant = columnInfo.getConstantName(((BigDecimal) object).intValue());
      if (strConstant != null) {
        return strConstant;
      }
    }
    else if (object instanceof UTCDate) {
      UTCDate utcDate = (UTCDate) object;
      // Dates are rendered as XSD strings in the result set's timezone when one was given.
      String dateToString = (_timezone == null) ? utcDate.toXsdString() : utcDate
              .toXsdString(_timezone);
      return dateToString;
    }
    else
      if (object instanceof byte[]) {
        // binary content is returned as UTF-8 string
        byte[] byteArray = (byte[]) object;
        try {
          return new String(byteArray, "UTF-8");
        }
        catch (UnsupportedEncodingException exc) {
          FFDCFilter.processException(exc,
                  "com.ibm.bpe.database.QueryResultSetImpl.getString", "630", this);
          ClassCastException ex = new ClassCastException(exc.toString());
          throw ex;
        }
      }
    // Fallback for Long, Double, Boolean and unmapped numbers, using each value's own toString.
    return String.valueOf(object);
  }

  /*
   * (non-Javadoc) GET LONG
   *
   * @see com.ibm.bpe.api.QueryResultSet#getLong(int)
   */
  public final Long getLong(int columnIndex) {
    checkColumnIndexOutOfBounds(columnIndex);
    checkCurrentNotNull();
    Object object = _current[columnIndex - 1];
    if (object == null) {
      return null;
    }
    if (object instanceof Long) {
      return (Long) object;
    }
    else if (object instanceof Short) {
      return new Long(((Short) object).longValue());
    }
    else if (object instanceof Integer) {
      return new Long(((Integer) object).longValue());
    }
    else if (object instanceof Double) {
      // The Double is truncated toward zero, so 3.9 becomes 3.
      return new Long(((Double) object).longValue());
    }
    else if (object instanceof BigDecimal) {
      return new Long(((BigDecimal) object).longValue());
    }
    else {
      throw new ClassCastException(
          object.getClass().getName() + " " + String.valueOf(object));
    }
  }

  /*
   * (non-Javadoc) GET INTEGER
   *
   * @see com.ibm.bpe.api.QueryResultSet#getInteger(int)
   */
  public final Integer getInteger(int columnIndex) {
    checkColumnIndexOutOfBounds(columnIndex);
    checkCurrentNotNull();
    Object object = _current[columnIndex - 1];
    if (object == null) {
      return null;
    }
    else if (object instanceof Short) {
      return new Integer(((Short) object).intValue());
    }
    else if (object instanceof Long) {
      // Narrowing keeps only the low 32 bits, so 4294967297L becomes 1 with no overflow error.
      return new Integer(((Long) object).intValue());
    }
    else if (object instanceof Integer) {
      return (Integer) object;
    }
    else if (object instanceof Double) {
      return new Integer(((Double) object).intValue());
    }
    else if (object instanceof BigDecimal) {
      return new Integer(((BigDecimal) object).intValue());
    }
    else {
      throw new ClassCastException(
          object.getClass().getName() + " " + String.valueOf(object));
    }
  }

  /*
   * (non-Javadoc) GET SHORT
   *
   * @see com.ibm.bpe.api.QueryResultSet#getShort(int)
   */
  public final Short getShort(int columnIndex) {
    checkColumnIndexOutOfBounds(columnIndex);
    checkCurrentNotNull();
    Object object = _current[columnIndex - 1];
    if (object == null) {
      return null;
    }
    else if (object instanceof Short) {
      return (Short) object;
    }
    else if (object instanceof Long) {
      // Narrowing keeps only the low 16 bits, so 65537 becomes 1.
      return new Short(((Long) object).shortValue());
    }
    else if (object instanceof Integer) {
      return new Short(((Integer) object).shortValue());
    }
    else if (object instanceof Double) {
      return new Short(((Double) object).shortValue());
    }
    else if (object instanceof BigDecimal) {
      return new Short(((BigDecimal) object).shortValue());
    }
    else {
      throw new ClassCastException(
          object.getClass().getName() + " " + String.valueOf(object));
    }
  }

  /*
   * (non-Javadoc) GET DOUBLE
   *
   * @see com.ibm.bpe.api.QueryResultSet#getDouble(int)
   */
  public final Double getDouble(int columnIndex) {
    checkColumnIndexOutOfBounds(columnIndex);
    checkCurrentNotNull();
    Object object = _current[columnIndex - 1];
    if (object == null) {
      return null;
    }
    else if (object instanceof Double) {
      return (Double) object;
    }
    else if (object instanceof Short) {
      return new Double(((Short) object).doubleValue());
    }
    else if (object instanceof Integer) {
      return new Double(((Integer) object).doubleValue());
    }
    else if (object instanceof Long) {
      return new Double(((Long) object).doubleValue());
    }
    else if (object instanceof BigDecimal) {
      // Large or very precise decimals can lose digits when converted to double.
      return new Double(((BigDecimal) object).doubleValue());
    }
    else {
      throw new ClassCastException(
          object.getClass().getName() + " " + String.valueOf(object));
    }
  }

  /*
   * (non-Javadoc) GET OBJECT
   *
   * @see com.ibm.bpe.api.QueryResultSet#getObject(int)
   */
  public final Object getObject(int columnIndex) {
    checkColumnIndexOutOfBounds(columnIndex);
    checkCurrentNotNull();
    return _current[columnIndex - 1];
  }

  private void checkColumnIndexOutOfBounds(int columnIndex) {
    // Valid indexes run from 1 to numberColumns inclusive; the message carries the rejected index.
    if (columnIndex < 1 || columnIndex > numberColumns()) {
      throw new IndexOutOfBoundsException(Integer.toString(columnIndex));
    }
  }

  private void checkCurrentNotNull() {
    if (_current == null) {
      // The message carries _currentIndex, which is 0 when no navigation call has succeeded.
      throw new IndexOutOfBoundsException(Integer.toString(_currentIndex));
    }
  }

  private static final long serialVersionUID = -7329849622443457114L;
}
