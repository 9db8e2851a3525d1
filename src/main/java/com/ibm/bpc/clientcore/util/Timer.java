package com.ibm.bpc.clientcore.util;

import com.ibm.icu.util.TimeZone;

import java.util.Locale;

/**
 * Base class for client side timer objects.
 * They have in common a timestamp and information to display the timestamp on the UI.  
 */
public abstract class Timer {
public final static String COPYRIGHT =
  "\n\n(C) Copyright Example Vendor 2009.\n\n";
  
  private String id = null;
  private String label = null;
  
  private Locale locale = Locale.getDefault();
  private TimeZone timeZone = null;

  /*
   * timeUpdateable and durationUpdateable can
   * be true or false depending on the state of the BPE object
   */
  protected boolean timeUpdateable = true;
  protected boolean durationUpdateable = true;

  /*
   * fixed values used as possible duration values:
   */
  public final static String DURATION_ZERO = "DURATION_ZERO";
  public final static String DURATION_INFINITE = "DURATION_INFINITE";
  
  /**
   * timestamp of the timer
   */
  protected String timestamp = "";



  /**
   * The label is looked up from labelKey in the given locale, so it is localized text, not the
   * key.
   */
  public Timer(String id, String labelKey, Locale locale, TimeZone timezone) {
    super();
    this.id = id;
    this.label = LocaleUtils.getLocalizedString(labelKey, locale);
    this.locale = locale;
    this.timeZone = timezone;
  }

  public String getLabel() {
    return this.label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  /**
   * sets the locally held timestamp only.
   */
  public void setTimestamp(String timestamp) {
    this.timestamp = timestamp;
  }

  
  public String getId() {
    return id;
  }

  public void setId(String name) {
    this.id = name;
  }

  /* *
   * returns true if user is allowed to change time (but not duration)
   */
  public boolean isTimeUpdateable() {
    return timeUpdateable;
  }

  /* *
   * returns true if user is allowed to change duration.
   */
  public boolean isDurationUpdateable() {
    return durationUpdateable;
  }
  
  /**
   * initializes the timeUpdateable and 
   * durationUpdateable members allowing to determine if
   * the user may update the timestamp or the duration of the timer.
   */
  protected void initializeAvailableActions() {
    if (isTimerTimestampUpdateable()) {
      timeUpdateable = true;
      // Called only to fetch or refresh the timestamp when it may be updated; the return value is
      // unused.
      this.getTimestamp();
    } else {
      timeUpdateable = false;
    }
    // Duration updateability is set independently of timestamp updateability.
    durationUpdateable = isTimerDurationUpdateable();
  }

  /**
   * True if either the timestamp or the duration may be changed.
   */
  protected boolean isTimerUpdateable() {
    return isTimerDurationUpdateable() || isTimerTimestampUpdateable();
  }

  protected abstract boolean isTimerTimestampUpdateable();
  
  protected abstract boolean isTimerDurationUpdateable();
  
  public abstract String getTimestamp();

  public Locale getLocale() {
    return locale;
  }

  public TimeZone getTimeZone() {
    return timeZone;
  }
  
 
}
