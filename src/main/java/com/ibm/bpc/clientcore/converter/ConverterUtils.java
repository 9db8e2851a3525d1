package com.ibm.bpc.clientcore.converter;

import com.ibm.bpc.clientcore.exception.InvalidExpressionException;
import com.ibm.bpc.clientcore.exception.InvalidQNameException;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.Base16;
import com.ibm.bpe.util.Base64;
import com.ibm.bpe.util.DataConversionException;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.bpe.util.XSDJavaConverter;
import com.ibm.icu.text.ArabicShaping;
import com.ibm.icu.text.ArabicShapingException;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

/**
 * Utilities for converting XSD simple type to Java object and vice versa
 *
 */
public class ConverterUtils
    implements XConverter
{
    public static final String COPYRIGHT =
        "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n"; //$NON-NLS-1$
    
    private NumberUtils numberUtils = new NumberUtils();
    
    private DateTimeUtils dateTimeUtils = new DateTimeUtils();
    
    private static XConverter INSTANCE = null;
    
    
    /**
     * A lazily created singleton; the synchronized modifier keeps concurrent first calls from
     * creating two instances.
     */
    public static synchronized XConverter getInstance()
    {
        if( INSTANCE == null )
        {
            INSTANCE = new ConverterUtils();
        }
        
        return INSTANCE;
    }
    
    
    /**
     * Converts a literal from the user interface to a Java object according to 
     * the Locale and the XSD simple type.
     * @param locale
     * @param type XSD simple type
     * @param literal
     * @return a Java object
     * @throws ProcessException
     */
    public Object createFrom( Locale locale,
                              QName type,
                              String    literal ) throws ProcessException
    {
        if( literal != null )
        {
            // Trimming happens before any branch, so every later check and round-trip comparison
            // uses the trimmed literal.
            literal = literal.trim();
        }

        // A number is accepted only if formatting the parsed value gives back the same text. This
        // way input that was silently rounded or truncated is rejected instead of being stored
        // with another value.
        if (numberUtils.isSupported(type)) {
            // now we have to check for round trip casting
            Object result = numberUtils.createFrom(locale, type, literal);
            String roundTripLiteral = numberUtils.convertTo(locale, type, result);
            // check for equality, but finish when successfully casted
            // sometimes the round trip literal is bigger than the original, which happens when a very small number was provided
            // in fact we have to make sure that no number is quietly rounded, even when we await a format exception
            if (roundTripLiteral != null && !roundTripLiteral.equals(literal)) {
                String suffix = null;
                // The only tolerated difference is a trailing suffix. For example, with '.' as the
                // separator, "5" may come back as "5.0" and the suffix ".0" is accepted below.
                if (roundTripLiteral.startsWith(literal)) {
                    suffix = roundTripLiteral.substring(literal.length());
                }
                else {
                    // When the strings differ from the start, they are compared again with
                    // Arabic-Indic digits mapped to European digits. This handles a locale that
                    // formats its digits differently from how the user typed them.
                    String translatedArabic = translateIfArabicDigits(literal);
                    String translatedArabicRoundTrip = translateIfArabicDigits(roundTripLiteral);
                    // the literal could not be translated
                    if (translatedArabic == null)
                    {
                        // A null translation means the literal was null or shaping failed; either
                        // way it cannot be compared and is rejected.
                        throw new NumberOutOfBoundsException(new Object[] { literal, type.getLocalPart(), roundTripLiteral });
                    }
                    if (translatedArabicRoundTrip != null){
                        // maybe this round trip literal is now arabic, while the given literal is not     
                        if (!translatedArabicRoundTrip.equals(translatedArabic)){
                            if (translatedArabicRoundTrip.startsWith(translatedArabic)){
                                suffix = translatedArabicRoundTrip.substring(translatedArabic.length());
                            } else {
                                // up to now nothing worked, this shall be an error
                                throw new NumberOutOfBoundsException(new Object[] { literal, type.getLocalPart(), roundTripLiteral });
                            }
                        }
                    } else {
                        // no arabic in original literal, maybe in round trip (if it was written wrongly from the start)
                        if (!roundTripLiteral.equals(translatedArabic)){
                            if (roundTripLiteral.startsWith(translatedArabic)){
                                suffix = roundTripLiteral.substring(translatedArabic.length());
                            } else {
                                throw new NumberOutOfBoundsException(new Object[] { literal, type.getLocalPart(), roundTripLiteral });
                            }
                        }                        
                    }

                }
                // check if this suffix is acceptable, its decimal separator plus "0"
                if (suffix != null) {
                    String decimalSeparator = numberUtils.getDecimalSeparator(locale, type);
                    // Only the decimal separator followed by a single "0" is accepted as a suffix;
                    // any other extra digits count as lost precision.
                    if(decimalSeparator == null || !(decimalSeparator + "0").equals(suffix)) //$NON-NLS-1$
                        throw new NumberOutOfBoundsException(new Object[] { literal, type.getLocalPart(), roundTripLiteral });
                }
            }
            return result;
        }
        
        if (dateTimeUtils.isSupported(type))
            return dateTimeUtils.createFrom(locale, type, literal);
        
        if (QNAME.equals(type)) {
            // Only a literal containing '#' is accepted, and it is returned unchanged as a String,
            // not as a QName.
            if (literal.indexOf("#") == -1) { //$NON-NLS-1$
                throw new InvalidQNameException(new Object[] { literal });
            }
            return literal;
        }
        
        if (BASE64BIN.equals(type)) {
            // ok we have to check the given literal 
            try {
                // Decoding alone is not enough. Re-encoding must start with the literal, so input
                // that does not re-encode to its own prefix raises DataConversionException.
                byte[] result = Base64.decode(literal);
                // the reverse conversion of the result must start with the supplied literal
                if (checkBaseEncoding(literal,convertTo(locale,BASE64BIN,result))) {
                    return result;
                }
                else {
                    final String qNameLiteral = BASE64BIN.toString();
                    throw new DataConversionException(new Object[]{qNameLiteral});
                }
            } catch (IllegalArgumentException ex) {
                // The regex given here is only shown in the error message; it is never used to
                // validate the input.
                throw new InvalidExpressionException(new Object[] { literal, "[A-Za-z0-9+/]*={0,2}", type.getLocalPart() }, ex); //$NON-NLS-1$
            }
        }

        if (HEXBINARY.equals(type)) {
            // ok we have to check the given literal 
            try {
                
                byte[] result = Base16.decode(literal);
                // the reverse conversion of the result must start with the supplied literal
                if (checkBaseEncoding(literal,convertTo(locale,HEXBINARY,result))) {
                    return result;
                }
                else {
                    final String qNameLiteral = HEXBINARY.toString();
                    throw new DataConversionException(new Object[]{qNameLiteral});
                }
            }
            catch (IllegalArgumentException ex) {
                throw new InvalidExpressionException(new Object[] { literal, "[0-9A-F]*", type.getLocalPart() }, ex); //$NON-NLS-1$
            }
        }
        
        if (NORMALIZED_STRING.equals(type)) {
            // Any run of two or more whitespace characters collapses to one space, while single
            // tabs or newlines are left as they are.
            Matcher m = moreThanOneWhiteSpace.matcher(literal);
            return m.replaceAll(" "); //$NON-NLS-1$
        }
 
        if (DURATION.equals(type)) {
            Matcher m = durationPattern.matcher(literal);
            
            if( m.matches() ) {
                return literal;
            } else {
                throw new InvalidExpressionException(
                    new Object[] { literal, durationPatternString, type.getLocalPart() });
            }
        }
        
        // The condition is constant true, so this does not stop execution; types that are not
        // supported return null.
        Assert.assertion(true, "" + type + " not supported"); //$NON-NLS-1$ //$NON-NLS-2$
        return null;
    }
    
    
    /**
     * Translates Arabic-Indic digits in the given literal to European digits.
     * 
     * @param literal the original given literal
     * @return the translated literal
     */
    private String translateIfArabicDigits(String literal){
        // Returns null for null input or when shaping throws; otherwise returns the literal with
        // its digits mapped to European digits, or the unchanged literal.
        ArabicShaping shaper;
        String shaped = null;
        
        if (literal != null)
        {
            int options = 0;
            
            // setup the flag options (DIGITS_MASK)
            options &= ~ArabicShaping.DIGITS_MASK;
            options |= ArabicShaping.DIGITS_AN2EN;
            
            /* setup the digit type */
            options &= ~ArabicShaping.DIGIT_TYPE_MASK;
            options |= ArabicShaping.DIGIT_TYPE_AN;
            
            shaper = new ArabicShaping(options);
            try
            {
                shaped = shaper.shape(literal);
                // Standard Arabic-Indic digits are tried first; only when nothing changed is the
                // extended Arabic-Indic digit set tried.
                if (literal.equals(shaped))
                {
                    // nothing translated, so try the extended Arabic-Indic digits
                    options = 0;
                    options &= ~ArabicShaping.DIGITS_MASK;
                    options |= ArabicShaping.DIGITS_AN2EN;
                    
                    /* setup the digit type */
                    options &= ~ArabicShaping.DIGIT_TYPE_MASK;
                    options |= ArabicShaping.DIGIT_TYPE_AN_EXTENDED;
                    
                    shaper = new ArabicShaping(options);
                    shaped = shaper.shape(literal);
                }
            }
            catch (ArabicShapingException e)
            {
                if (BPCClientTrace.isTracing)
                {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, literal);
                    BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e.getMessage());
                }
            }
            if (BPCClientTrace.isTracing)
                if (literal.equals(shaped))
                {
                    BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, literal);
                }
        }
        return shaped;
    
    } 
    
    
    private boolean checkBaseEncoding( String literal, String expectedLiteral ){
        if (BPCClientTrace.isTracing) 
        {
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "literal='"+literal+"' expectedLiteral='"+expectedLiteral+"'");
        }
        if (expectedLiteral != null) {
            // Uses a prefix match, so encoder padding or extra trailing characters after the
            // literal still pass.
            if (expectedLiteral.startsWith(literal)) return true;
        }
        return false;
    }
    
    
    /**
     * Converts a given object to a literal according to the Locale and XSD simple type.
     * @param locale
     * @param type XSD simple type
     * @param object
     * @return the converted literal as string
     */
    public String convertTo( Locale locale,
                             QName type,
                             Object     object )
    {
        // The order of checks matches createFrom, so both directions pick the same converter for a
        // type.
        if (numberUtils.isSupported(type))
            return numberUtils.convertTo(locale, type, object);
        
        if (dateTimeUtils.isSupported(type))
            return dateTimeUtils.convertTo(locale, type, object);
        
        if( QNAME.equals(type) ) {
            return (String) object;
        }
        
        if( BASE64BIN.equals(type) ) {
            return Base64.encode( (byte[]) object );
        }
        
        if( HEXBINARY.equals(type) ) {
            return Base16.encode( (byte[]) object );
        }
        
        if( NORMALIZED_STRING.equals(type) ) {
            return (String) object;
        }
        
        if( DURATION.equals(type) ) {
            return (String) object;
        }
        
        Assert.assertion(true, "" + type + " not supported"); //$NON-NLS-1$ //$NON-NLS-2$
        return null;
    }
    
    public boolean isSupported( QName type )
    {
        if (numberUtils.isSupported(type))
            return true;
        
        if (dateTimeUtils.isSupported(type))
            return true;
        
        return SUPPORTED_TYPES.contains(type);
    }
    
    
    
    public static QName getXSDTypeForClazz( Class clazz )
    {
        // A byte array maps to hexBinary rather than being resolved through XSDJavaConverter.
        if( byte[].class.equals(clazz) ) {
            return HEXBINARY;
        }

        return XSDJavaConverter.getXSDType4JavaType(clazz.getName(), XSDJavaConverter.SDO11_8B);
    }
    
    /**
     * Accepts an optional sign, 'P', then optional Y/M/D parts and an optional 'T' time part.
     * Because every part is optional, "P" and "PT" alone also match.
     */
    static private String durationPatternString =
        "-?" + //$NON-NLS-1$
        "P" + //$NON-NLS-1$
        "(\\d+Y)?" + // (\d+Y)? --> years; $1 //$NON-NLS-1$
        "(\\d+M)?" + // (\d+M)? --> months; $2 //$NON-NLS-1$
        "(\\d+D)?" + // (\d+D)? --> days; $3 //$NON-NLS-1$
        "(T" + // time part; $4 //$NON-NLS-1$
          "(\\d+H)?" + // (\d+H)? --> hours; $5
          "(\\d+M)?"  + // (\d+M)? --> minutes; $6
          "(\\d*\\.?\\d*S)?" + // (\d*\.?\d*S)? --> seconds; $7
        ")?" + //$NON-NLS-1$
        ""; //$NON-NLS-1$

    /**
     * Matches one whitespace character followed by at least one more, so only runs of two or more
     * are replaced.
     */
    private static final Pattern moreThanOneWhiteSpace = Pattern.compile("(\\s)(\\s{1,})"); //$NON-NLS-1$
    private static final Pattern durationPattern = Pattern.compile( durationPatternString );
    
    private static final QName BASE64BIN   = new QName("http://www.w3.org/2001/XMLSchema", "base64Binary"); //$NON-NLS-1$ //$NON-NLS-2$
    private static final QName HEXBINARY   = new QName("http://www.w3.org/2001/XMLSchema", "hexBinary");  //$NON-NLS-1$//$NON-NLS-2$
    private static final QName QNAME       = new QName("http://www.w3.org/2001/XMLSchema", "QName");      //$NON-NLS-1$//$NON-NLS-2$
    private static final QName NORMALIZED_STRING       = new QName("http://www.w3.org/2001/XMLSchema", "normalizedString"); //$NON-NLS-1$ //$NON-NLS-2$
    private static final QName DURATION       = new QName("http://www.w3.org/2001/XMLSchema", "duration"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * This set covers only the extra types; number and date/time types are reported by their own
     * utilities in isSupported.
     */
    static Set SUPPORTED_TYPES = new HashSet();
    static
    {
        SUPPORTED_TYPES.add( BASE64BIN );
        SUPPORTED_TYPES.add( HEXBINARY );
        SUPPORTED_TYPES.add( NORMALIZED_STRING );
        SUPPORTED_TYPES.add( QNAME );
        SUPPORTED_TYPES.add( DURATION );
    }
}
