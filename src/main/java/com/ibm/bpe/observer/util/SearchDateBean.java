/*
 * Holds one search date and time in the user's time zone and locale as a single calendar. Form
 * fields read and write it as separate two-digit strings, or as one delimited time string. The
 * timestamp getters take a snapshot of it at whole-second precision. Every setter changes the same
 * calendar, so later reads see the combined result.
 */
package com.ibm.bpe.observer.util;

import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.GregorianCalendar;
import com.ibm.icu.util.TimeZone;

import java.io.Serializable;
import java.sql.Timestamp;

public class SearchDateBean implements Serializable {

    public static final String COPYRIGHT =
        "\n\n(C) " + "Copyright Example Corporation 2005, 2006.\n\n";
	
    private static final long serialVersionUID = 1L;

	/**
	 * Field initializers run before the constructor body, so user and tz are set when the
	 * constructor adjusts the offset.
	 */
	private UserBean user = UserBean.getInstance();

    private TimeZone tz = TimeZone.getTimeZone(user.getTimeZone().getID());
    
    private Calendar now;
    
    boolean selected;

    public SearchDateBean() {

    	// The zone is looked up by the user's zone ID, then given the user's raw offset, so a
    	// changed offset carries over even when the ID alone would give a different one.
    	tz.setRawOffset(user.getTimeZone().getRawOffset());

        now = new GregorianCalendar(tz, user.getLocale());
        // Only seconds are cleared here; the leftover milliseconds are dropped later by
        // setNanos(0) on each timestamp.
        now.set(Calendar.SECOND, 0);

        if (ObserverTrace.isTracing) {
             ObserverTrace.trace(
                        TraceLogger.TYPE_DEBUG,
                        "SearchDate bean initialized to " + (new Timestamp(now.getTimeInMillis()).toGMTString()));
        }
    }
    
    public String getDay() {

    	String ret = String.valueOf(now.get(Calendar.DATE));
        if (ret.length() < 2){
            ret = "0" + ret;
        }
        // Example: date 7 becomes "07". Values never exceed two digits, so substring keeps the
        // whole number.
        return ret.substring(0,2);
    }

    public void setDay(String day) {
    	
    	// Non-numeric text throws NumberFormatException. Under the calendar's default lenient
    	// mode, day 31 with April selected resolves to 1 May.
    	now.set(Calendar.DATE, Integer.parseInt(day));
    }

    public String getMonth() {

    	String ret = String.valueOf(now.get(Calendar.MONTH) + 1); // Java Calendar months start with 0
        if (ret.length() < 2){
            ret = "0" + ret;
        }
        return ret.substring(0,2);
    }

    public void setMonth(String month) {

    	now.set(Calendar.MONTH, Integer.parseInt(month) - 1); //Java Calendar months start with 0 
    }

    public String getYear() {

    	// The year is not padded and may have any number of digits.
    	return String.valueOf(now.get(Calendar.YEAR));
    }

    public void setYear(String year) {

    	now.set(Calendar.YEAR, Integer.parseInt(year)); 
    }

    public String getHour() {

    	String ret = String.valueOf(now.get(Calendar.HOUR_OF_DAY));
        if (ret.length() < 2){
            ret = "0" + ret;
        }
        return ret.substring(0,2);
    }

    public void setHour(String hour) {

    	now.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour)); 
    }

    public String getMinute() {

    	String ret = String.valueOf(now.get(Calendar.MINUTE));
        if (ret.length() < 2){
            ret = "0" + ret;
        }
        return ret.substring(0,2);
    }

    public void setMinute(String minute) {

    	now.set(Calendar.MINUTE, Integer.parseInt(minute)); 
    }

    public String getSecond() {

    	String ret = String.valueOf(now.get(Calendar.SECOND));
        if (ret.length() < 2) {
            ret = "0" + ret;
        }
        return ret.substring(0,2);
    }

    public void setSecond(String second) {
    	
    	now.set(Calendar.SECOND, Integer.parseInt(second)); 
    }

    public String getTime() {

    	// Example: with ":" as the localized delimiter, 9:05:00 becomes "09:05:00".
    	return getHour() + LocaleUtils.getLocalizedString("SEARCH.TIME.DELIMITER") +
            getMinute() + LocaleUtils.getLocalizedString("SEARCH.TIME.DELIMITER") +
            getSecond();
    }

    public void setTime(String searchTime) {

        // split treats the delimiter as a regular expression. Input with fewer than three parts
        // throws ArrayIndexOutOfBoundsException.
        String [] times = searchTime.split(LocaleUtils.getLocalizedString("SEARCH.TIME.DELIMITER"));
        setHour(times[0]);
        setMinute(times[1]);
        setSecond(times[2]);
    }
    
    public Timestamp getTimestamp() {

        Timestamp ts = new Timestamp(now.getTimeInMillis());
        // set nano to zero as we use seconds only
        ts.setNanos(0);
        // Timestamp keeps fractional seconds in nanos, so setNanos(0) also clears the
        // milliseconds.
        return ts;
    }
    
    public Timestamp getStartTimestamp() {

    	// Like getTimestamp, this returns the instant held in now.
    	Calendar cal = (Calendar)now.clone();

        Timestamp ts = new Timestamp(cal.getTimeInMillis());

        // set nano to zero as we use seconds only
        ts.setNanos(0);
        return ts;
    }

    public Timestamp getEndTimestamp() {

    	Calendar cal = (Calendar)now.clone();

        Timestamp ts = new Timestamp(cal.getTimeInMillis());

        // set nano to zero as we use seconds only
        ts.setNanos(0);
        return ts;
    }

    public Timestamp getRolledEndTimestamp(int unit, int amount) { 
    	
    	Calendar cal = (Calendar)now.clone();
        // The clone leaves now unchanged. Example: unit Calendar.HOUR with amount 2 gives two
        // hours later, and a negative amount goes back.
        cal.add(unit, amount);

        Timestamp ts = new Timestamp(cal.getTimeInMillis());

        // set nano to zero as we use seconds only
        ts.setNanos(0);
        
        return ts; 
    }    
    
}
