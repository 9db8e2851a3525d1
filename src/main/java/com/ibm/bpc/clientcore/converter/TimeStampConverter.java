package com.ibm.bpc.clientcore.converter;

import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.client.BPCClientTrace;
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
 * Formats and parses timestamps as ISO text in a user time zone.
 */
public class TimeStampConverter
    implements TimezoneConverter, Serializable
{
  private static final long serialVersionUID = 1L;

  public String getAsString(Object value, Locale l)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    return getAsString(value, l, null);

  }

  public Object getAsObject(String value, Locale l)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry();
    return getAsObject(value, l, null);
  }


  public String getAsString(Object value, Locale l, TimeZone tz)
  {
    if (value == null)
      return null;

    if (!(value instanceof Timestamp)) {
      if (value instanceof String) {
        String val = (String) value;

        String substr = val.indexOf("-") < 0 ? null : val.substring(val.indexOf("-"), 
                                      val.lastIndexOf("-") + 1);
        // A String passes through unchanged only when its first and last '-' span the whole text,
        // for example "-12-".
        if (val.equalsIgnoreCase(substr)) {
          //this value is already a string...
          return val;
        }

      }
      throw new java.lang.IllegalArgumentException(
          "TimeStampConverter expects a java.sql.Timestamp object. "
              + "Object passed is of type " + value.getClass());
    }
    if (BPCClientTrace.isTracing) {
      Timestamp val = (Timestamp) value;
      BPCClientTrace.entry(val.toGMTString());
    }
    // Set the timezone to be used for date formatting.
    if (tz == null)
      tz = TimeZone.getDefault();
    
    String ret = "";
    //Convert Javas timezone to ICU Tz:
    com.ibm.icu.util.TimeZone icutz =   
              com.ibm.icu.util.TimeZone.getTimeZone(tz.getID());
    // Copies the raw offset of the Java zone. For an ID that ICU does not know, the result still
    // has the right standard offset.
    icutz.setRawOffset(tz.getRawOffset());
    Date     utcdate = new Date(((Timestamp)value).getTime());
    // The calendar starts in UTC and is then switched to the target zone, so the same instant is
    // shown as the user's wall-clock time.
    GregorianCalendar cal = new GregorianCalendar(com.ibm.icu.util.TimeZone.getTimeZone("UTC"), l);
    cal.setTime(utcdate);
    cal.setTimeZone(icutz);
    
    DateFormat aDateFormat = (DateFormat) LocaleUtils.getISODateFormat().clone();
    aDateFormat.setCalendar(cal);
    try {
    	ret = ((SimpleDateFormat)aDateFormat).format(cal.getTime());
    } catch (Exception e) {
		if (BPCClientTrace.isTracing) {
			BPCClientTrace.trace(TraceLogger.TYPE_EVENT, e.getMessage());
			BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "value = "
					+ ((Timestamp) value).toGMTString());
		}
		// return placeholder for unknown date.
		ret = "????-??-?? ??:??:??";
    }
    if (BPCClientTrace.isTracing)
    	BPCClientTrace.exit(ret);
    return ret;
  }

  // Since the target value is a Timstamp, the timezone does not do anything
  //except adjust the time if necessary.
  public Object getAsObject(String value, Locale l, TimeZone tz)
  {
    if (BPCClientTrace.isTracing)
      BPCClientTrace.entry(value);
    Object toReturn = null;

    if (value != null) {
      // Parsing returns null for null input.
      DateFormat aDateFormat = (DateFormat) LocaleUtils.getISODateFormat().clone();

      try {
        Date aDate = aDateFormat.parse(value);
        TimeZone defTz = TimeZone.getDefault(); //local time == db time.
        // We do the date conversion here so that the db does not do it when
        // looking for user/timezone. 
        // compute diff to db tz = where the db timestamp is stored in.
        long offset = 0;
        if (tz == null){
          // With no zone, the default zone is used, so no shift is applied, the same as
          // passing the default zone explicitly.
          offset = 0;
        } else {
          // Only raw offsets are used, and daylight saving is ignored. For example, with tz at +2h
          // and the default at +1h, one hour is subtracted.
          offset = tz.getRawOffset() - defTz.getRawOffset();
        }
        toReturn = new Timestamp(aDate.getTime()-offset);
      } catch (ParseException pe) {
          // check if value is DB2-converted Date and we have a locale with separation
          // '-' instead of '.', because in the jdbc driver this notation is always used.
          // If so, return the date as 'null' to avoid error.
          if (BPCClientTrace.isTracing) {
            BPCClientTrace.trace(TraceLogger.TYPE_EVENT, pe.getMessage());
            BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "value = " + value
                    + " locale = " + l.toString() + " Tz = "
                    + (tz != null ? tz.getDisplayName() : "null"));
          }
          // Text that fails to parse yields null only when it passes the same '-' span check as in
          // getAsString. Otherwise it is rejected.
          String substr = value.indexOf("-") < 0 ? null : value.substring(value.indexOf("-"), 
                                          value.lastIndexOf("-") + 1);
          if (!value.equals(substr)) {
            throw new java.lang.IllegalArgumentException("The String " 
                      + value + " could not be parsed as a valid date");
          }
        }
    }
    if (BPCClientTrace.isTracing)
      BPCClientTrace.exit(toReturn);
    return toReturn;
  }

  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2012."
      + "\n\n";

}
