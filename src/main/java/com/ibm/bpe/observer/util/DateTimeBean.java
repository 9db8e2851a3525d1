/*
 * Holds one editable date and time for a named query parameter, in the current user's time zone,
 * and exposes it to JSF pages as zero-padded field strings, localized display text and Timestamps.
 * Every getter and setter reads or changes the single Calendar now, so separate day, month, year
 * and time setters combine into one instant. Query values are written in UTC with the pattern
 * yyyy-MM-dd HH:mm:ss.SSS, while display values go through TimeStampJSFConverter. Timestamp
 * getters drop fractions of a second.
 */
package com.ibm.bpe.observer.util;

import com.ibm.bpe.observer.beans.Parameterisable;
import com.ibm.bpe.observer.model.util.UDQueryOperator;
import com.ibm.bpe.observer.monitor.ObserverTrace;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.GregorianCalendar;
import com.ibm.icu.util.TimeZone;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Date;

import javax.faces.context.FacesContext;

public class DateTimeBean implements Serializable, Parameterisable {

   public static final String COPYRIGHT = 
   	"\n\n(C) Copyright IBM Corporation 2005, 2006.\n\n";
   	
   private static final long serialVersionUID = 1L;
   
   /**
    * Shared state behind all accessors; starts at the current system time.
    */
   private Calendar now = null;
   private UserBean user;
   private boolean selected = false;
   private String name = null;
   /**
    * Only read by getOperatorDisplayName; getOperator ignores it.
    */
   private String operator = UDQueryOperator.EQUAL.value();
   
   /**
    * Separate copy of the user's zone, so changing it never touches the user's own TimeZone
    * object.
    */
   private TimeZone tz; 

   public DateTimeBean(String name) {
   	user = UserBean.getInstance();
   	// clone the time zone of the user
   	tz = TimeZone.getTimeZone(user.getTimeZone().getID());
   	// Reapplies the user's raw offset, so the copy keeps that offset even where it differs from
   	// the default for the zone ID.
   	tz.setRawOffset(user.getTimeZone().getRawOffset());
      // initialise Calendar with the current system time
      now = Calendar.getInstance();
      // set the time zone of the Calendar
      now.setTimeZone(tz);
      this.name = name;
   }

   /**
    * Pads a single digit with a leading zero, so day 7 becomes "07"; substring(0,2) keeps the
    * result at two characters.
    */
   public String getDay() {
   	String day = String.valueOf(now.get(Calendar.DAY_OF_MONTH));
   	if ( day.length() < 2 )
   		day = "0" + day;
   	return day.substring(0,2);   	
   }

   /**
    * parseInt throws NumberFormatException on non-numeric text; a lenient calendar rolls an
    * out-of-range day such as 32 into the next month.
    */
   public void setDay(String day) {
      now.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
   }

   /**
    * Month 0 (January) plus 1 gives "1", which is padded to "01".
    */
   public String getMonth() {
   	// + 1 is necessary because Calendar.MONTH is zero-based 
   	String month = String.valueOf(now.get(Calendar.MONTH) + 1);
   	if ( month.length() < 2)
   		month = "0"+month;
   	return month.substring(0,2);
   }

   public void setMonth(String month) {
      // - 1 is necessary because Calendar.MONTH is zero-based
      now.set(Calendar.MONTH, Integer.parseInt(month) - 1);
   }

   /**
    * Not padded, unlike the other field getters.
    */
   public String getYear() {
   	return String.valueOf(now.get(Calendar.YEAR));
   }

   public void setYear(String year) {
      now.set(Calendar.YEAR, Integer.parseInt(year));
   }

   /**
    * HOUR_OF_DAY runs from 0 to 23, so 9 pm gives "21" and 9 am gives "09".
    */
   public String getHour() {
   	String hour = String.valueOf(now.get(Calendar.HOUR_OF_DAY));
   	if ( hour.length() < 2 )
   		hour = "0" + hour;
   	return hour.substring(0, 2);
   }

   public void setHour(String hour) {
      now.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
   }

   public String getMinute() {
   	String minute = String.valueOf(now.get(Calendar.MINUTE));
   	if ( minute.length() < 2 )
   		minute = "0" + minute;
   	return minute.substring(0, 2);
   }

   public void setMinute(String minute) {
      now.set(Calendar.MINUTE, Integer.parseInt(minute));
   }

   public String getSecond() {
   	String second = String.valueOf(now.get(Calendar.SECOND));
   	if ( second.length() < 2 )
   		second = "0" + second;
   	return second.substring(0, 2);
   }

   public void setSecond(String second) {
      now.set(Calendar.SECOND, Integer.parseInt(second));
   }

   /**
    * Joins the padded fields with the localized delimiter, giving "09:05:00" when the delimiter is
    * ":".
    */
   public String getTime() {
   	String time = getHour() + 
   			LocaleUtils.getLocalizedString("SEARCH.TIME.DELIMITER") +
      		getMinute() + 
   			LocaleUtils.getLocalizedString("SEARCH.TIME.DELIMITER") +
   			getSecond();
   	return time;
   }
   /**
    * String.split treats the delimiter as a regular expression, and the input needs at least three
    * parts, otherwise an ArrayIndexOutOfBoundsException is thrown.
    */
   public void setTime(String time) {
   	String[] timeArray = time.split(LocaleUtils.getLocalizedString("SEARCH.TIME.DELIMITER"));
   	setHour(timeArray[0]);
   	setMinute(timeArray[1]);
   	setSecond(timeArray[2]);
   }

   /**
    * Zeroing the nanos drops milliseconds, so 10:15:30.250 becomes 10:15:30.000.
    */
   public Timestamp getTimestamp() {
   	Timestamp ts = new Timestamp(now.getTimeInMillis());
   	ts.setNanos(0);
      return ts;
   }

   /**
    * Gives the same instant as getTimestamp; the clone leaves now unchanged.
    */
   public Timestamp getStartTimestamp() {
   	Calendar start = (Calendar)now.clone();
   	Timestamp ts = new Timestamp(start.getTimeInMillis());
   	ts.setNanos(0);
      return ts;
   }

   /**
    * Adds one calendar day to a clone, so 10:00 on one day becomes 10:00 on the next day, while
    * now stays unchanged.
    */
   public Timestamp getEndTimestamp() {
   	Calendar end = (Calendar)now.clone();
   	end.add(Calendar.DATE,1);
   	Timestamp ts = new Timestamp(end.getTimeInMillis());
   	ts.setNanos(0);
      return ts;
   }
   
   /**
    * Adds amount of field to a clone, then clears the smaller fields: for a day field the hour,
    * minute and second become 0; for HOUR_OF_DAY the minute and second become 0; for MINUTE the
    * seconds are kept. setNanos then drops the milliseconds.
    */
   public Timestamp getRolledEndTimestamp(int field, int amount) {
   	Calendar end = (Calendar)now.clone();
   	end.add(field,amount);
   	if (field != Calendar.HOUR_OF_DAY && field != Calendar.MINUTE)
   	{
   		end.set(Calendar.HOUR_OF_DAY, 0);
   		end.set(Calendar.MINUTE, 0);
   	}
   	
   	if (field != Calendar.MINUTE)
   		end.set(Calendar.MINUTE, 0);
   		
   	if (field != Calendar.MINUTE)
   		end.set(Calendar.SECOND, 0);
   	
   	Timestamp ts = new Timestamp(end.getTimeInMillis());
   	ts.setNanos(0);
      return ts;
   }

   
   public String getName() {
   	return name;
   }
   
   /**
    * Builds the resource key from the bean name, e.g. "DYNAMIC.DATE." followed by that name.
    */
   public String getDisplayName() {
   	return LocaleUtils.getLocalizedString("DYNAMIC.DATE."+name);
   }
   
   /**
    * Always EQUAL, whatever the operator field holds.
    */
   public String getOperator() {
   	return UDQueryOperator.EQUAL.value();
   }
   
   /**
    * Upper-cases the operator to build the resource key suffix.
    */
   public String getOperatorDisplayName() {
   	return LocaleUtils.getLocalizedString(
   	      "FILTER.OPERATOR."+operator.toUpperCase());
   }
   
   /**
    * Parses with TimeStampJSFConverter without a component, truncates to whole seconds and stores
    * the instant in now.
    */
   public void setValue(String value) {
   	Timestamp ts = (Timestamp)new TimeStampJSFConverter().getAsObject(FacesContext.getCurrentInstance(),null,value);
   	ts.setNanos(0);
   	now.setTimeInMillis(ts.getTime());
   }

	/**
	 * Formats the truncated timestamp with the same converter that setValue uses for parsing.
	 */
	public String getValue() {
		return new TimeStampJSFConverter().getAsString(FacesContext.getCurrentInstance(),null,getTimestamp());
	}
   
   /**
    * Sets the date-time value from a string defined in UTC time.
    * @param theString
    */
   public void setUTCValue(String theString) {
   	
      // Parses in a UTC calendar, so the text's fields are read as UTC; now keeps the user's zone
      // and only takes the instant.
      Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"), 
         	LocaleUtils.getLocale());
   	DateFormat timestampFormat = DateFormat.getDateTimeInstance(
   			utc, DateFormat.LONG, DateFormat.LONG, LocaleUtils.getLocale());
   	timestampFormat.setLenient(true); 
   	
      // construct timestamp
   	Timestamp ts; 
   	try {
      	((SimpleDateFormat) timestampFormat).applyPattern("yyyy-MM-dd HH:mm:ss.SSS");
      	Date dateConverter = timestampFormat.parse(theString);
      	now.setTimeInMillis(dateConverter.getTime());
   	} catch (ParseException pex) {
   		if (ObserverTrace.isTracing)
   			ObserverTrace.trace(TraceLogger.TYPE_EVENT, pex.getMessage()); 
   	}
    	ts = new Timestamp(now.getTimeInMillis());
   }
   
   /**
    * Returns a string representation of a date-time in UTC time.
    * @return String
    */
   public String getUTCValue() {

   	// Truncating first means the .SSS part of the output is always 000; a user at UTC+2 with 12:00
   	// local time gets 10:00:00.000.
   	Timestamp ts = new Timestamp(now.getTimeInMillis());
   	ts.setNanos(0);
      Calendar utc = new GregorianCalendar(TimeZone.getTimeZone("UTC"), 
      		LocaleUtils.getLocale());
      utc.setTimeInMillis(ts.getTime());
   	DateFormat timestampFormat = DateFormat.getDateTimeInstance(
			utc, SimpleDateFormat.LONG, 
			SimpleDateFormat.LONG, LocaleUtils.getLocale());
      timestampFormat.setLenient(false);
      String utcString = "-";
      try {
      	((SimpleDateFormat) timestampFormat).applyPattern("yyyy-MM-dd HH:mm:ss.SSS");
      	utcString = ((SimpleDateFormat) timestampFormat).format(utc.getTime());
      }
      catch (Exception e) {
      	// fall back to the default format
      	utcString = timestampFormat.format(utc.getTime());
      }
      if (ObserverTrace.isTracing)
      	ObserverTrace.exit(" --> "+utcString);
         
      return utcString;
   }
   
   public void setDisplayValue(String value) {
   	setValue(value);
   }
   
   public String getDisplayValue() {
   	return this.getValue();
   }
   
   /**
    * Queries receive the UTC form, not the localized display form.
    */
   public String getQueryValue() {
   	return this.getUTCValue();
   }
   
   public void setQueryValue(String value) {
   	this.setValue(value);
   }
}
