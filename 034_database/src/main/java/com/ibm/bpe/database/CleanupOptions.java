package com.ibm.bpe.database;

/**
 * Represents the options to control the cleanup of shared work item patterns.
 */
public class CleanupOptions extends DbBulkOptions {

  /** copyright notice */
  static final public String COPYRIGHT =
    "\n\n(C) Copyright Example Vendor 2010.\n\n"; //$NON-NLS-1$

  private final static long serialVersionUID = 1L;

  /**
   * Default value for the duration until a work item pattern is deleted.
   * The default is 1 hour (in milliseconds)
   */
  public final static long DEFAULT_TIME_BEFORE_DELETION = 60 * 60 * 1000L;

  /**
   *  The duration in milliseconds until a work item pattern is deleted
   *  A candidate for deletion is actually only deleted, if it has been
   *  unused for this duration of time, i.e. if the unused flag is still
   *  set after this duration.
   */
  private long _timeBeforeDeletion = DEFAULT_TIME_BEFORE_DELETION;

  /**
   * The duration in milliseconds until a work item pattern is deleted.
   * A candidate for deletion is actually only deleted, if it has been
   * unused for this duration of time, i.e. if the unused flag is still
   * set after this duration. Values <= 0 reset the duration to the default.
   * @param timeBeforeDeletion the duration before deletion (millis)
   */
  public void setTimeBeforeDeletion(long timeBeforeDeletion) {
    // Zero and negative values fall back to the one hour default, so the stored duration is always
    // positive.
    this._timeBeforeDeletion = timeBeforeDeletion > 0 ? timeBeforeDeletion : DEFAULT_TIME_BEFORE_DELETION;
  }

  /**
   * The duration in milliseconds until a work item pattern is deleted.
   * A candidate for deletion is actually only deleted, if it has been
   * unused for this duration of time, i.e. if the unused flag is still
   * set after this duration.
   * @return the duration until deletion (millis)
   */
  public long getTimeBeforeDeletion() {
    return this._timeBeforeDeletion;
  }
  
  public CleanupOptions() {
    super();
  }
  
  /**
   * Provides the string representation of the CleanupOptions.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("\nCleanupOptions:");
    sb.append("\n  Time before deletion: ");
    sb.append(String.valueOf(_timeBeforeDeletion));
    sb.append(super.toString());
    return sb.toString();
  }
  
  /**
   * Input is in minutes: "30" becomes 30 * 60 * 1000 = 1800000 ms. Null or unparsable text leaves
   * the current value unchanged.
   */
  public void setTimeBeforeDeletion(String timeBeforeDeletionMinutes) {
    if (timeBeforeDeletionMinutes != null) {
      try {
        // A parsed value of zero or less reaches the long setter and is reset to the default
        // there.
        setTimeBeforeDeletion(60 * 1000 * Long.parseLong(timeBeforeDeletionMinutes));
      } catch (Exception e) {
        // ignore
      }
    }
  }
  
  /**
   * Input is in seconds: "45" becomes 45000 ms. Null or unparsable text keeps the current value.
   */
  public void setMaximumWaitTime(String maximumWaitTimeSeconds) {
    if (maximumWaitTimeSeconds != null) {
      try {
        setMaximumWaitTime(1000 * Long.parseLong(maximumWaitTimeSeconds));
      } catch (Exception e) {
        // ignore
      }
    }
  }
  
  /**
   * Input is in seconds, scaled to milliseconds; null or unparsable text is ignored.
   */
  public void setTimeout(String timeoutSeconds) {
    if (timeoutSeconds != null) {
      try {
        setTimeout(1000 * Long.parseLong(timeoutSeconds));
      } catch (Exception e) {
        // ignore
      }
    }
  }
  
  /**
   * Null or non-integer text leaves the slice size unchanged.
   */
  public void setSliceSize(String sliceSize) {
    if (sliceSize != null) {
      try {
        setSliceSize(Integer.parseInt(sliceSize));
      } catch (Exception e) {
        // ignore
      }
    }
  }
}
