/*
 * Localizes a task template duration string for display. getAsString replaces two exact marker
 * strings with localized text and returns any other non-empty duration unchanged. It returns null
 * for empty or non-String input. getAsObject does no reverse conversion.
 */
package com.ibm.task.clientmodel.converter;

import com.ibm.bpc.clientcore.converter.SimpleConverter;
import com.ibm.bpc.clientcore.util.LocaleUtils;
import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.util.TraceLogger;

import java.util.Locale;

/**
 * This class is a simple converter to localize the task template duration
 */
public class TaskTemplateDurationConverter implements SimpleConverter
{
  public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2007.\n\n";

  /**
   * Each marker constant is paired with a resource key. A duration equal to a marker is shown
   * using the text looked up under its paired key.
   */
  private final static String DURATION_ZERO = "DURATION_ZERO";
  private final static String DURATION_ZERO_KEY = "TASK.TEMPLATE.DURATION.ZERO";
  private final static String DURATION_INFINITE = "DURATION_INFINITE";
  private final static String DURATION_INFINITE_KEY = "TASK.TEMPLATE.DURATION.INFINITE";

  /**
   * Reverse conversion is not supported: the call is only traced, and the result is always null.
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
    String duration = null;
    
    // Input that is not a String, including null, leaves duration null, so the result is null.
    if(obj instanceof String) duration = (String)obj;

    if (duration == null)
    {
    	if (BPCClientTrace.isTracing)
      {
        BPCClientTrace.trace( TraceLogger.TYPE_EVENT, "Object is not of type String - " + obj.getClass().getName());
      }
	}
    else if (duration.length() == 0)
    {
      // An empty duration leaves value null, so the caller gets null rather than an empty string.
      if (BPCClientTrace.isTracing)
      {
        BPCClientTrace.trace( TraceLogger.TYPE_DEBUG, "Duration is empty.");
      }
    } 
    else {
      // The duration itself is the default result; only the two markers below replace it.
      value = duration;
      
      String localized_duration_key = null;
      
      // The match is exact and case-sensitive, so any other spelling of a marker is passed through
      // unchanged.
      if (DURATION_INFINITE.equals(duration)) {
        localized_duration_key = DURATION_INFINITE_KEY;
      }
      if (DURATION_ZERO.equals(duration)) {
        localized_duration_key = DURATION_ZERO_KEY;
      }
      
      if (localized_duration_key!=null) {
        String localizedVal = LocaleUtils.getLocalizedString(localized_duration_key, l);
        // Example: "DURATION_ZERO" with no translation for the locale returns
        // "TASK.TEMPLATE.DURATION.ZERO", the key, not the original marker text.
        value =  (localizedVal!=null) ? localizedVal : localized_duration_key;
      } 
            
    }
    
    if (BPCClientTrace.isTracing)
    {
      BPCClientTrace.exit(">>> duration value is " + value);
    }
    return value;
  } 

}
