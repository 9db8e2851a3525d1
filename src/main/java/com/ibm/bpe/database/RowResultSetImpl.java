package com.ibm.bpe.database;

import com.ibm.bpe.api.AttributeInfo;
import com.ibm.bpe.api.AttributeType;
import com.ibm.bpe.api.OID;
import com.ibm.bpe.api.RowResultSet;
import com.ibm.bpe.api.UTCDate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * List of rows (of attributes) meeting search criteria.
 * 
 */
public class RowResultSetImpl implements RowResultSet {

  public final static String COPYRIGHT = "\n\n(C) Copyright Acme Software 2008, 2011.\n\n";

  private static final long serialVersionUID = 1;

  /**
   * Create a new empty result set
   */
  public RowResultSetImpl() {
  }

  /**
   * @see com.ibm.bpe.api.RowResultSet#first()
   */
  public boolean first() {
    // An empty set returns false and leaves the cursor where it was.
    if (_result.size() < 1) {
      return false;
    }

    // _currentIndex is the 1-based position of the current row. After first() on 3 rows, next()
    // reads list index 1, the second row.
    _current = _result.get(0);
    _currentIndex = 1;
    return true;
  }

  /**
   * @see com.ibm.bpe.api.RowResultSet#getAttributeInfo()
   */
  public List<AttributeInfo> getAttributeInfo() {
    return _attributeInfo;
  }

  /**
   * @see com.ibm.bpe.api.RowResultSet#addAttributeInfo(AttributeInfo )
   */
  public void addAttributeInfo(AttributeInfo attributeInfo) {
    if (attributeInfo == null) {
      return;
    }

    // The position is set after the add, so it equals the new size. The first attribute gets 1,
    // which matches the [1, size] range of getAttributeValue(int).
    _attributeInfo.add(attributeInfo);
    ((AttributeInfoImpl) attributeInfo).setPositionInResultSet(_attributeInfo.size());
    
    // A later attribute with the same name replaces the earlier one in the map, but both stay in
    // the list.
    _attributeInfoMap.put(attributeInfo.getName(),attributeInfo);
  }

  /**
   * Returns the locale of this resultset
   * @return locale the locale to be used to any string attribute value
   */
  public Locale getLocale() {      
    return _locale;    
  }

  /**
   * Sets the locale for this resultset. The locale will be used to store any
   * string attribute in this requested language
   * @param locale the locale to be used to any string attribute value
   */
  public void setLocale(Locale locale) {  
    _locale = locale;

  }

    /**
     * Add one row of attributes to this ResultSet, delivering
     * all searchable and non-searchable attributes
     * The length and type of the given objects must have
     * been reported by addAttributeInfo() beforehand.
     *
     * @param rowValue one row of attributes
     */
    public void addRow (Object[] rowValue) {
      // The row is stored as given. Its length and element types are not checked against the
      // attribute info.
      _result.add(rowValue);
    }

  // -- accessing values ------------------------------------------------------
  /**
   * Get a single attribute value from the current row.
   * Return the value as a (serializable) Java object in a default way.
   * 
   * <p>
   * The following logic for the default conversion to Java objects is applied:
   * <ol>
   * <li> attributes of type 'STRING' stay String
   * <li> attributes of type 'BOOLEAN' are translated to Boolean
   * <li> attributes of type 'BINARY' stay binary Objects
   * <li> attributes of type 'NUMBER' are translated to Long
   * <li> attributes of type 'DECIMAL' are translated to Double
   * <li> attributes of type 'TIMESTAMP' are translated to a
   * java.util.Calendar in UTC
   * </ol>
   * 
   * @param attributeName name of the attribute
   * @return The value of this attribute in the current row as a serializable
   *         Java object. Returns null in case of NULL values.
   */
  public Serializable getAttributeValue(String attributeName) 
    
  {
    // A null or empty name is rejected, and the name itself is the exception message.
    if (attributeName == null || attributeName.length() < 1) {
      throw new IllegalArgumentException(attributeName);
    }

    if (_attributeInfoMap == null){
        populateAttributeInfoMap();
    }
    
    // An unknown name is not answered with null; it throws IllegalArgumentException below.
    AttributeInfoImpl a = (AttributeInfoImpl)_attributeInfoMap.get(attributeName);

    if (a == null){
        throw new IllegalArgumentException(attributeName);    
    }
    
    // find the column index from the cached, linked list
    int columnIndex = a.getPositionInResultSet();

    return getAttributeValue(columnIndex);
  }

  /**
   * Get a single attribute value from the current row.
   * Return the value as a (serializable) Java object in a default way.
   * 
   * <p>
   * The following logic for the default conversion to Java objects is applied:
   * <ol>
   * <li> attributes of type 'STRING' stay String
   * <li> attributes of type 'BOOLEAN' are translated to Boolean
   * <li> attributes of type 'BINARY' stay binary Objects
   * <li> attributes of type 'NUMBER' are translated to Long
   * <li> attributes of type 'DECIMAL' are translated to Double
   * <li> attributes of type 'TIMESTAMP' are translated to a
   * java.util.Calendar in UTC
   * </ol>
   * 
   * @param columnIndex index of the column (attribute) in the AttributeInfo.
   *           This index is in the range [1, attributeInfo.size()].
   * @return The value of this attribute in the current row as a serializable
   *         Java object. Returns null in case of NULL values.
   */
  public Serializable getAttributeValue(int columnIndex) 
  {

    // Columns are 1-based. With 3 attributes, 1..3 are accepted and 0 or 4 throw.
    if (columnIndex < 1 || columnIndex > _attributeInfo.size()) {
      throw new IndexOutOfBoundsException(Integer.toString(columnIndex));
    }

    AttributeInfoImpl a = (AttributeInfoImpl) _attributeInfo.get(columnIndex  - 1);
    if (a == null) {
      throw new IndexOutOfBoundsException(Integer.toString(columnIndex));
    }

    final AttributeType type = a.getType();    
    // With no current row (before first()/next(), or on an empty set), this throws
    // IndexOutOfBoundsException carrying _currentIndex.
    checkCurrentNotNull();

    // The row array is read by the same position as the attribute info list.
    final Object x = _current[columnIndex - 1];
    // A NULL value returns null whatever the attribute type.
    if (x == null) {
      return null;
    }

    // A value that is not a byte[] fails here with ClassCastException.
    if (type.equals(AttributeType.BINARY)) {
      return (byte[]) x;
    }
    else if (type.equals(AttributeType.BOOLEAN)) {
      // Numeric flags count any nonzero value as true: Short 0 gives false, Short 2 gives true.
      if (x instanceof Boolean) {
        return (Boolean) x;
      }
      if (x instanceof Short) {
        final boolean bValue = ((Short) x).shortValue() != 0;
        return new Boolean(bValue);
      }
      if (x instanceof Integer) {
        final boolean bValue = ((Integer) x).intValue() != 0;
        return new Boolean(bValue);
      }
      if (x instanceof Long) {
        final boolean bValue = ((Long) x).longValue() != 0;
        return new Boolean(bValue);
      }
      // The BigDecimal is cut to int first, so 0.5 yields false.
      if (x instanceof BigDecimal) {
        final boolean bValue = ((BigDecimal) x).intValue() != 0;
        return new Boolean(bValue);
      }
      
      // Any other type is rejected, naming its class and value.
      throw new ClassCastException(x.getClass().getName() + " " + String.valueOf(x));
    }
    else if (type.equals(AttributeType.DECIMAL)) {
      // All numeric forms widen to Double. A large Long or BigDecimal can lose precision.
      if (x instanceof Short) {
        return new Double(((Short) x).doubleValue());
      }
      if (x instanceof Integer) {
        return new Double(((Integer) x).doubleValue());
      }
      if (x instanceof Long) {
        return new Double(((Long) x).doubleValue());
      }
      if (x instanceof Double) {
        return new Double(((Double) x).doubleValue());
      }
      if (x instanceof BigDecimal) 
        return new Double(((BigDecimal) x).doubleValue());
    
      throw new ClassCastException(x.getClass().getName() + " " + String.valueOf(x));
    }
    else if (type.equals(AttributeType.ID)) {
      // id represented by a byte[]
      OID result = null;
      // Any failure building the id, including a non-byte[] value, surfaces as ClassCastException.
      try {
        result = (OID) BaseId.newId((byte[]) x);
      } catch (Throwable exc) {
        throw new ClassCastException(exc.toString());
      }
      return result;
    }
    else if (type.equals(AttributeType.NUMBER)) {
      if (x instanceof Long) {
        return (Long) x;
      }
      if (x instanceof Short) {
        return new Long(((Short) x).longValue());
      }
      if (x instanceof Integer) {
        return new Long(((Integer) x).longValue());
      }
      // Double and BigDecimal are truncated toward zero: 2.9 gives 2 and -2.9 gives -2.
      if (x instanceof Double) {
        return new Long(((Double) x).longValue());
      }
      if (x instanceof BigDecimal) {
        return new Long(((BigDecimal) x).longValue());
      }
      
      throw new ClassCastException(x.getClass().getName() + " " + String.valueOf(x));
    }
    else if (type.equals(AttributeType.STRING)) {
      return (String) x;
    }
    else if (type.equals(AttributeType.TIMESTAMP)) {
      // Each call builds a new Calendar in UTC holding the same instant as the stored date.
      UTCDate utcDate = (UTCDate) x;
      Calendar calendar = Calendar.getInstance(UTC_TIMEZONE);
      calendar.setTime(utcDate.getDate());
      return calendar;
    }
    // A type not handled above yields null.
    return null;
  }

    /**
     * Return the primary Query Table used for the SQL Query
     *
     * @return String table name
     */
    public String getPrimaryQueryTableName() {
        return _primaryQueryTableName;
    }

    public void setPrimaryQueryTableName(String tableName) {
        _primaryQueryTableName = tableName;
    }

    public String getQueryTableName() {
        return _queryTableName;
    }

    public void setQueryTableName(String tableName) {
        _queryTableName = tableName;
    }

  /**
   * @see com.ibm.bpe.api.RowResultSet#last()
   */
  public boolean last() {
    if (_result.size() < 1) {
      return false;
    }

    // After last(), next() returns false and previous() moves to the second-to-last row.
    _current = _result.get(_result.size() - 1);
    _currentIndex = _result.size();
    return true;
  }
  
  /**
   * 
   * Move to the next row in the result set.
   * 
   * @return true if next row is available, otherwise false.
   */
  public boolean next() 
  {
      // _currentIndex counts the rows already passed, so equal to size means past the last row.
      // From the initial 0, next() loads list index 0 and sets the index to 1.
      if (_currentIndex >= _result.size())
      {
          return false;
      }
      
      _current = _result.get(_currentIndex++);
      
      return true;
  }
  
  /**
   * 
   * Move to the previous row in the resultset.
   * 
   * @return true if previous row is available, otherwise false.
   */
  public boolean previous() 
  {
      // An index of 1 means the cursor is on the first row. It never moves before it, and the
      // current row is kept.
      if (_currentIndex <= 1)
      {
          return false;
      }
      
      _currentIndex--;
      // After the decrement, the current row sits at list index _currentIndex - 1. Going from 3 to
      // 2 loads list index 1.
      _current = _result.get(_currentIndex - 1);
      
      return true;
  }

 // -- remaining API methods -------------------------------------------------
  /**
   * @see com.ibm.bpe.api.RowResultSet#size()
   */
  public int size() {
    // A null row list counts as 0 rows.
    if (_result == null) {
      return 0;
    }

    return _result.size();
  }

  // -- helper methods --------------------------------------------------------
  private void populateAttributeInfoMap(){
      // The map is rebuilt only when there is at least one attribute; otherwise it is left as it
      // is.
      if (_attributeInfo!= null && _attributeInfo.size()>0){
        AttributeInfoImpl a = null;
        _attributeInfoMap = new HashMap<String,AttributeInfo>();
          for (int indx=0; indx<_attributeInfo.size();indx++){
          a = (AttributeInfoImpl)_attributeInfo.get(indx);
          //column starts at 0
          a.setPositionInResultSet(indx);
          _attributeInfoMap.put(a.getName(),a);      
          }
      }
  }
  
  /**
   * Guards every value read that needs a positioned row.
   */
  private void checkCurrentNotNull() {
    if (_current == null) {
      throw new IndexOutOfBoundsException(Integer.toString(_currentIndex));
    }
  }

  // -- instance variables ----------------------------------------------------
  private String _queryTableName;
  private String _primaryQueryTableName;
  private Locale _locale;

  // meta data about the result rows
  private List<AttributeInfo> _attributeInfo = new ArrayList<AttributeInfo>(16);
  
  private HashMap<String,AttributeInfo> _attributeInfoMap = new HashMap<String,AttributeInfo>();
  
  // the different result rows of attributes
  private List<Object[]> _result = new ArrayList<Object[]>(128);
  private Object[] _current = null;
  /**
   * 0 means before the first row.
   */
  private int _currentIndex = 0; 

  /**
   * One shared zone is used by all timestamp conversions.
   */
  private static final TimeZone UTC_TIMEZONE = TimeZone.getTimeZone("UTC");
}
