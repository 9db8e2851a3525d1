/*
 * Gives subclasses two static helpers that forward a caught throwable, the calling object and two
 * identifying strings to Manager.Ffdc.log, the second also passing extra values.
 */
package com.ibm.bpe.ffdc;

import com.ibm.ffdc.Manager;

/**
 * Base class for the message filter
 * 
 */
public class AbstractFFDCFilter {
  public static final String COPYRIGHT = "\n\n" +
  "(C) Copyright Example Vendor 2009, 2010.\n\n";
  
  protected static void processException(Throwable exception, String objectId, String callerId, Object caller) {
	  Manager.Ffdc.log(exception, caller, objectId, callerId);
  }
  
  protected static void processException(Throwable exception, String objectId, String callerId, Object caller, Object... values) {
	  Manager.Ffdc.log(exception, caller, objectId, callerId, values);
  }
  
}
