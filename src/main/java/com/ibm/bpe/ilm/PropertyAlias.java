package com.ibm.bpe.ilm;

import com.ibm.bpe.util.Assert;

import java.io.Serializable;

/**
 * A PropertyAlias
 *
 */
public class PropertyAlias implements Comparable, Serializable {
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2010.\n\n";
  private String _propertyName;
  private String _partName;
  private String _query;
  private String _javaTypeName;
  private int    _sequenceNumber;
  private Object _value;
  
  /**
   * @param propertyName required
   * @param partName required
   * @param query optional
   * @param javaTypeName required
   * @param sequenceNumber required
   */
  public PropertyAlias(
    String propertyName, 
    String partName, 
    String query, 
    String javaTypeName, 
    int    sequenceNumber) 
  {
    // The query may be null; the name, part and type are required.
    Assert.precondition(propertyName != null, "propertyName!= null");
    Assert.precondition(partName != null, "partName!= null");
    Assert.precondition(javaTypeName != null, "javaTypeName!= null");
    
    _propertyName = propertyName;
    _partName = partName;
    _query = query;
    _javaTypeName = javaTypeName;
    _sequenceNumber = sequenceNumber;
  }

   /**
   * Comparison between two correlation property.
   * @param o the object to compare with .
   * @return <ul>
   * <li> return -1 This object is considered to be smaller tha the one passed as argument.
   * <li> return 0 The two objects are equal.
   * <li> return +1 This object is considered to be bigger than the one passed as argument.
   * </ul>
   */
  public int compareTo(Object o)
  {
    int result = 0;
    PropertyAlias pa = (PropertyAlias) o;
    if ( _sequenceNumber < pa.getSequenceNumber() ) {
      result = -1;
    } else if ( _sequenceNumber > pa.getSequenceNumber() ) {
      result = 1;
    } else {
      // equal
    }
    return result;
  }
  
  public String getPartName() {
    return _partName;
  }
  
  public String getQuery() {
    return _query;
  }
  
  public String getPropertyName() {
    return _propertyName;
  }
  
  /**
   * Returns the Java Type for this Property alias.<br>
   * Remark: If the property alias has a byte[] type, 
   * it is needed to return [B since else the
   * Class.forName("byte[]") fails.<br>
   */
  public String getJavaType() {
    String javaType = _javaTypeName;
    // For example, "byte[]" becomes "[B", the binary name Class.forName accepts; every other type
    // name is returned unchanged.
    if ( "byte[]".equals(_javaTypeName)){
      javaType = "[B";
    }
    return javaType;
  }
  
  public int getSequenceNumber() {
    return _sequenceNumber;
  }
  
  /**
   * The value is mutable state set after construction. It is not part of compareTo, so sorting
   * ignores it.
   */
  public void setValue( Object value ) { _value = value; }
  
  public Object getValue() { return _value; }
  
  String toTraceString() {
    StringBuffer sb = new StringBuffer();
    sb.append(" {");
    sb.append(LINE_SEPARTOR);
    sb.append(" PropertyName: ");
    sb.append(_propertyName);
    sb.append(" PartName: ");
    sb.append(_partName);
    sb.append(" Query: ");
    sb.append(_query);
    sb.append(" JavaType: ");
    sb.append(getJavaType());
    sb.append(" seqNr: ");
    sb.append(_sequenceNumber);
    sb.append(" value: ");
    sb.append(_value);
    sb.append(" }");
    sb.append(LINE_SEPARTOR);
    return sb.toString();
  }
  
  private static String LINE_SEPARTOR = System.getProperty("line.separator");
  
  /**
   * A fixed serial version keeps serialized aliases readable as long as the field layout is
   * unchanged.
   */
  private static final long serialVersionUID = 1;

} // PropertyAlias
