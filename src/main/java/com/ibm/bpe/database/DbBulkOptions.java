package com.ibm.bpe.database;

import java.io.Serializable;

/**
 * <p/>
 * The bulk options specify certain parameters on a bulk read.
 * <p/>
 * <li>The parameter "limit" specifies the maximum number of entities which the bulk load should return.
 * A negative limit removes the limit.
 * <em>
 * By default this parameter has the number 10.
 * </em></li>
 * <li>The parameter "sliceSize" specifies the maximum number of items in one slice.
 * <em>
 * By default this parameter has the number 50.
 * </em></li>
 * <li>The parameter "Timeout" (milli-seconds) describes the timeout for a query.
 * <em>
 * By default this parameter has the value 60000 (1 minute).
 * </em></li>
 * <li>The parameter "maximumWaitTime" (milli-seconds) describes the
 * maximum time a bulk operation is waiting for other database operations.
 * <em>
 * By default this parameter has the value 30000 (30 seconds).
 * </em></li>
 * </p>
 */
public class DbBulkOptions implements Serializable
{
 public static final String COPYRIGHT =
		      "\n\n" + "(C) Copyright Example Vendor 2010, 2011.\n\n";

  /**
   * Fields are plain primitives, so instances serialize without custom handling.
   */
  private static final long serialVersionUID = 1L;

  /** convenience */
  public final static long ONE_SECOND = 1000L;
  /** convenience */
  public final static long ONE_MINUTE = 60L * ONE_SECOND;
  /** convenience */
  public final static long ONE_HOUR = 60L * ONE_MINUTE;

  /** the given {@link #setLimit(int)} is omitted */
  public static final int NO_LIMIT = Integer.MAX_VALUE;
  
  /**
   * the given {@link #setTimeout(long)} is omitted.
   */
  public static final long NO_TIMEOUT = -1L;

  /**
   * The default limit of the number of returned entries.
   */
  public final static int DEFAULT_LIMIT = 10;
  
  /**
   * The default maximum number of items in one slice.
   */
  public final static int DEFAULT_SLICE_SIZE = 50;

  /**
   * The default time is one minute.
   */
  public final static long DEFAULT_TIMEOUT = ONE_MINUTE;

  /**
   * The default wait time is 30 seconds.
   */
  public final static long DEFAULT_MAX_WAIT           = 30 * ONE_SECOND;

  /** parameters for a bulk read operation, which are specified by the caller */

  /** maximum number of entities in a result */
  private int _limit                               = DEFAULT_LIMIT;

  /** maximum number of items in one slice */
  private int _sliceSize                           = DEFAULT_SLICE_SIZE;

  /** timeout for a query */
  private long _timeout                            = DEFAULT_TIMEOUT;

  /** maximum waiting time */
  private long _maxWaitTime                        = DEFAULT_MAX_WAIT;

 /**
  * get the maximum number of entities in a result
  */
  public int getLimit()
  {
    // Never negative after setLimit; Integer.MAX_VALUE means unbounded.
    return _limit ;
  }

 /**
  * @param limit -
  *          specifies the maximal number entries which becomes returned
  *          To remove the limit use {@link #NO_LIMIT} or a negative value.
  */
  public void setLimit(int limit)
  {
    // A negative limit maps to NO_LIMIT (Integer.MAX_VALUE), so callers can compare against the
    // limit without a sign check; zero is kept as given.
    _limit = (limit >= 0) ? limit : NO_LIMIT ;
  }

 /**
  * get the maximum number of items in one slice.
  */
  public int getSliceSize()
  {
    return _sliceSize ;
  }

 /**
  * @param sliceSize -
  *          maximum number of items in one slice;
  *          a negative value selects {@link #DEFAULT_SLICE_SIZE}
  */
  public void setSliceSize(int sliceSize)
  {
    // Unlike setLimit, a negative slice size falls back to the default of 50 rather than removing
    // the bound; zero is kept as given.
    _sliceSize = (sliceSize >= 0) ? sliceSize : DEFAULT_SLICE_SIZE ;
  }

 /**
  * get the timeout of a query.
  */
 public long getTimeout()
 {
   return _timeout;
 }

 /**
  * @param timeout -
  *          if greater than zero the given timeout will be used,
  *          otherwise {@link #NO_TIMEOUT}.
  *          A timeout may also be retrieved by {@link #getTimeout}.
  */
 public void setTimeout( long timeout )
 {
   // Zero and negative values both become NO_TIMEOUT (-1), so a stored timeout is either positive
   // or exactly -1.
   _timeout = (timeout > 0) ? timeout : NO_TIMEOUT ;
 }

 /**
  * Get the maximum waiting time for a bulk operation.
  */
 public long getMaximumWaitTime()
 {
   return _maxWaitTime ;
 }

 /**
  * @param maximumWaitTime -
  *          specifies the maximum wait time which a bulk operation waits
  *          for other database operations; a value not greater than zero
  *          selects {@link #DEFAULT_MAX_WAIT}.
  */
 public void setMaximumWaitTime( long maximumWaitTime )
 {
   // Zero or negative wait times restore the default of 30000 ms, so the stored value is always
   // positive.
   _maxWaitTime = (maximumWaitTime > 0) ? maximumWaitTime : DEFAULT_MAX_WAIT ;
 }

 /**
  * Prints the stored values, so a removed limit shows as Integer.MAX_VALUE and a removed timeout
  * as -1.
  */
 public String toString()
 {
   StringBuffer sb = new StringBuffer();
   sb.append("\nDbBulkOptions:");
   sb.append("\n  Limit             : "); sb.append(String.valueOf(_limit));
   sb.append("\n  Slice size        : "); sb.append(String.valueOf(_sliceSize));
   sb.append("\n  Timeout           : "); sb.append(String.valueOf(_timeout));
   sb.append("\n  Maximum wait time : "); sb.append(String.valueOf(_maxWaitTime));
   return sb.toString();
 }
}
