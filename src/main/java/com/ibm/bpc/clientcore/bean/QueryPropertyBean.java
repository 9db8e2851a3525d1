/*
 * Holds one query property condition: a property name with a variable name and namespace, a mapped
 * value type, and a value kept in one of five typed fields. Each typed setter given a non-null
 * value switches the mapped type, and switching the type clears the other typed fields. Values
 * come in through constructors, the text-based setValue(int, String) or setValueFromResultSet, and
 * go out through getValue, getValueAsString and XML serialization as a valueCondition element.
 * Properties are identified by a key that joins name, variable name and namespace with the
 * separator, which the String constructor parses back. A static block registers label resource
 * keys and converters per attribute name, read through the static getLabel, getConverter and
 * isValid.
 */
package com.ibm.bpc.clientcore.bean;

import com.ibm.bpc.clientcore.converter.CalendarConverter;
import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.api.QueryProperty;
import com.ibm.bpe.api.UTCDate;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.converter.QueryPropertyConverter;
import com.ibm.bpe.clientmodel.converter.QueryPropertyMappedTypeConverter;
import com.ibm.bpe.util.TraceLogger;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class QueryPropertyBean extends PropertyBean {

  public final static String COPYRIGHT = "\n\n(C) Copyright Acme Software 2006, 2009.\n\n";
  
  private static final long serialVersionUID = 1L;
  
  
  /**
   * the attribute name extensions
   */
  //
  // attributebeans extended properties 
  //
  public static final String VARIABLENAME_PROPERTY = "variableName";
  public static final String NAMESPACE_PROPERTY = "namespace";
  public static final String MAPPEDTYPE_PROPERTY = "mappedType";
  public static final String VALUE_PROPERTY = "value";
  public static final String STRINGVALUE_PROPERTY = "stringValue";
  public static final String GENERICVALUE_PROPERTY = "genericValue";
  public static final String NUMBERVALUE_PROPERTY = "numberValue";
  public static final String DECIMALVALUE_PROPERTY = "decimalValue";
  public static final String TIMESTAMPVALUE_PROPERTY = "timestampValue";

  
  //
  // static members 
  //

  static {
    // Each attribute name maps to a resource key rather than display text; getLabel(String,
    // Locale) resolves it through LocaleUtils. These entries also decide which names isValid
    // accepts.
    labels.put(VARIABLENAME_PROPERTY, "QUERY.PROPERTY.VARIABLE.NAME"); //$NON-NLS-1$
    labels.put(NAMESPACE_PROPERTY, "QUERY.PROPERTY.NAMESPACE"); //$NON-NLS-1$
    labels.put(MAPPEDTYPE_PROPERTY, "QUERY.PROPERTY.MAPPED.TYPE"); //$NON-NLS-1$
    labels.put(VALUE_PROPERTY, "QUERY.PROPERTY.VALUE"); //$NON-NLS-1$
    labels.put(STRINGVALUE_PROPERTY, "QUERY.PROPERTY.STRING.VALUE"); //$NON-NLS-1$
    labels.put(GENERICVALUE_PROPERTY, "QUERY.PROPERTY.GENERIC.VALUE"); //$NON-NLS-1$
    labels.put(NUMBERVALUE_PROPERTY, "QUERY.PROPERTY.NUMBER.VALUE"); //$NON-NLS-1$
    labels.put(DECIMALVALUE_PROPERTY, "QUERY.PROPERTY.DECIMAL.VALUE"); //$NON-NLS-1$
    labels.put(TIMESTAMPVALUE_PROPERTY, "QUERY.PROPERTY.TIMESTAMP.VALUE"); //$NON-NLS-1$

    // converters
    converters.put(MAPPEDTYPE_PROPERTY, new QueryPropertyMappedTypeConverter());
    converters.put(TIMESTAMPVALUE_PROPERTY, new CalendarConverter());
    converters.put(VALUE_PROPERTY, new QueryPropertyConverter());
  }
  
  /**
   * Returns the matching <code>SimpleConverter</code> for the attributeName. 
   */
  public static SimpleConverter getConverter(String attributeName) {
    // A plain map lookup, so it returns null for attribute names without a registered converter;
    // the static block registers one only for mapped type, timestamp value and value.
    SimpleConverter converter = converters.get(attributeName);
    return converter;
  }
  /**
   * Returns the label for the attributeName, or null if there is 
   * no corresponding label.
   */
  public static String getLabel(String attributeName) {
    String label = labels.get(attributeName);
    return label;
  }
  /**
   * Returns the (translated) label for the attributeName.
   */
  public static String getLabel(String attributeName, Locale loc) {
    String label = LocaleUtils.getLocalizedString(labels.get(attributeName), loc);
    return label;
  }
  /**
   * True for any attribute name in the labels map, including the nine added in the static block,
   * and false for a name with no label.
   */
  public static boolean isValid(String attributeName) {
    boolean propertyExists = labels.get(attributeName) != null;
    return propertyExists;
  }
  

  
  private String variableName = null;
  private String namespace = null;
  
  
  /**
   * mamped value types
   */
  public static final int TYPE_STRING    = 1;
  /**
   * TYPE_GENERIC is 0 while the default type is TYPE_STRING, 1; these codes are written as-is into
   * the mappedType XML attribute and select the field in every type switch below.
   */
  public static final int TYPE_GENERIC   = 0;
  public static final int TYPE_NUMBER    = 2;
  public static final int TYPE_DECIMAL   = 3;
  public static final int TYPE_TIMESTAMP = 4;
  
  /**
   * A new bean starts as a string property; after any typed setter receives a non-null value, at
   * most one of the five value fields is non-null, because that setter calls setMappedType, which
   * nulls the others.
   */
  int mappedType = TYPE_STRING;
  private String  stringValue = null;
  private String  genericValue = null;
  private Long    numberValue = null;
  private Double  decimalValue = null;
  /**
   * Kept as epoch milliseconds, so getTimestampValue builds a new UTC calendar on each call and
   * changes to a returned calendar do not reach the bean.
   */
  private Long    timestampValue;
  
  
  /**
   * sign, which separates the propertyname, the variable name and the namesapce
   */
  public final static String SEPARATOR = "@";

  
  /**
   * The property bean constructor.
   */
  public QueryPropertyBean() {
  }

  
  public QueryPropertyBean(String name, String variableName, String namespace, int mappedType) {
    super(name);
    this.variableName = variableName;
    this.namespace = namespace;
    this.mappedType = mappedType;
  }

  /**
   * The property bean constructor for type string.
   */
  public QueryPropertyBean(String name, String variableName, String namespace) {
    super(name);
    this.variableName = variableName;
    this.namespace = namespace;
    this.mappedType = TYPE_STRING;
  }  

  
  
  /**
   * The property bean constructor for string values.
   *  
   * @param value
   */
  public QueryPropertyBean(String name, String variableName, String namespace, String value) {
    this(name, variableName, namespace);
    this.stringValue = value;
  }
  /**
   * The property bean constructor for a query property.
   */
  public QueryPropertyBean(QueryProperty property) {
    // Copies only the identity and mapped type from the query property; all value fields stay null
    // until set.
    this(property.getName(), property.getVariableName(), property.getNamespace(), property.getMappedType());
  }
  /**
   * The property bean constructor for a key.
   */
  public QueryPropertyBean(String key) {
    // Splits the key with the private parsers below and starts as a string property; e.g.
    // "state@v@ns" gives name "state", variable name "v", namespace "ns".
    this(getName(key), getVariableName(key), getNamespace(key));
  }


  
  /**
   * Getters and setters
   */
  public String getVariableName() {
    return variableName;
  }
  public void setVariableName(String name) {
    variableName = name;
  }

  public String getNamespace() {
    return namespace;
  }
  public void setNamespace(String namespace) {
    this.namespace = namespace;
  }
  

  public int getMappedType() {
    return mappedType;
  }
  /**
   * Clearing the other fields does not call back into this method, because the setters only call
   * setMappedType for non-null values. A type outside 0 to 4 clears all five fields, and getValue
   * then returns null.
   */
  public void setMappedType(int type) {
    mappedType = type;
    // Clean previous data.
    if (type != TYPE_STRING) setStringValue(null);
    if (type != TYPE_GENERIC) setGenericValue(null);
    if (type != TYPE_NUMBER)setNumberValue(null);
    if (type != TYPE_DECIMAL) setDecimalValue(null);
    if (type != TYPE_TIMESTAMP) setTimestampValue((Calendar)null);    
  }
  /**
   * Reads back the text produced by getValueAsString. Numbers are parsed with Long.valueOf or
   * Double.valueOf, so non-numeric text throws NumberFormatException, and timestamps must be epoch
   * milliseconds, e.g. "0" gives the epoch start. Null clears that type's field without changing
   * the mapped type; an unknown type does nothing.
   */
  public void setValue(int type, String newValue) {
    if (type == TYPE_STRING) {
      setStringValue(newValue);
    } else if (type == TYPE_GENERIC) {
      setGenericValue(newValue);
    } else if (type == TYPE_NUMBER) {
      if (newValue != null) {
        setNumberValue(Long.valueOf(newValue));
      } else {
        setNumberValue(null);
      }      
    } else if (type == TYPE_DECIMAL) {
      if (newValue != null) {
        setDecimalValue(Double.valueOf(newValue));
      } else {
        setDecimalValue(null);
      }      
    } else if (type == TYPE_TIMESTAMP) {
      if (newValue != null) {
        // The default-zone calendar only carries the instant; setTimestampValue keeps just the
        // milliseconds, so the zone chosen here does not affect the stored value.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(Long.valueOf(newValue));
        setTimestampValue(cal);
      } else {
        setTimestampValue((Calendar) null);
      }
    }
  }
  public void setValue(Object newValue) {
  }
  /**
   * Returns only the field matching the current mapped type, so a value stored under another type
   * is not visible; timestamps come back as a fresh UTC Calendar.
   */
  public Object getValue() {
    if (mappedType == TYPE_STRING) { 
      return getStringValue();
    } else if (mappedType == TYPE_GENERIC){
      return getGenericValue();
    } else if (mappedType == TYPE_NUMBER){
      return getNumberValue();
    } else if (mappedType == TYPE_DECIMAL){
      return getDecimalValue();
    } else if (mappedType == TYPE_TIMESTAMP){
      return getTimestampValue();
    } else { 
      return null;
    }
   }
  /**
   * Get the attribute value as String.
   * 
   * @return Returns the attribute value.
   */
  public String getValueAsString() {
    String value = null;
    // Timestamps are rendered as raw milliseconds, e.g. "1000" rather than a formatted date, so
    // setValue(TYPE_TIMESTAMP, ...) can parse them back; other types use their plain text form,
    // and a missing value gives null.
    if (mappedType == TYPE_TIMESTAMP && getTimestampValue() != null) {
      Calendar cal = getTimestampValue();
      value = Long.toString(cal.getTimeInMillis()); 
    } else {
      value = getValue(null, null);
    }
    return value;
  }
  /**
   * Called only with a null locale and time zone, from getValueAsString and toString, so
   * timestamps here are formatted by CalendarConverter with the JVM default locale and zone;
   * numbers and decimals use toString, e.g. 2.5 gives "2.5".
   */
  private String getValue(Locale locale, TimeZone timeZone) {
    String value = null;
    if (mappedType == TYPE_STRING) { 
      value = getStringValue();
    } else if (mappedType == TYPE_GENERIC){
      value = getGenericValue();
    } else if (mappedType == TYPE_NUMBER && getNumberValue() != null){
      value = getNumberValue().toString();
    } else if (mappedType == TYPE_DECIMAL && getDecimalValue() != null){
      value = getDecimalValue().toString();
    } else if (mappedType == TYPE_TIMESTAMP && getTimestampValue() != null){
      CalendarConverter converter = new CalendarConverter();
      //if locale is not set, give it a try:)
      Locale myLoc = locale;
      if (myLoc == null) {
        myLoc = Locale.getDefault();
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Locale not set using default!");
      }
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Locale: "+myLoc.toString());
      
      TimeZone tz = timeZone;
      if (tz == null) {
        tz = TimeZone.getDefault();
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "TimeZone not set using default!");
      }
      if (BPCClientTrace.isTracing)
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "TimeZone: "+tz.toString());
        
      value = converter.getAsString(getTimestampValue(), myLoc,tz);
    }
    return value;
  }

  
  public String getStringValue() {
    return stringValue;
  }
  public void setStringValue(String value) {
    this.stringValue = value;
    if (value != null) {
      setMappedType(TYPE_STRING);
    }
  }
  
  public String getGenericValue() {
    return genericValue;
  }
  public void setGenericValue(String value) {
    this.genericValue = value;
    if (value != null) {
      setMappedType(TYPE_GENERIC);
    }
  }
  
  public Long getNumberValue() {
    return numberValue;
  }
  public void setNumberValue(Long value) {
    this.numberValue = value;
    if (value != null) {
      setMappedType(TYPE_NUMBER);
    }
  }
  
  public Double getDecimalValue() {
    return decimalValue;
  }
  public void setDecimalValue(Double value) {
    this.decimalValue = value;
    if (value != null) {
      setMappedType(TYPE_DECIMAL);
    }
  }
  
  private static final TimeZone UTC_TIMEZONE = TimeZone.getTimeZone("UTC");
  /**
   * Returns null when no timestamp is stored; otherwise a new calendar in UTC set to the stored
   * milliseconds.
   */
  public Calendar getTimestampValue() {
    Calendar cal = null;
    if (timestampValue != null) {
      cal = Calendar.getInstance(UTC_TIMEZONE);
      cal.setTimeInMillis(timestampValue.longValue());
    }
    return cal;
  }
  /**
   * A null calendar clears the timestamp without changing the mapped type; any other calendar
   * stores its instant and switches the type to timestamp, which clears the other value fields.
   */
  public void setTimestampValue(Calendar value) {
    if (value == null) {
      this.timestampValue = null;
      return;
    }
    
    this.timestampValue = new Long(value.getTimeInMillis());
    if (this.timestampValue != null) {
      setMappedType(TYPE_TIMESTAMP);
    }
  }
  /**
   * Used for result-set values that are not Calendars; a null date returns at once and leaves the
   * stored timestamp unchanged.
   */
  private void setTimestampValue(UTCDate value) {
    if (value == null) return;
    
    this.timestampValue = new Long(value.getTime());
    if (this.timestampValue != null) {
      setMappedType(TYPE_TIMESTAMP);
    }
  }
  /**
   * QueryPropertyBean key
   */
  @Override
  public String getKey() {
    return getKey(getName(), getVariableName(), getNamespace());
  }
  /**
   * Null parts are concatenated as the text "null"; e.g. ("prio", "var", "ns") gives
   * "prio@var@ns".
   */
  public static String getKey(String name, String variable, String namespace) {
    return name + SEPARATOR + variable+ SEPARATOR + namespace;
  }
  
  /**
   * The name ends at the first separator, the namespace starts after the last, and the variable
   * name is everything between, so a key needs at least two separators or substring throws
   * StringIndexOutOfBoundsException; e.g. "a@b@c@d" gives variable name "b@c".
   */
  private static String getName(String key) {
    return key.substring(0, key.indexOf(SEPARATOR));
  }
  private static String getVariableName(String key) {
    return key.substring(key.indexOf(SEPARATOR)+1, key.lastIndexOf(SEPARATOR));
  }
  private static String getNamespace(String key) {
    return key.substring(key.lastIndexOf(SEPARATOR)+1);
  }

  
  
  @Override
  public String toString() {
    // Appends to the key the mapped type turned into text by the converter and the value formatted
    // with default locale and zone, joined by "@type:" and "=".
    return getKey() + "@" 
        + "type:" + new QueryPropertyMappedTypeConverter().getAsString(new Integer(getMappedType())) + "=" 
        + getValue(null, null);
  }

  
  //
  // Serilization 
  //

  public static final String TABLE_NAME = "QUERY_PROPERTY";
  protected static final String IDENT = "    ";

  /**
   * Serializes this query property as a value condition.
   */
  @Override
  public StringBuffer toXML(String tablePrefix) {
    // Builds a valueCondition element holding a queryProperty element and then a value element,
    // each line indented and ended with the inherited eol string; the table prefix becomes the
    // entityType attribute.
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry("serialize QueryPropertyBean");

    StringBuffer retVal = new StringBuffer();
    retVal.append(IDENT + "<valueCondition>" + eol);
    retVal.append(toXMLQueryProperty(tablePrefix));
    retVal.append(toXMLValue());
    retVal.append(IDENT + "</valueCondition>" + eol);
    
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit("serialize QueryPropertyBean finished...");
  
    return retVal;
  }
  
  /**
   * Serialize the queryProperty element with the entity type, name, mapped type,
   * namespace and variable name.
   */
  protected StringBuffer toXMLQueryProperty(String tablePrefix) {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(" ... key     : "+getKey());
    
    StringBuffer retVal = new StringBuffer();
    // <queryProperty nameVariable="X" mappedType="X" name="" namespace="X">
    retVal.append(IDENT + "  <queryProperty "+"entityType=\"" + escapeXml(tablePrefix) + "\" "+"name=\""+escapeXml(getName())+"\"");
    // The mapped type is written as its integer code, e.g. 2 for a number property.
    retVal.append(" mappedType=\"" + mappedType + "\""); 
    // A null or empty namespace or variable name is left out entirely instead of written as an
    // empty attribute.
    if (namespace != null && !namespace.equals(""))
      retVal.append(" namespace=\"" + escapeXml(namespace) + "\"");
    if (variableName != null && !variableName.equals(""))
      retVal.append(" nameVariable=\"" + escapeXml(variableName) + "\"");
    retVal.append("/>" + eol);

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
    return retVal;
  }
  
  /**
   * Serialize the value of the QueryProperty, depending of its type
   */
  protected StringBuffer toXMLValue() {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(" ... value     : "+getValue());
    
    StringBuffer retVal = new StringBuffer();
    // insert a value for this attribute
    retVal.append(IDENT + "  <value>" + escapeXml(getValueAsString()) + "</value>" + eol);

    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit();
    return retVal;
  }

  /**
   * Escapes the XML special characters; null stays null.
   */
  private static String escapeXml(String text) {
    // The ampersand is replaced first. Doing it later would turn the entities created by the other
    // replacements into "&amp;lt;" and similar.
    if (text == null) return null;
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;").replace("'", "&apos;");
  }
  
  /**
   * Maps a database column name to the matching setter; null values are skipped. Because every
   * typed setter switches the mapped type, the last non-null value column passed in decides the
   * type. The casts throw ClassCastException if a column value has another Java type; unknown
   * columns are only traced.
   */
  public void setValueFromResultSet(String columnName, Object value){
    if( value != null){
      if(("STRING_VALUE").equals(columnName)){
        setStringValue((String)value);
      }else if(("GENERIC_VALUE").equals(columnName)){
        setGenericValue((String)value);
      }else if(("NUMBER_VALUE").equals(columnName)){
        setNumberValue((Long)value);
      }else if(("DECIMAL_VALUE").equals(columnName)){
        setDecimalValue((Double)value);
      }else if(("TIMESTAMP_VALUE").equals(columnName)){
        // A timestamp column may arrive as a Calendar or a UTCDate; any other non-null object
        // fails the cast.
        if (value instanceof Calendar) {
          setTimestampValue((Calendar) value);
        } else {
          setTimestampValue((UTCDate) value);
        }
      }else if(("NAME").equals(columnName)){
        setName((String)value);
      }else if(("VARIABLE_NAME").equals(columnName)){
        setVariableName((String)value);
      }else if(("NAMESPACE").equals(columnName)){
        setNamespace((String)value);
      }else if(("PIID").equals(columnName)){
        // PIID column carries no property value
      }else{
        if (BPCClientTrace.isTracing)
          BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "Invalid column: " +columnName);
      }
    }
  }
}
