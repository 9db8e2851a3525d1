/*
 * Adapts a Timer to an activity instance's expiration. getTimestamp formats the bean's expiration
 * time into the inherited timestamp string, or stores "DURATION_INFINITE" when none is set.
 * getTimerSpecification turns that string back into a TimerSpecification, where "DURATION_ZERO"
 * means fire now. Both duration and timestamp updateability come from the same action check on the
 * bean, and equality uses only label and id.
 */
package com.ibm.bpe.clientmodel.util;

import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpc.clientcore.util.Timer;
import com.ibm.bpe.api.EngineParameterNullException;
import com.ibm.bpe.api.TimerSpecification;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBean;
import com.ibm.bpe.clientmodel.bean.ActivityInstanceBeanExt;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.icu.util.TimeZone;

import java.util.Calendar;
import java.util.Locale;

public class ActivityTimer extends Timer {

  public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software 2009.\n\n";
  
  /**
   * Source of the expiration time and of the action checks; the update checks below cast it to
   * ActivityInstanceBeanExt.
   */
  protected ActivityInstanceBean activityInstanceBean = null;

  public ActivityTimer(ActivityInstanceBean activityInstanceBean, String id, String labelKey, Locale currentLocale, 
                       TimeZone currentTimeZone) {
    super(id, labelKey, currentLocale, currentTimeZone);
    
    this.activityInstanceBean = activityInstanceBean;
    // Runs only after the bean is stored, so any override it reaches that reads the bean does not
    // see null.
    initializeAvailableActions();
  }
  
  /**
   * Compares this ActivityTimer to another object. If the other object is an 
   * ActivityTimer then the labels and Ids of both objects are compared. 
   * 
   * @param other The object to compare to.
   * @return true If both objects have the same content.
   */
  @Override
  public boolean equals(Object other) {
   
    boolean result = false;
    
    if (other instanceof ActivityTimer ) {
      ActivityTimer compare = (ActivityTimer) other;
      // This timer's label and id must be non-null, because equals is called on them.
      if (getLabel().equals(compare.getLabel()) &&
          getId().equals(compare.getId()) ) 
      {
        result = true;
      }
    }
    
    return result;
  }
  
  
  @Override
  public String getTimestamp() {
    
    Calendar calender = activityInstanceBean.getExpirationTime();
    
    if ( calender != null ) {
       // The result is kept in the inherited field, so a later getTimerSpecification call reads
       // this same string.
       timestamp = LocaleUtils.getISODate(calender, getLocale(), getTimeZone());
  
       if (BPCClientTrace.isTracing) {
         BPCClientTrace.entry(timestamp);
       }
    }
    else {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.entry("Timer not set, set timestamp to DURATION_INFINITE to indicate this to the GUI");
      }
      // No expiration time round-trips: getTimerSpecification maps this string back to
      // TIMER_SPECIFICATION_INFINITE.
      timestamp = "DURATION_INFINITE";
    }
    
    return timestamp;  
  }
  
  
  @Override
  protected boolean isTimerDurationUpdateable() {
    
	// Fails with a ClassCastException unless the bean is an ActivityInstanceBeanExt.
	boolean bUpdateable = ((ActivityInstanceBeanExt) activityInstanceBean).isActionAvailable(3044);
    
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Timer duration updateable: " + bUpdateable);
    }
    return bUpdateable;
  }
  
  
  @Override
  protected boolean isTimerTimestampUpdateable() {
  
	boolean bUpdateable = ((ActivityInstanceBeanExt) activityInstanceBean).isActionAvailable(3044);
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Timer timestamp updateable: " + bUpdateable);
    }
    return bUpdateable;
  }  
  
  
  public TimerSpecification getTimerSpecification() throws EngineParameterNullException {
    
    if (BPCClientTrace.isTracing) {
      BPCClientTrace.entry();
    }
    TimerSpecification timerSpec = null;
    
    // timestamp must be non-null here, for example after getTimestamp has run.
    if( timestamp.equals("DURATION_ZERO") ) {
      // This special string indicates that the timer is to be fired now.
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Fire timer now");
      }
      timerSpec = TimerSpecification.TIMER_SPECIFICATION_IMMEDIATE;
    }      
    else if (timestamp.equals("DURATION_INFINITE") ) {
      // This special string sets the time to infinite.
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Set time to infinite");
      }
      timerSpec = TimerSpecification.TIMER_SPECIFICATION_INFINITE;
    }
    else {
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "Set timer to new timestamp:"+timestamp);
      }
      // Any other string is parsed in this timer's locale and time zone, so it must be in a form
      // LocaleUtils can parse.
      Calendar calender = LocaleUtils.parseDateTime(timestamp, 1, 1, 
                                                                    getLocale(), getTimeZone());
      timerSpec = new TimerSpecification(calender);
      
      if (BPCClientTrace.isTracing) {
        BPCClientTrace.trace(TraceLogger.TYPE_DEBUG, "New due was set");
      }
    }
    
    return timerSpec;
  }
  
}
