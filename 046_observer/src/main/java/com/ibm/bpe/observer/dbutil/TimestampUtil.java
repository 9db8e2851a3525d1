package com.ibm.bpe.observer.dbutil;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * <p>
 * Implementation of a utility class for comparing 
 * and converting timestamp instances
 * </p><p>
 * <li>intervalinLocal: calculates difference between 2 timestamp instances in local time
 * </li><li>intervalinUTC: calculates difference between 2 timestamp instances in UTC
 * </li><li>intervalinInt: calculates difference between 2 timestamp instances in local time, as int
 * </li><li>my_coalesce: returns the first non-null value as a timestamp
 * </li><li>string2Timestamp: converts a string to a timestamp
 * </li>
 * </p>
 */
public class TimestampUtil
{
  public static final String COPYRIGHT =
      "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";
  
  /** minimum value of int, for intervalinXXX, if overflow */
  public static final int MININT = Integer.MIN_VALUE;
  /** maximum value of int, for intervalinXXX, if overflow */
  public static final int MAXINT = Integer.MAX_VALUE;
    
  /**
   * Empty private constructor
   */
  private TimestampUtil()
  {
    // Disallow instances of this class 
  }

  /**
   * Private internal method used by external interval calculation methods
   *  
   * @param inUTC use UTC or Local timezone
   * @param flag type of interval
   * <li> 1: millisecond</li>
   * <li> 2: second</li>
   * <li> 4: minute</li>
   * <li> 8: hour</li>
   * <li> 16: day of month</li>
   * <li> 32: week (7 days)</li>
   * <li> 64: month</li>
   * <li> 128: quarter  (3 months)</li>
   * <li> 256: year  (12 months)</li>
   *  
   * @param date1 first timestamp
   * @param date2 second timestamp
   * @return difference between timestamps, in the unit given by flag
   */
  private static int intervalinInternal(boolean inUTC, int flag, Timestamp date1, Timestamp date2)
  {
    //calendars in UTC or in the local timezone
    GregorianCalendar t1;
    GregorianCalendar t2;
    // UTC calendars make the field reads below independent of the default time zone. The local
    // branch uses the JVM default zone.
    if (inUTC)
    {
      TimeZone UTC = TimeZone.getTimeZone("UTC");
      t1 = new GregorianCalendar(UTC);
      t2 = new GregorianCalendar(UTC);
    }
    else
    {
      t1 = new GregorianCalendar();
      t2 = new GregorianCalendar();
    }

    boolean upperBound;
    
    // The calendars are ordered so that t1 always holds the earlier instant, and the code below
    // only handles non-negative spans. The sign is restored at the end from upperBound. Equal
    // timestamps take the else branch and give 0 either way.
    if (date2.after(date1))
    {
      upperBound = true;
      t2.setTime(date2);
      t1.setTime(date1);      
    }
    else 
    {
      upperBound = false;
      t2.setTime(date1);
      t1.setTime(date2);      
    }
    
    // The long type keeps millisecond differences beyond int range exact until the range check at
    // the end.
    long interval = 0; //make sure all arithmetic operation involving interval is in long type
    // Flags below 64 are computed from absolute milliseconds, and flags 64 and above from calendar
    // fields. A flag not in the documented list reaches a default case and yields MININT.
    if(flag < 64) //calculting {ms|second|minute|hour|day/date|week} interval        
    {
      long ms1 = t1.getTime().getTime();
      long ms2 = t2.getTime().getTime();
      // In local time, each instant's daylight saving offset is added, so spans count wall-clock
      // time. For example, midnight to midnight across a spring-forward day is 23 real hours but
      // counts as 24, which is one full day for flag 16.
      if(!inUTC)
      {
        ms1 += t1.get(Calendar.DST_OFFSET);
        ms2 += t2.get(Calendar.DST_OFFSET);          
      }   
      interval = ms2 - ms1;
      
      switch(flag)
      {
        case 1:
          //nothing
          break;
        // The span is non-negative here, so integer division floors it. For example, 59999 ms
        // gives 0 minutes.
        case 2://second
          interval = interval/1000;          
          break;
        case 4://minute
          interval = interval/(60*1000);
          break;
        case 8://hour
          interval = interval/(60*60*1000);
          break;
        case 16://day/date
          interval = interval/(24*60*60*1000);
          break;
        case 32://week 
          // 7*24*60*60*1000 = 604800000 still fits in int, so the constant itself does not
          // overflow.
          interval = interval/(7*24*60*60*1000);
           break;
        default:
          interval = MININT;//overflow alert
      }
    }
    else //calculating {month|quarter|year} interval
    {
      int year1 = t1.get(Calendar.YEAR);
      int month1 = t1.get(Calendar.MONTH);
      int year2 = t2.get(Calendar.YEAR);
      int month2 = t2.get(Calendar.MONTH);
      
      int yearDiff = year2 - year1;
      int monthDiff = month2 - month1;
      
      switch(flag)
      {
        // Only whole years are counted. yearDiff drops by one when t2's month, or its position
        // within the same month, is earlier than t1's. For example, the 10th of March to the 9th
        // of March a year later gives 0.
        case 256: //year
          interval = yearDiff;
          if(monthDiff < 0)                      
            interval--; //if month2 < month 1,definitely year2 - year1 should minus 1
          else if (monthDiff == 0) //compare time here month1 == month2
          {   
            // secondsOfMonth compares day, hour, minute and second, but ignores milliseconds.
            if(secondsOfMonth(t1) > secondsOfMonth(t2))
              interval--;
          }
          break;
        case 64: //month
        case 128: //quarter
          // Only whole months are counted, in the same way, using the day of month and then the
          // time of day.
          int day1 = t1.get(Calendar.DATE);
          int day2 = t2.get(Calendar.DATE);
          int dayDiff = day2 - day1;          
          interval = yearDiff*12 + monthDiff;
          if(dayDiff < 0)
          {
            if(day2 == t2.getActualMaximum(Calendar.DAY_OF_MONTH))
              dayDiff = 0;
          }
          
          // For example, the 15th at 10:00 to the 15th of the next month at 09:00 gives 0 months,
          // not 1.
          if((dayDiff < 0) || 
             (dayDiff == 0 && (secondsOfDay(t1) > secondsOfDay(t2)))) //same day of month: compare the time of day
              interval--;
          
          // Quarters are whole months divided by 3 and truncated, so 5 months gives 1 quarter.
          if(flag == 128) //quarter     
            interval = interval/3;
          break;
        default:
          interval = MININT;//overflow alert
      }
    }
    
    // The sign is restored when the caller's date1 was later than date2, so results are negative
    // then.
    if(!upperBound)
      interval = -interval;
    
    // The same MININT is used for out-of-range results and for unknown flags. Millisecond spans
    // beyond about 24.8 days (2^31 ms) land here.
    if(interval > MAXINT || interval < MININT)//out of int range: overflow value
    {
      interval = MININT;
    }
    return (int)interval;//downcast to int
  }

  /**
   * Calculates the difference between two <code>Timestamp</code>
   * instances in local time
   * 
   * @param flag bit flag to indicate type of interval
   * <li> 1: millisecond</li>
   * <li> 2: second</li>
   * <li> 4: minute</li>
   * <li> 8: hour</li>
   * <li> 16: day of month</li>
   * <li> 32: week (7 days)</li>
   * <li> 64: month</li>
   * <li> 128: quarter  (3 months)</li>
   * <li> 256: year  (12 months)</li>
   * @param date1 the earlier of first time
   * @param date2 the earlier or later time
   * @return difference between the two timestamps in the unit given by flag, or overflow value 
   * if the interval is more than Integer.MAX_VALUE or less than Integer.MIN_VALUE; 0 if a value is null
   */
  public static int intervalinInt(int flag, Timestamp date1, String date2)
  {
    // The int variants return 0 when either argument is null, so a null cannot be told apart from
    // a zero span.
    if (date1 == null || date2 == null)
      return 0;
    return intervalinInternal(false,flag, date1, string2Timestamp(date2));
  }
 
  /**
   * Calculates the difference between two <code>Timestamp</code>
   * instances in local time
   * 
   * @param flag bit flag to indicate type of interval
   * <li> 1: millisecond</li>
   * <li> 2: second</li>
   * <li> 4: minute</li>
   * <li> 8: hour</li>
   * <li> 16: day of month</li>
   * <li> 32: week (7 days)</li>
   * <li> 64: month</li>
   * <li> 128: quarter  (3 months)</li>
   * <li> 256: year  (12 months)</li>
   * @param date1 the earlier of first time
   * @param date2 the earlier or later time
   * @return difference between the two timestamps in the unit given by flag, or overflow value 
   * if the interval is more than Integer.MAX_VALUE or less than Integer.MIN_VALUE; 0 if a value is null
   */
  public static int intervalinInt(int flag, String date1, String date2)
  {
    if (date1 == null || date2 == null)
      return 0;
    return intervalinInternal(false,flag, string2Timestamp(date1), string2Timestamp(date2));
  }

  /**
   * Calculates the difference between two <code>Timestamp</code>
   * instances in local time
   * 
   * @param flag bit flag to indicate type of interval
   * <li> 1: millisecond</li>
   * <li> 2: second</li>
   * <li> 4: minute</li>
   * <li> 8: hour</li>
   * <li> 16: day of month</li>
   * <li> 32: week (7 days)</li>
   * <li> 64: month</li>
   * <li> 128: quarter  (3 months)</li>
   * <li> 256: year  (12 months)</li>
   * @param date1 the earlier of first time
   * @param date2 the earlier or later time
   * @return difference between the two timestamps in the unit given by flag, or overflow value 
   * if the interval is more than Integer.MAX_VALUE or less than Integer.MIN_VALUE; 0 if a value is null
   */
  public static int intervalinInt(int flag, String date1, Timestamp date2)
  {
    if (date1 == null || date2 == null)
      return 0;
    return intervalinInternal(false,flag, string2Timestamp(date1), date2);
  }

  /**
   * Calculates the difference between two <code>Timestamp</code>
   * instances in local time
   * 
   * @param flag bit flag to indicate type of interval
   * <li> 1: millisecond</li>
   * <li> 2: second</li>
   * <li> 4: minute</li>
   * <li> 8: hour</li>
   * <li> 16: day of month</li>
   * <li> 32: week (7 days)</li>
   * <li> 64: month</li>
   * <li> 128: quarter  (3 months)</li>
   * <li> 256: year  (12 months)</li>
   * @param date1 the earlier of first time
   * @param date2 the earlier or later time
   * @return difference between the two timestamps in the unit given by flag, or overflow value 
   * if the interval is more than Integer.MAX_VALUE or less than Integer.MIN_VALUE; 0 if a value is null
   */
  public static int intervalinInt(int flag, Timestamp date1, Timestamp date2)
  {
    if (date1 == null || date2 == null)
      return 0;
    return intervalinInternal(false,flag, date1, date2);
  }

  /**
   * Calculates the difference between two <code>Timestamp</code>
   * instances in UTC time
   *  
   * @param flag bit flag to indicate type of interval
   * <li> 1: millisecond</li>
   * <li> 2: second</li>
   * <li> 4: minute</li>
   * <li> 8: hour</li>
   * <li> 16: day of month</li>
   * <li> 32: week (7 days)</li>
   * <li> 64: month</li>
   * <li> 128: quarter  (3 months)</li>
   * <li> 256: year  (12 months)</li>
   * @param date1 the earlier of first time
   * @param date2 the earlier or later time
   * @return difference between the two timestamps in the unit given by flag, or overflow value 
   * if the interval is more than Integer.MAX_VALUE or less than Integer.MIN_VALUE; null if a value is null
   */
  public static Integer intervalinUTC(int flag, Timestamp date1, Timestamp date2)
  {
    // Unlike the local variants, the UTC variants return null, not 0, for a null argument.
    if (date1 == null || date2 == null)
      return null;
    return new Integer(intervalinInternal(true,flag, date1, date2));
  }

  /**
   * Calculates the difference between two <code>Timestamp</code>
   * instances in UTC time
   * 
   * @param flag bit flag to indicate type of interval
   * <li> 1: millisecond</li>
   * <li> 2: second</li>
   * <li> 4: minute</li>
   * <li> 8: hour</li>
   * <li> 16: day of month</li>
   * <li> 32: week (7 days)</li>
   * <li> 64: month</li>
   * <li> 128: quarter  (3 months)</li>
   * <li> 256: year  (12 months)</li>
   * @param date1 the earlier of first time
   * @param date2 the earlier or later time
   * @return difference between the two timestamps in the unit given by flag, or overflow value 
   * if the interval is more than Integer.MAX_VALUE or less than Integer.MIN_VALUE; null if a value is null
   */
  public static Integer intervalinUTC(int flag, Timestamp date1, String date2)
  {
    if (date1 == null || date2 == null)
      return null;
    return new Integer(intervalinInternal(true,flag, date1, string2Timestamp(date2)));
  }

  /**
   * Calculates the difference between two <code>Timestamp</code>
   * instances in UTC time
   * 
   * @param flag bit flag to indicate type of interval
   * <li> 1: millisecond</li>
   * <li> 2: second</li>
   * <li> 4: minute</li>
   * <li> 8: hour</li>
   * <li> 16: day of month</li>
   * <li> 32: week (7 days)</li>
   * <li> 64: month</li>
   * <li> 128: quarter  (3 months)</li>
   * <li> 256: year  (12 months)</li>
   * @param date1 the earlier of first time
   * @param date2 the earlier or later time
   * @return difference between the two timestamps in the unit given by flag, or overflow value 
   * if the interval is more than Integer.MAX_VALUE or less than Integer.MIN_VALUE; null if a value is null
   */
  public static Integer intervalinUTC(int flag, String date1, String date2)
  {
    if (date1 == null || date2 == null)
      return null;
    return new Integer(intervalinInternal(true,flag, string2Timestamp(date1), string2Timestamp(date2)));
  }

  /**
   * Calculates the difference between two <code>Timestamp</code>
   * instances in UTC time
   * 
   * @param flag bit flag to indicate type of interval
   * <li> 1: millisecond</li>
   * <li> 2: second</li>
   * <li> 4: minute</li>
   * <li> 8: hour</li>
   * <li> 16: day of month</li>
   * <li> 32: week (7 days)</li>
   * <li> 64: month</li>
   * <li> 128: quarter  (3 months)</li>
   * <li> 256: year  (12 months)</li>
   * @param date1 the earlier of first time
   * @param date2 the earlier or later time
   * @return difference between the two timestamps in the unit given by flag, or overflow value 
   * if the interval is more than Integer.MAX_VALUE or less than Integer.MIN_VALUE; null if a value is null
   */
  public static Integer intervalinUTC(int flag, String date1, Timestamp date2)
  {
    if (date1 == null || date2 == null)
      return null;
    return new Integer(intervalinInternal(true,flag, string2Timestamp(date1), date2));
  }
  
  /**
   * Calculates the difference between two <code>Timestamp</code>
   * instances in local time
   * 
   * @param flag bit flag to indicate type of interval
   * <li> 1: millisecond</li>
   * <li> 2: second</li>
   * <li> 4: minute</li>
   * <li> 8: hour</li>
   * <li> 16: day of month</li>
   * <li> 32: week (7 days)</li>
   * <li> 64: month</li>
   * <li> 128: quarter  (3 months)</li>
   * <li> 256: year  (12 months)</li>
   * @param date1 the earlier of first time
   * @param date2 the earlier or later time
   * @return difference between the two timestamps in the unit given by flag, or overflow value 
   * if the interval is more than Integer.MAX_VALUE or less than Integer.MIN_VALUE; 0 if a value is null
   */
  public static Integer intervalinLocal(int flag, Timestamp date1, Timestamp date2)
  {
    // A null argument gives Integer 0 here, the same as a zero span.
    if (date1 == null || date2 == null)
      return new Integer(0);
    return new Integer(intervalinInternal(false,flag, date1, date2));
  }

  /**
   * Calculates the difference between two <code>Timestamp</code>
   * instances in local time
   * 
   * @param flag bit flag to indicate type of interval
   * <li> 1: millisecond</li>
   * <li> 2: second</li>
   * <li> 4: minute</li>
   * <li> 8: hour</li>
   * <li> 16: day of month</li>
   * <li> 32: week (7 days)</li>
   * <li> 64: month</li>
   * <li> 128: quarter  (3 months)</li>
   * <li> 256: year  (12 months)</li>
   * @param date1 the earlier of first time
   * @param date2 the earlier or later time
   * @return difference between the two timestamps in the unit given by flag, or overflow value 
   * if the interval is more than Integer.MAX_VALUE or less than Integer.MIN_VALUE; 0 if a value is null
   */
  public static Integer intervalinLocal(int flag, Timestamp date1, String date2)
  {
    if (date1 == null || date2 == null)
      return new Integer(0);
    return new Integer(intervalinInternal(false,flag, date1, string2Timestamp(date2)));
  }

  /**
   * Calculates the difference between two <code>Timestamp</code>
   * instances in local time
   * 
   * @param flag bit flag to indicate type of interval
   * <li> 1: millisecond</li>
   * <li> 2: second</li>
   * <li> 4: minute</li>
   * <li> 8: hour</li>
   * <li> 16: day of month</li>
   * <li> 32: week (7 days)</li>
   * <li> 64: month</li>
   * <li> 128: quarter  (3 months)</li>
   * <li> 256: year  (12 months)</li>
   * @param date1 the earlier of first time
   * @param date2 the earlier or later time
   * @return difference between the two timestamps in the unit given by flag, or overflow value 
   * if the interval is more than Integer.MAX_VALUE or less than Integer.MIN_VALUE; 0 if a value is null
   */
  public static Integer intervalinLocal(int flag, String date1, String date2)
  {
    if (date1 == null || date2 == null)
      return new Integer(0);
    return new Integer(intervalinInternal(false,flag, string2Timestamp(date1), string2Timestamp(date2)));
  }
  
  /**
   * Calculates the difference between two <code>Timestamp</code>
   * instances in local time
   * 
   * @param flag bit flag to indicate type of interval
   * <li> 1: millisecond</li>
   * <li> 2: second</li>
   * <li> 4: minute</li>
   * <li> 8: hour</li>
   * <li> 16: day of month</li>
   * <li> 32: week (7 days)</li>
   * <li> 64: month</li>
   * <li> 128: quarter  (3 months)</li>
   * <li> 256: year  (12 months)</li>
   * @param date1 the earlier of first time
   * @param date2 the earlier or later time
   * @return difference between the two timestamps in the unit given by flag, or overflow value 
   * if the interval is more than Integer.MAX_VALUE or less than Integer.MIN_VALUE; 0 if a value is null
   */
  public static Integer intervalinLocal(int flag, String date1, Timestamp date2)
  {
    if (date1 == null || date2 == null)
      return new Integer(0);
    return new Integer(intervalinInternal(false,flag, string2Timestamp(date1), date2));
  }
 
  /**
   * Emulation of the coalesce function
   * 1st non-null value will be returned. all parameters are of type <code>Timestamp</code>
   * 
   * @param value1 first value
   * @param value2 second value
   * @return non-null value
   */
  public static Timestamp my_coalesce(Timestamp value1, Timestamp value2)
  {
    return (value1 == null) ? value2 : value1;
  }

  /**
   * Emulation of the coalesce function
   * 1st non-null value will be returned, strings are converted to <code>Timestamp</code>
   * 
   * @param time1 first value
   * @param time2 second value
   * @return non-null Timestamp value
   */
  public static Timestamp my_coalesce(String time1, Timestamp time2)
  {
    // A non-null string always wins and is parsed, so an unparsable string throws even when time2
    // is set.
    return (time1 == null) ? time2 : string2Timestamp(time1);
  }

  /**
   * Emulation of the coalesce function
   * 1st non-null value will be returned, strings are converted to <code>Timestamp</code>
   * 
   * @param time1 first value
   * @param time2 second value
   * @return non-null Timestamp value
   */
  public static Timestamp my_coalesce(Timestamp time1, String time2)
  {
    return (time1 == null) ? string2Timestamp(time2) : time1;
  }

  /**
   * Emulation of the coalesce function
   * 1st non-null value will be returned. all parameters are of type <code>String</code>
   * 
   * @param time1 first value
   * @param time2 second value
   * @return non-null Timestamp value
   */
  public static Timestamp my_coalesce(String time1, String time2)
  {
    return (time1 == null) ? string2Timestamp(time2) : string2Timestamp(time1);
  }
  
  /**
   * Gets number of seconds within a month.
   * 
   * @param t1 Gregorian calendar instance
   * @return seconds within a month
   */
  private static int secondsOfMonth(GregorianCalendar t1)
  {
    // For example, day 3 at 01:00:05 gives 2*86400 + 3600 + 5 = 176405. The day count starts at 0
    // for the 1st.
    return (t1.get(Calendar.DAY_OF_MONTH) - 1) * 86400 + t1.get(Calendar.HOUR_OF_DAY)*3600 + t1.get(Calendar.MINUTE) * 60 + t1.get(Calendar.SECOND);
  }
  
  /**
   * Gets number of seconds within a day.
   * 
   * @param t1 Gregorian calendar instance
   * @return seconds within a day
   */
  private static int secondsOfDay(GregorianCalendar t1)
  {
    // For example, 01:00:05 gives 3605. Milliseconds are ignored.
    return t1.get(Calendar.HOUR_OF_DAY)*3600 + t1.get(Calendar.MINUTE) * 60 + t1.get(Calendar.SECOND);
  }

  /**
   * Converts string to the respective Timestamp 
   * The string is parsed as yyyy-MM-dd-HH.mm.ss followed by a fraction of a second; if that fails,
   * it is read with <code>Timestamp.valueOf</code>.
   * 
   * @param value string representation
   * @return Timestamp instance
   */
  private static Timestamp string2Timestamp(String value)
  {
    Timestamp result;
    try {
      // A new formatter is built on every call, so no SimpleDateFormat instance, which is not
      // thread-safe, is shared between callers.
      int dot = value.lastIndexOf('.');
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss");
      Date d = format.parse(value.substring(0, Math.max(dot, 0)));
      result = new Timestamp(d.getTime());
      result.setNanos(Integer.parseInt((value.substring(dot + 1) + "000000000").substring(0, 9)));
    } catch (ParseException e) {
      // fall back to the JDBC timestamp escape format
      result=  Timestamp.valueOf(value);        
    } 
    
    return result;
  }
 
}
