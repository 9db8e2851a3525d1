/*
 * Converts numbers between locale-formatted strings and Java number objects, keyed either by an
 * XML Schema type QName (the instance methods createFrom, convertTo and isSupported) or by a Java
 * class name (the static getAsObject and getAsString). Each conversion first builds a NumberFormat
 * through getNumberFormat, which picks an integer-only or a general format by checking
 * INTEGER_TYPES. Parsing must consume the whole trimmed literal, and the parsed Number is then
 * narrowed to the Java type paired with the target type; float and double also accept and produce
 * the spellings NaN, INF and -INF. The static sets NUMBER_TYPES, INTEGER_TYPES and DECIMAL_TYPES
 * are filled once in the static initializer and drive the support check, the format choice and the
 * example shown in error messages. Parse failures surface as InvalidNumberInputException carrying
 * the literal and a formatted example.
 */
package com.ibm.bpc.clientcore.converter;

import com.ibm.bpc.clientcore.exception.InvalidNumberInputException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.text.DecimalFormat;
import com.ibm.icu.text.NumberFormat;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.xml.namespace.QName;

public class NumberUtils implements XConverter
{
    public static final String COPYRIGHT = "\n" //$NON-NLS-1$
        + "\n(C) Copyright IBM Corporation 2006, 2007.\n" //$NON-NLS-1$
        + "\n"; //$NON-NLS-1$
    
    /**
     * Shared boxed special values, used both as parse results and as comparison keys; Float.equals
     * and Double.equals compare bit patterns, so a NaN value matches these constants even though
     * NaN == NaN is false for primitives.
     */
    public static final Float  FLOAT_NAN = new Float( Float.NaN );
    public static final Float  FLOAT_POSITIVE_INFINITY = new Float( Float.POSITIVE_INFINITY );
    public static final Float  FLOAT_NEGATIVE_INFINITY = new Float( Float.NEGATIVE_INFINITY );
    public static final Double DOUBLE_NAN = new Double( Double.NaN );
    public static final Double DOUBLE_POSITIVE_INFINITY = new Double( Double.POSITIVE_INFINITY );
    public static final Double DOUBLE_NEGATIVE_INFINITY = new Double( Double.NEGATIVE_INFINITY );
    
    /**
     * Schema type names in the XML Schema namespace; QName equality compares namespace URI and
     * local part only, so a caller's QName matches these constants whatever prefix it was created
     * with.
     */
    public static final QName TYPE_XSD_BYTE = new QName( "http://www.w3.org/2001/XMLSchema", "byte" );
    public static final QName TYPE_XSD_UNSIGNED_BYTE = new QName( "http://www.w3.org/2001/XMLSchema", "unsignedByte" );
    public static final QName TYPE_XSD_SHORT = new QName( "http://www.w3.org/2001/XMLSchema", "short" );
    public static final QName TYPE_XSD_INT = new QName( "http://www.w3.org/2001/XMLSchema", "int" );
    public static final QName TYPE_XSD_UNSIGNED_SHORT = new QName( "http://www.w3.org/2001/XMLSchema", "unsignedShort" );
    public static final QName TYPE_XSD_INTEGER = new QName( "http://www.w3.org/2001/XMLSchema", "integer" );
    public static final QName TYPE_XSD_NEGATIVEINTEGER = new QName( "http://www.w3.org/2001/XMLSchema", "negativeInteger" );
    public static final QName TYPE_XSD_NONNEGATIVEINTEGER = new QName( "http://www.w3.org/2001/XMLSchema", "nonNegativeInteger" );
    public static final QName TYPE_XSD_NONPOSITIVEINTEGER = new QName( "http://www.w3.org/2001/XMLSchema", "nonPositiveInteger" );
    public static final QName TYPE_XSD_POSITIVEINTEGER = new QName( "http://www.w3.org/2001/XMLSchema", "positiveInteger" );
    public static final QName TYPE_XSD_UNSIGNED_LONG = new QName( "http://www.w3.org/2001/XMLSchema", "unsignedLong" );
    public static final QName TYPE_XSD_LONG = new QName( "http://www.w3.org/2001/XMLSchema", "long" );
    public static final QName TYPE_XSD_UNSIGNED_INT = new QName( "http://www.w3.org/2001/XMLSchema", "unsignedInt" );
    public static final QName TYPE_XSD_FLOAT = new QName( "http://www.w3.org/2001/XMLSchema", "float" );
    public static final QName TYPE_XSD_DOUBLE = new QName( "http://www.w3.org/2001/XMLSchema", "double" );
    public static final QName TYPE_XSD_DECIMAL = new QName( "http://www.w3.org/2001/XMLSchema", "decimal" );
    
    /**
     * Raw sets that mix String class names and QName objects; a String never equals a QName, so
     * one set serves both the String and QName lookups without collisions.
     */
    static Set NUMBER_TYPES = new HashSet();
    static Set INTEGER_TYPES = new HashSet();
    static Set DECIMAL_TYPES = new HashSet();
    
	/**
	 * Lazily cached Class objects; each use follows the pattern "field == null ? field =
	 * loadClass(...) : field", so a class is looked up once and reused, and only its getName() is
	 * compared with type strings.
	 */
	static Class floatClass;
	static Class doubleClass;
	static Class byteClass;
	static Class shortClass;
	static Class integerClass;
	static Class bigIntegerClass;
	static Class longClass;
	static Class bigDecimalClass;
    
    static {
        /* setup NUMBER_TYPES */
        NUMBER_TYPES.add( (byteClass == null ? byteClass = loadClass( "java.lang.Byte" ) : byteClass).getName() );
        NUMBER_TYPES.add( (integerClass == null ? integerClass = loadClass( "java.lang.Integer" ) : integerClass).getName() );
        NUMBER_TYPES.add( (bigIntegerClass == null ? bigIntegerClass = loadClass( "java.math.BigInteger" ) : bigIntegerClass).getName() );
        NUMBER_TYPES.add( (longClass == null ? longClass = loadClass( "java.lang.Long" ) : longClass).getName() );
        NUMBER_TYPES.add( (shortClass == null ? shortClass = loadClass( "java.lang.Short" ) : shortClass).getName() );
        NUMBER_TYPES.add( (bigDecimalClass == null ? bigDecimalClass = loadClass( "java.math.BigDecimal" ) : bigDecimalClass).getName() );
        NUMBER_TYPES.add( (doubleClass == null ? doubleClass = loadClass( "java.lang.Double" ) : doubleClass).getName() );
        NUMBER_TYPES.add( (floatClass == null ? floatClass = loadClass( "java.lang.Float" ) : floatClass).getName() );
        
        NUMBER_TYPES.add( TYPE_XSD_BYTE );
        NUMBER_TYPES.add( TYPE_XSD_DECIMAL );
        NUMBER_TYPES.add( TYPE_XSD_DOUBLE );
        NUMBER_TYPES.add( TYPE_XSD_FLOAT );
        NUMBER_TYPES.add( TYPE_XSD_INT );
        NUMBER_TYPES.add( TYPE_XSD_INTEGER );
        NUMBER_TYPES.add( TYPE_XSD_LONG );
        NUMBER_TYPES.add( TYPE_XSD_NEGATIVEINTEGER );
        NUMBER_TYPES.add( TYPE_XSD_NONNEGATIVEINTEGER );
        NUMBER_TYPES.add( TYPE_XSD_NONPOSITIVEINTEGER );
        NUMBER_TYPES.add( TYPE_XSD_POSITIVEINTEGER );
        NUMBER_TYPES.add( TYPE_XSD_SHORT );
        NUMBER_TYPES.add( TYPE_XSD_UNSIGNED_BYTE );
        NUMBER_TYPES.add( TYPE_XSD_UNSIGNED_INT );
        NUMBER_TYPES.add( TYPE_XSD_UNSIGNED_LONG );
        NUMBER_TYPES.add( TYPE_XSD_UNSIGNED_SHORT );
        
        /* setup INTEGER_TYPES */
        INTEGER_TYPES.add( (byteClass == null ? byteClass = loadClass( "java.lang.Byte" ) : byteClass).getName() );
        INTEGER_TYPES.add( (integerClass == null ? integerClass = loadClass( "java.lang.Integer" ) : integerClass).getName() );
        INTEGER_TYPES.add( (bigIntegerClass == null ? bigIntegerClass = loadClass( "java.math.BigInteger" ) : bigIntegerClass).getName() );
        INTEGER_TYPES.add( (longClass == null ? longClass = loadClass( "java.lang.Long" ) : longClass).getName() );
        INTEGER_TYPES.add( (shortClass == null ? shortClass = loadClass( "java.lang.Short" ) : shortClass).getName() );
        
        INTEGER_TYPES.add( TYPE_XSD_BYTE );
        INTEGER_TYPES.add( TYPE_XSD_INT );
        INTEGER_TYPES.add( TYPE_XSD_INTEGER );
        INTEGER_TYPES.add( TYPE_XSD_LONG );
        INTEGER_TYPES.add( TYPE_XSD_NEGATIVEINTEGER );
        INTEGER_TYPES.add( TYPE_XSD_NONNEGATIVEINTEGER );
        INTEGER_TYPES.add( TYPE_XSD_NONPOSITIVEINTEGER );
        INTEGER_TYPES.add( TYPE_XSD_POSITIVEINTEGER );
        INTEGER_TYPES.add( TYPE_XSD_SHORT );
        INTEGER_TYPES.add( TYPE_XSD_UNSIGNED_BYTE );
        INTEGER_TYPES.add( TYPE_XSD_UNSIGNED_INT );
        INTEGER_TYPES.add( TYPE_XSD_UNSIGNED_LONG );
        INTEGER_TYPES.add( TYPE_XSD_UNSIGNED_SHORT );
        
        /* setup DECIMAL_TYPES */
        DECIMAL_TYPES.add( (bigDecimalClass == null ? bigDecimalClass = loadClass( "java.math.BigDecimal" ) : bigDecimalClass).getName() );
        DECIMAL_TYPES.add( (doubleClass == null ? doubleClass = loadClass( "java.lang.Double" ) : doubleClass).getName() );
        DECIMAL_TYPES.add( (floatClass == null ? floatClass = loadClass( "java.lang.Float" ) : floatClass).getName() );
        
        DECIMAL_TYPES.add( TYPE_XSD_DECIMAL );
        DECIMAL_TYPES.add( TYPE_XSD_DOUBLE );
        DECIMAL_TYPES.add( TYPE_XSD_FLOAT );
    }
    
    /**
     * @throws InvalidNumberInputException
     */
    public Object createFrom(Locale locale, QName type, String literalValue) throws InvalidNumberInputException
    {
        if ( BPCClientTrace.isTracing ){
            BPCClientTrace.entry( literalValue );
        }
        
        // The format is created outside the try block so the catch handler can still pass it to
        // getExample; a type found in no set falls to the general, non-integer format.
        NumberFormat nf = getNumberFormat( type, locale );
        try
        {
            Number result = null;
            // Trimming lets surrounding blanks pass the full-consumption check below; a null
            // literal throws NullPointerException here, which the NumberFormatException handler
            // does not catch.
            literalValue = literalValue.trim();
            
            // Float and double literals are first matched against the exact, case-sensitive
            // spellings NaN, INF, +INF and -INF; a match returns a shared constant without running
            // the locale parser, and any other text leaves result null.
            if (TYPE_XSD_FLOAT.equals( type )) {
                result = createFromSpecialFloatLiteral( literalValue );
            } else if (TYPE_XSD_DOUBLE.equals( type )) {
                result = createFromSpecialDoubleLiteral( literalValue );
            }
            if (result != null) {
                if ( BPCClientTrace.isTracing ){
                    BPCClientTrace.exit( result );
                }
                return result;
            }
            // The parser stops at the first character it cannot use without reporting an error, so
            // the end index must equal the literal length; for an integer type "12.5" stops at
            // index 2 of 4 and "12abc" at 2 of 5, and both are rejected.
            ParsePosition parsePos = new ParsePosition( 0 );
            Number number = nf.parse( literalValue, parsePos );
            if (number == null || parsePos.getIndex() != literalValue.length() ) 
            {
            	if ( BPCClientTrace.isTracing ){
            		BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Number parse error! Literal = " + literalValue + " position = " + parsePos.getIndex());
            	}
            	// The message gets the literal and a sample in the same format, "12" for integral
            	// types or 12345.67 rendered with the locale's separator for fractional ones.
            	throw new InvalidNumberInputException( new Object[] { literalValue, getExample( nf, type ) } );
            }
            
            /*
             * BigInteger probably is the biggest type, if the type is integer
             */
            
            if (TYPE_XSD_BYTE.equals( type ))
            {
                // A value fits only if narrowing leaves it unchanged: "200" gives byteValue -56,
                // and 200.0 != -56, so the NumberFormatException is thrown and turned into
                // InvalidNumberInputException by the catch below.
                if (number.doubleValue() != number.byteValue()) {
                    throw new NumberFormatException( "Value out of range: " + literalValue );
                }
                result = new Byte( number.byteValue() );
            }
            else if (TYPE_XSD_SHORT.equals( type ) || TYPE_XSD_UNSIGNED_BYTE.equals( type ))
            {
                if (number.doubleValue() != number.shortValue()) {
                    throw new NumberFormatException( "Value out of range: " + literalValue );
                }
                result = new Short( number.shortValue() );
            }
            else if (TYPE_XSD_INT.equals( type ) || TYPE_XSD_UNSIGNED_SHORT.equals( type ))
            {
                if (number.doubleValue() != number.intValue()) {
                    throw new NumberFormatException( "Value out of range: " + literalValue );
                }
                result = new Integer( number.intValue() );
            }
            else if (TYPE_XSD_INTEGER.equals( type ) || TYPE_XSD_NEGATIVEINTEGER.equals( type ) || TYPE_XSD_NONNEGATIVEINTEGER.equals( type ) || TYPE_XSD_NONPOSITIVEINTEGER.equals( type )
                || TYPE_XSD_POSITIVEINTEGER.equals( type ) || TYPE_XSD_UNSIGNED_LONG.equals( type ))
            {
                // The BigInteger is built from longValue, so the value passes through a long on
                // its way to BigInteger.
                result = BigInteger.valueOf( number.longValue() );
            }
            else if (TYPE_XSD_LONG.equals( type ) || TYPE_XSD_UNSIGNED_INT.equals( type ))
            {
                // unsignedInt is held in a Long, wide enough for its values, and no range
                // comparison is made on this path.
                result = new Long( number.longValue() );
            }
            else if (TYPE_XSD_FLOAT.equals( type ))
            {
                // The parsed double is narrowed to float precision by the Float constructor.
                result = new Float( number.doubleValue() );
            }
            else if (TYPE_XSD_DOUBLE.equals( type ))
            {
                result = new Double( number.doubleValue() );
            }
            else if (TYPE_XSD_DECIMAL.equals( type ))
            {
                // Building from toString works for whatever Number subclass the parser returned;
                // BigDecimal's string constructor also accepts exponent forms such as 1.0E10.
                result = new BigDecimal( number.toString() );
            }
            
            if ( BPCClientTrace.isTracing ){
                BPCClientTrace.exit( result );
            }
            return result;
        }
        catch (NumberFormatException npe)
        {
        	if ( BPCClientTrace.isTracing ){
        		BPCClientTrace.trace(TraceLogger.TYPE_EVENT, npe.getMessage());
        		BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "type = " + type.toString() + " literal = " + literalValue);
            }
            // The NumberFormatException is kept as the cause so traces show which range check or
            // conversion failed.
            throw new InvalidNumberInputException( new Object[] { literalValue, getExample( nf, type ) }, npe );
        }
    }
    
    
    public String convertTo(Locale locale, QName type, Object value)
    {
        String result = null;
        
        // Strings are returned unchanged, with no type check or reformatting.
        if (value instanceof String)
        {
            return (String) value;
        }
        
        // The casts below expect the Java class createFrom produces for each schema type, e.g.
        // Short for unsignedByte and Long for unsignedInt; a mismatched value throws
        // ClassCastException, and an unknown type leaves the result null.
        NumberFormat nf = getNumberFormat( type, locale );
        if (TYPE_XSD_BYTE.equals( type )) {
            result = nf.format( (Byte) value );
        } else if (TYPE_XSD_SHORT.equals( type ) || TYPE_XSD_UNSIGNED_BYTE.equals( type )) {
            result = nf.format( (Short) value );
        } else if (TYPE_XSD_INT.equals( type ) || TYPE_XSD_UNSIGNED_SHORT.equals( type )) {
            result = nf.format( (Integer) value );
        } else if (TYPE_XSD_INTEGER.equals( type ) || TYPE_XSD_NEGATIVEINTEGER.equals( type ) || TYPE_XSD_NONNEGATIVEINTEGER.equals( type ) || TYPE_XSD_NONPOSITIVEINTEGER.equals( type )
            || TYPE_XSD_POSITIVEINTEGER.equals( type ) || TYPE_XSD_UNSIGNED_LONG.equals( type ))
        {
            result = nf.format( ((BigInteger) value) );
        } else if (TYPE_XSD_LONG.equals( type ) || TYPE_XSD_UNSIGNED_INT.equals( type ))
        {
            result = nf.format( (Long) value );
        } else if (TYPE_XSD_FLOAT.equals( type ))
        {
            Float theValue = (Float) value;
            // Special values are written in the schema spellings that
            // createFromSpecialFloatLiteral reads back, so NaN and infinities round-trip through
            // createFrom.
            String specialValueStr = convertToSpecialFloatValue( theValue );
            if (specialValueStr != null) {
                result = specialValueStr;
            } else {
                // Widening 0.1f directly gives 0.10000000149011612, whose extra digits would
                // appear with up to 16 fraction digits; convertFloat2Double goes through the
                // float's string "0.1" so the formatted text shows 0.1.
                double doubleValue = convertFloat2Double( theValue );
                result = nf.format( doubleValue );
            }
        } else if (TYPE_XSD_DOUBLE.equals( type )) {
            Double theValue = (Double) value;
            String specialValueStr = convertToSpecialDoubleValue( theValue );
            if (specialValueStr != null) {
                result = specialValueStr;
            } else {
                double doubleValue = theValue.doubleValue();
                result = nf.format( doubleValue );
            }
        } else if (TYPE_XSD_DECIMAL.equals( type )) {
            result = nf.format( (BigDecimal) value );
        }
        
        return result;
    }
    
    
    public boolean isSupported(QName type)
    {
        // Only QNames count here, because the QName overload of isNumberType is chosen.
        return isNumberType(type);
    }    
    
    /**
     * Returns true if the given type is a number type. This method only handles Java types, no XML schema types.
     * 
     * @param type
     *            e.g. java.lang.Integer
     */
    public static boolean isNumberType(String type)
    {
        // Although NUMBER_TYPES also holds QNames, a String argument can only match the Java class
        // names stored in it.
        if (NUMBER_TYPES.contains(type))
            return true;
        else
            return false;
    }
    
    /**
     * @return Byte, Short, Integer, ...
     * @throws InvalidNumberInputException
     */
    public static Object getAsObject(String type, String literalValue, Locale locale) throws InvalidNumberInputException
    {
        if ( BPCClientTrace.isTracing ){
            BPCClientTrace.entry( literalValue );
        }
        
        // As in createFrom, the format is created before the try so the catch block can build the
        // example from it.
        NumberFormat nf = getNumberFormat( type, locale );
        try
        {
            Number result = null;
            literalValue = literalValue.trim();
            
            // The sign is recorded after trimming, so "  -5" is treated as negative.
            boolean negativeNumber = false;
            if ( literalValue.startsWith( "-" )) {
                negativeNumber = true;
            }
            String language = locale.getLanguage();
            String inputLiteral = literalValue;
            // Float and Double class names get the same NaN and INF handling as the schema float
            // and double types.
            if ((floatClass == null ? floatClass = loadClass( "java.lang.Float" ) : floatClass).getName().equals( type )) {
                result = createFromSpecialFloatLiteral( literalValue );
            } else if ((doubleClass == null ? doubleClass = loadClass( "java.lang.Double" ) : doubleClass).getName().equals( type )) {
                result = createFromSpecialDoubleLiteral( literalValue );
            }
            if (result != null) {
                if ( BPCClientTrace.isTracing ){
                    BPCClientTrace.exit( result );
                }
                return result;
            }
            if ( negativeNumber ) {
                // for some locales (arabic, israeli) java has an problem with parsing "-1234" and "1234-"
                inputLiteral = literalValue.substring( 1, literalValue.length() );
                // "iw" and "he" are both Hebrew language codes; for these and Arabic the minus
                // sign is moved to the end, so "-1234" is parsed as "1234-", while other locales
                // keep the original literal, and inputLiteral always holds the digits without the
                // sign for the int check below.
                if ( "ar".equals( language ) || "iw".equals( language ) || "he".equals( language )) {
                    literalValue = inputLiteral + "-";
                }
            }
            // Same full-consumption rule as in createFrom; for the rearranged Arabic or Hebrew
            // literal the error message reports the trailing-minus form.
            ParsePosition parsePos = new ParsePosition( 0 );
            Number number = nf.parse( literalValue, parsePos );
            if (number == null || parsePos.getIndex() != literalValue.length() )
            {
            	if ( BPCClientTrace.isTracing ){
            		BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Number parse error! literal = " + literalValue + " position = " + parsePos.getIndex());
            	}
                throw new InvalidNumberInputException( new Object[] { literalValue, getExample( nf, type ) } );
            }
            
            // Unlike createFrom, the Byte and Short branches narrow with no range comparison.
            if ((byteClass == null ? byteClass = loadClass( "java.lang.Byte" ) : byteClass).getName().equals( type )) {
                result = new Byte( number.byteValue() );
            } else if ((shortClass == null ? shortClass = loadClass( "java.lang.Short" ) : shortClass).getName().equals( type ) ) {
                result = new Short( number.shortValue() );
            } else if ( (integerClass == null ? integerClass = loadClass( "java.lang.Integer" ) : integerClass).getName().equals( type ) ) {
                result = new Integer( number.intValue() );
                // detect int overflow by comparing the formatted input digits with the formatted result
                Number digits = new Integer( inputLiteral );
                
                // The digits were first turned into an Integer, which already throws
                // NumberFormatException for digits beyond int range such as "3000000000";
                // otherwise the formatted digits must equal the formatted absolute result, e.g.
                // "-5" gives "5" on both sides.
                String formattedInputLiteral = nf.format( digits );
                String formattedResult = nf.format( Math.abs(((Integer)result).intValue()) );
                if ( !formattedInputLiteral.trim().equals( formattedResult.trim() )) {
                    if ( BPCClientTrace.isTracing ){
                    	BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Integer overflow!! literal = " + literalValue+ " result  = " + result + " tempNumber1 = " + digits + " tempLiteral1 = " + formattedInputLiteral + " tempLiteral2 = " + formattedResult);
                    }
                    throw new InvalidNumberInputException( new Object[] { literalValue, getExample( nf, type ) } );
                }
            } else if ((bigIntegerClass == null ? bigIntegerClass = loadClass( "java.math.BigInteger" ) : bigIntegerClass).getName().equals( type ) ) {
                // As in createFrom, the BigInteger passes through longValue.
                result = BigInteger.valueOf( number.longValue() );
            } else if ((longClass == null ? longClass = loadClass( "java.lang.Long" ) : longClass).getName().equals( type ) ) {
                result = new Long( number.longValue() );            
            } else if ((floatClass == null ? floatClass = loadClass( "java.lang.Float" ) : floatClass).getName().equals( type )) {
                result = new Float( number.doubleValue() );
            } else if ((doubleClass == null ? doubleClass = loadClass( "java.lang.Double" ) : doubleClass).getName().equals( type )) {
                result = new Double( number.doubleValue() );
            } else if ((bigDecimalClass == null ? bigDecimalClass = loadClass( "java.math.BigDecimal" ) : bigDecimalClass).getName().equals( type )) {
                // BigDecimal is built from the parsed Number's string form, exponent notation
                // included.
                result = new BigDecimal( number.toString() );
            }
            
            if ( BPCClientTrace.isTracing ){
                BPCClientTrace.exit( result );
            }
            return result;
        }
        catch (NumberFormatException npe)
        {
            // may be nothing more than result > Integer.MAX_VALUE or result < Integer.MIN_VALUE
        	if ( BPCClientTrace.isTracing ){
        		BPCClientTrace.trace(TraceLogger.TYPE_EVENT, npe.getMessage());
        		BPCClientTrace.trace(TraceLogger.TYPE_DEBUG,
        				"javaType = " + type + " literal = " + literalValue + " locale = " + locale.getDisplayName());
            }
            // Reached also when the Integer constructor above rejects the digits; the cause is
            // kept in the thrown exception.
            throw new InvalidNumberInputException( new Object[] { literalValue, getExample( nf, type ) }, npe );
        }
    }
    
    private static String getExample(NumberFormat nf, String type)
    {
        String result = null;
        // The sample is formatted with the caller's format, so it shows that locale's separator,
        // e.g. 12345,67 for German, and an integral sample for every type not in DECIMAL_TYPES.
        if (DECIMAL_TYPES.contains(type))
        {
            result = nf.format( new Double("12345.67"));
        }
        else
        {
            result = nf.format( new Integer("12"));
        }
        return result;
    }
    
    public static String getAsString(String javaType, Object value, Locale locale)
    {
        String result = null;

        // Strings are passed through as in convertTo.
        if (value instanceof String )
        {
            return (String) value;
        }
        
        // Each branch below casts to the class named by javaType, so the value must be an instance
        // of that class; a javaType outside the eight number classes yields null.
        NumberFormat nf = getNumberFormat( javaType, locale );
        
        if ((byteClass == null ? byteClass = loadClass( "java.lang.Byte" ) : byteClass).getName().equals( javaType )) {
            result = nf.format( (Byte) value );
        } else if ((shortClass == null ? shortClass  = loadClass( "java.lang.Short" ) : shortClass).getName().equals( javaType )) {
            result = nf.format( (Short) value );
        } else if ((integerClass == null ? integerClass = loadClass( "java.lang.Integer" ) : integerClass).getName().equals( javaType ) ) {
            result = nf.format( (Integer) value );
        } else if ((bigIntegerClass == null ? bigIntegerClass = loadClass( "java.math.BigInteger" ) : bigIntegerClass).getName().equals( javaType )) {
            result = nf.format( ((BigInteger) value) );
        } else if ((longClass == null ? longClass = loadClass( "java.lang.Long" ) : longClass).getName().equals( javaType ) ) {
            result = nf.format( (Long) value );
        } else if ((floatClass == null ? floatClass = loadClass( "java.lang.Float" ) : floatClass).getName().equals( javaType )) {
            Float theValue = (Float) value;
            // Float and Double use the same special-value and float-to-double handling as
            // convertTo.
            String specialValueStr = convertToSpecialFloatValue( theValue );
            if (specialValueStr != null) {
                result = specialValueStr;
            } else {
                double doubleValue = convertFloat2Double( theValue );
                result = nf.format( doubleValue );
            }
        } else if ((doubleClass == null ? doubleClass = loadClass( "java.lang.Double" ) : doubleClass).getName().equals( javaType )) {
            Double theValue = (Double) value;
            String specialValueStr = convertToSpecialDoubleValue( theValue );
            if (specialValueStr != null) {
                result = specialValueStr;
            } else {
                double doubleValue = theValue.doubleValue();
                result = nf.format( doubleValue );
            }
        } else if ((bigDecimalClass == null ? bigDecimalClass = loadClass( "java.math.BigDecimal" ) : bigDecimalClass).getName().equals( javaType )) {
            result = nf.format( (BigDecimal) value );
        }
        
        return result;
    }
    
    /**
     * @param type
     *            e.g. {http://www.w3.org/2001/XMLSchema}int, {http://www.w3.org/2001/XMLSchema}float
     */
    public static boolean isNumberType(QName type)
    {
        // Only the sixteen schema QNames match; class-name Strings in the same set are never equal
        // to a QName.
        if (NUMBER_TYPES.contains(type))
            return true;
        else
            return false;
    }

    private static String getExample(NumberFormat nf, QName type)
    {
        String result = null;
        // Same rule as the String overload: fractional sample for DECIMAL_TYPES, "12" otherwise.
        if (DECIMAL_TYPES.contains(type))
        {
            result = nf.format( new Double("12345.67"));
        }
        else
        {
            result = nf.format( new Integer("12"));
        }
        return result;
    }
    
    private static NumberFormat getNumberFormat(String javaType, Locale locale)
    {
        NumberFormat nf = null;
        // Integer types parse with setParseIntegerOnly, so parsing stops at the decimal separator
        // and callers reject the leftover text; hiding the decimal separator keeps formatted
        // integers free of a trailing separator.
        if (INTEGER_TYPES.contains(javaType))
        {
            nf = NumberFormat.getIntegerInstance( locale );
            if (nf instanceof DecimalFormat)
            {
                ((DecimalFormat) nf).setDecimalSeparatorAlwaysShown( false );
            }
            nf.setParseIntegerOnly( true );
        }
        else
        {
            // Fractional types always show at least one fraction digit, so 5.0 formats as "5.0" in
            // English rather than "5".
            nf = NumberFormat.getInstance( locale );
            nf.setMinimumFractionDigits( 1 );
        }
        // With grouping off, formatting writes 1234 without separators, and in English parsing
        // "1,234" stops at the comma, which callers then reject; at most 16 fraction digits are
        // written.
        nf.setGroupingUsed( false );
        nf.setMaximumFractionDigits( 16 ) ;
        return nf;
    }

    private static NumberFormat getNumberFormat(QName type, Locale locale)
    {
        NumberFormat nf = null;
        // Same construction as the String overload keyed by QName; the two must be kept in step so
        // both paths parse and format alike.
        if (INTEGER_TYPES.contains(type))
        {
            nf = NumberFormat.getIntegerInstance( locale );
            if (nf instanceof DecimalFormat)
            {
                ((DecimalFormat) nf).setDecimalSeparatorAlwaysShown( false );
            }
            nf.setParseIntegerOnly( true );
        }
        else
        {
            nf = NumberFormat.getInstance( locale );
            nf.setMinimumFractionDigits( 1 );
        }
        nf.setGroupingUsed( false );
        nf.setMaximumFractionDigits( 16 ) ;
        return nf;
    }
    
    /**
     * Converts the float to a double by way of its English string representation,
     * falling back to a plain widening conversion if that string cannot be parsed.
     */
    private static double convertFloat2Double(Float floatValue) {
        double doubleValue;
        try {
            // Float.toString always uses '.' and gives the shortest decimal that identifies the
            // float, so an English format reads it back as the double nearest that decimal; the
            // catch falls back to plain widening.
            java.text.NumberFormat nf = java.text.NumberFormat.getInstance( Locale.ENGLISH );
            String s2 = floatValue.toString();
            Number number = nf.parse( s2 );
            doubleValue = number.doubleValue();
        } catch (ParseException e) {
        	if ( BPCClientTrace.isTracing ){
        		BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, e);
            }
            doubleValue = floatValue.doubleValue();
        }
        return doubleValue;
    }
    
    private static Float createFromSpecialFloatLiteral(String literalValue) {
        // A null literal yields null, which callers treat as not special and go on to the locale
        // parser.
        if (literalValue == null) {
            return null;
        }
        Float result = null;
        // Matching is exact and case-sensitive, so "nan" or "inf" fall through to normal parsing;
        // the results are the shared constants.
        if ("NaN".equals( literalValue )) {
            result = FLOAT_NAN;
        } else if ("INF".equals( literalValue ) || "+INF".equals( literalValue )) {
            result = FLOAT_POSITIVE_INFINITY;
        } else if ("-INF".equals( literalValue )) {
            result = FLOAT_NEGATIVE_INFINITY;
        }
        return result;
    }
    
    private static String convertToSpecialFloatValue(Float value) {
        String result = null;
        // Float.equals compares bit patterns, so any NaN produced by Float.NaN matches; a null
        // value gives null, meaning no special spelling applies.
        if (FLOAT_NAN.equals( value )) {
            result = "NaN";
        } else if (FLOAT_POSITIVE_INFINITY.equals( value )) {
            result = "INF";
        } else if (FLOAT_NEGATIVE_INFINITY.equals( value )) {
            result = "-INF";
        }
        return result;
    }
    
    private static Double createFromSpecialDoubleLiteral(String literalValue) {
        if (literalValue == null) {
            return null;
        }
        Double result = null;
        // Same spellings and null handling as the float variant, returning the shared Double
        // constants.
        if ("NaN".equals( literalValue )) {
            result = DOUBLE_NAN;
        } else if ("INF".equals( literalValue ) || "+INF".equals( literalValue )) {
            result = DOUBLE_POSITIVE_INFINITY;
        } else if ("-INF".equals( literalValue )) {
            result = DOUBLE_NEGATIVE_INFINITY;
        }
        return result;
    }
    
    private static String convertToSpecialDoubleValue(Double value) {
        String result = null;
        // Double.equals compares bit patterns, so NaN is recognised here; ordinary values return
        // null and are formatted by the caller.
        if (DOUBLE_NAN.equals( value )) {
            result = "NaN";
        } else if (DOUBLE_POSITIVE_INFINITY.equals( value )) {
            result = "INF";
        } else if (DOUBLE_NEGATIVE_INFINITY.equals( value )) {
            result = "-INF";
        }
        return result;
    }
    
    static Class loadClass(String className) {
		try {
            // Used by the static initializer and the lazy Class fields; a missing class becomes
            // NoClassDefFoundError with the original exception as cause, which during static
            // initialisation stops the class from loading.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
        }
	}
}
