package com.ibm.bpe.observer.model.converter;

import com.ibm.bpc.clientcore.converter.TimezoneConverter;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.GregorianCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * This class is used to marshall/unmarshall java.sql.Timestamp objects that are used in the observer application.
 * You can also use this class to override the timezone that your java.sql.TimeStamp object is translated to.
 */
public class TimeStampConverter implements TimezoneConverter, Serializable
{
	static public final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";
	
	
	
	private static final long serialVersionUID = 1L;

	static public final String ISO_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS";

	/**
	 * @see com.ibm.bpc.clientcore.converter.TimezoneConverter#getAsString(java.lang.Object, java.util.Locale)
	 */
	public String getAsString(Object obj, java.util.Locale locale) 
	{
		if (ObserverTrace.isTracing)
			ObserverTrace.entry();

		return getAsString(obj, locale, null);
	}

	/**
	 * @see com.ibm.bpc.clientcore.converter.TimezoneConverter#getAsObject(java.lang.String, java.util.Locale)
	 */
	public Object getAsObject(String value, Locale locale) 
	{	
		if (ObserverTrace.isTracing)
			ObserverTrace.entry();
	
		return getAsObject(value, locale, null);
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpc.clientcore.converter.TimezoneConverter#getAsString(java.lang.Object, java.util.Locale, java.util.TimeZone)
	 */
	public String getAsString(Object obj, java.util.Locale locale, java.util.TimeZone tz) 
	{
		if (!(obj instanceof java.sql.Timestamp)){
			if (obj instanceof String) {
				String timeString = (String) obj;
				// Takes the text from the first dash through the last dash inclusive, so it equals
				// the whole string only when the string starts and ends with a dash, for example
				// "-" or "--". Such a placeholder is passed through unchanged.
				String comp = timeString.indexOf("-") < 0 ? null : timeString.substring(timeString.indexOf("-"), timeString.lastIndexOf("-") + 1);
				if (timeString.equalsIgnoreCase(comp)) {
					return timeString;
				}
			}
			// obj null fails earlier at obj.getClass() with a NullPointerException rather than
			// this message.
			throw new IllegalArgumentException("TimeStampConverter expects a java.sql.Timestamp object. Object passed is of type " + obj.getClass());
		}

		if (ObserverTrace.isTracing)
			ObserverTrace.entry(((java.sql.Timestamp) obj).toGMTString());

		//Use server time zone if no timezone-related information was passed.
		if (tz == null)
			tz = java.util.TimeZone.getDefault();
        String result = "";	
        // We need to consider timezone difference between server and client when printing out time.
        com.ibm.icu.util.TimeZone icu4jTimezone = com.ibm.icu.util.TimeZone.getTimeZone(tz.getID());
        // Align the raw offset of the ICU time zone with the one of the Java time zone.
        icu4jTimezone.setRawOffset(tz.getRawOffset());

        Date utcDate = new Date(((java.sql.Timestamp) obj).getTime());

        // The calendar starts in UTC so setTime takes the absolute instant; switching the zone
        // afterwards changes only the fields that are rendered.
        GregorianCalendar cal = new GregorianCalendar(com.ibm.icu.util.TimeZone.getTimeZone("UTC"),locale);
        cal.setTime(utcDate);
        cal.setTimeZone(icu4jTimezone);       

		// Locale.US with the fixed ISO pattern keeps the digits and layout the same for every user
		// locale, so getAsObject can parse the output back.
		DateFormat aDateFormat = DateFormat.getDateTimeInstance(cal, DateFormat.LONG, DateFormat.LONG, java.util.Locale.US);
		aDateFormat.setLenient(false);
		try{
            // Fixed ISO pattern, always with Locale.US
			((SimpleDateFormat) aDateFormat).applyPattern(ISO_PATTERN);
			
            result = ((SimpleDateFormat) aDateFormat).format(cal.getTime());
		}catch (Exception e) {
			if (ObserverTrace.isTracing){
				ObserverTrace.trace(TraceLogger.TYPE_EVENT, e.getMessage());
				ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "value = " + ((java.sql.Timestamp) obj).toGMTString());
			}
			// Placeholder shown when formatting fails, so the page still renders.
			result = "????-??-?? ??:??:??";
		}
		
		//Bidi rendering issue
		String language = locale.getLanguage();
		// For Arabic the result is wrapped in HTML entities, so this output is meant for HTML
		// markup, not plain text.
		if ("ar".equals(language)){
			//Left-To-Right-Marker &lrm; before the string and pop directional formatting &#x202C; after fixes BiDi rendering order
			result = "&lrm; ".concat(result).concat(" &#x202C; "); 
		}


		if (ObserverTrace.isTracing)
			ObserverTrace.exit(result);

		return result;
	}

	/* (non-Javadoc)
	 * @see com.ibm.bpc.clientcore.converter.TimezoneConverter#getAsObject(java.lang.String, java.util.Locale, java.util.TimeZone)
	 */
	public Object getAsObject(String value, java.util.Locale locale, java.util.TimeZone tz) 
	{
		if (ObserverTrace.isTracing)
			ObserverTrace.entry(value);
		
        DateFormat aDateFormat = DateFormat.getDateTimeInstance(DateFormat.LONG,
                                                                DateFormat.LONG,
                                                                java.util.Locale.US);
        // Lenient parsing accepts out-of-range fields, for example a month of 13 rolls into the
        // next year.
        aDateFormat.setLenient(true);
        
		try{			
			// Fixed ISO pattern, always with Locale.US
			((SimpleDateFormat) aDateFormat).applyPattern(ISO_PATTERN);
			java.util.Date aDate = aDateFormat.parse(value);
			//Identify the server's time zone.
			java.util.TimeZone serverTz = java.util.TimeZone.getDefault();

			long offset = 0;

			if (tz == null){
				// With no client zone the text is in the server zone, as getAsString writes it.
				offset = 0;
			}
			else{
				// Converts from the client zone to the server zone: a client at +1h and a server
				// at +2h give -3600000, so the result moves one hour later.
				offset = tz.getRawOffset() - serverTz.getRawOffset();
			}

			return new java.sql.Timestamp(aDate.getTime() - offset);	
		}catch (ParseException e) {
			if (ObserverTrace.isTracing){
				ObserverTrace.trace(TraceLogger.TYPE_EVENT, e.getMessage());
				ObserverTrace.trace(TraceLogger.TYPE_DEBUG, "value = " + value + " locale = " + locale.toString() + " Tz = " + (tz == null ? null : tz.getDisplayName()));
			}
			// A dash-only placeholder, the same kind that getAsString passes through, parses to
			// null instead of an error.
			if (value.indexOf("-") >= 0 && value.equals(value.substring(value.indexOf("-"), value.lastIndexOf("-") + 1))) {
				return null;
			}
			throw new IllegalArgumentException("The String " + value + " could not be parsed as a valid date");
		}
	}
}
