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
 * This class provides conversion functions from SDO built-in types to Java 
 * objects. Each SDO built-in type is first mapped to an XSD built-in type,
 * and the value is then converted according to the XSD-Java conversion rules.
 * As an effect, for example, SDO built-in type 'Object' is mapped to XSD
 * built-in type 'anySimpleType'; the Java representation of the value of
 * attribute or property of type SDO built-in type 'Object' has to
 * be expressed by the corresponding Java representation for XSDs built-in 
 * type 'anySimpleType'.
 */
public class SDOBuiltInTypeConverter {       

	public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005,2008.\n\n"; 
    
    public static final String XSD_BUILTIN_TYPE_NAMESPACE   = "http://www.w3.org/2001/XMLSchema";
    public static final String SDO_BUILTIN_TYPE_NAMESPACE   = "commonj.sdo";
    public static final String XSD_BUILTIN_TYPE_ANYTYPE     = "anyType";
    public static final String XSD_BUILTIN_TYPE_ANYSIMPLETYPE     = "anySimpleType";

    public static final String JAVA_BUILTIN_TYPE_OBJECT     = "Object";

    /**
     * Converts a value of an SDO built-in type provided as string to a Java object.
     * The method applies Java conversion rules defined by the XSD-Java conversion. First
     * the given SDO built-in type is mapped to the corresponding XSD built-in type. Then
     * the named XSD-Java conversion is applied. 
     * 
     * @param sdoType SDO built-in type
     * @param value value expressed as string
     * @return SDO built-in value expressed in Java semantic; may be null
     * 
     * @throws DataConversionException indicates failure during conversion of string value
     */
    public static Object convertSDOBuiltIn2JavaType(QName sdoType, String value)
        throws DataConversionException {
        
        // An unknown SDO type fails here with IllegalArgumentException, before any XSD-Java
        // conversion is attempted.
        QName xsdType = mapSDOToXSDBuiltInType(sdoType);

        // apply XSD Java conversion
        return XSDJavaConverter.convertXSD2JavaType(xsdType, XSDJavaConverter.SDO11_8B, value);
    }

    /**
     * Converts a value of an SDO built-in type provided as string to a Java object.
     * The method applies Java conversion rules defined by the XSD-Java conversion. First
     * the given SDO built-in type is mapped to the corresponding XSD built-in type. Then
     * the named XSD-Java conversion is applied. 
     * 
     * @param sdoType SDO built-in type
     * @param value value expressed as string
     * @param locale locale used for the conversion
     * @param tzone time zone used for the conversion
     * @return SDO built-in value expressed in Java semantic; may be null
     * 
     * @throws DataConversionException indicates failure during conversion of string value
     */
    public static Object convertSDOBuiltIn2JavaType(QName sdoType, String value, Locale locale, TimeZone tzone) 
        throws DataConversionException {
        
        // Same mapping as the two-argument variant, so both overloads reject the same SDO types.
        QName xsdType = mapSDOToXSDBuiltInType(sdoType);

        // apply XSD Java conversion
        return XSDJavaConverter.convertXSD2JavaType(xsdType, XSDJavaConverter.SDO11_8B, value, locale, tzone);
    }

    /**
     * <p>Returns the XSD built-in type QName mapped from the given SDO built-in type QName
     * according to the type mapping defined by the SDO and XSD specifications.</p>
     * 
     * @param sdoType SDO built-in type QName
     * 
     * @return QName of an XSD built-in type, NotNull
     */
    public static QName mapSDOToXSDBuiltInType(QName sdoType) {
        // A null QName is rejected up front instead of failing on getNamespaceURI below.
        Assert.precondition(sdoType != null, "sdoType != null");
        
        // map SDO built-in type to XSD built-in type
        QName xsdType = null;

        if (TraceLog.isTracing) 
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "SDO built-in type " + sdoType.toString());
        
        // Only QNames in the "commonj.sdo" namespace are looked up; any other namespace, XSD
        // included, leaves xsdType null and is rejected below.
        if (sdoType.getNamespaceURI().equals(SDO_BUILTIN_TYPE_NAMESPACE)) {
            
            // The lookup uses only the local part, so "Integer" in the SDO namespace becomes "int"
            // in the XSD namespace.
            String xsdTypeLocalPart = (String)_sdo2xsdBuiltInMap.get(sdoType.getLocalPart());
            
            // If the local part is not a key, the lookup yields null, and QName rejects a null
            // local part with IllegalArgumentException, so unknown SDO names also fail here.
            xsdType = new QName(XSD_BUILTIN_TYPE_NAMESPACE, xsdTypeLocalPart);
        }        
        
        // Reached with null only when the namespace was not the SDO one, so user-defined types
        // always end in an exception and this method never returns null.
        if (xsdType == null) {
        
            // handle user defined type
            if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unknown SDO built-in type");
            
            throw new IllegalArgumentException(sdoType.toString());
        }
            
        if (TraceLog.isTracing) 
            TraceLog.trace(TraceLogger.TYPE_DEBUG, "XSD built-in type " + xsdType.toString());
        
        return xsdType;
    }


    /**
     * True only for the SDO type "Object" in the "commonj.sdo" namespace; a null type gives false.
     */
    public static boolean isXSDAnySimpleType(Type t) { 
        // XSDs anySimpleType is always mapped to SDO builtin type Object
        boolean xsdAnySimpleType = false;
        
        if (t != null) {
        
            // equals is called on the constant so that a null URI gives false instead of an
            // exception.
            xsdAnySimpleType = SDOBuiltInTypeConverter.SDO_BUILTIN_TYPE_NAMESPACE.equals( t.getURI() );        
            xsdAnySimpleType = xsdAnySimpleType && SDOBuiltInTypeConverter.JAVA_BUILTIN_TYPE_OBJECT.equals( t.getName() );
        }
        
        return xsdAnySimpleType;        
    }

    /**
     * A new QName is built on each call; callers may compare it with equals, not ==.
     */
    public static QName asXSDAnyType() {
        return new QName(XSD_BUILTIN_TYPE_NAMESPACE, XSD_BUILTIN_TYPE_ANYTYPE);
    }


    public static QName asXSDAnySimpleType() {
        return new QName(XSD_BUILTIN_TYPE_NAMESPACE, XSD_BUILTIN_TYPE_ANYSIMPLETYPE);
    }
    
    // internal
    private static Map _sdo2xsdBuiltInMap;
    static {

        // Filled once in the static initializer and only read afterwards, so lookups need no
        // locking.
        _sdo2xsdBuiltInMap = new HashMap();
        
        // Keys are SDO local names, values are XSD local names; the namespace is added in
        // mapSDOToXSDBuiltInType.
        _sdo2xsdBuiltInMap.put("Object",      "anySimpleType");
        _sdo2xsdBuiltInMap.put("URI",         "anyURI");
        _sdo2xsdBuiltInMap.put("Bytes",       "base64Binary"); 
        _sdo2xsdBuiltInMap.put("Boolean",     "boolean");                   
        // The "OrNil" variants map to the same XSD type as their plain form, so the converted Java
        // value is the same kind.
        _sdo2xsdBuiltInMap.put("BooleanOrNil","boolean");                   
        _sdo2xsdBuiltInMap.put("Byte",        "byte");                      
        _sdo2xsdBuiltInMap.put("ByteOrNil",   "byte");                      
        _sdo2xsdBuiltInMap.put("Date",        "date");                      
        _sdo2xsdBuiltInMap.put("BigDecimal",  "decimal");                   
        _sdo2xsdBuiltInMap.put("Double",      "double");                    
        _sdo2xsdBuiltInMap.put("DoubleOrNil", "double");                    
        _sdo2xsdBuiltInMap.put("Duration",    "duration");                  
        _sdo2xsdBuiltInMap.put("Float",       "float");                     
        _sdo2xsdBuiltInMap.put("FloatOrNil",  "float");                     
        _sdo2xsdBuiltInMap.put("GYear",       "gYear");                     
        _sdo2xsdBuiltInMap.put("Integer",     "int");                       
        _sdo2xsdBuiltInMap.put("IntegerOrNil","int");                       
        _sdo2xsdBuiltInMap.put("BigInteger",  "integer");                   
        _sdo2xsdBuiltInMap.put("Long",        "long");                      
        _sdo2xsdBuiltInMap.put("LongOrNil",   "long");                      
        _sdo2xsdBuiltInMap.put("Short",       "short");                     
        _sdo2xsdBuiltInMap.put("ShortOrNil",  "short");                     
        _sdo2xsdBuiltInMap.put("String",      "string");                    
        _sdo2xsdBuiltInMap.put("Time",        "time");                      
    }
}
