package com.ibm.bpe.observer.model.util;

import java.sql.Timestamp;

/**
 * <p>This class defines a single time setting.
 * 
 */
public class UDQueryTimeSetting
{
  public static final String COPYRIGHT =
    "\n\n" +
    "(C) Copyright IBM Corporation 2006.\n\n";
  
  private static final long serialVersionUID = 1L;

  // time setting type identifiers
  private static String fromDate = "fromDate";
  /**
   * These are the three type names listed in the comment on the type field below.
   */
  private static String toDate = "toDate";
  private static String timeSlice = "timeSlice";

  /** Type of time setting. 
   * Types are:
   * fromDate         start date of reporting / observation period
   * toDate           end date of reporting / observation period
   * timeSlice        timely sliced reporting 
   */
  private String type;
  
  /** Date of time setting. 
   */  
  private Timestamp value;
  
  /** Time slice length. 
   */  
  private  UDQueryTimeUnit timeSliceLength;
  
  /** Number of time slices. 
   */  
  private int timeSliceCount;

  /** Age lag of a date. 
   */  
  private int timeUnitAmount;
  
  /**
   * constructor - initializes data fields
   */
  public UDQueryTimeSetting()
  {
    // type starts as null, so a new setting is none of fromDate, toDate or timeSlice. The slice
    // count and unit amount start at 0.
    this.type = null;
    this.value = null;
    this.timeSliceLength = null;
    this.timeSliceCount = 0;
    this.timeUnitAmount = 0;
  }  
}
