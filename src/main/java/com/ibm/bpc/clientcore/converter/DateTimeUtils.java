package com.ibm.bpc.clientcore.converter;

import com.ibm.bpc.clientcore.exception.InvalidDateInputException;
import com.ibm.bpc.clientcore.exception.InvalidDateTimeInputException;
import com.ibm.bpc.clientcore.exception.InvalidTimeInputException;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.api.ProcessException;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.TimeZone;

import java.text.ParseException;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.xml.namespace.QName;

public class DateTimeUtils
    implements XConverter
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2007, 2010.\n\n"; //$NON-NLS-1$

    /**
     * Converts a literal from the user interface to a Date object according to 
     * the Locale and the XSD simple type.
     * @param locale
     * @param type XSD simple type
     * @param literal
     * @return a Java object
     * @throws ProcessException
     */
    public Object createFrom( Locale locale,
                              QName type,
                              String literal ) throws ProcessException
    {
        Object result = null;
        
        // A type outside date, dateTime and time yields null rather than an exception.
        if(DATE.equals(type)){          		    
            result = createFrom4Date(locale, literal);
        } else if( DATETIME.equals(type)) {
            result = createFrom4DateTime(locale, literal);
        } else if( TIME.equals(type)) {
            result = createFrom4Time(locale, literal); 
        }
        return result;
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
                             Object object )
    {
        String result = null;
        
        if(DATE.equals(type)){          		    
            result = convertTo4Date(locale, object);
        } else if( DATETIME.equals(type)) {
            result = convertTo4DateTime(locale, object);
        } else if( TIME.equals(type)) {
            result = convertTo4Time(locale, object); 
        }
        
        return result;        
    }
    
    public boolean isSupported( QName type )
    {
        if (DATE_TIME_TYPES.contains(type))
            return true;
        return false;
    }
    
    /**
     * Convert a date String according to the current Locale to a Date object.
     * @param locale
     * @param literal
     * @return a Date object.
     * @throws InvalidDateInputException
     */
    private static Date createFrom4Date( Locale locale, String literal ) 
    throws InvalidDateInputException {
        Date value = null;
        try
        {                           
            // Plain dates are parsed in the default JVM zone, while dateTime and time use UTC.
            DateFormat formatter = DateFormat.getDateInstance( DateFormat.SHORT, locale );
            formatter.setLenient(false);
            formatter.setTimeZone(TimeZone.getDefault());
            value = formatter.parse( literal );      
        }
        catch( ParseException exception )
        {
            // The error message carries today's date, formatted for the locale, as an example of
            // valid input.
            String example =
                convertTo4Date( locale, new Date() );
            throw new InvalidDateInputException( new Object[] {
                literal, example }, exception );
        }
        return value;
    }
    
    /**
     * Convert a date/time String according to the current Locale to a Date object.
     * @param locale
     * @param literal
     * @return a Date object.
     * @throws InvalidDateTimeInputException
     */
    private static Date createFrom4DateTime( Locale locale, String literal ) 
        throws InvalidDateTimeInputException {
          
       Date value = null;
        try{
            // Time styles are tried from most to least detailed. Each failure is swallowed and the
            // next style is tried; only the last, date-only attempt lets its exception reach the
            // caller.
            value = createFrom4DateTime( locale, literal, new Integer(DateFormat.LONG) );  
        } catch (InvalidDateTimeInputException e) {}
        
        if (value == null)
            try{
                value = createFrom4DateTime( locale, literal, new Integer(DateFormat.MEDIUM) );  
            } catch (InvalidDateTimeInputException e) {}
        
        if (value == null)
            try{
                value = createFrom4DateTime( locale, literal, new Integer(DateFormat.SHORT) );  
            } catch (InvalidDateTimeInputException e) {}
        
        if (value == null)
            value = createFrom4DateTime( locale, literal, null);
        
        return value; 
    }
    
    /**
     * Convert a date/time String according to the current Locale to a Date object.
     * @param locale
     * @param literal
     * @param timeStyle time style to use, or null for a date only
     * @return a Date object.
     * @throws InvalidDateTimeInputException
     */
    private static Date createFrom4DateTime( Locale locale, String literal, Integer timeStyle ) 
        throws InvalidDateTimeInputException {
          Date value = null;
          try{
            
              DateFormat formatter = null;
              
              // A null time style means date-only parsing; with no time part, the result is
              // midnight UTC.
              if ( timeStyle != null ){
                  formatter =
                    DateFormat.getDateTimeInstance( DateFormat.SHORT, timeStyle, locale );
              } else {
                  formatter =
                    DateFormat.getDateInstance( DateFormat.SHORT, locale );
              }
            
              
               formatter.setLenient(false);
               formatter.setTimeZone(UTC); 
               value = formatter.parse( literal );                      
             
          }
          catch( ParseException exception )
          {
              String example =
                  convertTo4DateTime( locale, new Date() );
              throw new InvalidDateTimeInputException( new Object[] {
                  literal, example }, exception );
          }
          return value;
    }
    
    
    /**
     * Convert a String according to the current Locale to a String according
     * to BPM representation, that is "09:10:11"
     * @param locale
     * @param literal
     * @return a String object.
     * @throws InvalidTimeInputException
     */
    private static String createFrom4Time( Locale locale, String literal ) 
    throws InvalidTimeInputException
    {   

        String value = null;
        
        try{
            // Tries LONG, then MEDIUM, then SHORT; only the SHORT failure is thrown.
            value = createFrom4Time( locale, literal, DateFormat.LONG );
        }catch( InvalidTimeInputException exception ){}
        
        if (value == null)
        {
            try{
                value = createFrom4Time( locale, literal, DateFormat.MEDIUM );
            }catch( InvalidTimeInputException exception ){}
        }

         if (value == null)
             value = createFrom4Time( locale, literal, DateFormat.SHORT );
         
         return value;
    }

    
    /**
     * Convert a String according to the current Locale to a String according
     * to BPM representation, that is "09:10:11"
     * @param locale
     * @param literal
     * @param timeStyle time style to use
     * @return a String object.
     * @throws InvalidTimeInputException
     */
    private static String createFrom4Time( Locale locale, String literal, int timeStyle ) 
    throws InvalidTimeInputException
    {   
        DateFormat clientDataFormatter = 
            DateFormat.getTimeInstance( timeStyle, locale );
        
        clientDataFormatter.setLenient(false);
        clientDataFormatter.setTimeZone(UTC); 
        String value = null;
        
        try
        {
            Date date   = clientDataFormatter.parse( literal );
            // The result is normalized to "HH:mm:ss" in UTC. For example, "9:10:11 AM" becomes
            // "09:10:11".
            synchronized (serverDateFormatter) {
                value  = serverDateFormatter.format( date );
            }
        }
        catch( ParseException exception )
        {
            String example =
                clientDataFormatter.format( new Date() );
            throw new InvalidTimeInputException( new Object[] {
                literal, example }, exception );
        }         
        
        return value;
    }    

    /**
     * Converts a time String according to BPM representation to
     * a time in the current Locale
     * 
     * @param locale
     * @param value
     * @return the converted time as String
     */
    private static String convertTo4Time( Locale locale, Object value )
    {
        boolean tracing = BPCClientTrace.isTracing;
        if (tracing)
            BPCClientTrace.entry("\"" + value + "\"");//$NON-NLS-1$ //$NON-NLS-2$

        DateFormat clientDataFormatter = DateFormat.getTimeInstance(DateFormat.LONG, locale);
        clientDataFormatter.setLenient(false);
        clientDataFormatter.setTimeZone(UTC);
        String result = null;
        
        try
        {
        	// The first exception is kept so that, if the older "'T'HH:mm:ss" form also fails, the
        	// error from the current format is the one reported.
        	ParseException exception = null;
        	Date time;
        	try{
        		synchronized (serverDateFormatter) {
        			time = serverDateFormatter.parse( (String)value );
        		}
        	}catch (ParseException e){
        		exception = e;
        		try{
        			synchronized (serverDateFormatterOld) {
        				time = serverDateFormatterOld.parse( (String)value );
        			}
        		}catch (ParseException exp){
        			throw exception;
        		}
        	}
            result = clientDataFormatter.format( time );
        }
        catch (ParseException exception)
        {
            if (tracing)
                BPCClientTrace.trace(
                        TraceLogger.TYPE_DEBUG,
                        exception);
            
            // Text that cannot be parsed is returned unchanged instead of failing.
            result = (String)value;                 
        }
        
        if (tracing)
            BPCClientTrace.exit("\"" + result + "\"");//$NON-NLS-1$ //$NON-NLS-2$

        return result;
    }  
    
    
    /**
     * Format a Date/Time value
     * 
     * @param locale
     * @param value 
     * @return formatted date/time as String
     */
    private static String convertTo4DateTime( Locale locale, Object value )
    {        
        DateFormat formatter =
            DateFormat
                .getDateTimeInstance( DateFormat.SHORT, DateFormat.LONG, locale );
        
        formatter.setLenient(false);
        formatter.setTimeZone(UTC);
        ((SimpleDateFormat)formatter).applyPattern( LocaleUtils.getAdjustedYearPattern(
                                                            new Integer(DateFormat.SHORT),
                                                            new Integer(DateFormat.LONG),
                                                            locale ));
        
        String result = formatter.format( (Date)value );
        // For Arabic, the text is wrapped in directional markup for HTML display, so the result is
        // no longer plain text.
        if("ar".equals(locale.getLanguage())) { //$NON-NLS-1$
            result = "&lrm; ".concat(result). //$NON-NLS-1$
                    concat(" &#x202C; "); //$NON-NLS-1$
        }
        return result;
    }
    
    /**
     * Format a Date value
     * 
     * @param locale
     * @param value 
     * @return formatted date as String
     */
    private static String convertTo4Date( Locale locale, Object value )
    {        
        DateFormat formatter =
            DateFormat.getDateInstance( DateFormat.SHORT, locale );
        
        // Uses the default zone to match createFrom4Date, so a date keeps its day when it
        // round-trips through both.
        formatter.setTimeZone(TimeZone.getDefault());
        formatter.setLenient(false);
        ((SimpleDateFormat)formatter).applyPattern( LocaleUtils.getAdjustedYearPattern(
                                                            new Integer(DateFormat.SHORT),
                                                            null, // no time required
                                                            locale ));
        
        String result = formatter.format((Date)value);
        if("ar".equals(locale.getLanguage())) { //$NON-NLS-1$
            result = "&lrm; ".concat(result). //$NON-NLS-1$
                    concat(" &#x202C; "); //$NON-NLS-1$
        }
        return result;
    }
    
    public static String createGDaySample(Date date){
        synchronized (gDayFormatter) {
            return gDayFormatter.format(date);
        }
    }
    
    public static String createGMonthSample(Date date){
        synchronized (gMonthFormatter) {
            return gMonthFormatter.format(date);
        }
    }
    
    public static String createGMonthDaySample(Date date){
        synchronized (gMonthDayFormatter) {
            return gMonthDayFormatter.format(date);
        }
    }  
    
    /**
     * These formatters are shared statics; SimpleDateFormat is not thread-safe, so each use in
     * this class is synchronized on the formatter.
     */
    static TimeZone UTC        = TimeZone.getTimeZone("UTC"); //$NON-NLS-1$
    static DateFormat serverDateFormatterOld = new SimpleDateFormat("'T'HH:mm:ss");      //$NON-NLS-1$
    static DateFormat serverDateFormatter = new SimpleDateFormat("HH:mm:ss");      //$NON-NLS-1$  
    static DateFormat gDayFormatter = new SimpleDateFormat("---dd"); //$NON-NLS-1$
    static DateFormat gMonthFormatter = new SimpleDateFormat("--MM"); //$NON-NLS-1$
    static DateFormat gMonthDayFormatter = new SimpleDateFormat("--MM-dd"); //$NON-NLS-1$
    
    static{
    	// All server and sample formats use UTC so that time values do not shift with the JVM
    	// zone.
    	serverDateFormatter.setTimeZone(UTC);
    	serverDateFormatterOld.setTimeZone(UTC);
    	gDayFormatter.setTimeZone(UTC);
    	gMonthFormatter.setTimeZone(UTC);
    	gMonthDayFormatter.setTimeZone(UTC);
    }
    
    private static final QName DATETIME   = new QName("http://www.w3.org/2001/XMLSchema", "dateTime");  //$NON-NLS-1$ //$NON-NLS-2$
    private static final QName TIME   = new QName("http://www.w3.org/2001/XMLSchema", "time");  //$NON-NLS-1$ //$NON-NLS-2$
    private static final QName DATE   = new QName("http://www.w3.org/2001/XMLSchema", "date");  //$NON-NLS-1$ //$NON-NLS-2$
    
    static Set<QName> DATE_TIME_TYPES = new HashSet<QName>();

    static
    {
        DATE_TIME_TYPES.add(DATETIME);
        DATE_TIME_TYPES.add(DATE);
        DATE_TIME_TYPES.add(TIME);
    }
}
