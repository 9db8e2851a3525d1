package com.ibm.bpe.observer.dbutil;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * This class contains helper methods (foreign promoted static methods)
 * used by the table functions and scalar functions.
 */
public class TimestampUtil
{
  public static final String COPYRIGHT = 
    "\n\n(C) Copyright IBM Corporation 2005, 2007.\n\n";

  private TimestampUtil()
  {
    // no instance should created since the methods are static.
  }

  /******************************************************************************************
   ************************ interval helpers ************************************************
   *******************************************************************************************/
  public static final int MAXINT = 2147483647;

  public static final int MININT = -2147483648;

  /**
   * Computes the signed number of whole units between two timestamps. Returns MININT for an
   * unknown unit code or a result outside the int range, so MININT doubles as the error value.
   */
  public static int intervalinInternal(boolean timeStampInUTC_p,
      int intervalReference_p, final Timestamp startTimestamp_p,
      final Timestamp endTimestamp_p)
  {
    final GregorianCalendar startTimeGregorianCalendar;
    final GregorianCalendar endTimeGregorianCalendar;

    if (timeStampInUTC_p)
    {
      // use UTC time zone
      final TimeZone myTimeZone = TimeZone.getTimeZone("UTC");

      startTimeGregorianCalendar = new GregorianCalendar(myTimeZone);
      endTimeGregorianCalendar = new GregorianCalendar(myTimeZone);
    }
    else
    { //.. use default time zone
      startTimeGregorianCalendar = new GregorianCalendar();
      endTimeGregorianCalendar = new GregorianCalendar();
    }

    // The calendars always hold the earlier timestamp as start. The sign is restored at the end,
    // so swapping the arguments only flips the sign of the result.
    boolean positiveResult = true;

    // ensure that end-time > start-time 
    if (endTimestamp_p.after(startTimestamp_p))
    {
      endTimeGregorianCalendar.setTime(endTimestamp_p);
      startTimeGregorianCalendar.setTime(startTimestamp_p);
    }
    else
    {
      // Equal timestamps also take this branch, but a zero difference stays zero after negation.
      positiveResult = false;

      endTimeGregorianCalendar.setTime(startTimestamp_p);
      startTimeGregorianCalendar.setTime(endTimestamp_p);
    }

    long resultAsLong = 0;

    // Unit codes below 0x40 are fixed-length units taken from the millisecond difference. Higher
    // codes count calendar fields instead.
    if (intervalReference_p < 0x40)
    {
      final long startTimeLong = startTimeGregorianCalendar.getTime()
                                                           .getTime();
      final long endTimeLong = endTimeGregorianCalendar.getTime().getTime();

      // in local time the daylight saving offset of each timestamp is taken into account
      if (!timeStampInUTC_p)
      {
        // Adding each side's DST offset measures wall-clock time. For example, from 01:00 before a
        // spring-forward change to 04:00 after it gives 3 hours, not the 2 real hours.
        resultAsLong = endTimeLong
                       + endTimeGregorianCalendar.get(GregorianCalendar.DST_OFFSET);
        resultAsLong -= startTimeLong
                        + startTimeGregorianCalendar.get(GregorianCalendar.DST_OFFSET);
      }
      else
      {
        resultAsLong = endTimeLong;
        resultAsLong -= startTimeLong;
      }

      switch (intervalReference_p)
      {
        case 0x01: // millisecond
          // no recalculation necessary
          break;

        case 0x02: // second
          // Long division truncates toward zero on the non-negative difference, so partial units
          // are dropped. For example, 1999 ms gives 1 second.
          resultAsLong /= 1000;
          break;

        case 0x04: // minute
          resultAsLong /= 60000;
          break;

        case 0x08: // hour 
          resultAsLong /= 3600000;
          break;

        case 0x10: // day
          // Days are counted as 86400000 ms. Only the DST adjustment above keeps a day that
          // contains a clock change at 1 day.
          resultAsLong /= 86400000;
          break;

        case 0x20: // week
          resultAsLong /= 604800000;
          break;

        default:
          // Undefined unit codes below 0x40 yield MININT. The later negation can turn this into
          // -MININT, which then falls outside the int range and is mapped back to MININT.
          resultAsLong = MININT;
      }

    }
    else
    {
      final int startTimeYear = startTimeGregorianCalendar.get(Calendar.YEAR);
      final int startTimeMonth = startTimeGregorianCalendar.get(Calendar.MONTH);
      final int endTimeYear = endTimeGregorianCalendar.get(Calendar.YEAR);
      final int endTimeMonth = endTimeGregorianCalendar.get(Calendar.MONTH);
      final int differenceYear = endTimeYear - startTimeYear;
      final int differenceMonth = endTimeMonth - startTimeMonth;

      switch (intervalReference_p)
      {
        case 0x40: // month
        case 0x80: // quarter
        {
          final int startTimeMonthDay = startTimeGregorianCalendar.get(Calendar.DATE);
          final int endTimeMonthDay = endTimeGregorianCalendar.get(Calendar.DATE);
          int differenceDay = endTimeMonthDay - startTimeMonthDay;

          // Raw month count from the year and month fields alone. It is reduced below when the end
          // day or time of day has not yet reached the start's.
          resultAsLong = (differenceYear * 12) + (differenceMonth);

          // check end time monthday against starttime monthday
          // if endtime monthday is the maximum day of a month and the starttime monthday is greater,
          // then we have to replace the negative difference with zero
          if ((differenceDay < 0)
              && (endTimeMonthDay == endTimeGregorianCalendar.getActualMaximum(Calendar.DATE)))
          {
            // prevent from subtracting one month from duration
            differenceDay = 0;
          }

          // A month counts only when the end day-of-month, or the time of day on the same day, has
          // reached the start's. For example, Jan 15 10:00 to Feb 15 09:00 gives 0.
          final boolean durationReduceMonth =
            ((differenceDay < 0) || ((differenceDay == 0) && (TimestampUtil.secondsOfDay(startTimeGregorianCalendar) > TimestampUtil.secondsOfDay(endTimeGregorianCalendar))));

          if (durationReduceMonth)
          {
            resultAsLong--;
          }

          // Quarters are whole months divided by 3 with truncation. For example, 8 months gives 2
          // quarters.
          if (intervalReference_p == 0x80) // quarter
            resultAsLong /= 3;
        }

          break;
        case 0x100: // year
          resultAsLong = differenceYear;

          // A year counts only once the end month, or the day and time within the same month, has
          // reached the start's.
          if ((differenceMonth < 0)
              || ((differenceMonth == 0) && TimestampUtil.secondsOfMonth(startTimeGregorianCalendar) > TimestampUtil.secondsOfMonth(endTimeGregorianCalendar)))
          {
            resultAsLong--;

            // executed if endtimestamp precedes the anniversary of starttimestamp.  
            // e.g YEAR('1999-03-01 00:01','2000-02-28 00:02') -> 0
          }
          break;

        default:
          // Undefined unit codes of 0x40 and above also yield MININT.
          resultAsLong = MININT;
      }

    }

    if (!positiveResult)
    {
      resultAsLong *= -1;
    }

    // A millisecond difference of about 24.8 days or more exceeds the int range. It is reported as
    // MININT rather than truncated.
    if ((resultAsLong > MAXINT) || (resultAsLong < MININT))
    {
      resultAsLong = MININT;
    }

    return (int) resultAsLong;
  }

  /**
   * time difference between start timestamp and string timestamp (in db format)
   * @param intervalReference_p
   * @param startTimestamp_p
   * @param endTimestampInString_p (in db timestamp format)
   * @return the interval in local time, 0 if one of the timestamps is null
   */
  public static int intervalinInt(int intervalReference_p,
      final Timestamp startTimestamp_p, final String endTimestampInString_p)
  {
    // Both timestamps must be present. If either is missing, 0 is returned, and a genuine zero
    // interval cannot be told apart from it.
    if ((startTimestamp_p != null) && (endTimestampInString_p != null))
    {
      final Timestamp endTimestamp = TimestampUtil
                                                                                                            .string2Timestamp(endTimestampInString_p);

      return TimestampUtil.intervalinInternal(false, intervalReference_p,
          startTimestamp_p, endTimestamp);
    }
    return 0;
  }

  /**
   * time difference between string timestamp (in db format) 
   * and string timestamp (in db format)
   * @param intervalReference_p
   * @param startTimestampInString_p (db timestamp format)
   * @param endTimestampInString_p (db timestamp format)
   * @return the interval in local time, 0 if one of the timestamps is null
   */
  public static int intervalinInt(int intervalReference_p,
      final String startTimestampInString_p, final String endTimestampInString_p)
  {
    // The non-short-circuit & still evaluates both null checks. The result is the same as with &&.
    if ((startTimestampInString_p != null) & (endTimestampInString_p != null))
    {
      final Timestamp startTimestamp = TimestampUtil
                                            .string2Timestamp(startTimestampInString_p);
      final Timestamp endTimestamp = TimestampUtil
                                                                                                            .string2Timestamp(endTimestampInString_p);

      return TimestampUtil.intervalinInternal(false, intervalReference_p,
          startTimestamp, endTimestamp);
    }
    return 0;
  }

  /**
   * time difference between string timestamp (in db format) 
   * and time stamp
   * @param intervalReference_p
   * @param startTimestampInString_p (db timestamp format)
   * @param endTimestamp_p
   * @return the interval in local time, 0 if one of the timestamps is null
   */
  public static int intervalinInt(int intervalReference_p,
      final String startTimestampInString_p, final Timestamp endTimestamp_p)
  {
    if ((startTimestampInString_p != null) & (endTimestamp_p != null))
    {
      final Timestamp startTimestamp = TimestampUtil
                                            .string2Timestamp(startTimestampInString_p);

      return TimestampUtil.intervalinInternal(false, intervalReference_p,
          startTimestamp, endTimestamp_p);
    }
    return 0;
  }

  /**
   * time difference between start timestamp and time stamp
   * @param intervalReference_p
   * @param startTimestamp_p
   * @param endTimestamp_p
   * @return the interval in local time, 0 if one of the timestamps is null
   */
  public static int intervalinInt(int intervalReference_p,
      final Timestamp startTimestamp_p, final Timestamp endTimestamp_p)
  {
    if ((startTimestamp_p != null) & (endTimestamp_p != null))
    {
      return TimestampUtil.intervalinInternal(false, intervalReference_p,
          startTimestamp_p, endTimestamp_p);
    }
    return 0;
  }

  /**
   * The UTC variants return null for a missing argument, while the local variants return 0.
   */
  public static Integer intervalinUTC(final int intervalReference_p,
      final Timestamp startTimestamp_p, final Timestamp endTimestamp_p)
  {
    if ((startTimestamp_p != null) && (endTimestamp_p != null))
    {
      return new Integer(TimestampUtil.intervalinInternal(true,
          intervalReference_p, startTimestamp_p, endTimestamp_p));
    }
    return null;
  }

  public static Integer intervalinUTC(final int intervalReference_p,
      final Timestamp startTimestamp_p, final String endTimestampInString_p)
  {
    if ((startTimestamp_p != null) && (endTimestampInString_p != null))
    {
      final Timestamp endTimestamp = TimestampUtil
                                        .string2Timestamp(endTimestampInString_p);

      return new Integer(TimestampUtil.intervalinInternal(true,
          intervalReference_p, startTimestamp_p, endTimestamp));
    }
    return null;
  }

  public static Integer intervalinUTC(final int intervalReference_p,
      final String startTimestampInString_p, final String endTimestampInString_p)
  {
    if ((startTimestampInString_p != null) && (endTimestampInString_p != null))
    {
      final Timestamp startTimestamp = TimestampUtil
                                            .string2Timestamp(startTimestampInString_p);
      final Timestamp endTimestamp = TimestampUtil
                                        .string2Timestamp(endTimestampInString_p);

      return new Integer(TimestampUtil.intervalinInternal(true,
          intervalReference_p, startTimestamp, endTimestamp));
    }
    return null;
  }

  public static Integer intervalinUTC(final int intervalReference_p,
      final String startTimestampInString_p, final Timestamp endTimestamp_p)
  {
    if ((startTimestampInString_p != null) && (endTimestamp_p != null))
    {
      final Timestamp startTimestamp = TimestampUtil
                                            .string2Timestamp(startTimestampInString_p);

      return new Integer(TimestampUtil.intervalinInternal(true,
          intervalReference_p, startTimestamp, endTimestamp_p));
    }
    return null;
  }

  /**
   * The local variants use the default time zone and apply the DST adjustment to the sub-month
   * units.
   */
  public static Integer intervalinLocal(final int intervalReference_p,
      final Timestamp startTimestamp_p, final Timestamp endTimestamp_p)
  {
    if ((startTimestamp_p != null) && (endTimestamp_p != null))
    {
      return new Integer(TimestampUtil.intervalinInternal(false,
          intervalReference_p, startTimestamp_p, endTimestamp_p));
    }
    return new Integer(0);
  }

  public static Integer intervalinLocal(final int intervalReference_p,
      final Timestamp startTimestamp_p, final String endTimestampInString_p)
  {
    if ((startTimestamp_p != null) && (endTimestampInString_p != null))
    {
      final Timestamp endTimestamp = TimestampUtil
                                        .string2Timestamp(endTimestampInString_p);

      return new Integer(TimestampUtil.intervalinInternal(false,
          intervalReference_p, startTimestamp_p, endTimestamp));
    }
    return new Integer(0);
  }

  public static Integer intervalinLocal(final int intervalReference_p,
      final String startTimestampInString_p, final String endTimestampInString_p)
  {
    if ((startTimestampInString_p != null) && (endTimestampInString_p != null))
    {
      final Timestamp startTimestamp = TimestampUtil
                                            .string2Timestamp(startTimestampInString_p);
      final Timestamp endTimestamp = TimestampUtil
                                        .string2Timestamp(endTimestampInString_p);

      return new Integer(TimestampUtil.intervalinInternal(false,
          intervalReference_p, startTimestamp, endTimestamp));
    }
    return new Integer(0);
  }

  public static Integer intervalinLocal(final int intervalReference_p,
      final String startTimestampInString_p, final Timestamp endTimestamp_p)
  {
    if ((startTimestampInString_p != null) && (endTimestamp_p != null))
    {
      final Timestamp startTimestamp = TimestampUtil
                                            .string2Timestamp(startTimestampInString_p);

      return new Integer(TimestampUtil.intervalinInternal(false,
          intervalReference_p, startTimestamp, endTimestamp_p));
    }
    return new Integer(0);
  }

  /**
   * determines if this is a jar implementation and not server side java function implementation
   * @return always 1 in this implementation
   */
  public static int isJarImplementation()
  {
    // The constant 1 reports the jar-based implementation.
    return 1;
  }

  /**
   * returns which first non NULL argument, 
   * Timestamp version
   * @param parm1 target argument, if NULL, then we use parm2 instead
   * @param parm2 source argument, returned if parm1 is null
   * @return parm1 if not null, otherwise parm2
   */
  public static Timestamp my_coalesce(Timestamp parm1, Timestamp parm2)
  {
    if (parm1 == null)
      return parm2;

    return parm1;
  }

  /**
   * returns which first non NULL argument, 
   * String version. Always convertig to timestamp
   * @param parm1 target argument, if NULL, then we use parm2 instead
   * @param parm2 source argument, returned if parm1 is null
   * @return parm1 as timestamp if not null, otherwise parm2
   */
  public static Timestamp my_coalesce(String parm1, Timestamp parm2)
  {
    if (parm1 == null)
      return parm2;
    // A non-null string is always parsed. A parse failure of both formats propagates from
    // Timestamp.valueOf as an IllegalArgumentException.
    return string2Timestamp(parm1);
  }

  /**
   * returns which first non NULL argument, 
   * String version. Always convertig to timestamp
   * @param parm1 target argument, if NULL, then we use parm2 instead
   * @param parm2 source argument, returned if parm1 is null
   * @return parm1 if not null, otherwise parm2 as timestamp
   */
  public static Timestamp my_coalesce(Timestamp parm1, String parm2)
  {
    if (parm1 == null)
      return string2Timestamp(parm2);

    return parm1;
  }

  /**
   * returns which first non NULL argument, 
   * String version. Always convertig to timestamp
   * @param parm1 target argument, if NULL, then we use parm2 instead
   * @param parm2 source argument, returned if parm1 is null
   * @return parm1 as timestamp if not null, otherwise parm2 as timestamp
   */
  public static Timestamp my_coalesce(String parm1, String parm2)
  {
    // If both arguments are null, null is returned.
    if (parm1 == null)
      return string2Timestamp(parm2);

    return string2Timestamp(parm1);
  }

  /**
   * return seconds difference of currentCalender since beginning of current month
   *
   * @param currentCalender - current calender object
   */
  private static int secondsOfMonth(final GregorianCalendar currentCalender)
  {
    final int secondsPerDay = 86400;
    final int secondsPerHour = 3600;
    final int secondsPerMinute = 60;

    // Seconds since the first of the month at midnight. The DATE field is 1-based, hence the
    // subtraction. For example, the 2nd at 01:00:00 gives 90000.
    return (currentCalender.get(Calendar.DATE) - 1) * secondsPerDay
           + currentCalender.get(Calendar.HOUR_OF_DAY) * secondsPerHour
           + currentCalender.get(Calendar.MINUTE) * secondsPerMinute
           + currentCalender.get(Calendar.SECOND);
  }

  /**
   * return seconds difference of currentCalender of the current day
   *
   * @param currentCalender - current calender object
   */
  private static int secondsOfDay(final GregorianCalendar currentCalender)
  {
    final int secondsPerHour = 3600;
    final int secondsPerMinute = 60;

    return currentCalender.get(Calendar.HOUR_OF_DAY) * secondsPerHour
           + currentCalender.get(Calendar.MINUTE) * secondsPerMinute
           + currentCalender.get(Calendar.SECOND);
  }

  /**
   * creates a timestamp from the String timestamp in db format. If the String
   * cannot be parsed in db format, it is converted with Timestamp.valueOf.
   * @param stringTimestamp_p
   * @return the timestamp
   */
  private static Timestamp string2Timestamp(String stringTimestamp_p)
  {
    if (stringTimestamp_p == null)
      return null;
    Timestamp timestamp;
    try
    {
      // A new formatter is created per call because SimpleDateFormat is not thread-safe. The
      // fraction after the last dot is read as a fraction of a second.
      final int dot = stringTimestamp_p.lastIndexOf('.');
      final SimpleDateFormat dbFormat =
        new SimpleDateFormat("yyyy-MM-dd-HH.mm.ss");
      final Date date = dbFormat.parse(stringTimestamp_p.substring(0, Math.max(dot, 0)));
      timestamp = new Timestamp(date.getTime());
      timestamp.setNanos(Integer.parseInt((stringTimestamp_p.substring(dot + 1) + "000000000").substring(0, 9)));
    }
    catch (ParseException e)
    {
      // fall back to the JDBC timestamp escape format
      timestamp = Timestamp.valueOf(stringTimestamp_p);
    }
    return timestamp;
  }

}
