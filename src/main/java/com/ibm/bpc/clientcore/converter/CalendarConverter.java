package com.ibm.bpc.clientcore.converter;

import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.icu.text.DateFormat;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 *  {@link SimpleConverter} for handling of Date and Time values
 *  
 *
 */
public class CalendarConverter implements TimezoneConverter
{
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2005, 2012.\n\n"; //$NON-NLS-1$
    
    /**
     * Default styles are a SHORT date with a LONG time; subclasses change them through the setters
     * in their constructors.
     */
    private int _dateStyle = DateFormat.SHORT;
    private int _timeStyle = DateFormat.LONG;

    public CalendarConverter()
    {
    }

    /**
     * Parse a date/time String
     * @param value Calendar value as LocalizedString (corresponding to dateStyle/timeStyle)
     * @param l Locale
     * @return the Calendar object
     */
    public Object getAsObject(
        String value,
        Locale l)
    {
        // Passing a null time zone leaves the choice of zone to LocaleUtils.parseDateTime.
        return getAsObject(value, l, null);
    }

    /**
     * Format a Date/Time value
     * @param obj    Calendar object
     * @param l      Locale
     * @return a Locale specific String representation
     */
    public String getAsString(Object obj, Locale l)
    {        
        return  getAsString(obj, l, null);
    }
    
    
    /**
     * @return Returns the _dateStyle.
     */
    public int getDateStyle()
    {
        return _dateStyle;
    }
    /**
     * @return Returns the _timeStyle.
     */
    public int getTimeStyle()
    {
        return _timeStyle;
    }
    /**
     * @param style to use for date
     */
    public void setDateStyle(int style)
    {
        this._dateStyle = style;
    }
    /**
     * @param style to use for time
     */
    public void setTimeStyle(int style)
    {
        this._timeStyle = style;
    }
    
    /**
     * Formats a Calendar in the given zone; any other non-null object falls back to its
     * toString().
     */
    public String getAsString(Object obj, Locale l, TimeZone tz)
    {
        if (obj == null)
            return null;
        
        
        com.ibm.icu.util.TimeZone tmpTimeZone = null;
        // The ICU zone is looked up by the JDK zone's ID, then given the JDK zone's raw offset, so
        // a custom offset wins over the ICU table value for that ID.
        if ( tz != null)
        {
            //convert to an icu time zone
            tmpTimeZone = com.ibm.icu.util.TimeZone.getTimeZone( tz.getID() );
            tmpTimeZone.setRawOffset( tz.getRawOffset() );
        }
        
        String valueStr = null;
        if (obj instanceof Calendar)
        {
            valueStr = LocaleUtils.formatDateTime((Calendar)obj,
                                              getDateStyle(),
                                              getTimeStyle(),
                                              l,
                                              tmpTimeZone);
        }
        
        // Covers both non-Calendar input and a null result from formatDateTime, so a non-null obj
        // never yields null.
        if ((null == valueStr) && null != obj)
            valueStr = obj.toString();
            
        return valueStr;
    }
    
    /**
     * Unlike getAsString, there is no fallback here: the parse result, possibly null, is returned
     * as it is.
     */
    public Object getAsObject(String value, Locale l, TimeZone tz)
    {
        if (value == null)
            return null;
        
        com.ibm.icu.util.TimeZone tmpTimeZone = null;
        if ( tz != null)
        {
            //convert to an icu time zone
            tmpTimeZone = com.ibm.icu.util.TimeZone.getTimeZone( tz.getID() );
            tmpTimeZone.setRawOffset( tz.getRawOffset() );
        }
        
        return LocaleUtils.parseDateTime(value,
                                                 getDateStyle(),
                                                 getTimeStyle(),
                                                 l,
                                                 tmpTimeZone);
    }    
}
