package com.ibm.bpe.message;

import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.DataConversionException;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.XSDJavaConverter;

import commonj.sdo.Type;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.namespace.QName;

/**
 * Static helpers that map SDO built-in type names in the "commonj.sdo" namespace to XML Schema 1.0
 * built-in types, and convert lexical values through XSDJavaConverter.
 */
public class SDOBuiltInTypeConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005,2008.\n\n";
  
  /**
   * XML Schema 1.0 - Builtin type namespace
   */
  final static public String XSD_BUILTIN_TYPE_NAMESPACE = "http://www.w3.org/2001/XMLSchema"; 
  /**
   * XML Schema 1.0 - Builtin type "anyType"
   */
  final static public String XSD_BUILTIN_TYPE_ANYTYPE = "anyType";  
  /**
   * XML Schema 1.0 - Builtin type "anySimpleType"
   */
  final static public String XSD_BUILTIN_TYPE_ANYSIMPLETYPE = "anySimpleType";
  
  /**
   * SDO Namespace of type definitions. 
   */
  final static public String SDO_BUILTIN_TYPE_NAMESPACE = "commonj.sdo";
  
  /**
   * Java type "Object" as used by SDO to represent an AnySimpleType
   */
  final static public String JAVA_BUILTIN_TYPE_OBJECT = "Object";
  
  /**
   * Converts the SDO built-in type to the corresponding Java type.
   * 
   * @param targetType
   * @param lexicalValue
   * @return
   * @throws DataConversionException
   */
  public static Object convertSDOBuiltIn2JavaType(
    QName targetType, 
    String lexicalValue) 
  throws DataConversionException
  {
    // The SDO name is first mapped to its XSD QName, so an unknown SDO type fails with
    // IllegalArgumentException before any conversion is tried.
    return XSDJavaConverter.convertXSD2JavaType(mapSDOToXSDBuiltInType(targetType),
                                                XSDJavaConverter.SDO11_8B,
                                                lexicalValue);      
  }
  
  /**
   * Converts the SDO built-in type to the corresponding Java type.
   * 
   * @param targetType
   * @param lexicalValue
   * @return
   * @throws DataConversionException
   */
  public static Object convertSDOBuiltIn2JavaType(
    QName targetType, 
    String lexicalValue, 
    Locale locale, 
    TimeZone timeZone) 
  throws DataConversionException
  {
    // Same as the two-argument form, but locale and time zone are passed on to the converter for
    // values that depend on them.
    return XSDJavaConverter.convertXSD2JavaType(mapSDOToXSDBuiltInType(targetType),
                                                XSDJavaConverter.SDO11_8B,
                                                lexicalValue,
                                                locale,
                                                timeZone);      
  }
  
  
  
  /**
   * Maps an SDO builtin data type to the corresponding XSD builtin type.
   * 
   * @param sdoType SDO data type
   * @return Corresponding XML Schema 1.0 type.
   * @throws IllegalArgumentException if there is no corresponding builtin type. 
   */
  public static QName mapSDOToXSDBuiltInType(QName sdoType)
  {
    // A null sdoType is rejected here, so the calls on sdoType further down can assume it is set.
    Assert.precondition(sdoType != null, "sdoType != null");
    
    QName xsdType       = null;
    String sdoTypeName  = null;

    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "SDO built-in type " + sdoType.toString());
    
    if (sdoType.getNamespaceURI().equals(SDO_BUILTIN_TYPE_NAMESPACE))
    {
      sdoTypeName = sdoType.getLocalPart();
      // The variable now holds the XSD local name taken from the map, no longer the SDO name.
      sdoTypeName = (String)_sdo2xsdBuiltInMap.get(sdoTypeName);
      xsdType = new QName(XSD_BUILTIN_TYPE_NAMESPACE, sdoTypeName);
    }
    
    // Reached with null when the namespace did not match. The exception message carries the full
    // SDO QName.
    if (xsdType == null)
    {
      if (TraceLog.isTracing) 
        TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unknown SDO built-in type");
      
      throw new IllegalArgumentException(sdoType.toString());
    }
    
    if (TraceLog.isTracing) 
      TraceLog.trace(TraceLogger.TYPE_DEBUG, "XSD built-in type " + xsdType.toString());
    
    return xsdType;
  }
  
  /**
   * Checks if the provided parameter is the xsd type 'anySimpleType'.
   * Note: 'anySimpleType' is mapped to 'Object'
   *  
   * @param sdoType SDO data type
   * @return true:  it is the xsd type 'anySimpleType'.
   *         false: it is NOT the xsd type 'anySimpleType'.
   */
  public static boolean isXSDAnySimpleType(Type sdoType)
  {
    boolean result = false;
    
    // A null type gives false rather than an exception.
    if (sdoType != null)
    {
      // anySimpleType is represented in SDO as commonj.sdo "Object", which is why the check
      // compares against the Java type name and not the XSD name.
      result = SDO_BUILTIN_TYPE_NAMESPACE.equals(sdoType.getURI()) 
                && JAVA_BUILTIN_TYPE_OBJECT.equals(sdoType.getName());
    }
    
    return result;
  }
  
  /**
   * Returns a QName representing the xsd type 'anyType'
   *  
   * @return Qname of type 'anyType'
   */
  public static QName asXSDAnyType()
  {
    // A new QName is built on each call. Callers compare the result by equals, not by identity.
    return new QName(XSD_BUILTIN_TYPE_NAMESPACE, XSD_BUILTIN_TYPE_ANYTYPE);
  }
  
  /**
   * Returns a QName representing the xsd type 'anySimpleType'
   *  
   * @return Qname of type 'anySimpleType'
   */
  public static QName asXSDAnySimpleType()
  {
    return new QName(XSD_BUILTIN_TYPE_NAMESPACE, XSD_BUILTIN_TYPE_ANYSIMPLETYPE);
  }
  
  /**
   * Map which maps SDO data types to XML Schema 1.0 data types
   */
  private static Map _sdo2xsdBuiltInMap = new HashMap();

  /**
   * Fills the lookup used by mapSDOToXSDBuiltInType, keyed by SDO local name with the XSD local
   * name as value. With a HashMap, a later put for the same key replaces the earlier value, so the
   * order of these lines decides the final entry for a repeated key.
   */
  static
  {
    _sdo2xsdBuiltInMap.put("Object", "anySimpleType");
    _sdo2xsdBuiltInMap.put("URI", "anyURI");
    _sdo2xsdBuiltInMap.put("Bytes", "base64Binary");
    _sdo2xsdBuiltInMap.put("Boolean", "boolean");
    _sdo2xsdBuiltInMap.put("BooleanOrNil", "boolean");
    _sdo2xsdBuiltInMap.put("Byte", "byte");
    _sdo2xsdBuiltInMap.put("ByteOrNil", "byte");
    _sdo2xsdBuiltInMap.put("Date", "date");
    _sdo2xsdBuiltInMap.put("BigDecimal", "decimal");
    _sdo2xsdBuiltInMap.put("Double", "double");
    _sdo2xsdBuiltInMap.put("DoubleOrNil", "double");
    _sdo2xsdBuiltInMap.put("Duration", "duration");
    _sdo2xsdBuiltInMap.put("Float", "float");
    _sdo2xsdBuiltInMap.put("FloatOrNil", "float");
    _sdo2xsdBuiltInMap.put("GYear", "gYear");
    _sdo2xsdBuiltInMap.put("Integer", "int");
    _sdo2xsdBuiltInMap.put("IntegerOrNil", "int");
    _sdo2xsdBuiltInMap.put("BigInteger", "integer");
    _sdo2xsdBuiltInMap.put("Long", "long");
    _sdo2xsdBuiltInMap.put("LongOrNil", "long");
    _sdo2xsdBuiltInMap.put("Short", "short");
    _sdo2xsdBuiltInMap.put("ShortOrNil", "short");
    _sdo2xsdBuiltInMap.put("String", "string");
    _sdo2xsdBuiltInMap.put("Time", "time");
  }  
}
