/*
 * Keeps a calendar as a single serializable millisecond count and rebuilds a Calendar from it on
 * demand. The constructor takes the instant from the given Calendar, and getValue creates a fresh
 * UTC Calendar for that instant. equals matches either another CalendarAsLong or a Calendar that
 * holds the same instant.
 */
package com.ibm.bpc.clientcore.util;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.TraceLogger;

import java.io.Serializable;
import java.util.Calendar;
import java.util.TimeZone;

class CalendarAsLong implements Serializable {
  public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2011.\n\n";
  private static final long serialVersionUID = 1L;
  
  private long timeInMillis;
  
  public CalendarAsLong(Calendar value)
  {
    Assert.precondition(value != null, "The calendar value must not be null!");
    
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "value=" + value.toString());
    
    this.timeInMillis = value.getTimeInMillis();
  }

  public Calendar getValue()
  {
    // The original time zone is not kept, so the result is always in UTC: a value made at 12:00 in
    // a UTC+2 zone comes back as 10:00 UTC, the same instant.
    Calendar value = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    value.setTimeInMillis(this.timeInMillis);
    if (BPCClientTrace.isTracing)
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, value.toString());
    return value;
  }

  public boolean equals(Object o)
  {
    if (o != null)
    {
      if (o instanceof CalendarAsLong)
        return ((CalendarAsLong) o).timeInMillis == this.timeInMillis;
      else if (o instanceof Calendar)
        return ((Calendar) o).getTimeInMillis() == this.timeInMillis;
    }
    return false;
  }

  public String toString()
  {
    return Long.toString(this.timeInMillis);
  }

}
