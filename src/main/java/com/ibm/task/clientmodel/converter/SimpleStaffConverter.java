/*
 * Turns a staff value into display text for the client side. getAsString passes a non-empty user
 * id through unchanged and replaces the empty string with a localized label. getAsObject converts
 * nothing back and returns null.
 */
package com.ibm.task.clientmodel.converter;

import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.Locale;

/**
 * This class is a simple converter for userid values.
 * An empty userid is shown as the localized 'Everybody' value; other values are returned unchanged.
 */
public class SimpleStaffConverter implements SimpleConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

  private final static String EVERYBODY_KEY = "STAFF.EVERYBODY";

  /**
   * Reverse conversion is not supported: the call is only traced, and the result is null whatever
   * the input.
   */
  public Object getAsObject(String value, Locale l)
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry("getAsObject(String value, Locale l) for value " + value + " using locale " + l.getDisplayName());
    }
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.trace( TraceLogger.TYPE_EVENT, "Object cannot be modified!");
    }
    return null;
  }
  
  public String getAsString(Object obj, Locale l)
  {
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.entry("getAsString(Object obj, Locale l) using locale " + l.getDisplayName());
    }
    
    String value = null;
    String userid = null;
    
    // Any input that is not a String, including null, leaves userid null, so the method returns
    // null instead of failing with a ClassCastException.
    if(obj instanceof String) userid = (String)obj;

    if (userid == null)
    {
    	if (BPCClientTrace.isTracing)
        {
          BPCClientTrace.trace( TraceLogger.TYPE_EVENT, "Object is not of type String - " + obj.getClass().getName());
        }
	}
    else if (userid.length() == 0)
    {
      if (BPCClientTrace.isTracing)
      {
        BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Userid is empty, return 'Everybody'");
      }
      // lookup the staff resolved value for the key STAFF.EVERYBODY
      value = EVERYBODY_KEY;
      String localizedVal = LocaleUtils.getLocalizedString(value ,l);
      // When the locale has no text for the key, the key itself is returned, so an empty userid
      // never produces null.
      value =  (localizedVal!=null) ? localizedVal : value;
            
    } 
    else {
      // A non-empty id is shown as it stands, with no lookup.
      value = userid;
    }
    
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit(">>> staff value is " + value);
    }
    return value;
  } 

}
