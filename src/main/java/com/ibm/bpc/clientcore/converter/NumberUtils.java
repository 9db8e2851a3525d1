package com.ibm.bpc.clientcore.converter;

import com.ibm.bpc.clientcore.exception.InvalidNumberInputException;
import com.ibm.bpc.clientcore.exception.NumberOverflowException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.text.DecimalFormat;
import com.ibm.icu.text.DecimalFormatSymbols;
import com.ibm.icu.text.NumberFormat;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParsePosition;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.xml.namespace.QName;

public class NumberUtils implements XConverter {

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006, 2010.\n\n";
  
  /**
   * Factory method for creating Java native Wrapper objects for the given
   * XML Literal <code>String</code> value.
   * @param locale 
   * @param xsdType
   * @param sbValueToConvert
   * @return <code>Object</code> the java representation of the given data value.
   * @throws <code>InvalidNumberInputException</code> On all NumberFormatExceptions
   */
  public Object createFrom(final Locale locale, final QName xsdType, String sbValueToConvert) throws InvalidNumberInputException {
    // Parses a localized literal into the Java wrapper for xsdType. Surrounding blanks are
    // ignored, and the whole trimmed literal must be consumed by the parser. Throws
    // InvalidNumberInputException on unparsable input. The message includes a locale-formatted
    // example for the type. A null literal fails on the trim.
    if (BPCClientTrace.isTracing) BPCClientTrace.entry(sbValueToConvert);
    
    final NumberFormat formatter = getNumberFormat(xsdType, locale);
     
    try {
      Object result = null;
      sbValueToConvert = sbValueToConvert.trim();

      // The XSD special values NaN, INF, +INF and -INF are matched exactly and case-sensitively
      // before the locale parser runs. The locale parser would not accept these spellings.
      if (TYPE_XSD_FLOAT.equals(xsdType)) {
        result = createFromSpecialFloatLiteral(sbValueToConvert);
      }
      else if (TYPE_XSD_DOUBLE.equals(xsdType)) {
        result = createFromSpecialDoubleLiteral(sbValueToConvert);
      }
      
      if (result != null) {
        if (BPCClientTrace.isTracing) BPCClientTrace.exit(result);
        return result;
      }

      // A ParsePosition is used instead of parse(String) so the parser stops without throwing. The
      // index can then show whether trailing characters were left unread, as with "12abc".
      ParsePosition pp = new ParsePosition(0);
      Number number = formatter.parse(sbValueToConvert, pp);

      if (number == null || pp.getIndex() != sbValueToConvert.length()) {

        if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
            "Number parse error! Literal = " +sbValueToConvert +" position = " +pp.getIndex());

        // a trailing decimal separator followed by a single zero digit is tolerated
        boolean bUsesWellknownNonIntegerSuffixFrequently = false;        
        // With an integer-only formatter, parsing stops at the decimal separator. So "5.0" in an
        // English locale leaves ".0" unread. Exactly two leftover characters are checked here, and
        // any other leftover length is rejected.
        if (number != null && formatter instanceof DecimalFormat && pp.getIndex() != sbValueToConvert.length()
            && sbValueToConvert.length() - pp.getIndex()== 2) {

          String sUnparsped = sbValueToConvert.substring(pp.getIndex());
          DecimalFormatSymbols ds = ((DecimalFormat)formatter).getDecimalFormatSymbols();

          char decSep = ds.getDecimalSeparator();

          // The accepted suffixes are the locale's decimal separator followed by a zero digit. The
          // zero may be ASCII '0', the Arabic-Indic zero (U+0660) or the Extended Arabic-Indic
          // zero (U+06F0). Something like "5.1" or "5.00" is still rejected.
          final String wellknownNonIntegerSuffix = "" + decSep + "0";
          final String input = "" + decSep + "\u0660";
          final String arabian = "" + decSep + "\u06F0";
          if (wellknownNonIntegerSuffix.equals(sUnparsped) || input.equals(sUnparsped) || arabian.equals(sUnparsped)) {
            bUsesWellknownNonIntegerSuffixFrequently = true;
          } else {
            bUsesWellknownNonIntegerSuffixFrequently = false;
          }
        }

        if (bUsesWellknownNonIntegerSuffixFrequently == false) {
          throw new InvalidNumberInputException(new Object[] { sbValueToConvert,
              getExample(formatter, xsdType)});
        }
      }
      
      // Each integer XSD type goes to the narrowest wrapper that holds its full range.
      // unsignedByte (0..255) needs a Short, unsignedShort needs an Integer, and unsignedInt needs
      // a Long. unsignedLong and the unbounded integer types need a BigInteger. Only the Java
      // range is checked here, not the sign or unsigned limits of the XSD type.
      if (TYPE_XSD_BYTE.equals(xsdType)) {
        result = createByte(number, locale);
      }
      else if (TYPE_XSD_SHORT.equals(xsdType) || TYPE_XSD_UNSIGNED_BYTE.equals(xsdType)) {
        result = createShort(number, locale);
      }
      else if (TYPE_XSD_INT.equals(xsdType) || TYPE_XSD_UNSIGNED_SHORT.equals(xsdType)) {
        result = createInteger(number, locale);
      }
      else if (TYPE_XSD_INTEGER.equals(xsdType) || TYPE_XSD_NEGATIVEINTEGER.equals(xsdType) || 
               TYPE_XSD_NONNEGATIVEINTEGER.equals(xsdType) ||  
               TYPE_XSD_NONPOSITIVEINTEGER.equals(xsdType) ||
               TYPE_XSD_POSITIVEINTEGER.equals(xsdType) ||
               TYPE_XSD_UNSIGNED_LONG.equals(xsdType)) {
        result = createBigInteger(number);
      }
      else if (TYPE_XSD_LONG.equals(xsdType) || TYPE_XSD_UNSIGNED_INT.equals(xsdType)) {
        result = createLong(number, locale);
      }
      else if (TYPE_XSD_FLOAT.equals(xsdType)) {
        // A float literal is parsed as a double and then narrowed. Values beyond the float range
        // become infinity rather than raising an error.
        result = new Float(number.doubleValue());
      }
      else if (TYPE_XSD_DOUBLE.equals(xsdType)) {
        result = new Double(number.doubleValue());
      }
      else if (TYPE_XSD_DECIMAL.equals(xsdType)) {
        result = createMathBigDecimal(number);
      }
      
      if (BPCClientTrace.isTracing) BPCClientTrace.exit(result);
      return result;
    }
    catch (NumberFormatException e) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e.getMessage());
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "type = " +xsdType.toString() +" literal = " +sbValueToConvert);
      }
      throw new InvalidNumberInputException(new Object[] {sbValueToConvert, getExample(formatter, xsdType)}, e);
    }

  }

 
  /**
   * Returns the locale's decimal separator as a one-character string. Returns null when the
   * locale's formatter is not a DecimalFormat.
   */
  public String getDecimalSeparator(final Locale locale, final QName xsdType) {
    String decimalSeparator = null;
    final NumberFormat formatter = getNumberFormat(xsdType, locale);
    
    if (formatter instanceof DecimalFormat) {
      DecimalFormatSymbols ds = ((DecimalFormat)formatter).getDecimalFormatSymbols();
      decimalSeparator = String.valueOf(ds.getDecimalSeparator());
    }
    return decimalSeparator;
  }

  /**
   * Converts a java native object to a String value using the given xsdType.
   * @param locale
   * @param xsdType
   * @param sbValueToConvert
   * @return <code>String</code>
   */
  public String convertTo(final Locale locale, final QName xsdType, final Object sbValueToConvert) {
    String strValue = null;

    // return immediately if already a String
    if (sbValueToConvert instanceof String) { 
      return (String) sbValueToConvert; 
    }
    
    final NumberFormat formatter = getNumberFormat(xsdType, locale);

    if (TYPE_XSD_BYTE.equals(xsdType)) {
      final Byte b = (Byte) sbValueToConvert;
      strValue = formatter.format(b);
    }
    else if (TYPE_XSD_SHORT.equals(xsdType) || TYPE_XSD_UNSIGNED_BYTE.equals(xsdType)) {
      final Short s = (Short) sbValueToConvert;
      strValue = formatter.format(s);
    }
    else if (TYPE_XSD_INT.equals(xsdType) || TYPE_XSD_UNSIGNED_SHORT.equals(xsdType)) {
      final Integer i = (Integer) sbValueToConvert;
      strValue = formatter.format(i);
    }
    else if (TYPE_XSD_INTEGER.equals(xsdType) || TYPE_XSD_NEGATIVEINTEGER.equals(xsdType) || 
             TYPE_XSD_NONNEGATIVEINTEGER.equals(xsdType)||
             TYPE_XSD_NONPOSITIVEINTEGER.equals(xsdType) ||
             TYPE_XSD_POSITIVEINTEGER.equals(xsdType) ||
             TYPE_XSD_UNSIGNED_LONG.equals(xsdType) ) {
      final BigInteger bi = (BigInteger)sbValueToConvert;
      // values within the long range are formatted as long
      if(bi != null) {
        final long lvalue = bi.longValue();        
        if(bi.equals(BigInteger.valueOf(lvalue))) {
          strValue = formatter.format(lvalue);
        } else {
          strValue = formatter.format(bi);
        }
      } else {
        strValue = formatter.format(bi);
      }
    }
    else if (TYPE_XSD_LONG.equals(xsdType) || TYPE_XSD_UNSIGNED_INT.equals(xsdType)) {
      final Long l = (Long)sbValueToConvert;
      strValue = formatter.format(l);
    }
    
    else if (TYPE_XSD_FLOAT.equals(xsdType)) {

      final Float f = (Float) sbValueToConvert;
      // NaN and the infinities are written as the XSD spellings instead of the locale's symbols.
      // This keeps them readable by createFrom.
      strValue = convertToSpecialFloatValue(f);
      if (strValue == null) {
        // The float is widened through its decimal string, not by a plain cast. So 0.1f formats as
        // "0.1" and not as 0.10000000149011612.
        strValue = formatter.format(convertFloat2Double(f));
      }
    }
    else if (TYPE_XSD_DOUBLE.equals(xsdType)) {

      final Double d = (Double) sbValueToConvert;
      strValue = convertToSpecialDoubleValue(d);
      if (strValue == null) {
        strValue = formatter.format(d);
      }
    }
    else if (TYPE_XSD_DECIMAL.equals(xsdType)) {
      final BigDecimal bigDecimal = (BigDecimal)sbValueToConvert;
      // The value is converted to an ICU BigDecimal so that it is formatted with its full
      // precision rather than through a double.
      strValue = renderICUDecimal(formatter, createICUBigDecimal(bigDecimal));
    }
    return strValue;
  }


  /**
   * Checks if the given xsdType is supported.
   * 
   * @param xsdType
   * @return <code>boolean</code> true if the NumberUtils supports this xsdType.
   */
  public boolean isSupported(final QName xsdType) {
    return isNumberType(xsdType);
  }

  /**
   * These bounds are BigInteger so that a parsed value of any size can be compared without
   * wrapping around. Example: 300 is outside the byte range of -128..127.
   */
  static final BigInteger MIN_BYTE_VALUE = new BigInteger(Byte.toString(Byte.MIN_VALUE));
  static final BigInteger MAX_BYTE_VALUE = new BigInteger(Byte.toString(Byte.MAX_VALUE));
  
  static final BigInteger MIN_SHORT_VALUE = new BigInteger(Short.toString(Short.MIN_VALUE));
  static final BigInteger MAX_SHORT_VALUE = new BigInteger(Short.toString(Short.MAX_VALUE));
  
  static final BigInteger MIN_INTEGER_VALUE = new BigInteger(Integer.toString(Integer.MIN_VALUE));
  static final BigInteger MAX_INTEGER_VALUE = new BigInteger(Integer.toString(Integer.MAX_VALUE));
  
  static final BigInteger MIN_LONG_VALUE = new BigInteger(Long.toString(Long.MIN_VALUE));
  static final BigInteger MAX_LONG_VALUE = new BigInteger(Long.toString(Long.MAX_VALUE));
  
  /**
   * Float value for XSD NaN
   */
  public static final java.lang.Float FLOAT_NAN = new Float (Float.NaN);

  /**
   * Float value for XSD +INF
   */
  public static final java.lang.Float FLOAT_POSITIVE_INFINITY  = new Float (Float.POSITIVE_INFINITY);
  
  /**
   * Float value for XSD -INF
   */
  public static final java.lang.Float FLOAT_NEGATIVE_INFINITY  = new Float (Float.NEGATIVE_INFINITY);

  /**
   * Double value for XSD NaN
   */
  public static final java.lang.Double DOUBLE_NAN = new Double (Double.NaN);

  /**
   * Double value for XSD +INF
   */
  public static final java.lang.Double DOUBLE_POSITIVE_INFINITY  = new Double (Double.POSITIVE_INFINITY);
  
  /**
   * Double value for XSD -INF
   */
  public static final java.lang.Double DOUBLE_NEGATIVE_INFINITY  = new Double (Double.NEGATIVE_INFINITY);

  /**
   * Name for xsd simple data type: byte
   */
  public static final QName TYPE_XSD_BYTE = new QName(
                 "http://www.w3.org/2001/XMLSchema", "byte");         
   
  /**
   * Name for xsd simple data type: unsignedByte
   */
  public static final QName TYPE_XSD_UNSIGNED_BYTE = new QName(
                  "http://www.w3.org/2001/XMLSchema", "unsignedByte");        

  /**
   * Name for xsd simple data type: short
   */
  public static final QName TYPE_XSD_SHORT = new QName(
                  "http://www.w3.org/2001/XMLSchema", "short");         
  
  /**
   * Name for xsd simple data type: int
   */
  public static final QName TYPE_XSD_INT = new QName(
                  "http://www.w3.org/2001/XMLSchema", "int" );         

  /**
   * Name for xsd simple data type: unsignedShort
   */
  public static final QName TYPE_XSD_UNSIGNED_SHORT = new QName(
                  "http://www.w3.org/2001/XMLSchema", "unsignedShort");         

  /**
   * Name for xsd simple data type: integer
   */
  public static final QName TYPE_XSD_INTEGER = new QName(
                  "http://www.w3.org/2001/XMLSchema", "integer");         

  /**
   * Name for xsd simple data type: negativeInteger
   */
  public static final QName TYPE_XSD_NEGATIVEINTEGER = new QName(
                  "http://www.w3.org/2001/XMLSchema", "negativeInteger");         

  /**
   * Name for xsd simple data type: nonNegativeInteger
   */
  public static final QName TYPE_XSD_NONNEGATIVEINTEGER = new QName(
                  "http://www.w3.org/2001/XMLSchema", "nonNegativeInteger");         

  /**
   * Name for xsd simple data type: nonPositiveInteger
   */
  public static final QName TYPE_XSD_NONPOSITIVEINTEGER = new QName(
                  "http://www.w3.org/2001/XMLSchema", "nonPositiveInteger");         

  /**
   * Name for xsd simple data type: positiveInteger
   */
  public static final QName TYPE_XSD_POSITIVEINTEGER = new QName(
                  "http://www.w3.org/2001/XMLSchema", "positiveInteger");         

  /**
   * Name for xsd simple data type: unsignedLong
   */
  public static final QName TYPE_XSD_UNSIGNED_LONG = new QName(
                  "http://www.w3.org/2001/XMLSchema", "unsignedLong");         

  /**
   * Name for xsd simple data type: long
   */
  public static final QName TYPE_XSD_LONG = new QName(
                  "http://www.w3.org/2001/XMLSchema", "long");         

  /**
   * Name for xsd simple data type: unsignedInt
   */
  public static final QName TYPE_XSD_UNSIGNED_INT = new QName(
                  "http://www.w3.org/2001/XMLSchema", "unsignedInt");         

  /**
   * Name for xsd simple data type: float
   */
  public static final QName TYPE_XSD_FLOAT = new QName(
                  "http://www.w3.org/2001/XMLSchema", "float");         

  /**
   * Name for xsd simple data type: double
   */
  public static final QName TYPE_XSD_DOUBLE = new QName(
                  "http://www.w3.org/2001/XMLSchema", "double");         

  /**
   * Name for xsd simple data type: decimal
   */
  public static final QName TYPE_XSD_DECIMAL = new QName(
                  "http://www.w3.org/2001/XMLSchema", "decimal");         

  /**
   * These sets are keyed by Java class names (String) and by XSD QNames together. Both lookup
   * overloads share them, and they are filled once in the static block at the end of the class.
   */
  static Set NUMBER_TYPES   = new HashSet(); 
  static Set INTEGER_TYPES  = new HashSet(); 
  static Set DECIMAL_TYPES  = new HashSet(); 
  
  /**
   * Checks if a number type is supported by this converter.
   * @param javaType for which we want to check if it is a supported
   * @return <code>true</code> if the number is supported. <code>false</code> else.
   */
  public static boolean isNumberType(final String javaType) {
    boolean result = true;
    
    if (!NUMBER_TYPES.contains(javaType)) {
    	result = false;
    }
    return result;
  }
  
  /**
   * Returns a java Object representation for the given number format and
   * literal value represented by the given javaType string.
   * The following java Number types are supported:
   * <ul>
   *  <li>java.lang.Byte</li>
   *  <li>java.lang.Short</li>
   *  <li>java.lang.Integer</li>
   *  <li>java.math.BigInteger</li>
   *  <li>java.lang.Long</li>
   *  <li>java.lang.Float</li>
   *  <li>java.lang.Double</li>
   *  <li>java.math.BigDecimal</li>
   * </ul>
   * @param javaType literal representation of java Number type
   * @param literalValue literal value
   * @param locale for which the literal should be used
   * @return Object the java object representation of the given literal value
   */
  public static Object getAsObject(final String javaType, String literalValue, final Locale locale) throws InvalidNumberInputException {
    if (BPCClientTrace.isTracing) BPCClientTrace.entry(literalValue);
    final NumberFormat formatter = getNumberFormat(javaType, locale);
     
    try {
      Object result = null;
      literalValue = literalValue.trim();
      // The sign check runs on the trimmed literal. The special literals, including "-INF", return
      // before the sign is moved.
      boolean isNegative = literalValue.startsWith("-");
      String language = locale.getLanguage();
      String absLiteralValue = literalValue;

      if (Float.class.getName().equals(javaType)) {
        result = createFromSpecialFloatLiteral(literalValue);
      }
      else if (Double.class.getName().equals(javaType)) {
        result = createFromSpecialDoubleLiteral(literalValue);
      }
      
      if (result != null) {
        if (BPCClientTrace.isTracing) BPCClientTrace.exit(result);
        return result;
      }
      
      // For Arabic and Hebrew the parser expects the minus sign after the digits. So "-12" is
      // rewritten as "12-" before parsing. For other languages the literal is parsed unchanged.
      if (isNegative) {
        absLiteralValue = literalValue.substring(1, literalValue.length());
        // for languages where the sign is postfix (e.g: arabic, hebrew)
        // we turn the sign to the end of the string
        if ("ar".equals(language) || "iw".equals(language) || "he".equals(language)) {
          literalValue = absLiteralValue + "-";
        }
      }
      
      ParsePosition pp = new ParsePosition(0);
      Number number = formatter.parse(literalValue, pp);

      // Unlike createFrom, no trailing ".0" is tolerated here. Any unread character rejects the
      // literal.
      if (number == null || pp.getIndex() != literalValue.length()) {

        if (BPCClientTrace.isTracing) BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, 
            "Number parse error! literal = " +literalValue +" position = " +pp.getIndex());
        throw new InvalidNumberInputException(new Object[] {literalValue, getExample(formatter, javaType)});
      }

      if (Byte.class.getName().equals(javaType)) {
        result = createByte(number, locale);
      }
      else if (Short.class.getName().equals(javaType)) {
        result = createShort(number, locale);
      }
      else if (Integer.class.getName().equals(javaType)) {
        result = createInteger(number, locale);
      }
      else if (BigInteger.class.getName().equals(javaType)) {
        result = createBigInteger( number );
      }
      else if (Long.class.getName().equals(javaType)) {
        result = createLong(number, locale);
      }
      else if (Float.class.getName().equals(javaType)) {
        result = new Float(number.doubleValue());
      }
      else if (Double.class.getName().equals(javaType)) {
        result = new Double(number.doubleValue());
      }
      else if (BigDecimal.class.getName().equals(javaType)) {
        result = createMathBigDecimal( number );
      }
      
      if (BPCClientTrace.isTracing) BPCClientTrace.exit(result);
      return result;
    }
    catch (NumberFormatException e) {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e.getMessage());
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "javaType = " +javaType +" literal = " +literalValue +" locale = " +locale.getDisplayName());
      }
      throw new InvalidNumberInputException(new Object[] {literalValue, getExample(formatter, javaType)}, e);
    }

  }

  /**
   * Builds a locale-formatted sample shown to the user when input is rejected. Decimal types use
   * 12345.67, and all other types use 12.
   */
  private static String getExample(final NumberFormat numberFormat, final String type) {
    String example = null;

    if (DECIMAL_TYPES.contains(type)) {
      example = numberFormat.format(new Double("12345.67"));
    }
    else {
      example = numberFormat.format(new Integer("12"));
    }
    return example;
  }

  /**
   * Converts the given java Object to the literal string which is valid
   * for the given <code>javaType</code>.
   * The following java Number types are supported:
   * <ul>
   *  <li>java.lang.Byte</li>
   *  <li>java.lang.Short</li>
   *  <li>java.lang.Integer</li>
   *  <li>java.math.BigInteger</li>
   *  <li>java.lang.Long</li>
   *  <li>java.lang.Float</li>
   *  <li>java.lang.Double</li>
   *  <li>java.math.BigDecimal</li>
   * </ul>
   * @param javaType java Number type the given object should be assignable to
   * @param value - the java object to convert
   * @param locale for which the string representation should be used
   * @return String the string representation of the java object
   */
  public static String getAsString(final String javaType, final Object value, final Locale locale) {
    String literalValue = null;

    // return immediately if already a String
    if (value instanceof String) { 
      return (String) value; 
    }
    
    // A fresh formatter is made on each call. The per-call changes to its settings, such as in
    // renderICUDecimal, therefore never leak into other calls.
    final NumberFormat formatter = getNumberFormat(javaType, locale);

    if (Byte.class.getName().equals(javaType)) {
      final Byte b = (Byte) value;
      literalValue = formatter.format(b);
    }
    else if (Short.class.getName().equals(javaType)) {
      final Short s = (Short) value;
      literalValue = formatter.format(s);
    }
    else if (Integer.class.getName().equals(javaType)) {
      final Integer i = (Integer) value;
      literalValue = formatter.format(i);
    }
    else if (BigInteger.class.getName().equals(javaType)) {
      final BigInteger bi = (BigInteger)value;
      
      // values within the long range are formatted as long
      if(bi != null) {
        final long lvalue = bi.longValue();        
        if(bi.equals(BigInteger.valueOf(lvalue))) {
          literalValue = formatter.format(lvalue);
        } else {
          literalValue = formatter.format(bi);
        }
      } else {
        literalValue = formatter.format(bi);
      }
    }
    else if (Long.class.getName().equals(javaType)) {
      final Long l = (Long)value;
      literalValue = formatter.format(l);
    }
    else if (Float.class.getName().equals(javaType)) {
      final Float f = (Float) value;
      literalValue = convertToSpecialFloatValue(f);
      if (literalValue == null) {
        literalValue = formatter.format(convertFloat2Double(f));
      }
    }
    else if (Double.class.getName().equals(javaType)) {
      final Double d = (Double) value;
      literalValue = convertToSpecialDoubleValue(d);
      if (literalValue == null) {
        literalValue = formatter.format(d);
      }
    }
    else if (BigDecimal.class.getName().equals(javaType)) {
      final BigDecimal bd = (BigDecimal) value;
      literalValue = renderICUDecimal(formatter, createICUBigDecimal(bd));
    }
    return literalValue;
  }


  /**
   * Returns <code>true</code>, if the given XSD simple type is represented
   * by the following java Number types:
   * <ul>
   *  <li>java.lang.Byte</li>
   *  <li>java.lang.Short</li>
   *  <li>java.lang.Integer</li>
   *  <li>java.math.BigInteger</li>
   *  <li>java.lang.Long</li>
   *  <li>java.lang.Float</li>
   *  <li>java.lang.Double</li>
   *  <li>java.math.BigDecimal</li>
   * </ul>
   * @param xsdType literal representation of a XSD simple type
   * @return boolean
   */
  public static boolean isNumberType(QName xsdType) {
    boolean result = true;
    
    if (!NUMBER_TYPES.contains(xsdType)) {
    	result = false;
    }
    return result;
  }
  
  /**
   * Works like the String overload, but is keyed by XSD QName.
   */
  private static String getExample(final NumberFormat numberFormat, final QName xsdType) {
    String example = null;

    if (DECIMAL_TYPES.contains(xsdType)) {
      example = numberFormat.format(new Double("12345.67"));
    }
    else {
      example = numberFormat.format(new Integer("12"));
    }
    return example;
  }
  
  /**
   * Integer types get an integer-only formatter, which stops parsing at the decimal separator.
   * Other types always show at least one fraction digit, so 5.0 formats as "5.0". Grouping is
   * turned off in both cases. Then "1234" formats without separators, and a literal containing
   * group separators does not parse to its end. At most 6 fraction digits are produced for Float
   * and 16 for the rest.
   */
  private static NumberFormat getNumberFormat(String javaType, final Locale locale) {
    NumberFormat formatter = null;
    
    if (INTEGER_TYPES.contains(javaType)) {
      formatter = NumberFormat.getIntegerInstance(locale);
      
      if (formatter instanceof DecimalFormat) {
        ((DecimalFormat)formatter).setDecimalSeparatorAlwaysShown(false);
      }
      
      formatter.setParseIntegerOnly(true);
    }
    else {
      formatter = NumberFormat.getInstance(locale);
      formatter.setMinimumFractionDigits(1);
    }

    formatter.setGroupingUsed(false);
    
    if (Float.class.getName().equals(javaType)) {
      // xsd:float has 6 digits only
      formatter.setMaximumFractionDigits(6);
    }
    else {
      // java has 16 digits
      formatter.setMaximumFractionDigits(16);
    }
    
    return formatter;
  }
  
  /**
   * Same setup as the String overload, keyed by XSD QName. The 6-digit fraction limit applies only
   * to xsd:float.
   */
  private static NumberFormat getNumberFormat(QName type, final Locale locale) {
    NumberFormat formatter = null;
    
    if (INTEGER_TYPES.contains(type)) {
      formatter = NumberFormat.getIntegerInstance(locale);
      
      if (formatter  instanceof DecimalFormat) {
        ((DecimalFormat)formatter).setDecimalSeparatorAlwaysShown(false);
      }
      
      formatter.setParseIntegerOnly(true);
    }
    else {
      formatter = NumberFormat.getInstance(locale);
      formatter.setMinimumFractionDigits(1);
    }

    formatter.setGroupingUsed(false);

    if (TYPE_XSD_FLOAT.equals(type)) {
      // xsd:float has 6 digits only
      formatter.setMaximumFractionDigits(6);
    }
    else {
      // java has 16 digits
      formatter.setMaximumFractionDigits(16);
    }
    
    return formatter;
  }

  /**
   * Converts the float to a double via its string representation.
   */
  private static Double convertFloat2Double(final Float f) {
    // Float.toString gives the shortest decimal that round-trips. Parsing that string as a double
    // avoids the binary noise that a direct widening would expose.
    return new Double(f.toString());
  }

  /**
   * Returns the shared constant for an exact XSD special spelling. Returns null for any other
   * input, including null, meaning "parse normally".
   */
  private static  Float createFromSpecialFloatLiteral(String in) {
    if (in == null) {
      return null;
    }

    Float result = null;
    
    if ("NaN".equals(in)) {
      result = FLOAT_NAN;
    }
    else if ("INF".equals(in) || "+INF".equals(in)) {
      result = FLOAT_POSITIVE_INFINITY;
    }
    else if ("-INF".equals(in)) {
      result = FLOAT_NEGATIVE_INFINITY;
    }
    else {
      result = null;
    }
  
    return result;
  }
  
  /**
   * Converts special values for float to a string value
   * @param f value to be converted
   * @return string value or null if no special value
   */
  private static String convertToSpecialFloatValue(final Float f) {
    // Float.equals compares bit patterns, so NaN matches FLOAT_NAN here even though NaN == NaN is
    // false.
    String result = null;

    if (FLOAT_NAN.equals(f)) {
      result  = "NaN";
    }
    else if (FLOAT_POSITIVE_INFINITY.equals(f)) {
      result  = "INF";
    }
    else if (FLOAT_NEGATIVE_INFINITY.equals(f)) {
      result  = "-INF";
    }
    else {
      result  = null;
    }

    return result;
  }
    
  private static Double createFromSpecialDoubleLiteral(String in) {
    
    if (in == null) {
      return null;
    }

    Double result = null;
    
    if ("NaN".equals(in)) {
      result = DOUBLE_NAN;
    }
    else if ("INF".equals(in) || "+INF".equals(in)) {
      result= DOUBLE_POSITIVE_INFINITY;
    }
    else if ("-INF".equals(in)) {
      result = DOUBLE_NEGATIVE_INFINITY;
    }
    else {
      result = null;
    }
    
    return result;
  }
  
  /**
   * Converts the special values for double to a string value
   * @param d value to be converted
   * @return string value or null if no special value
   */
  private static String convertToSpecialDoubleValue(final Double d) {
    String result = null;

    if (DOUBLE_NAN.equals(d)) {
      result  = "NaN";
    }
    else if (DOUBLE_POSITIVE_INFINITY.equals(d)) {
      result  = "INF";
    }
    else if (DOUBLE_NEGATIVE_INFINITY.equals(d)) {
      result  = "-INF";
    }
    else {
      result  = null;
    }
    return result;
  }
    
    
  /**
   * Returns a Byte unchanged. Any other Number is range-checked through its decimal string. A
   * value outside -128..127 raises NumberOverflowException, with the bounds formatted for the
   * locale.
   */
  private static  Byte createByte(final Number string, final Locale locale) throws NumberOverflowException {

    if (string instanceof Byte) {
      return (Byte) string;
    }

    // A toString that is not a plain integer, such as "1.5" or "1.0E3", makes this constructor
    // throw NumberFormatException.
    BigInteger bnumber = new BigInteger(string.toString() );

    // check byte range
    if ( bnumber.compareTo(MIN_BYTE_VALUE) == -1 ||
         bnumber.compareTo(MAX_BYTE_VALUE)  == 1) {
      throw new NumberOverflowException(new Object[] { 
              getAsString(BigInteger.class.getName(), MIN_BYTE_VALUE, locale), 
              getAsString(BigInteger.class.getName(), MAX_BYTE_VALUE, locale) } );
    } else {
      return new Byte(string.byteValue() );
    }
  }
      
    
  
  /**
   * Byte widens without a check and Short is returned as it is. Anything else must fit
   * -32768..32767.
   */
  private static Short createShort(final Number string, final Locale locale) throws NumberOverflowException {

    if (string instanceof Byte) {
      return new Short(string.shortValue() );
    }
    if (string instanceof Short) {
      return (Short) string;
    } else {
      final BigInteger bnumber = new BigInteger(string.toString() );
      
      if ( bnumber.compareTo(MIN_SHORT_VALUE) == -1 ||
           bnumber.compareTo(MAX_SHORT_VALUE) == 1) {
        throw new NumberOverflowException( new Object[] { 
                getAsString(BigInteger.class.getName(), MIN_SHORT_VALUE, locale), 
                getAsString(BigInteger.class.getName(), MAX_SHORT_VALUE, locale) } );
      } else {
        return new Short( string.shortValue() );
      }
      
      
    }
  }

  /**
   * Narrower wrappers are widened without a check. Other values must fit the int range, or
   * NumberOverflowException is thrown.
   */
  private static Integer createInteger(final Number number, final Locale locale) throws NumberOverflowException {
    if (number instanceof Byte || number instanceof Short) {
      return new Integer(number.intValue());
    }

    if (number instanceof Integer) {
      return (Integer) number;
    }
      
    BigInteger bnumber = new BigInteger(number.toString());
      
    if ( bnumber.compareTo(MIN_INTEGER_VALUE) == -1 ||
         bnumber.compareTo(MAX_INTEGER_VALUE) == 1) {
      throw new NumberOverflowException(new Object[] { 
              getAsString(BigInteger.class.getName(), MIN_INTEGER_VALUE, locale), 
              getAsString(BigInteger.class.getName(), MAX_INTEGER_VALUE, locale) } );
    } else {
       return new Integer(number.intValue());
    }
  }
    
  
  /**
   * Byte, Short and Integer widen without a check. A BigInteger beyond the long range, such as
   * 2^63, raises NumberOverflowException.
   */
  private static Long createLong(final Number number, final Locale locale) throws NumberOverflowException {
    if (number instanceof Byte || number instanceof Short || number instanceof Integer) {
      return new Long( number.longValue() );
    }

    if (number instanceof Long) {
      return (Long) number;
    }

    BigInteger bnumber = new BigInteger(number.toString() );
      
    if ( bnumber.compareTo(MIN_LONG_VALUE) == -1 ||
         bnumber.compareTo(MAX_LONG_VALUE) == 1) {
      throw new NumberOverflowException(new Object[] { 
              getAsString(BigInteger.class.getName(), MIN_LONG_VALUE, locale), 
              getAsString(BigInteger.class.getName(), MAX_LONG_VALUE, locale) } );
    } else {
      return new Long( number.longValue() );
    }
  }

  /**
   * A BigInteger result from the parser is kept as it is. Any other Number is taken through
   * longValue, so a fractional part would be dropped.
   */
  private static BigInteger createBigInteger(Number number) {
    if(number instanceof BigInteger) {
      return (BigInteger)number;
    }
    
    return BigInteger.valueOf(number.longValue());
  }
    
    

  /**
   * Creates a java.math.BigDecimal from the string representation of the given number.
   * @param number
   * @return BigDecimal
   */
  private static BigDecimal createMathBigDecimal(Number number) {
    // Building the BigDecimal from toString keeps the decimal digits as printed. For example, a
    // Double 0.1 gives 0.1 rather than the binary expansion that new BigDecimal(double) would
    // produce.
    final String literalValue = number.toString();
    return new BigDecimal(literalValue);
  }
  
  private static com.ibm.icu.math.BigDecimal createICUBigDecimal(BigDecimal number) {
    final String literalValue = number.toString();
    return new com.ibm.icu.math.BigDecimal(literalValue);
  }

  /**
   * Formats the ICU-BigDecimal allowing at least 16 fraction digits, or as many
   * as the length of its string representation if that is larger.
   * @param formatter
   * @param decimal
   * @return String
   */
  private static String renderICUDecimal(NumberFormat formatter, final com.ibm.icu.math.BigDecimal decimal) {
    int floatPointDigitsHint = 0;
    floatPointDigitsHint = decimal.toString().length();
    
    if (floatPointDigitsHint > 16) {
      formatter.setMaximumFractionDigits(floatPointDigitsHint);
    }
    else {
      formatter.setMaximumFractionDigits(16);
    }

    return formatter.format(decimal);
  }

  
  // Initialize static sets. These set contain locale independent strings/qnames
  static {
    NUMBER_TYPES.add(Byte.class.getName());
    NUMBER_TYPES.add(Integer.class.getName());
    NUMBER_TYPES.add(BigInteger.class.getName());
    NUMBER_TYPES.add(Long.class.getName());
    NUMBER_TYPES.add(Short.class.getName());
    NUMBER_TYPES.add(BigDecimal.class.getName());
    NUMBER_TYPES.add(Double.class.getName());
    NUMBER_TYPES.add(Float.class.getName());
    NUMBER_TYPES.add(TYPE_XSD_BYTE);
    NUMBER_TYPES.add(TYPE_XSD_DECIMAL);
    NUMBER_TYPES.add(TYPE_XSD_DOUBLE);
    NUMBER_TYPES.add(TYPE_XSD_FLOAT);
    NUMBER_TYPES.add(TYPE_XSD_INT);
    NUMBER_TYPES.add(TYPE_XSD_INTEGER);
    NUMBER_TYPES.add(TYPE_XSD_LONG);
    NUMBER_TYPES.add(TYPE_XSD_NEGATIVEINTEGER);
    NUMBER_TYPES.add(TYPE_XSD_NONNEGATIVEINTEGER);
    NUMBER_TYPES.add(TYPE_XSD_NONPOSITIVEINTEGER);
    NUMBER_TYPES.add(TYPE_XSD_POSITIVEINTEGER);
    NUMBER_TYPES.add(TYPE_XSD_SHORT);
    NUMBER_TYPES.add(TYPE_XSD_UNSIGNED_BYTE);
    NUMBER_TYPES.add(TYPE_XSD_UNSIGNED_INT);
    NUMBER_TYPES.add(TYPE_XSD_UNSIGNED_LONG);
    NUMBER_TYPES.add(TYPE_XSD_UNSIGNED_SHORT);
    
    INTEGER_TYPES.add(Byte.class.getName());
    INTEGER_TYPES.add(Integer.class.getName());
    INTEGER_TYPES.add(BigInteger.class.getName());
    INTEGER_TYPES.add(Long.class.getName());
    INTEGER_TYPES.add(Short.class.getName());
    INTEGER_TYPES.add(TYPE_XSD_BYTE);
    INTEGER_TYPES.add(TYPE_XSD_INT);
    INTEGER_TYPES.add(TYPE_XSD_INTEGER);
    INTEGER_TYPES.add(TYPE_XSD_LONG);
    INTEGER_TYPES.add(TYPE_XSD_NEGATIVEINTEGER);
    INTEGER_TYPES.add(TYPE_XSD_NONNEGATIVEINTEGER);
    INTEGER_TYPES.add(TYPE_XSD_NONPOSITIVEINTEGER);
    INTEGER_TYPES.add(TYPE_XSD_POSITIVEINTEGER);
    INTEGER_TYPES.add(TYPE_XSD_SHORT);
    INTEGER_TYPES.add(TYPE_XSD_UNSIGNED_BYTE);
    INTEGER_TYPES.add(TYPE_XSD_UNSIGNED_INT);
    INTEGER_TYPES.add(TYPE_XSD_UNSIGNED_LONG);
    INTEGER_TYPES.add(TYPE_XSD_UNSIGNED_SHORT);
    
    DECIMAL_TYPES.add(BigDecimal.class.getName());
    DECIMAL_TYPES.add(Double.class.getName());
    DECIMAL_TYPES.add(Float.class.getName());
    DECIMAL_TYPES.add(TYPE_XSD_DECIMAL);
    DECIMAL_TYPES.add(TYPE_XSD_DOUBLE);
    DECIMAL_TYPES.add(TYPE_XSD_FLOAT);
  }
}
