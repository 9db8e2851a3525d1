/*
 * Converts between XSD simple-type literals and Java objects under one of five MapRule constants,
 * and answers which Java type name goes with an XSD type and which XSD type goes with a Java type
 * name. convertXSD2JavaType reads a literal and convertJavaType2Literal writes one. Each first
 * splits on the rule family, the two SDO rules versus the others, and then walks an if-else chain
 * over the XSD QName constants. The type lookups read static per-rule HashMaps that the static
 * initializer builds once. Those maps are keyed by the shared MapRule and QName constants. Locale
 * and time zone are passed per call, and when null they fall back to English and GMT.
 */
package com.ibm.bpe.util;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.XMLConstants;
import javax.xml.namespace.QName;

/**
 * This class handles type mapping between XSD types and Java types. Data mapping rules are
 * identified by instances of the class MapRule: V51_GEN, JAXRPC, XPATH, SDO11_8B and SDO11_8B_ISO8601.
 * <br>
 * XSD is the default XML Schema in this context. 
 * <br>
 * The XPATH mapping rule uses ISO8601 literals.
 * <br>
 * Mappings are missing for the currently not supported datatypes.
 * <br>
 * For the data type mappings the following methods are provided:
 * (a) convertJavaType2Literal() converts a typed Java object to a string literal valid according to the specified mapping rule.
 * (b) convertXSD2JavaType() converts a string literal to a typed object according to the specified mapping
 * rule. 
 */
public class XSDJavaConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2003, 2009.\n\n";

  // simple enum implementation
  public static class MapRule
  {
    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2003, 2004.\n\n";
    /**
     * MapRule does not override equals, so rules compare by identity. Only the shared constants
     * below select branches in the converters and find entries in the per-rule maps. The label
     * held here is used only by toString.
     */
    private String _ruleType;

    /**
     * The constructor is public, so callers can build further rules. Such a rule has no entry in
     * the per-rule maps, and it matches none of the rule checks in the converters.
     */
    public MapRule(String ruleType)
    {
      _ruleType = ruleType;
    }
    @Override
    public String toString()
    {
      // Returns the label rather than the field name, so SDO11_8B prints as SDO1.1_8B in trace
      // output.
      return _ruleType;
    }
  }

  // pick your rule here:
  public static final MapRule V51_GEN = new MapRule("V51_GEN");
  /**
   * These five instances are the only keys of both per-rule map families filled in the static
   * block, so getXSDType4JavaType and getSimpleJavaType4XSDType work only for them.
   */
  public static final MapRule JAXRPC = new MapRule("JAXRPC");
  public static final MapRule XPATH = new MapRule("XPATH");
  public static final MapRule SDO11_8B = new MapRule("SDO1.1_8B");
  public static final MapRule SDO11_8B_ISO8601 = new MapRule("SDO1.1_8B_ISO8601");

  // default time zone and locale
  private static TimeZone _localTimeZone = TimeZone.getTimeZone("GMT");

  /**
   * Used only to format gYear and gYearMonth values under SDO11_8B, whatever time zone the caller
   * passes. _localTimeZone above also holds GMT and is the fallback when a caller passes a null
   * time zone.
   */
  private static TimeZone _gmtTimeZone = TimeZone.getTimeZone("GMT");

  /**
   * The fallback locale for the DateFormat SHORT styles when a caller passes null. The locale
   * decides the field order, and English reads the month before the day.
   */
  private static Locale _defaultLocale = Locale.ENGLISH;

  // map from XSD datatype to Java type, per map rule
  static Map<MapRule, Map<QName, String>> _simpleXSD2JavaType = new HashMap<MapRule, Map<QName, String>>();
  // map from Java datatype to XSD datatype, per map rule
  static Map<MapRule, Map<String, QName>> _javaType2SimpleXSD = new HashMap<MapRule, Map<String, QName>>();

  // map simple types to object types and vice versa
  private static HashMap<String, String> _simpleToObjectTypes = new HashMap<String, String>();
  /**
   * Reverse of _simpleToObjectTypes. Both maps, like the per-rule maps above, are filled only in
   * the static block and are only read afterwards by the methods shown.
   */
  private static HashMap<String, String> _objectToSimpleTypes = new HashMap<String, String>();

  /**
   * Every constant uses the W3C XML Schema namespace URI. QName.equals compares the namespace URI
   * and local part but ignores the prefix, so a caller's QName built with any prefix matches these
   * constants. Local parts are case-sensitive, for example ID against id.
   */
  public static final QName TYPE_XSD_ANYSIMPLETYPE = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "anySimpleType");
  public static final QName TYPE_XSD_ANYTYPE = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "anyType");
  public static final QName TYPE_XSD_ANYURI = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "anyURI");
  public static final QName TYPE_XSD_BASE64BIN = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "base64Binary");
  public static final QName TYPE_XSD_BOOLEAN = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "boolean");
  public static final QName TYPE_XSD_BYTE = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "byte");
  public static final QName TYPE_XSD_DATE = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "date");
  public static final QName TYPE_XSD_DATETIME = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "dateTime");
  public static final QName TYPE_XSD_DECIMAL = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "decimal");
  public static final QName TYPE_XSD_DOUBLE = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "double");
  public static final QName TYPE_XSD_DURATION = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "duration");
  public static final QName TYPE_XSD_ENTITIES = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "ENTITIES");
  public static final QName TYPE_XSD_ENTITY = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "ENTITY");
  public static final QName TYPE_XSD_FLOAT = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "float");
  public static final QName TYPE_XSD_GDAY = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "gDay");
  public static final QName TYPE_XSD_GMONTH = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "gMonth");
  public static final QName TYPE_XSD_GMONTHDAY = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "gMonthDay");
  public static final QName TYPE_XSD_GYEAR = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "gYear");
  public static final QName TYPE_XSD_GYEARMONTH = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "gYearMonth");
  public static final QName TYPE_XSD_HEXBINARY = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "hexBinary");
  public static final QName TYPE_XSD_ID = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "ID");
  public static final QName TYPE_XSD_IDREF = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "IDREF");
  public static final QName TYPE_XSD_IDREFS = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "IDREFS");
  public static final QName TYPE_XSD_INT = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "int");
  public static final QName TYPE_XSD_INTEGER = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "integer");
  public static final QName TYPE_XSD_LANGUAGE = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "language");
  public static final QName TYPE_XSD_LONG = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "long");
  public static final QName TYPE_XSD_NAME = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "Name");
  public static final QName TYPE_XSD_NCNAME = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "NCName");
  public static final QName TYPE_XSD_NEGATIVEINTEGER = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "negativeInteger");
  public static final QName TYPE_XSD_NMTOKEN = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "NMTOKEN");
  public static final QName TYPE_XSD_NMTOKENS = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "NMTOKENS");
  public static final QName TYPE_XSD_NONNEGATIVEINTEGER = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "nonNegativeInteger");
  public static final QName TYPE_XSD_NONPOSITIVEINTEGER = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "nonPositiveInteger");
  public static final QName TYPE_XSD_NORMALIZEDSTRING = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "normalizedString");
  public static final QName TYPE_XSD_NOTATION = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "NOTATION");
  public static final QName TYPE_XSD_POSITIVEINTEGER = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "positiveInteger");
  public static final QName TYPE_XSD_QNAME = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "QName");
  public static final QName TYPE_XSD_SHORT = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "short");
  public static final QName TYPE_XSD_STRING = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "string");
  public static final QName TYPE_XSD_TIME = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "time");
  public static final QName TYPE_XSD_TOKEN = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "token");
  public static final QName TYPE_XSD_UNSIGNED_BYTE = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "unsignedByte");
  public static final QName TYPE_XSD_UNSIGNED_INT = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "unsignedInt");
  public static final QName TYPE_XSD_UNSIGNED_LONG = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "unsignedLong");
  public static final QName TYPE_XSD_UNSIGNED_SHORT = new QName(XMLConstants.W3C_XML_SCHEMA_NS_URI, "unsignedShort");

  /**
   * Converts a string literal to a typed object according to a map rule. The mapping
   * follows implicitly from the mapping rules for external Java values, represented by typed objects.
   * The local time zone (timeZone) is taken as the default time zone, which is used for date and
   * dateTime "timeless dates" (typically the XSD date starting at midnight) 
   *
   * @param xsdType - a type id out of the predefined types
   * @param mapRule - mapping rule to be used
   * @param literal - string literal
   * @return typed value
   * @throws DataConversionException if a the conversion of the literal to the typed value fails for the specified xsd type
   * @see #TYPE_XSD_BASE64BIN
   * @see #TYPE_XSD_BOOLEAN
   * @see #TYPE_XSD_BYTE
   * @see #TYPE_XSD_DATE
   * @see #TYPE_XSD_DATETIME
   * @see #TYPE_XSD_DECIMAL
   * @see #TYPE_XSD_DOUBLE
   * @see #TYPE_XSD_DURATION
   * @see #TYPE_XSD_FLOAT
   * @see #TYPE_XSD_INT
   * @see #TYPE_XSD_INTEGER
   * @see #TYPE_XSD_LONG
   * @see #TYPE_XSD_SHORT
   * @see #TYPE_XSD_STRING
   * @see #V51_GEN
   * @see #JAXRPC
   * @see #XPATH
   */
   public static Object convertXSD2JavaType(QName xsdType, MapRule mapRule, String literal) 
   		throws DataConversionException
   {
     // Supplies the class defaults, English and GMT, so a date literal without a zone is read as
     // GMT.
     return convertXSD2JavaType(xsdType, mapRule, literal, _defaultLocale, _localTimeZone);
   }

   /**
    * Gets its result in three steps. It returns null early for a null literal. It then picks the
    * SDO branch or the JAXRPC/XPATH/V51_GEN branch by rule. Within that branch, the first XSD type
    * that equals xsdType decides the parser. Parse failures surface as DataConversionException,
    * while an xsdType with no branch, or a type the rule rejects, surfaces as
    * IllegalArgumentException.
    */
   public static Object convertXSD2JavaType(QName xsdType, MapRule mapRule, String literal, Locale locale, TimeZone timeZone) 
  		throws DataConversionException  
     {
        // The entry message is built only while tracing is on, so the string concatenation costs
        // nothing otherwise.
        if (TraceLog.isTracing)
        {
          TraceLog.entry(xsdType + " - " + mapRule + " - " + literal);
        }
        
		// test preconditions
        Assert.postcondition(xsdType != null, "xsdType != null");
        // Both xsdType and mapRule are required. The null defaults below apply only to locale and
        // timeZone.
        Assert.postcondition(mapRule != null, "mapRule != null");
		
        // A null locale or time zone is allowed and is replaced by the class defaults. This
        // mirrors convertJavaType2Literal, so reading and writing use the same pattern.
        if ( locale == null )
        	locale = _defaultLocale;
        
        if ( timeZone == null )
      	  timeZone = _localTimeZone;
        
        // This string, the namespace URI in braces followed by the local part, is the only
        // argument of every DataConversionException created below.
        String xsdTypeString = xsdType.toString();
        Object result = null;
        
        // A null literal returns null before the type is examined. So even an xsdType with no
        // branch yields null here instead of an IllegalArgumentException.
        if (literal == null)
        {
		  if (TraceLog.isTracing)
  	      {
  	          TraceLog.exit(null);  
  	      }        
          return null;
        }
  
        // Both SDO rules share one branch and differ only for date and dateTime: SDO11_8B parses
        // with the locale's SHORT DateFormat, and SDO11_8B_ISO8601 uses the ISO 8601 helpers.
        if ( SDO11_8B.equals(mapRule) || SDO11_8B_ISO8601.equals((mapRule)) )
        {
  		  	// Set to false only when no branch matches. The unknown-type error is then raised
  		  	// after the catch below, so it stays an IllegalArgumentException instead of being
  		  	// wrapped.
  		  	boolean converted = true;
            // The catch covers every exception from the parsers, including NumberFormatException,
            // ParseException and the DataConversionException thrown inside this block, and rewraps
            // each as a DataConversionException with the original as cause.
            try
            {
               	if (TYPE_XSD_BOOLEAN.equals(xsdType))
  				{ 
  					// Boolean.valueOf never fails. Only "true" in any letter case gives TRUE,
  					// while "1", "yes" or "" all give FALSE.
  					result = Boolean.valueOf(literal);
  				}
  				else if (TYPE_XSD_DECIMAL.equals(xsdType))
  				{
  				  // BigDecimal accepts an exponent, so "1.5E3" is read as 1.5E+3. A literal such
  				  // as "abc" throws NumberFormatException, which the catch wraps.
  				  result = new BigDecimal(literal);
  				}
  				else if (TYPE_XSD_INTEGER .equals(xsdType))
  				{
  					// integer, its four signed subtypes and unsignedLong all become BigInteger.
  					// The literal only has to parse as a BigInteger, so any sign is returned as
  					// written for each of these types.
  					result = new BigInteger(literal);
  				}
  				else if (TYPE_XSD_NEGATIVEINTEGER.equals(xsdType))
  				{
  					result = new BigInteger(literal);
  				}
  				else if (TYPE_XSD_NONNEGATIVEINTEGER.equals(xsdType))
  				{
  					result = new BigInteger(literal);
  				}
  				else if (TYPE_XSD_NONPOSITIVEINTEGER.equals(xsdType))
  				{
  					result = new BigInteger(literal);
  				}
  				else if (TYPE_XSD_POSITIVEINTEGER.equals(xsdType))
  				{
  					result = new BigInteger(literal);
  				}
                else if (TYPE_XSD_UNSIGNED_LONG.equals(xsdType))
                {
                    // unsignedLong needs BigInteger because its largest value,
                    // 18446744073709551615, is above Long.MAX_VALUE, 9223372036854775807.
                    result = new BigInteger(literal);
                }
  				else if (TYPE_XSD_BASE64BIN.equals(xsdType))
  				{
  					// The literal goes to Base64.decode, the counterpart of the Base64.encode call
  					// that convertJavaType2Literal makes for SDO11_8B, so the two paths pair up.
  					result = Base64.decode(literal);
  				}
  				else if (TYPE_XSD_HEXBINARY.equals(xsdType))
  				{
  					// hexBinary is accepted only under the SDO rules. The JAXRPC/XPATH/V51_GEN
  					// branch below rejects it.
  					result = Base16.decode(literal);
  				}
  				else if (TYPE_XSD_BYTE.equals(xsdType))
  				{
  					// A byte holds -128 to 127, so "200" throws NumberFormatException and surfaces
  					// as DataConversionException. unsignedByte avoids this by using Short.
  					result = Byte.valueOf(literal);

  				}
  				else if (TYPE_XSD_DATE.equals(xsdType))
  				{
  					// SDO11_8B reads the locale's SHORT date pattern in the given time zone. The
  					// resulting java.util.Date is the start of that day in timeZone, because the
  					// parsed fields carry no time of day.
  					if(SDO11_8B.equals(mapRule))
  					{
  	            		DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT, locale);
  					    formatter.setTimeZone(timeZone);
  	                    Date date = formatter.parse(literal);
  	                    result = date;
  					}
  					else //SDO11_8B_ISO8601
  					{
  						// The ISO path checks the literal with isDate before converting it, and it
  						// ignores both locale and timeZone. A failed check throws here, and the
  						// catch below rewraps it.
  						if (!Iso8601ToJavaConverter.isDate(literal))
  						{
  							throw new DataConversionException(new Object[] {xsdTypeString});
  						}
  						result = Iso8601ToJavaConverter.date2Date(literal);				
  					}
  				}
  				else if (TYPE_XSD_DATETIME.equals(xsdType))
  				{
  					if (SDO11_8B.equals(mapRule))
  					{
  						// The SHORT date and SHORT time styles together require both a date part
  						// and a time part in the literal. A date-only literal fails to parse and
  						// is reported as DataConversionException.
  						DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,locale);
  						formatter.setTimeZone(timeZone);
  						Date date = formatter.parse(literal);
  						result = date;
  					}
  					else
  					{   //SDO11_8B_ISO8601
  						// As for date, the ISO path validates with isDateTime first and converts
  						// with dateTime2date, and the caller's locale and time zone play no part.
  						if (!Iso8601ToJavaConverter.isDateTime(literal))
  						{
  							throw new DataConversionException(new Object[] {xsdTypeString});
  						}
  						result = Iso8601ToJavaConverter.dateTime2date(literal);				
  					}
  				}
  	            else if (TYPE_XSD_GDAY.equals(xsdType))
  	            {
  	            	// gDay and gMonth literals are returned unchanged, with no format check.
  	            	result = literal;
  	            }
  	            else if (TYPE_XSD_GMONTH.equals(xsdType))
  	            {
  	            	result = literal;
  	            }
  	            else if (TYPE_XSD_DOUBLE.equals(xsdType))
  				{
  					// Double.valueOf takes Java number syntax, such as "1e3", "NaN" and
  					// "Infinity". Text outside that syntax, such as "INF", throws and is wrapped.
  					result = Double.valueOf(literal);
  				}
  				else if (TYPE_XSD_FLOAT.equals(xsdType))
  				{
  					result = Float.valueOf(literal);
  				}
  				else if (TYPE_XSD_INT.equals(xsdType) || TYPE_XSD_UNSIGNED_SHORT.equals(xsdType))
  				{
  					// unsignedShort shares Integer with int because its maximum, 65535, exceeds
  					// Short.MAX_VALUE, 32767.
  					result = Integer.valueOf(literal);
  				}
  				else if (TYPE_XSD_LONG.equals(xsdType) || TYPE_XSD_UNSIGNED_INT.equals(xsdType))
  				{
  					// unsignedInt shares Long with long because its maximum, 4294967295, exceeds
  					// Integer.MAX_VALUE, 2147483647.
  					result = Long.valueOf(literal);
  				}
  	            else if (TYPE_XSD_ANYSIMPLETYPE.equals(xsdType) || TYPE_XSD_ANYTYPE.equals(xsdType))
  	            {
  	            	// anySimpleType and anyType are returned as the literal string itself.
  	            	result = literal;
  	            }
  				else if (TYPE_XSD_SHORT.equals(xsdType) || TYPE_XSD_UNSIGNED_BYTE.equals(xsdType))
  				{
  					// unsignedByte shares Short with short because its maximum, 255, exceeds
  					// Byte.MAX_VALUE, 127.
  					result = Short.valueOf(literal);
  				}
  				else if (TYPE_XSD_ANYURI.equals(xsdType))
  				{
  					result = literal;
  				}
  	            
  				/* these types are kept as string literal */
  	            else if (TYPE_XSD_DURATION.equals(xsdType)
  						|| TYPE_XSD_ENTITY.equals(xsdType)
  						|| TYPE_XSD_GDAY.equals(xsdType)
  						|| TYPE_XSD_GMONTH.equals(xsdType)
  						|| TYPE_XSD_GMONTHDAY.equals(xsdType))
  				{
  					// duration, ENTITY and gMonthDay are returned unchanged, with no format check.
  					result = literal;
  				}
  	            /* result should be of type java.util.List<java.lang.String> */   
  	            else if (TYPE_XSD_ENTITIES.equals(xsdType)
  						|| TYPE_XSD_IDREFS.equals(xsdType)
  						|| TYPE_XSD_NMTOKENS.equals(xsdType))
  	            {
  	            	// The whole literal becomes a single element and is not split on whitespace,
  	            	// so "a b c" yields a one-element list holding "a b c". The SDO writer below
  	            	// emits only the first element, so the round trip gives back the same literal.
  	            	List<String> list = new ArrayList<String>(1);
  	            	list.add(literal);
  	            	result = list;
  	            }
  				else if (TYPE_XSD_ID.equals(xsdType)
  						|| TYPE_XSD_IDREF.equals(xsdType)
  						|| TYPE_XSD_LANGUAGE.equals(xsdType)
  						|| TYPE_XSD_NAME.equals(xsdType)
  						|| TYPE_XSD_NCNAME.equals(xsdType)
  						|| TYPE_XSD_NMTOKEN.equals(xsdType)
  						|| TYPE_XSD_NORMALIZEDSTRING.equals(xsdType)
  						|| TYPE_XSD_NOTATION.equals(xsdType)
  						|| TYPE_XSD_QNAME.equals(xsdType)
  						|| TYPE_XSD_STRING.equals(xsdType)
  						|| TYPE_XSD_TIME.equals(xsdType)
  						|| TYPE_XSD_TOKEN.equals(xsdType))
  	            {
  	            	// These name, token and string types, and also time, are returned unchanged
  	            	// under both SDO rules.
  	            	result = literal;
  	            }
  	            else if (TYPE_XSD_GYEAR.equals(xsdType))
  	            {
  	            	// gYear is checked with isGYear before gYear2Date, under both SDO rules. The
  	            	// SDO11_8B writer formats it back as "yyyy" in GMT.
  	            	if (!Iso8601ToJavaConverter.isGYear(literal))
  	            	{
  	            		throw new DataConversionException(new Object[]{xsdTypeString});
  	            	}
  	            	result = Iso8601ToJavaConverter.gYear2Date(literal);
  	            }
  	            else if (TYPE_XSD_GYEARMONTH.equals(xsdType))
  	            {
  	            	// gYearMonth follows the same pattern: it is checked with isGYearMonth before
  	            	// gYearMonth2Date, and the writer formats it back as "yyyy-MM" in GMT.
  	            	if (!Iso8601ToJavaConverter.isGYearMonth(literal))
  	            	{
  	            		throw new DataConversionException(new Object[]{xsdTypeString});
  	            	}
  	            	result = Iso8601ToJavaConverter.gYearMonth2Date(literal);
  	            }
  	            else
  	            {
  	            	// No SDO branch matched. The literal is neither parsed nor returned.
  	            	converted = false;
  	            }
            }
            catch (Exception exception)
            {
              // The message argument is the XSD type string, and the cause keeps the parser's
              // original exception.
              throw new DataConversionException(new Object[] {xsdTypeString}, exception);
            }
            // This check sits outside the try, so the unknown-type exception reaches the caller as
            // IllegalArgumentException and not as DataConversionException.
            if (!converted)
            {
		      if (TraceLog.isTracing)
		      {
		           TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unknown xsd type " + xsdType.toString());
		        }
		        throw new IllegalArgumentException(xsdType.toString());
            }
        } // done SDO
        else 
        {
            // if not SDO11, then JAXRPC, XPATH and V51_GEN mappings
            if (xsdType.equals(TYPE_XSD_BASE64BIN))
            {
              try
              {
                // The bytes are the literal's own characters and are not decoded, so a
                // four-character literal becomes four bytes. The writer turns them back with new
                // String(bytes, "US-ASCII"), so the round trip returns the same literal.
                result = literal.getBytes("US-ASCII");
              }
              catch (UnsupportedEncodingException e)
              {
                // US-ASCII is one of the charsets every Java platform must support. This catch
                // exists because getBytes(String) declares the checked exception.
                throw new DataConversionException(new Object[] {xsdTypeString}, e);
              }
            }
            else if (xsdType.equals(TYPE_XSD_BOOLEAN))
            {
              // Same rule as Boolean.valueOf: "true" in any letter case gives TRUE, and anything
              // else gives FALSE without an exception.
              result = new Boolean(literal);
            }
            else if (xsdType.equals(TYPE_XSD_BYTE))
            {
              try
              {
                // The literal must fit -128 to 127. Otherwise NumberFormatException becomes
                // DataConversionException.
                result = new Byte(literal);
              }
              catch (NumberFormatException e)
              {
                throw new DataConversionException(new Object[] {xsdTypeString}, e);
              }
            }
            else if (xsdType.equals(TYPE_XSD_DATE))
            {
              // V51_GEN and JAXRPC read the locale's SHORT date pattern in timeZone and wrap the
              // resulting instant in a GregorianCalendar. The type maps expect that, listing
              // GregorianCalendar and Calendar for date.
              if (mapRule.equals(V51_GEN) || mapRule.equals(JAXRPC))
              {
                try
                {
                  DateFormat formatter = DateFormat.getDateInstance(DateFormat.SHORT, locale);
                  formatter.setTimeZone(timeZone);
                  Date date = formatter.parse(literal);
                  if (mapRule.equals(V51_GEN) || mapRule.equals(JAXRPC))
                  {
                    // new GregorianCalendar() takes the JVM default time zone, and setTime keeps
                    // only the instant. Its fields can therefore show another day than the
                    // literal. For example, midnight GMT read under a default zone of UTC-5 shows
                    // hour 19 of the previous day.
                    Calendar c = new GregorianCalendar();
                    c.setTime(date);
                    result = c;
                  }
                }
                catch (ParseException e)
                {
                  throw new DataConversionException(new Object[] {xsdTypeString}, e);
	            }
              }
              else if (mapRule.equals(XPATH))
              {
  	            // XPATH reads ISO 8601 instead of a locale pattern: the literal must pass isDate
  	            // and is converted with date2GregorianCalendar. Locale and timeZone are not used.
  	            if (!Iso8601ToJavaConverter.isDate(literal))
  	            {
  	       	      throw new DataConversionException(new Object[] {xsdTypeString});
  	            }
  	            result = Iso8601ToJavaConverter.date2GregorianCalendar(literal);
              }
              else
              {
                // Only a MapRule other than the five constants can reach this point, because SDO
                // rules were handled above. result is still null here.
                Assert.assertion(false, "Invalid branch");
              }
            }
            else if (xsdType.equals(TYPE_XSD_DATETIME))
            {
              // V51_GEN returns a plain java.util.Date for dateTime, while JAXRPC returns a
              // Calendar. This matches v51gen's java.util.Date and jaxrpc's java.util.Calendar
              // entries in the static maps.
              if (mapRule.equals(V51_GEN))
              {
                try
                {
                  DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,locale);
                  formatter.setTimeZone(timeZone);
                  result = formatter.parse(literal);
                }
                catch (ParseException e)
                {
                  throw new DataConversionException(new Object[] {xsdTypeString}, e);
	            }
              }
              else if (mapRule.equals(JAXRPC))
              {
                try
                {
                  // The Calendar is created before parsing, but it is returned only after a
                  // successful parse, with its time set to the parsed instant.
                  Calendar c = new GregorianCalendar();
                  DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,locale);
                  formatter.setTimeZone(timeZone);
                  Date date = formatter.parse(literal);
                  if (JAXRPC.equals(mapRule))
                  {
                    c.setTime(date);
                    result = c;
                  }
                }
                catch (ParseException e)
                {
                  throw new DataConversionException(new Object[] {xsdTypeString}, e);
	            }
              }
              else if (mapRule.equals(XPATH))
              {
  	            // XPATH dateTime must pass isDateTime and becomes a GregorianCalendar through
  	            // dateTime2GregorianCalendar.
  	            if (!Iso8601ToJavaConverter.isDateTime(literal))
  	            {
  	       	      throw new DataConversionException(new Object[] {xsdTypeString});
  	            }
  	            result = Iso8601ToJavaConverter.dateTime2GregorianCalendar(literal);
              }
              else
              {
	            // As for date, only a rule created outside the five constants gets here, and
	            // result is still null.
	            Assert.assertion(false, "invalid branch");
              }
            }
            else if (xsdType.equals(TYPE_XSD_DECIMAL))
            {
              try
              {
                // The result is the same for every rule here. Parse failures are wrapped with the
                // XSD type string.
                result = new BigDecimal(literal);
              }
              catch (NumberFormatException e)
              {
                throw new DataConversionException(new Object[] {xsdTypeString}, e);
              }
            }
            else if (xsdType.equals(TYPE_XSD_DOUBLE))
            {
              try
              {
                // Java number syntax applies, so "1e3" gives 1000.0 and "Infinity" is accepted.
                result = new Double(literal);
              }
              catch (NumberFormatException e)
              {
                throw new DataConversionException(new Object[] {xsdTypeString}, e);
              }
            }
            else if (xsdType.equals(TYPE_XSD_DURATION))
            {
              // Under XPATH a duration becomes a count of milliseconds, which matches
              // java.lang.Long in the XPATH map. JAXRPC and V51_GEN keep the literal, which
              // matches their java.lang.String entries.
              if (mapRule.equals(XPATH))
              {
                if (!Iso8601ToJavaConverter.isDuration(literal))
                {
                  throw new DataConversionException(new Object[] {xsdTypeString});
	            }
	            // The literal was checked with isDuration first, so duration2Millis sees only
	            // literals that passed the check.
	            result = new Long(Iso8601ToJavaConverter.duration2Millis(literal));
              }
              else
              {
                result = literal;
              }
            }
            else if (xsdType.equals(TYPE_XSD_FLOAT))
            {
              try
              {
                // Java number syntax applies, as for double. Values beyond the float range become
                // Infinity instead of failing.
                result = new Float(literal);
              }
              catch (NumberFormatException e)
              {
                throw new DataConversionException(new Object[] {xsdTypeString}, e);
              }
            }
            else if (xsdType.equals(TYPE_XSD_INT))
            {
              try
              {
                // The literal must lie between -2147483648 and 2147483647. Otherwise
                // NumberFormatException becomes DataConversionException.
                result = new Integer(literal);
              }
              catch (NumberFormatException e)
              {
                throw new DataConversionException(new Object[] {xsdTypeString}, e);
              }
            }
            else if (xsdType.equals(TYPE_XSD_INTEGER))
            {
              try
              {
                // The rule decides the width of integer: XPATH uses Integer, so "3000000000" fails
                // there, while JAXRPC and V51_GEN return it as a BigInteger. Any other rule
                // matches neither branch and leaves result null.
                if (mapRule.equals(XPATH))
                {
                  result = new Integer(literal);
                }
                else if (mapRule.equals(V51_GEN)||mapRule.equals(JAXRPC))
                {
                  result = new BigInteger(literal);
	            }
              }
              catch (NumberFormatException e)
              {
                throw new DataConversionException(new Object[] {xsdTypeString}, e);
              }
            }
            else if (xsdType.equals(TYPE_XSD_LONG))
            {
              try
              {
                // The literal must fit the signed 64-bit range.
                result = new Long(literal);
              }
              catch (NumberFormatException e)
              {
                throw new DataConversionException(new Object[] {xsdTypeString}, e);
              }
            }
            else if (xsdType.equals(TYPE_XSD_SHORT))
            {
              try
              {
                // The literal must lie between -32768 and 32767.
                result = new Short(literal);
              }
              catch (NumberFormatException e)
              {
                throw new DataConversionException(new Object[] {xsdTypeString}, e);
              }
            }
            else if (xsdType.equals(TYPE_XSD_STRING))
            {
              // Returned unchanged under every non-SDO rule.
              result = literal;
            }
            else if (xsdType.equals(TYPE_XSD_QNAME))
            {
              // Under JAXRPC, QName.valueOf reads "{ns}local" into a namespace URI and local part.
              // A literal without braces, such as "p:local", gets an empty namespace URI and the
              // whole text as local part, because prefixes are not resolved.
              if(mapRule.equals(JAXRPC))
              {
               result = QName.valueOf(literal);
              }
              else
              {
                 // XPATH and V51_GEN keep the QName text as a string, which matches their
                 // java.lang.String map entries.
                 result = literal;
              }
            }
            else if (xsdType.equals(TYPE_XSD_UNSIGNED_BYTE))
            {
              try
              {
                // Short is used so the unsignedByte range up to 255 fits, for example "200" gives
                // 200.
                result = new Short(literal);
              }
              catch (NumberFormatException e)
              {
                throw new DataConversionException(new Object[] {xsdTypeString}, e);
              }
            }
            else if (xsdType.equals(TYPE_XSD_UNSIGNED_INT))
            {
              try
              {
                // Long is used so "4294967295", the largest unsignedInt, fits.
                result = new Long(literal);
              }
              catch (NumberFormatException e)
              {
                throw new DataConversionException(new Object[] {xsdTypeString}, e);
              }
            }
            else if (xsdType.equals(TYPE_XSD_UNSIGNED_SHORT))
            {
              try
              {
                // Integer is used so "65535", the largest unsignedShort, fits.
                result = new Integer(literal);
              }
              catch (NumberFormatException e)
              {
                throw new DataConversionException(new Object[] {xsdTypeString}, e);
              }
            }
            else if (xsdType.equals(TYPE_XSD_HEXBINARY))
            {
              // hexBinary is readable only under the SDO rules. Here it always fails with
              // IllegalArgumentException rather than DataConversionException.
              throw new IllegalArgumentException("xsdType " + "xsd:" + "hexBinary" + " not supported");
            }
            else if (xsdType.equals(TYPE_XSD_UNSIGNED_LONG))
            {
              try
              {
                // BigInteger holds the full unsignedLong range. The sign of the literal is not
                // checked.
                result = new BigInteger(literal);
              }
              catch (NumberFormatException e)
              {
                throw new DataConversionException(new Object[] {xsdTypeString}, e);
              }
            }

            /*Supports only for mapRule JAXRPC and V51_GEN */
            else if(xsdType.equals(TYPE_XSD_TIME))
            {
              // JAXRPC reads the locale's SHORT time pattern, which has hours and minutes, in
              // timeZone. It returns a GregorianCalendar in the JVM default zone whose date fields
              // are the DateFormat defaults for a time-only parse.
              if(mapRule.equals(JAXRPC))
              {
                try
                {
                  Calendar c = new GregorianCalendar();
                  DateFormat formatter = DateFormat.getTimeInstance(DateFormat.SHORT,locale);
                  formatter.setTimeZone(timeZone);
                  Date date = formatter.parse(literal);
                  c.setTime(date);
                  result = c;
                }
                catch (ParseException e)
                {
                  throw new DataConversionException(new Object[]{xsdTypeString}, e);
                }
              }
              else if(mapRule.equals(V51_GEN)) // V51_GEN maps to string representation
              {  
                // V51_GEN returns the literal as is, which matches its java.lang.String map entry
                // for time.
                result = literal;
              }
              else
              {
                // XPATH, and any rule outside the five constants, is rejected with an
                // IllegalArgumentException.
                throw new IllegalArgumentException("xsdType " + "xsd:" + "time" + " not supported for mapRule XPATH");
              }
            }
            else // unknown xsd type
            {
    		  if (TraceLog.isTracing)
		      {
		           TraceLog.trace(TraceLogger.TYPE_DEBUG, "Unknown xsd type " + xsdType.toString());
		        }
		        // An xsdType with no branch on this path is reported with its QName string as the
		        // message.
		        throw new IllegalArgumentException(xsdType.toString());
            }
        } // done JAXRPC/XPATH/V51_GEN

        if (TraceLog.isTracing)
        {
            TraceLog.exit(result);  
        }        
        // result can be null only for a rule outside the five constants, in the date, dateTime and
        // integer branches.
        return result;	
    } // convertXSD2JavaType
	
  /**
   * Convert a Java object of the provided Java type and mapping rule to a xml/xsd literal.
   * The type map to be applied is chosen according to the provided type string and mapping rule.
   * The local time zone (timeZone) is taken as the default time zone, which is used for date and
   * dateTime "timeless dates" (typically the XSD date starting at midnight) 
   *
   * @param xsdType - a type id out of the predefind types
   * @param mapRule - mapping rule to be used
   * @param typedObject - typed object to be mapped to a literal
   * @return mapped literal
   * @see #TYPE_XSD_BASE64BIN
   * @see #TYPE_XSD_BOOLEAN
   * @see #TYPE_XSD_BYTE
   * @see #TYPE_XSD_DATE
   * @see #TYPE_XSD_DATETIME
   * @see #TYPE_XSD_DECIMAL
   * @see #TYPE_XSD_DOUBLE
   * @see #TYPE_XSD_DURATION
   * @see #TYPE_XSD_FLOAT
   * @see #TYPE_XSD_INT
   * @see #TYPE_XSD_INTEGER
   * @see #TYPE_XSD_LONG
   * @see #TYPE_XSD_SHORT
   * @see #TYPE_XSD_STRING
   * @see #V51_GEN
   * @see #JAXRPC
   * @see #XPATH
   */
  public static String convertJavaType2Literal(QName xsdType, MapRule mapRule, Object typedObject)
  {
    // Passes null locale and time zone, which the overload below replaces with English and GMT.
    return convertJavaType2Literal(xsdType, mapRule, typedObject, null, null);
  } // methode
  
  /**
   * Gets its result in three steps. It rejects XPATH and returns null for a null object. Under
   * SDO11_8B it formats binary, date and list types explicitly and falls back to toString. Under
   * JAXRPC and V51_GEN it formats binary, date, dateTime and time explicitly and sends every other
   * type through toString at the end. The object's class must suit the xsdType and rule. A
   * mismatch throws ClassCastException from the casts, which is not caught.
   */
  public static String convertJavaType2Literal(QName xsdType, MapRule mapRule, Object object, Locale locale, TimeZone timeZone)
  {
    if (TraceLog.isTracing)
    {
      // be aware: object can be null
      String className = object != null ? object.getClass().getName() : "";
      // The class name stands in for the value. It is empty when object is null.
      TraceLog.entry(xsdType + " - " + mapRule + " - " + className);
    }

    // test preconditions
    Assert.postcondition(xsdType != null, "xsdType != null");
    Assert.postcondition(mapRule != null, "mapRule != null");
    
    // Null locale and time zone fall back to the class defaults, matching convertXSD2JavaType, so
    // a value written and read with nulls uses English and GMT both ways.
    locale = locale == null ? _defaultLocale : locale;
    timeZone = timeZone == null ? _localTimeZone : timeZone;
    
    // XPATH is rejected before the null check, so XPATH throws even for a null object. Writing
    // therefore supports only SDO11_8B, JAXRPC and V51_GEN.
    if (XPATH.equals(mapRule))
    {
      throw new IllegalArgumentException("mapRule " + mapRule + " not supported");
    }
    
    // A null object returns null for any rule other than XPATH. This includes SDO11_8B_ISO8601,
    // whose rejection below comes only after this point.
    if (object == null)
    {
	    if (TraceLog.isTracing)
	    {
	        TraceLog.exit(null);  
	    }
    	return null;
    }

    // A null result means no explicit conversion has happened yet. The non-SDO path relies on this
    // to apply its toString fallback.
    String result = null;
    // handle mappings
    if (SDO11_8B.equals(mapRule))
    {
	    // The object must be a byte[]. Base64.encode produces the text that the SDO read path
	    // passes back to Base64.decode.
	    if (TYPE_XSD_BASE64BIN.equals(xsdType))
	    {
	        result = Base64.encode((byte[]) object);
	    }
   		else if (TYPE_XSD_HEXBINARY.equals(xsdType))
  		{
   			// hexBinary is writable only under SDO11_8B. The non-SDO path sends it to toString.
   			result = Base16.encode((byte[]) object);
  		}
	    else if (TYPE_XSD_DATE.equals(xsdType))
	    {
		    DateFormat formatter;
		    // The SHORT date pattern drops the time of day. A Date at 15:30 in timeZone formats as
		    // its day only and reads back as that day's midnight in the same zone.
		    formatter = DateFormat.getDateInstance(DateFormat.SHORT, locale);
		    formatter.setTimeZone(timeZone);
		    Date time = (Date) object;
		    result = formatter.format(time);
	    }
	    else if (TYPE_XSD_DATETIME.equals(xsdType))
	    {
		    DateFormat formatter;
		    // The SHORT styles carry minutes but not seconds, so a time of 10:15:42 is written as
		    // 10:15, and the 42 seconds are lost on the way back through the SDO11_8B reader.
		    formatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale);
		    formatter.setTimeZone(timeZone);
		    Date time = (Date) object;
		    result = formatter.format(time);
	    }
		else if (TYPE_XSD_QNAME.equals(xsdType))
		{
			// QName.toString gives the namespace URI in braces followed by the local part. A
			// String object is returned as is.
			result = object.toString();
		}
	    /*
	     * Convert the Java List (typically String list) to its first element
	     */
	    else if (TYPE_XSD_ENTITIES.equals(xsdType)
	    		|| TYPE_XSD_IDREFS.equals(xsdType)
	    		|| TYPE_XSD_NMTOKENS.equals(xsdType))
	    {
	    	@SuppressWarnings("unchecked") 
	    	List<String> list = (List<String>)object;
	    	// Only the first element is written. ["a", "b"] becomes "a", and an empty list becomes
	    	// null. The SDO reader builds one-element lists, so its values survive the round trip.
	    	if (list.size() > 0)
	    	{
	    		result = list.get(0);
	    	}
	    	else
	    	{
	    		result = null;
	    	}
	    }
	    else if (TYPE_XSD_GYEARMONTH.equals(xsdType))
	    {
	    	Date date = (Date)object;
	        // The pattern gives a four-digit year and a two-digit month joined by a hyphen, so the
	        // third month prints as "03". A new SimpleDateFormat is created on every call.
	        DateFormat format = new SimpleDateFormat("yyyy-MM");
	        // The zone is fixed to GMT and does not follow the timeZone argument.
	        format.setTimeZone(_gmtTimeZone);
	        result = format.format(date);
	    }
	    else if (TYPE_XSD_GYEAR.equals(xsdType))
	    {
	    	Date date = (Date)object;
	        // Only the year is written, computed in GMT, so the day and month of the Date are
	        // ignored.
	        DateFormat format = new SimpleDateFormat("yyyy");
	        format.setTimeZone(_gmtTimeZone);
	        result = format.format(date);
	    }	    
	    else 
	    {
	    	// Every other SDO11_8B type uses the object's toString. For example, a Double of ten
	    	// million prints as "1.0E7", and the Double reader accepts that form.
	    	result = object.toString();
	    }
    }
    else
    {
      // Writing has no ISO 8601 mode. SDO11_8B_ISO8601 values are rejected here unless the object
      // was null.
      if (SDO11_8B_ISO8601.equals(mapRule))
      {
          throw new IllegalArgumentException("mapRule SDO11_8B_ISO8601 not supported");
      } 

      if (TYPE_XSD_BASE64BIN.equals(xsdType))
      {
	    // SDO11_8B was handled above, so base64Binary here takes the US-ASCII conversion, the
	    // reverse of the literal reader.
	    try
	    {
	      // This is the reverse of the reader's getBytes("US-ASCII"). Byte values above 127 are
	      // not ASCII and come out as replacement characters.
	      result = new String((byte[]) object, "US-ASCII");
	    }
	    catch (UnsupportedEncodingException e)
	    {
	      // US-ASCII must exist on every Java platform, so this wraps the checked exception that
	      // the constructor declares.
	      throw new IllegalStateException(e.toString());
	    }
      }
      else if (TYPE_XSD_BOOLEAN.equals(xsdType)
    	    || TYPE_XSD_BYTE.equals(xsdType))
      {
        /**
	     * converted by object.toString() below
	     */
      }
      else if (TYPE_XSD_DATETIME.equals(xsdType))
      {	
        // V51_GEN expects a java.util.Date for dateTime, the type its reader returns. A Calendar
        // here fails the cast.
        if (V51_GEN.equals(mapRule))
        {
            locale = locale == null ? _defaultLocale : locale;
            timeZone = timeZone == null ? _localTimeZone : timeZone;
            
        	DateFormat formatter;
    	    formatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale);
    	    formatter.setTimeZone(timeZone);
	    	// A Calendar passed here fails this cast with ClassCastException, which propagates to
	    	// the caller.
	    	Date date = (Date) object;
            result = formatter.format(date);
        }
        else if (JAXRPC.equals(mapRule))
		{
            locale = locale == null ? _defaultLocale : locale;
            timeZone = timeZone == null ? _localTimeZone : timeZone;
            
        	DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale);
	    	formatter.setTimeZone(timeZone);
	    	Date time = null;
			if (JAXRPC.equals(mapRule))
			{
				// JAXRPC expects a Calendar for dateTime, the type its reader returns, and formats
				// that Calendar's instant.
				Calendar calender = (Calendar) object;
				time = calender.getTime();
			}
        	// Formats with the SHORT date and SHORT time styles in timeZone, the same pattern the
        	// JAXRPC reader parses, so seconds are dropped.
        	result = formatter.format(time);
		}
        else 
        {
            // Only a rule outside the five constants reaches this point, because SDO11_8B was
            // handled above and XPATH and SDO11_8B_ISO8601 were rejected.
            throw new IllegalArgumentException("mapRule not supported");        	
        }
      }
      else if (TYPE_XSD_DATE.equals(xsdType))//date
      {		
        // Both rules expect a Calendar for date, which matches the GregorianCalendar their reader
        // returns. A plain java.util.Date fails the cast.
        if (V51_GEN.equals(mapRule) || JAXRPC.equals(mapRule))
        {
            locale = locale == null ? _defaultLocale : locale;
            timeZone = timeZone == null ? _localTimeZone : timeZone;
            
        	DateFormat formatter;
    	    formatter = DateFormat.getDateInstance(DateFormat.SHORT, locale);
    	    formatter.setTimeZone(timeZone);
	    	Date time = null;
			if (V51_GEN.equals(mapRule) || JAXRPC.equals(mapRule))
			{
				Calendar calender = (Calendar) object;
				time = calender.getTime();
			}
			else
			{
				time = (Date) object;
			}
        	// Only the date part is written, in timeZone, so the Calendar's time of day and its
        	// own zone do not appear in the literal.
        	result = formatter.format(time);
        }
        else 
        {
            // Only a rule outside the five constants gets here.
            throw new IllegalArgumentException("mapRule not supported");        	
        }
      }
      else if (TYPE_XSD_DECIMAL.equals(xsdType)
        	 || TYPE_XSD_DOUBLE.equals(xsdType)
    	 	 || TYPE_XSD_DURATION.equals(xsdType)
    	 	 || TYPE_XSD_HEXBINARY.equals(xsdType)
    	 	 || TYPE_XSD_FLOAT.equals(xsdType)
    	 	 || TYPE_XSD_INT.equals(xsdType)
    	 	 || TYPE_XSD_INTEGER.equals(xsdType)
    	 	 || TYPE_XSD_LONG.equals(xsdType)
    	 	 || TYPE_XSD_SHORT.equals(xsdType)
       		 || TYPE_XSD_STRING.equals(xsdType))
      {
        /**
     	* converted by object.toString() below
     	*/
      }
      else if (TYPE_XSD_TIME.equals(xsdType))
      {
    	// JAXRPC expects a Calendar and writes its hours and minutes in timeZone. V51_GEN falls
    	// through to toString, matching its string form for time.
    	if(JAXRPC.equals(mapRule))
	    {
    		locale = locale == null ? _defaultLocale : locale;
            timeZone = timeZone == null ? _localTimeZone : timeZone;
          
	    	DateFormat formatter = DateFormat.getTimeInstance(DateFormat.SHORT,locale);
	    	formatter.setTimeZone(timeZone);
	    	Calendar calender = (Calendar) object;
	    	Date time = calender.getTime();
	    	result = formatter.format(time);
	    }
    	else if (!V51_GEN.equals(mapRule))
    	{
    		// Only a rule outside the five constants is rejected here. V51_GEN time continues to
    		// the toString fallback.
    		throw new IllegalArgumentException("mapRule not supported");
    	}
      }
      else if (TYPE_XSD_QNAME.equals(xsdType)
        || TYPE_XSD_UNSIGNED_BYTE.equals(xsdType)
        || TYPE_XSD_UNSIGNED_LONG.equals(xsdType)
        || TYPE_XSD_UNSIGNED_SHORT.equals(xsdType))
      {
        /**
        * converted by object.toString() below
        */
      }

      // all types without explicit conversion use toString()
      if (result == null)
      {
        // Covers the listed types and also any xsdType with no branch at all, such as gDay or
        // NCName. An unknown type never raises an error on this path; the object's own toString
        // decides the literal.
        result = object.toString();
      }
    }
    
    if (TraceLog.isTracing)
    {
        TraceLog.exit(result);  
    }
    return result;
  }

  /**
   * Helper method only to get right map! Map is mapping object types to simple type.
   * Assumption is that simple types is a according type of a Java objeckt type, but
   * which is not directly defined as a class, e.g. java.lang.Integer vs. int (primitive)
   *
   * @param javaType java object type (for primitive types simple type to be used)
   * @param mapRule mapping rule to be applied
   * @throws IllegalArgumentException is thrown when no map exists for mapRule 
   * @return the XSD type for the Java type, or null if there is none
   * @see #V51_GEN
   * @see #JAXRPC
   * @see #XPATH
   */
  public static QName getXSDType4JavaType(String javaType, MapRule mapRule)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(javaType + " - " + mapRule);  
    }
    
    // test preconditions
    Assert.postcondition(javaType != null, "javaType != null");
    Assert.postcondition(mapRule != null, "mapRule != null");

    // get right map
    Map<String, QName> xsdType4JavaTypeMap = _javaType2SimpleXSD.get(mapRule);
    // Only the five constants have a map, so a rule made with the public constructor is rejected
    // here.
    if (xsdType4JavaTypeMap == null)
    {
      throw new IllegalArgumentException("mapRule not supported");        	
    }

    // Primitive names are widened first, so "int" becomes java.lang.Integer and then TYPE_XSD_INT.
    // Keys are exact class names with no subclass lookup: under JAXRPC,
    // "java.util.GregorianCalendar" gives null because only java.util.Calendar is a key. The SDO
    // byte array key is the text "byte[]", not byte[].class.getName(), which is "[B".
    QName result = xsdType4JavaTypeMap.get(mapToObjectType(javaType));
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(result);  
    }
    // Null means the rule's map has no entry for the type name.
    return result;
  }

  /**
   * @throws IllegalArgumentException is thrown when no map exists for mapRule 
   */
  public static String getSimpleJavaType4XSDType(QName xsdType, MapRule mapRule)
  {
    if (TraceLog.isTracing)
    {
      TraceLog.entry(xsdType + " - " + mapRule);  
    }
    
    // test preconditions
    Assert.postcondition(xsdType != null, "xsdType != null");
    Assert.postcondition(mapRule != null, "mapRule != null");

    // lookup right map for xsdType
    Map<QName, String> xsdType4JavaTypeMap = _simpleXSD2JavaType.get(mapRule);
    // As in getXSDType4JavaType, only the five constants have a map, and any other rule is
    // rejected.
    if (xsdType4JavaTypeMap == null)
    {
      throw new IllegalArgumentException("mapRule not supported");        	
    }

    // A direct lookup whose answer depends on the rule. For example, integer gives
    // java.lang.Integer under XPATH but java.math.BigInteger under JAXRPC. An unmapped xsdType
    // gives null. SDO rules can return names that are not class names, such as "byte[]".
    String result = xsdType4JavaTypeMap.get(xsdType);
    
    if (TraceLog.isTracing)
    {
      TraceLog.exit(result);  
    }
    
    return result;
  }
  
  /**
   * @return true if name is a simple type name, e.g. "float" or false otherwise
   */
  public static boolean isSimpleType(String type)
  {
    // Only the primitive keyword names filled into _simpleToObjectTypes are keys. "int" is true,
    // "java.lang.Integer" is false and "void" is false.
    boolean isSimpleType = _simpleToObjectTypes.containsKey(type);
    return isSimpleType;
  }

    /**
	 * Verify if the specified QName represents a simple xsd type, i.e. whether
	 * the map of the given mapping rule holds a Java type for it.
	 *
	 * @param xsdType the QName of the xsd type.
	 * @return boolean status.
	 */
	public static boolean isSimpleXSDType(QName xsdType, MapRule mapRule)
	{
	    if (TraceLog.isTracing)
	    {
	      TraceLog.entry(xsdType);
	    }
        
        // mapRule must be one of the five constants, because the map lookup below is dereferenced
        // without a null check.
        Assert.postcondition(xsdType != null, "xsdType != null");
        
        // get map
        Map<QName, String> simpleXSD2JavaTypeMap = _simpleXSD2JavaType.get(mapRule);	        

	    // The answer depends on the rule. NCName has an entry under SDO11_8B and SDO11_8B_ISO8601
	    // but not under JAXRPC, XPATH or V51_GEN.
	    String javaType = simpleXSD2JavaTypeMap.get(xsdType);
	    boolean result = javaType != null;
	    
	    if (TraceLog.isTracing) 
	    {
	    	if ( result )
		      TraceLog.exit("true");
	    	else
		      TraceLog.exit("fale");
	    }	
		return result;
	}

  /**
   * Map simple types to objects types, e.g. int to Integer. Other types are returned unchanged.
   *
   * @param propertyType
   * @return object type
   */
  public static String mapToObjectType(String propertyType)
  {
    // Only primitive keyword names are replaced, for example "double" becomes "java.lang.Double".
    // Any other name, including null, is returned unchanged.
    String objectType = _simpleToObjectTypes.get(propertyType);
    if (objectType == null)
    {
      return propertyType;
    }
    else
    {
      return objectType;
    }
  }
  
  /**
   * Reverse mapping of object types to simple types, other types to itself
   *
   * @param objectType
   * @return simple type
   */
  public static String mapToSimpleType(String objectType)
  {
    // Wrapper class names go back to their keyword, for example "java.lang.Long" becomes "long".
    // Any other name is returned unchanged.
    if (_objectToSimpleTypes.containsKey(objectType))
    {
      return _objectToSimpleTypes.get(objectType);
    }
    else
    {
      return objectType;
    }
  }

  /**
   * Runs once when the class loads. The per-rule inner maps are registered in the outer maps
   * before they are filled, which works because the outer maps hold the same map objects. The
   * ISO8601 maps, by contrast, are copies and must be made only after their SDO11_8B sources are
   * complete.
   */
  static
  {
    {
        
        // XPATH
        Map<QName, String> xpath_SimpleXSD2JavaType_Map = new HashMap<QName, String>();
        
        // JAXRPC
        Map<QName, String> jaxrpc_SimpleXSD2JavaType_Map = new HashMap<QName, String>();
        
        // V51_GEN
        Map<QName, String> v51gen_SimpleXSD2JavaType_Map = new HashMap<QName, String>();
        
        // SDO11_8B
        Map<QName, String> sdo11_8b_SimpleXSD2JavaType_Map = new HashMap<QName, String>();
        
        // SDO11_8B_ISO
        Map<QName, String> sdo11_8b_ISO_8601_SimpleXSD2JavaType_Map = new HashMap<QName, String>();
        
        // The outer map stores references, so each later put into the local maps is visible
        // through _simpleXSD2JavaType.
        _simpleXSD2JavaType.put(XPATH, xpath_SimpleXSD2JavaType_Map);
        _simpleXSD2JavaType.put(JAXRPC, jaxrpc_SimpleXSD2JavaType_Map);
        _simpleXSD2JavaType.put(V51_GEN, v51gen_SimpleXSD2JavaType_Map);
        _simpleXSD2JavaType.put(SDO11_8B, sdo11_8b_SimpleXSD2JavaType_Map);
        _simpleXSD2JavaType.put(SDO11_8B_ISO8601, sdo11_8b_ISO_8601_SimpleXSD2JavaType_Map);
        
        ////////////////////////////////////////////////////////////////////////////////////
        //////////////////////////////// JAVA TYPE 2 XSD --> xsi:type//////////////////////
        ////////////////////////////////////////////////////////////////////////////////////
        
        // XPATH
        Map<String, QName> xpath_JavaType2SimpleXSD_Map = new HashMap<String, QName>();
        
        // JAXRPC
        Map<String, QName> jaxrpc_JavaType2SimpleXSD_Map = new HashMap<String, QName>();
        
        // V51_GEN
        Map<String, QName> v51gen_JavaType2SimpleXSD_Map = new HashMap<String, QName>();
        
        // SDO11_8B
        Map<String, QName> sdo11_8b_JavaType2SimpleXSD_Map = new HashMap<String, QName>();
        
        // SDO11_8B_ISO8601
        Map<String, QName> sdo11_8b_ISO_8601_JavaType2SimpleXSD_Map = new HashMap<String, QName>();
        
          // Same pattern for the Java-to-XSD direction: the maps are registered empty here and
          // filled further down.
          _javaType2SimpleXSD.put(XPATH, xpath_JavaType2SimpleXSD_Map);
          _javaType2SimpleXSD.put(JAXRPC, jaxrpc_JavaType2SimpleXSD_Map);
          _javaType2SimpleXSD.put(V51_GEN, v51gen_JavaType2SimpleXSD_Map);
          _javaType2SimpleXSD.put(SDO11_8B, sdo11_8b_JavaType2SimpleXSD_Map);
          _javaType2SimpleXSD.put(SDO11_8B_ISO8601, sdo11_8b_ISO_8601_JavaType2SimpleXSD_Map);
        
        ////////////////////////////////////////////////////////////////////////////////////
        //////////////////////////////       SDO11_8B       ///////////////////////////////
        ////////////////////////////////////////////////////////////////////////////////////
          
          sdo11_8b_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_BASE64BIN, "byte[]");
          
          ///////////////////////////////////////////////////////////////////////////////////
          ///////////////////////////////////       XPATH       /////////////////////////////
          ///////////////////////////////////////////////////////////////////////////////////
          
          //xpath
          {
              // The XPATH entries name the types its reader branches return: Calendar for date and
              // dateTime, Integer for integer and Long for duration.
              xpath_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_BOOLEAN, "java.lang.Boolean");
              xpath_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_BYTE, "java.lang.Byte");
              
              xpath_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_DATETIME, "java.util.Calendar");
              xpath_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_DATE, "java.util.Calendar");
              xpath_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_DECIMAL, "java.math.BigDecimal");
              
              xpath_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_DOUBLE, "java.lang.Double");
              
              // XPATH durations are read as milliseconds in a Long, unlike the string form that
              // JAXRPC, V51_GEN and SDO keep.
              xpath_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_DURATION, "java.lang.Long");
              
              xpath_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_FLOAT, "java.lang.Float");
              
              xpath_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_INT, "java.lang.Integer");
              
              // Integer here matches the XPATH reader, which parses integer with Integer, while
              // the other rules use BigInteger.
              xpath_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_INTEGER, "java.lang.Integer");
              
              xpath_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_LONG, "java.lang.Long");
              
              xpath_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_SHORT, "java.lang.Short");
              
              xpath_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_STRING, "java.lang.String");
              
              xpath_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_TIME, "java.lang.String");
              
              xpath_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_QNAME, "java.lang.String");
              
              
              xpath_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_UNSIGNED_BYTE, "java.lang.Short");
              
              xpath_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_UNSIGNED_INT, "java.lang.Long");
              
              xpath_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_UNSIGNED_LONG, "java.math.BigInteger");
              
              xpath_SimpleXSD2JavaType_Map.put(XSDJavaConverter.TYPE_XSD_UNSIGNED_SHORT, "java.lang.Integer");
          }
          
          ///////////////////////////////////////////////////////////////////////////////////
          //////////////////////////////////       JAXRPC       /////////////////////////////
          ///////////////////////////////////////////////////////////////////////////////////
          
          //jaxrpc
          {
              // JAXRPC maps date, dateTime and time to Calendar and QName to the QName class. Each
              // entry matches what its reader branch returns.
              jaxrpc_SimpleXSD2JavaType_Map.put(TYPE_XSD_BOOLEAN, "java.lang.Boolean");
              
              jaxrpc_SimpleXSD2JavaType_Map.put(TYPE_XSD_BYTE, "java.lang.Byte");
              
              jaxrpc_SimpleXSD2JavaType_Map.put(TYPE_XSD_DATETIME, "java.util.Calendar");
              jaxrpc_SimpleXSD2JavaType_Map.put(TYPE_XSD_DATE, "java.util.Calendar");
      
              jaxrpc_SimpleXSD2JavaType_Map.put(TYPE_XSD_DECIMAL, "java.math.BigDecimal");
              
              jaxrpc_SimpleXSD2JavaType_Map.put(TYPE_XSD_DOUBLE, "java.lang.Double");
      
              jaxrpc_SimpleXSD2JavaType_Map.put(TYPE_XSD_DURATION, "java.lang.String");
              
              jaxrpc_SimpleXSD2JavaType_Map.put(TYPE_XSD_FLOAT, "java.lang.Float");
              
              jaxrpc_SimpleXSD2JavaType_Map.put(TYPE_XSD_INT, "java.lang.Integer");
              
              jaxrpc_SimpleXSD2JavaType_Map.put(TYPE_XSD_INTEGER, "java.math.BigInteger");
              
              jaxrpc_SimpleXSD2JavaType_Map.put(TYPE_XSD_LONG, "java.lang.Long");
              
              jaxrpc_SimpleXSD2JavaType_Map.put(TYPE_XSD_SHORT, "java.lang.Short");
              
              jaxrpc_SimpleXSD2JavaType_Map.put(TYPE_XSD_STRING, "java.lang.String");
              
              // time is a Calendar only under JAXRPC. V51_GEN and SDO list it as String.
              jaxrpc_SimpleXSD2JavaType_Map.put(TYPE_XSD_TIME, "java.util.Calendar");
             
              // The only rule that turns QName literals into QName objects, through QName.valueOf
              // in the reader.
              jaxrpc_SimpleXSD2JavaType_Map.put(TYPE_XSD_QNAME, "javax.xml.namespace.QName");
              
              jaxrpc_SimpleXSD2JavaType_Map.put(TYPE_XSD_UNSIGNED_BYTE, "java.lang.Short");
              
              jaxrpc_SimpleXSD2JavaType_Map.put(TYPE_XSD_UNSIGNED_INT, "java.lang.Long");
              
              jaxrpc_SimpleXSD2JavaType_Map.put(TYPE_XSD_UNSIGNED_LONG, "java.math.BigInteger");
              
              jaxrpc_SimpleXSD2JavaType_Map.put(TYPE_XSD_UNSIGNED_SHORT, "java.lang.Integer");
              
          }
          
          ///////////////////////////////////////////////////////////////////////////////////
          ////////////////////////////////       V51_GEN       //////////////////////////////
          ///////////////////////////////////////////////////////////////////////////////////
          
          //V51_GEN
          {
             /*
              * If V51_GEN maps to xsi:type mapping simply typemaps
              * <value xsi:type="xsd:int">5</value> e.g.
              */
              v51gen_SimpleXSD2JavaType_Map.put(TYPE_XSD_BOOLEAN, "java.lang.Boolean");
              
              v51gen_SimpleXSD2JavaType_Map.put(TYPE_XSD_BYTE, "java.lang.Byte");
              
              // V51_GEN splits the two date types: dateTime is a plain Date and date is a
              // GregorianCalendar, matching its reader branches.
              v51gen_SimpleXSD2JavaType_Map.put(TYPE_XSD_DATETIME, "java.util.Date");
              v51gen_SimpleXSD2JavaType_Map.put(TYPE_XSD_DATE, "java.util.GregorianCalendar");
              v51gen_SimpleXSD2JavaType_Map.put(TYPE_XSD_DECIMAL, "java.math.BigDecimal");
              
              v51gen_SimpleXSD2JavaType_Map.put(TYPE_XSD_DOUBLE, "java.lang.Double");
              
              v51gen_SimpleXSD2JavaType_Map.put(TYPE_XSD_DURATION, "java.lang.String");
              
              v51gen_SimpleXSD2JavaType_Map.put(TYPE_XSD_FLOAT, "java.lang.Float");
              
              v51gen_SimpleXSD2JavaType_Map.put(TYPE_XSD_INT, "java.lang.Integer");
              
              v51gen_SimpleXSD2JavaType_Map.put(TYPE_XSD_INTEGER, "java.math.BigInteger");
              
              v51gen_SimpleXSD2JavaType_Map.put(TYPE_XSD_LONG, "java.lang.Long");
              
              v51gen_SimpleXSD2JavaType_Map.put(TYPE_XSD_SHORT, "java.lang.Short");
              
              v51gen_SimpleXSD2JavaType_Map.put(TYPE_XSD_STRING, "java.lang.String");
              
              v51gen_SimpleXSD2JavaType_Map.put(TYPE_XSD_TIME, "java.lang.String");
             
              v51gen_SimpleXSD2JavaType_Map.put(TYPE_XSD_QNAME, "java.lang.String");
              
              v51gen_SimpleXSD2JavaType_Map.put(TYPE_XSD_UNSIGNED_BYTE, "java.lang.Short");
              
              v51gen_SimpleXSD2JavaType_Map.put(TYPE_XSD_UNSIGNED_INT, "java.lang.Long");
              
              v51gen_SimpleXSD2JavaType_Map.put(TYPE_XSD_UNSIGNED_LONG, "java.math.BigInteger");
              
              v51gen_SimpleXSD2JavaType_Map.put(TYPE_XSD_UNSIGNED_SHORT, "java.lang.Integer");
              
          }
          
          /////////////////////////////////////////////////////////////////////////////////
          ///////////////////////////////       SDO11_8B       ////////////////////////////
          /////////////////////////////////////////////////////////////////////////////////
          
          //SDO11_8B
          {
              // SDO11_8B covers far more XSD types than the other rules, including the name,
              // token, list and g-types handled by the SDO reader branch.
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_BOOLEAN, "java.lang.Boolean");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_BYTE, "java.lang.Byte");
              
              // Both dateTime and date are java.util.Date under SDO. The reverse map therefore
              // keys Date to dateTime only.
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_DATETIME, "java.util.Date");
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_DATE, "java.util.Date");
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_DECIMAL, "java.math.BigDecimal");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_DOUBLE, "java.lang.Double");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_DURATION, "java.lang.String");
              
              // Together with the base64Binary entry above, this is one of two SDO types held as
              // the text "byte[]".
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_HEXBINARY, "byte[]");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_FLOAT, "java.lang.Float");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_INT, "java.lang.Integer");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_INTEGER, "java.math.BigInteger");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_LONG, "java.lang.Long");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_SHORT, "java.lang.Short");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_STRING, "java.lang.String");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_TIME, "java.lang.String");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_QNAME, "java.lang.String");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_UNSIGNED_BYTE, "java.lang.Short");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_UNSIGNED_INT, "java.lang.Long");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_UNSIGNED_LONG, "java.math.BigInteger");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_UNSIGNED_SHORT, "java.lang.Integer");
              
              // Object.class.getName() yields "java.lang.Object", the entry for anySimpleType.
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_ANYSIMPLETYPE, Object.class.getName());
              
              // A type name given only as text, so this class needs no compile-time reference to
              // it.
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_ANYTYPE, "commonj.sdo.DataObject");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_ANYURI, Object.class.getName());
              
              // ENTITIES, IDREFS and NMTOKENS all map to java.util.List. In the reverse map, List
              // goes to IDREFS alone.
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_ENTITIES, "java.util.List");
                          
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_ENTITY, "java.lang.String");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_GDAY, "java.lang.String");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_GMONTH, "java.lang.String");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_GMONTHDAY, "java.lang.String");
              
              // gYear and gYearMonth are Dates here, matching the SDO reader's gYear2Date and
              // gYearMonth2Date and the writer's GMT formatting.
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_GYEAR, "java.util.Date");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_GYEARMONTH, "java.util.Date");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_IDREFS, "java.util.List");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_ID, "java.lang.String");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_IDREF, "java.lang.String");
  
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_LANGUAGE, "java.lang.String");
      
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_NAME, "java.lang.String");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_NCNAME, "java.lang.String");
              
              // The signed integer subtypes all share BigInteger, as in the reader.
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_NEGATIVEINTEGER, "java.math.BigInteger");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_NMTOKEN, "java.lang.String");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_NMTOKENS, "java.util.List");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_NONNEGATIVEINTEGER, "java.math.BigInteger");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_NONPOSITIVEINTEGER, "java.math.BigInteger");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_NORMALIZEDSTRING, "java.lang.String");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_NOTATION, "java.lang.String");
              
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_POSITIVEINTEGER, "java.math.BigInteger");
              
              // This is the last SDO11_8B entry. The ISO8601 map is copied from it right after
              // this block, so an entry added later to the SDO11_8B map would not reach the
              // ISO8601 map.
              sdo11_8b_SimpleXSD2JavaType_Map.put(TYPE_XSD_TOKEN, "java.lang.String");
          }

          
          ///////////////////////////////////////////////////////////////////////////////////////
          ///////////////////////////////////////   SDO11_8B_ISO8601   //////////////////////////
          ///////////////////////////////////////////////////////////////////////////////////////
          
          sdo11_8b_ISO_8601_SimpleXSD2JavaType_Map.putAll(sdo11_8b_SimpleXSD2JavaType_Map);
          
          
          ///////////////////////////////////////////////////////////////////////////////////////
          //////////////////////////////       JAVA TYPE TO XSD       ///////////////////////////
          ///////////////////////////////////////////////////////////////////////////////////////
          
          ///////////////////////////////////////////////////////////////////////////////////////
          /////////////////////////////////////      XPATH     //////////////////////////////////
          ///////////////////////////////////////////////////////////////////////////////////////
          
          xpath_JavaType2SimpleXSD_Map.put(java.math.BigDecimal.class.getName(), XSDJavaConverter.TYPE_XSD_DECIMAL);
          
          // XPATH sends BigInteger to unsignedLong, while JAXRPC, V51_GEN and SDO send it to
          // integer, so the XSD type picked for a BigInteger depends on the rule.
          xpath_JavaType2SimpleXSD_Map.put(java.math.BigInteger.class.getName(), XSDJavaConverter.TYPE_XSD_UNSIGNED_LONG);
          
          xpath_JavaType2SimpleXSD_Map.put(java.lang.Boolean.class.getName(), XSDJavaConverter.TYPE_XSD_BOOLEAN);
       
          xpath_JavaType2SimpleXSD_Map.put(java.lang.Byte.class.getName(), XSDJavaConverter.TYPE_XSD_BYTE);
          
          // Only the Calendar name is a key, so GregorianCalendar objects need their caller to
          // pass "java.util.Calendar" to get dateTime under XPATH.
          xpath_JavaType2SimpleXSD_Map.put(java.util.Calendar.class.getName(), XSDJavaConverter.TYPE_XSD_DATETIME);
          
          xpath_JavaType2SimpleXSD_Map.put(java.lang.Double.class.getName(), XSDJavaConverter.TYPE_XSD_DOUBLE);
          
          xpath_JavaType2SimpleXSD_Map.put(java.lang.Float.class.getName(), XSDJavaConverter.TYPE_XSD_FLOAT);
          
          xpath_JavaType2SimpleXSD_Map.put(java.lang.Integer.class.getName(), XSDJavaConverter.TYPE_XSD_INT);
          
          xpath_JavaType2SimpleXSD_Map.put(java.lang.Long.class.getName(), XSDJavaConverter.TYPE_XSD_LONG);
          
          xpath_JavaType2SimpleXSD_Map.put(java.lang.Short.class.getName(), XSDJavaConverter.TYPE_XSD_SHORT);
          
          xpath_JavaType2SimpleXSD_Map.put(java.lang.String.class.getName(), XSDJavaConverter.TYPE_XSD_STRING);
          
          ///////////////////////////////////////////////////////////////////////////////////////
          /////////////////////////////////////      JAXRPC     /////////////////////////////////
          ///////////////////////////////////////////////////////////////////////////////////////
          
          jaxrpc_JavaType2SimpleXSD_Map.put(java.math.BigDecimal.class.getName(), XSDJavaConverter.TYPE_XSD_DECIMAL);
          
          // The JAXRPC reverse map mirrors its forward map, except that date and time, which are
          // also Calendar, cannot be reached from Calendar, which goes to dateTime.
          jaxrpc_JavaType2SimpleXSD_Map.put(java.math.BigInteger.class.getName(), XSDJavaConverter.TYPE_XSD_INTEGER);
          
          jaxrpc_JavaType2SimpleXSD_Map.put(java.lang.Boolean.class.getName(), XSDJavaConverter.TYPE_XSD_BOOLEAN);
       
          jaxrpc_JavaType2SimpleXSD_Map.put(java.lang.Byte.class.getName(), XSDJavaConverter.TYPE_XSD_BYTE);
          
          jaxrpc_JavaType2SimpleXSD_Map.put(java.util.Calendar.class.getName(), XSDJavaConverter.TYPE_XSD_DATETIME);
          
          jaxrpc_JavaType2SimpleXSD_Map.put(java.lang.Double.class.getName(), XSDJavaConverter.TYPE_XSD_DOUBLE);
          
          jaxrpc_JavaType2SimpleXSD_Map.put(java.lang.Float.class.getName(), XSDJavaConverter.TYPE_XSD_FLOAT);
          
          jaxrpc_JavaType2SimpleXSD_Map.put(java.lang.Integer.class.getName(), XSDJavaConverter.TYPE_XSD_INT);
          
          jaxrpc_JavaType2SimpleXSD_Map.put(java.lang.Long.class.getName(), XSDJavaConverter.TYPE_XSD_LONG);
          
          jaxrpc_JavaType2SimpleXSD_Map.put(java.lang.Short.class.getName(), XSDJavaConverter.TYPE_XSD_SHORT);
          
          jaxrpc_JavaType2SimpleXSD_Map.put(java.lang.String.class.getName(), XSDJavaConverter.TYPE_XSD_STRING);
          
          // QName appears in the reverse map only for JAXRPC, the one rule that reads QName
          // literals into QName objects.
          jaxrpc_JavaType2SimpleXSD_Map.put(javax.xml.namespace.QName.class.getName(), XSDJavaConverter.TYPE_XSD_QNAME);
      
          
          ///////////////////////////////////////////////////////////////////////////////////////
          /////////////////////////////////////      V51_GEN     ////////////////////////////////
          ///////////////////////////////////////////////////////////////////////////////////////
          
          //V51_GEN
          {
              /*
               * If V51_GEN maps to xsi:type mapping simply typemaps
              * <value xsi:type="xsd:integer">5</value> e.g.
               */
              v51gen_JavaType2SimpleXSD_Map.put(java.math.BigDecimal.class.getName(), XSDJavaConverter.TYPE_XSD_DECIMAL);
              
              // BigInteger goes to integer here, as under JAXRPC and SDO.
              v51gen_JavaType2SimpleXSD_Map.put(java.math.BigInteger.class.getName(), XSDJavaConverter.TYPE_XSD_INTEGER);
              
              v51gen_JavaType2SimpleXSD_Map.put(java.lang.Boolean.class.getName(), XSDJavaConverter.TYPE_XSD_BOOLEAN);
           
              v51gen_JavaType2SimpleXSD_Map.put(java.lang.Byte.class.getName(), XSDJavaConverter.TYPE_XSD_BYTE);
              
              // V51_GEN distinguishes the two date types by class: Date gives dateTime and
              // GregorianCalendar gives date, the reverse of its forward entries.
              v51gen_JavaType2SimpleXSD_Map.put(java.util.Date.class.getName(), XSDJavaConverter.TYPE_XSD_DATETIME);
              
              v51gen_JavaType2SimpleXSD_Map.put(java.util.GregorianCalendar.class.getName(), XSDJavaConverter.TYPE_XSD_DATE);
              
              v51gen_JavaType2SimpleXSD_Map.put(java.lang.Double.class.getName(), XSDJavaConverter.TYPE_XSD_DOUBLE);
              
              v51gen_JavaType2SimpleXSD_Map.put(java.lang.Float.class.getName(), XSDJavaConverter.TYPE_XSD_FLOAT);
              
              v51gen_JavaType2SimpleXSD_Map.put(java.lang.Integer.class.getName(), XSDJavaConverter.TYPE_XSD_INT);
              
              v51gen_JavaType2SimpleXSD_Map.put(java.lang.Long.class.getName(), XSDJavaConverter.TYPE_XSD_LONG);
              
              v51gen_JavaType2SimpleXSD_Map.put(java.lang.Short.class.getName(), XSDJavaConverter.TYPE_XSD_SHORT);
              
              v51gen_JavaType2SimpleXSD_Map.put(java.lang.String.class.getName(), XSDJavaConverter.TYPE_XSD_STRING);
              
              ///////////////////////////////////////////////////////////////////////////////////////
              //////////////////////////////////////       SDO11_8B     ////////////////////////////
              ///////////////////////////////////////////////////////////////////////////////////////
              sdo11_8b_JavaType2SimpleXSD_Map.put(java.math.BigDecimal.class.getName(), XSDJavaConverter.TYPE_XSD_DECIMAL);
              
              // SDO11_8B starts with the same number and boolean entries as the other rules before
              // adding its own binary, list and Object entries.
              sdo11_8b_JavaType2SimpleXSD_Map.put(java.math.BigInteger.class.getName(), XSDJavaConverter.TYPE_XSD_INTEGER);
              
              sdo11_8b_JavaType2SimpleXSD_Map.put(java.lang.Boolean.class.getName(), XSDJavaConverter.TYPE_XSD_BOOLEAN);
           
              sdo11_8b_JavaType2SimpleXSD_Map.put(java.lang.Byte.class.getName(), XSDJavaConverter.TYPE_XSD_BYTE);
                 
              // Callers must pass the text "byte[]", because this key is not a Class.getName()
              // result.
              sdo11_8b_JavaType2SimpleXSD_Map.put("byte[]", TYPE_XSD_BASE64BIN);
              
              /*
               * java.util.List instances of String values
               */
              sdo11_8b_JavaType2SimpleXSD_Map.put(java.util.List.class.getName(), TYPE_XSD_IDREFS);
              
              sdo11_8b_JavaType2SimpleXSD_Map.put(java.util.Date.class.getName(), XSDJavaConverter.TYPE_XSD_DATETIME);
              // no reverse mapping of TYPE_XSD_DATE type for data type Date
              
              sdo11_8b_JavaType2SimpleXSD_Map.put(java.lang.Double.class.getName(), XSDJavaConverter.TYPE_XSD_DOUBLE);
              
              sdo11_8b_JavaType2SimpleXSD_Map.put(java.lang.Float.class.getName(), XSDJavaConverter.TYPE_XSD_FLOAT);
              
              sdo11_8b_JavaType2SimpleXSD_Map.put(java.lang.Integer.class.getName(), XSDJavaConverter.TYPE_XSD_INT);
              
              sdo11_8b_JavaType2SimpleXSD_Map.put(java.lang.Long.class.getName(), XSDJavaConverter.TYPE_XSD_LONG);
              
              sdo11_8b_JavaType2SimpleXSD_Map.put(java.lang.Short.class.getName(), XSDJavaConverter.TYPE_XSD_SHORT);
              
              sdo11_8b_JavaType2SimpleXSD_Map.put(java.lang.String.class.getName(), XSDJavaConverter.TYPE_XSD_STRING);
              
              // Any object whose class name is java.lang.Object gets anySimpleType. Other unmapped
              // class names still give null, because lookups are exact.
              sdo11_8b_JavaType2SimpleXSD_Map.put(java.lang.Object.class.getName(), TYPE_XSD_ANYSIMPLETYPE);
              // Last entry of the SDO11_8B reverse map. The ISO8601 reverse map is copied from it
              // right after, so it must be complete at this point.
              sdo11_8b_JavaType2SimpleXSD_Map.put("commonj.sdo.DataObject", TYPE_XSD_ANYTYPE);
          }
      
          
          ///////////////////////////////////////////////////////////////////////////////////////
          ///////////////////////////////////////  SDO11_8B_ISO8601   ///////////////////////////////
          ///////////////////////////////////////////////////////////////////////////////////////
          sdo11_8b_ISO_8601_JavaType2SimpleXSD_Map.putAll(sdo11_8b_JavaType2SimpleXSD_Map);
      
      }

    /**
     * Map primitive types to object types
     */
    _simpleToObjectTypes.put("byte", java.lang.Byte.class.getName());
    // The keys are the primitive keyword names read by mapToObjectType and isSimpleType. The
    // values are the wrapper class names used as keys in the reverse per-rule maps.
    _simpleToObjectTypes.put("short", java.lang.Short.class.getName());
    _simpleToObjectTypes.put("int", java.lang.Integer.class.getName());    
    _simpleToObjectTypes.put("long", java.lang.Long.class.getName());
    _simpleToObjectTypes.put("float", java.lang.Float.class.getName());
    _simpleToObjectTypes.put("double", java.lang.Double.class.getName());        
    // No per-rule map has this value as a key, so getXSDType4JavaType returns null for "char"
    // under every rule.
    _simpleToObjectTypes.put("char", "java.lang.Char");            
    _simpleToObjectTypes.put("boolean", java.lang.Boolean.class.getName());        

    /**
     * Map object types to primitive types
     */
    _objectToSimpleTypes.put(java.lang.Byte.class.getName(), "byte");
    // Reverse entries for mapToSimpleType. Each wrapper name maps back to the keyword that points
    // to it above, so the two maps invert each other.
    _objectToSimpleTypes.put(java.lang.Short.class.getName(), "short");        
    _objectToSimpleTypes.put(java.lang.Integer.class.getName(), "int");            
    _objectToSimpleTypes.put(java.lang.Long.class.getName(), "long");                
    _objectToSimpleTypes.put(java.lang.Float.class.getName(), "float");                    
    _objectToSimpleTypes.put(java.lang.Double.class.getName(), "double");                        
    _objectToSimpleTypes.put("java.lang.Char", "char");                            
    _objectToSimpleTypes.put(java.lang.Boolean.class.getName(), "boolean");
      
  } // static

} // class
