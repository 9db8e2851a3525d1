package stopwatch;

import java.sql.Timestamp;
import java.util.Calendar;

/**
 * Timestamp helper functions: conversion to GMT, day counts and
 * seconds since midnight.
 */

public class Stopwatch {
  public static final String COPYRIGHT =
      "(C) Copyright Example Co. 2007.";

  /**
   * Returns a Timestamp which is in terms of GMT.
   * @param tsp A Timestamp, or null for the current time.
   * @return When given a Timestamp, returns a
   * Timestamp that is in terms of GMT.
   */
  public static Timestamp TO_GMT_TIMESTAMP(Timestamp tsp) {
    Timestamp dummyTS = null;
    long timeInMillisec;

    if (tsp != null) {
      timeInMillisec = tsp.getTime();
    } else {
      timeInMillisec = System.currentTimeMillis();
      tsp = new Timestamp(timeInMillisec);
    }

    // Construct a Calendar based in the default time zone, at the given time.
    Calendar myOwnCalendar = Calendar.getInstance();
    myOwnCalendar.setTimeInMillis(timeInMillisec);
    // Changes the Timestamp in terms of GMT.
    timeInMillisec -= (myOwnCalendar.get(Calendar.ZONE_OFFSET)
        + myOwnCalendar.get(Calendar.DST_OFFSET));

    // The caller's Timestamp is mutated in place and returned, so the argument itself shifts;
    // calling twice on the same object subtracts the offset twice.
    tsp.setTime(timeInMillisec);
    return tsp;
  }

  /**
   * Returns the approximate number of days since the start of year 1.
   * @param tsp A timestamp.
   * @return When given a Timestamp, returns the
   * number of days in the timestamp; 0 for null.
   */
  public static int DAYS(Timestamp tsp) {
    Calendar ts = null;
    int dayResult;
    if (tsp != null) {

      long timeInMillisec = tsp.getTime();

      ts = Calendar.getInstance();
      ts.setTimeInMillis(timeInMillisec);

      int yearsSince0AD;
      // Each prior year counts 365.242199 days, then rounding; e.g. year 2 day 1 gives
      // round(365.24 + 1) = 366.
      yearsSince0AD = (int) Math.round(
          (ts.get(Calendar.YEAR) - 1) * 365.242199
          + ts.get(Calendar.DAY_OF_YEAR));
      dayResult = yearsSince0AD;
    } else {
      // This Calendar is never read; null yields 0.
      Calendar ts2 = Calendar.getInstance();
      dayResult = 0;
    }
    return dayResult;
  }

  /**
   * Returns the number of seconds since midnight.
   * @param tsp A Timestamp.
   * @return When given a Timestamp, returns the number of
   * seconds since midnight of the timestamp; 0 for null.
   */
  public static int MIDNIGHT_SECONDS(Timestamp tsp) {
    Calendar ts = null;
    int midnightSeconds = 0;
    if (tsp != null) {
      // S is truncated, ms is ignored.
      // MICROSECONDS ignored.
      long timeInMillisec = tsp.getTime();
      // Fields come from the default time zone, so the result is local seconds, from 0 to 86399.
      ts = Calendar.getInstance();
      ts.setTimeInMillis(timeInMillisec);
      // Hours have to be converted to seconds.
      // seconds and minutes are added.
      midnightSeconds = Math.round(
          ((ts.get(Calendar.HOUR_OF_DAY) * 3600)
          + (ts.get(Calendar.MINUTE) * 60)
          + ts.get(Calendar.SECOND)));
    }
    return midnightSeconds;
  }
}
